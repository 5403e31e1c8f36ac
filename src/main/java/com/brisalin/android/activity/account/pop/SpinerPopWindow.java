/*
 * Shows a list of strings in a focusable popup sized to wrap its content. The constructor keeps
 * the caller's list and builds the content view, and the inner adapter renders each string into a
 * row of item_area_num. Item clicks go straight to the listener the caller passes in, so the
 * caller maps the clicked position back to its own list.
 */
package com.brisalin.android.activity.account.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisalin.android.R;

import java.util.List;

/**
 * 功能：自定义spiner PopupWindow， 实现select 操作
 */

public class SpinerPopWindow<T extends String> extends PopupWindow {
    private Context mContext;
    private ListView mListView;
    private LayoutInflater inflater;
    private SpinerPopWindow<T>.MyAdapter mAdapter;
    private List<T> list;

    public SpinerPopWindow(Context context, List<T> list, AdapterView.OnItemClickListener clickListener) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
        // Only the reference is stored, so the adapter reads whatever the caller's list holds when
        // rows are drawn.
        this.list = list;
        init(clickListener);

    }

    private void init(AdapterView.OnItemClickListener clickListener) {
        View view = inflater.inflate(R.layout.layout_spiner_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes input focus while shown, so the list receives key and touch
        // events before the window underneath.
        setFocusable(true);
        // A zero colour gives a fully transparent background, so only the inflated layout is
        // visible.
        ColorDrawable dw = new ColorDrawable(0x00);
        setBackgroundDrawable(dw);
        mListView = (ListView) view.findViewById(R.id.listview);
        mAdapter = new MyAdapter();
        mListView.setAdapter(mAdapter);
        // The caller's listener receives ListView positions, which match indexes into list one to
        // one.
        mListView.setOnItemClickListener(clickListener);

    }

    /**
     * Caches the row's TextView in the view's tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        private TextView textView;
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since rows have no other stable key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A null convertView means no recycled row is available, so a new row and holder are
            // built; otherwise the holder comes back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_area_num, null);
                holder.textView = (TextView) convertView.findViewById(R.id.item_Tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.textView.setText(getItem(position));
            return convertView;
        }

    }
}
