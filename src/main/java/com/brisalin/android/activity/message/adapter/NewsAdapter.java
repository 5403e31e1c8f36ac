/*
 * Binds each entry of the message home screen into item_news. convert sets the title, the type
 * icon and the unread markers, then colours and fills the content text according to type. For the
 * daily-picks entry it also shows a prompt the user can dismiss. That prompt follows a boolean in
 * MMKV: it shows while the stored flag is true or absent. Tapping close removes the entry from the
 * adapter and stores false, so later binds hide the prompt.
 */
package com.brisalin.android.activity.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisalin.android.R;
import com.brisalin.android.model.NewsHomeModel;
import com.vellevan.base.mmkv.MMKVUtil;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * ModifyInfo:$(消息首页的适配器)
 */
public class NewsAdapter extends BaseQuickAdapter<NewsHomeModel.NewsInfo, BaseViewHolder> {
    private Context context;

    public NewsAdapter(Context context, List<NewsHomeModel.NewsInfo> data) {
        super(R.layout.item_news, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsHomeModel.NewsInfo item) {
        String contentColor = "#999999";
        // Type 5 turns the content text red; every other type keeps it gray.
        if (item.getType() == 5) {
            contentColor = "#FF2626";
        }
        // setGone shows the view when its flag is true, so the count badge is always gone, and the
        // red dot shows only for unread entries of any type except 6.
        helper.setText(R.id.tvNewsTitle, item.getTitle())//标题
                .setImageResource(R.id.ivNewsTypeIcon, item.getIcon())//类型图标
                .setTextColor(R.id.tvNewContent, Color.parseColor(contentColor))//内容设置
                .setGone(R.id.tvMessageNum, false)//只显示小红点
                .setGone(R.id.vRedPoint, item.getType() != 6 && item.getUnreadStatus() == 1)//有系统消息未读,显示小红点
                .setGone(R.id.ivIMGuide, item.isShowCover());
        //如果是每日好货，则会有一个提示条,然后点击关闭，即隐藏，后面都不会显示
        ImageView imageView=helper.getView(R.id.ivClose);
        TextView textView=helper.getView(R.id.tvPromptTitle);
        // The match is on the title text, so only an entry whose title contains the daily-picks
        // label gets the prompt.
        if(item.getTitle().contains("每日好货")){
            //把是否开启每日好货的推送存取在本地文件
            MMKVUtil mmkvUtil=MMKVUtil.INSTANCE;
            MMKV mmkv=mmkvUtil.getMmkv();
            if(null!=mmkv){
                // Defaults to true, so the prompt shows until the user closes it once.
                boolean isOpenEveryDay=mmkv.decodeBool("personalized_recommendation_switch",true);
                if(isOpenEveryDay){
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    //关闭
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes the bound item from the data list, animates its row out at
                            // the holder's current layout position, and then stores the choice.
                            getData().remove(item);
                            notifyItemRemoved(helper.getLayoutPosition());
                            //本地保存
                            mmkv.encode("personalized_recommendation_switch",false);
                        }
                    });
                }else {
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                }
            }else {
                // Without an MMKV instance the prompt stays hidden.
                imageView.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
            }

        }else {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }

        TextView text=helper.getView(R.id.tvNewContent);
        String message=item.getMessage();
        // Type 6 skips setText and leaves whatever text the view already holds; every other type
        // shows the message.
        switch (item.getType()){
            case 6:
                break;
            default:
                text.setText(message);
                break;
        }

    }


}
