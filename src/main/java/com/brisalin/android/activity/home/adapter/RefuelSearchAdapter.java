/*
 * Shows gas-station search results with the name, the address and the distance in kilometres. The
 * keyword stored by setSearchTxt is read on each bind. When the name contains it, the first
 * occurrence of the keyword in the name is coloured with the color_assist_999999 resource. A new
 * keyword therefore applies only to rows bound after it is set.
 */
package com.brisalin.android.activity.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.model.RefuelSearchModel;
import com.vellevan.base.utils.CalculationUtil;

public class RefuelSearchAdapter extends RecyclerArrayAdapter<RefuelSearchModel> {

    private Context context;
    /**
     * Null until setSearchTxt is called, and while it is null or empty no highlighting happens.
     */
    private String searchTxt;
    public RefuelSearchAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new RefuelSearchViewHolder(parent);
    }

    class RefuelSearchViewHolder extends BaseViewHolder<RefuelSearchModel> {
        private TextView tvAddress;
        private TextView tvContent;
        private TextView tvDistance;

        RefuelSearchViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_refuel_search_body);
            tvAddress = $(R.id.tvAddress);
            // This id comes from the R class of the com.vellevan.life package rather than this
            // app's R.
            tvContent = $(com.vellevan.life.R.id.tvContent);
            tvDistance = $(R.id.tvDistance);
        }

        @Override
        public void setData(RefuelSearchModel data) {
            SpannableString spannableString;
            String title = data.getName();
            // The isEmpty check comes first and short-circuits, so contains is never called with a
            // null keyword. When a keyword is set, a null name would throw here.
            if(TextUtils.isEmpty(searchTxt) || !title.contains(searchTxt)){//如果搜索关键字为空
                tvAddress.setText(title);
            } else {//如果搜索关键字存在
                // The whole keyword is matched. Highlighting starts at its first occurrence in the
                // title; a title without the keyword is shown unhighlighted above.
                int fromIndex =title.indexOf(searchTxt);
                // For example, the name "East Road Station" with the keyword "Road" gives a start
                // of 5 and an end of 9.
                int end = fromIndex + searchTxt.length();
                if(end > title.length())
                    end = title.length();
                spannableString = new SpannableString(title);
                ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_assist_999999));
                // Only the matched range is coloured, and the rest of the name keeps the
                // TextView's own colour.
                spannableString.setSpan(span2, fromIndex, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvAddress.setText(spannableString);
            }
            tvContent.setText(data.getAddress());
            // The distance is always shown in kilometres to one decimal place. For example, 800 is
            // shown as "0.8km", unlike the metre format used in the station list.
            tvDistance.setText(CalculationUtil.div(data.getDistance(), 1000.0, 1) + "km");
        }

    }

    private int getFromIndex(String title,String searchTxt){
        int fromIndex = 0;
        char[] titleChars = title.toCharArray();
        char[] txtChars = searchTxt.toCharArray();
        for(int i=0; i<titleChars.length; i++){
            char a = titleChars[i];
            char b = txtChars[0];
            if(a == b){
                fromIndex += i;
                break;
            }
        }
        return fromIndex;
    }

    /**
     * Store the keyword before binding rows so that those rows pick it up.
     */
    public void setSearchTxt(String searchTxt){
        this.searchTxt = searchTxt;
    }
}
