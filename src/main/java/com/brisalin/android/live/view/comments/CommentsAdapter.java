/*
 * Binds a two-level comment list: top-level comments, replies, "show more replies" rows, and empty
 * or divider rows, each chosen by the item type the data reports. Every bind goes through convert,
 * which hands the item to bindItem, which casts it to the model class for that type and calls the
 * matching bind method. Comment and reply rows wire their like area, row group and text to the
 * base adapter's child-click and item-click callbacks, and load the avatar and first picture with
 * Glide. They build the displayed text with CommentTextShowUtils, using a text width that is
 * measured once per row kind and cached in adapter fields shared by all later binds. setActivity
 * must be called before taps on a picture can open the image browser.
 */
package com.brisalin.android.live.view.comments;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brisalin.android.R;
import com.brisalin.android.activity.super_in.MyRecommendActivity;
import com.brisalin.android.dialog.ImageBrowseDialog;
import com.brisalin.android.live.model.LiveCommentFirstModel;
import com.brisalin.android.live.model.LiveCommentSecondModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.roundview.RoundedImageView;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.utils.date.DateUtil;

import java.util.List;

/**
 * Item type codes map to layouts: 1 top-level comment, 2 reply, 3 more-replies row, 4 empty row, 5
 * divider line. Only types 1 to 4 have a case in bindItem, so type 5 rows keep their layout
 * exactly as inflated.
 */
public class CommentsAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Used only to get a FragmentManager for the picture browser; while it is null, taps on a
     * comment picture do nothing.
     */
    Activity activity;
    /**
     * When false, the reward banner on top-level comments stays hidden whatever reward message the
     * model holds.
     */
    private boolean isShowRedPacket = false;
    /**
     * Measured width of a top-level comment's text view, zero until first measured; once set it is
     * reused by every later bind instead of being measured again.
     */
    private int widthTextParent = 0;
    /**
     * Same cache for reply rows, kept apart from the top-level width because replies use a
     * different layout.
     */
    private int widthTextChild = 0;
    /**
     * The list goes straight to the base adapter, so every element must implement MultiItemEntity
     * and report one of the registered types.
     */
    public CommentsAdapter(List data, boolean isShowRedPacket) {
        super(data);
        this.isShowRedPacket = isShowRedPacket;
        addItemType(1, R.layout.item_comment_parent);
        addItemType(2, R.layout.item_comment_child);
        addItemType(3, R.layout.item_comment_more);
        addItemType(4, R.layout.item_comment_empty);
        addItemType(5, R.layout.item_comment_line);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The cast from Object means any list element that is not a MultiItemEntity fails with
     * ClassCastException at bind time.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (MultiItemEntity) item);
    }

    /**
     * 根据条目类型绑定对应的布局
     *
     * @param holder BaseViewHolder
     * @param item   MultiItemEntity
     */
    protected void bindItem(BaseViewHolder holder, MultiItemEntity item) {
        // Each case casts to a fixed class, so an item reporting type 1 must be a
        // LiveCommentFirstModel, type 2 a LiveCommentSecondModel and type 3 a CommentMoreBean. Any
        // type without a case, including 5, gets no binding.
        switch (item.getItemType()) {
            case 1:
                bindCommentParent(holder, (LiveCommentFirstModel) item);
                break;
            case 2:
                bindCommentChild(holder, (LiveCommentSecondModel) item);
                break;
            case 3:
                bindCommonMore(holder, (CommentMoreBean) item);
                break;
            case 4:
                bindEmpty(holder, item);
                break;
        }
    }

    private void bindCommentParent(BaseViewHolder holder, LiveCommentFirstModel model) {
        LinearLayout ll_like = holder.getView(R.id.ll_like);
        RelativeLayout rl_group = holder.getView(R.id.rl_group);
        RoundedImageView iv_header = holder.getView(R.id.iv_header);
        ImageView iv_like = holder.getView(R.id.iv_like);
        TextView tv_like_count = holder.getView(R.id.tv_like_count);
        TextView tv_content = holder.getView(R.id.tv_content);

        ImageView iv_com_pic = holder.getView(R.id.iv_com_pic);
        TextView tv_time = holder.getView(R.id.tv_time);
        //是否显示赏金相关文案
        ConstraintLayout layout_red_packet = holder.getView(R.id.layout_red_packet);
        TextView tv_award_prompt = holder.getView(R.id.tv_award_prompt);
        // The banner appears only when the adapter flag is set and the reward message is
        // non-empty; every other case hides it, so a recycled row never keeps a previous row's
        // banner.
        if(isShowRedPacket){
            //这里添加是否显示赏金的相关文案
            if(TextUtils.isEmpty(model.getRewardMessage())){
                layout_red_packet.setVisibility(View.GONE);
            } else {
                layout_red_packet.setVisibility(View.VISIBLE);
                tv_award_prompt.setText(model.getRewardMessage());
            }
        } else {
            layout_red_packet.setVisibility(View.GONE);
        }

        // Long press on the group is reported through the adapter's child long-click callback.
        holder.addOnLongClickListener(R.id.rl_group);

        ll_like.setOnClickListener(null);
        // The tag stores the item type (1 here, 2 in reply rows) on views handed to the
        // child-click callback, so one handler can tell which row kind was tapped.
        ll_like.setTag(model.getItemType());
        holder.addOnClickListener(R.id.ll_like);
        rl_group.setTag(model.getItemType());
        holder.addOnClickListener(R.id.rl_group);

        // Status 0 shows one icon; any other value shows the second.
        if (model.getLikeStatus() == 0) {
            iv_like.setImageResource(R.mipmap.ic_content_home);
        } else {
            iv_like.setImageResource(R.mipmap.ic_content_home2);
        }
        // A count of zero or below leaves the label blank; a count such as 12 is shown as
        // CommonUtil.formatNumber(12).
        if (model.getLikeNum() <= 0) {
            tv_like_count.setText("");
        } else {
            tv_like_count.setText(CommonUtil.formatNumber(model.getLikeNum()));
        }


        // Opens the commenter's page by user id, but only when MMKVUtil.INSTANCE.isLoginUpLogin()
        // returns true; otherwise the tap does nothing.
        iv_header.setOnClickListener(new View.OnClickListener() {
            @AvoidDoubleClick
            @Override
            public void onClick(View v) {
                //打开作者页面
                if(MMKVUtil.INSTANCE.isLoginUpLogin()){
                    MyRecommendActivity.toActivity(mContext, model.getUserId());
                }
            }
        });
        if (model.getAuthor()) {
            holder.setGone(R.id.tv_actor_tag, true);
        } else {
            holder.setGone(R.id.tv_actor_tag, false);
        }
        // An empty or null nickname is written as a single space rather than an empty string.
        if(TextUtils.isEmpty(model.getNickname())){
            holder.setText(R.id.tv_user_name, " ");
        } else {
            holder.setText(R.id.tv_user_name, model.getNickname());
        }

        // With at least one picture, the time goes in its own view and the text is shown plain and
        // trimmed. Only the first URL is loaded into the thumbnail.
        if (model.getPicUrlList() != null && model.getPicUrlList().size() > 0) {
            iv_com_pic.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.image_placeholder);
            options.placeholder(R.mipmap.image_placeholder);
            if(TextUtils.isEmpty(model.getContent())){
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setText(model.getContent().trim());
                tv_content.setVisibility(View.VISIBLE);
            }
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(DateUtil.getIntervalDaysStr(model.getCreateTime()));
            Glide.with(mContext).load(model.getPicUrlList().get(0)).apply(options).into(iv_com_pic);
        } else {
            if(TextUtils.isEmpty(model.getContent())){
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                // Without a picture, the floor and time are stitched into the text itself, which
                // needs the view's width. While the cache is zero, the call is deferred with post
                // so the width is read after layout and then stored for later rows.
                if(widthTextParent==0){
                    tv_content.post(new Runnable() {
                        @Override
                        public void run() {
                            widthTextParent = tv_content.getMeasuredWidth();
                            timeNewlineParent(model,tv_content);
                        }
                    });
                }else{
                    timeNewlineParent(model,tv_content);
                }
            }
            tv_time.setVisibility(View.GONE);
            iv_com_pic.setVisibility(View.GONE);
        }
        // On error the avatar falls back to the default image. No placeholder is set here, unlike
        // the picture thumbnail.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.avatar_default);
        Glide.with(mContext).load(model.getAvatar()).apply(options).into(iv_header);
        // Tapping or long-pressing the text is forwarded to the row group, so it raises the same
        // child callbacks as touching the group directly.
        tv_content.setOnClickListener( new View.OnClickListener() {
            @AvoidDoubleClick
            @Override
            public void onClick(View v) {
                holder.itemView.findViewById(R.id.rl_group).performClick();
            }
        });
        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                holder.itemView.findViewById(R.id.rl_group).performLongClick();
               return false;
            }
        });
        iv_com_pic.setOnClickListener(new View.OnClickListener() {
            @AvoidDoubleClick
            @Override
            public void onClick(View v) {
                // The whole picture list is passed, opening at index 0, the same picture the
                // thumbnail shows.
                if(activity != null){
                    ImageBrowseDialog imageBrowseDialog = ImageBrowseDialog.getInstance(model.getPicUrlList(), 0);
                    imageBrowseDialog.show(activity.getFragmentManager(), "ImageBrowseDialog");
                }
            }
        });
    }

    /**
     * Builds the suffix for the text. Floor 0 gives no prefix, only the time text; floor 3 gives
     * "3层  " followed by the time text. CONTENT_STITCHING then fits it after the trimmed content
     * using the cached width.
     */
    private void timeNewlineParent(LiveCommentFirstModel model, TextView tv_content) {
        String string = (model.getFloor() == 0 ? "" : (model.getFloor() + "层  ")) + DateUtil.getIntervalDaysStr(model.getCreateTime());

        CommentTextShowUtils.INSTANCE.rebuildString(mContext, CommentTextShowType.CONTENT_STITCHING, widthTextParent,
                tv_content, null, null, model.getContent().trim(), string);
    }

    /**
     * Follows the top-level binding for replies, but hides the like views and lays out the text
     * according to whether the reply targets another comment.
     */
    private void bindCommentChild(BaseViewHolder holder, LiveCommentSecondModel model) {
        LinearLayout ll_like = holder.getView(R.id.ll_like);
        RelativeLayout rl_group = holder.getView(R.id.rl_group);
        RoundedImageView iv_header = holder.getView(R.id.iv_header);
        ImageView iv_like = holder.getView(R.id.iv_like);
        TextView tv_like_count = holder.getView(R.id.tv_like_count);
        TextView tv_content = holder.getView(R.id.tv_content);
        ImageView iv_com_pic = holder.getView(R.id.iv_com_pic);
        TextView tv_time = holder.getView(R.id.tv_time);
        holder.addOnLongClickListener(R.id.rl_group);

        ll_like.setOnClickListener(null);
        ll_like.setTag(model.getItemType());
        holder.addOnClickListener(R.id.ll_like);
        iv_header.setOnClickListener(new View.OnClickListener() {
            @AvoidDoubleClick
            @Override
            public void onClick(View v) {
                //打开作者页面
                if(MMKVUtil.INSTANCE.isLoginUpLogin()){
                    MyRecommendActivity.toActivity(mContext, model.getUserId());
                }
            }
        });
        rl_group.setTag(model.getItemType());
        holder.addOnClickListener(R.id.rl_group);

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.avatar_default);
        Glide.with(mContext).load(model.getAvatar()).apply(options).into(iv_header);
        // Replies never show a like icon or count, although the like area is still registered for
        // child clicks.
        iv_like.setVisibility(View.GONE);
        tv_like_count.setVisibility(View.GONE);

        if (model.getAuthor()) {
            holder.setVisible(R.id.tv_actor_tag, true);
        } else {
            holder.setVisible(R.id.tv_actor_tag, false);
        }
        // A new movement method is created on each bind to handle taps on spans in the text. The
        // click listeners below read isSpanClick from this same instance and skip forwarding when
        // a span was hit.
        TextMovementMethods methods = new TextMovementMethods();
        tv_content.setMovementMethod(methods);
        // With a picture, the time sits in its own view. A reply with no parent id shows plain
        // text; one with a parent id gets the parent's name through timeNewlineChild and no time.
        if (model.getPicUrlList() != null && model.getPicUrlList().size() > 0) {
            iv_com_pic.setVisibility(View.VISIBLE);
            RequestOptions options2 = new RequestOptions();
            options2.error(R.mipmap.image_placeholder);
            options2.placeholder(R.mipmap.image_placeholder);
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(DateUtil.getIntervalDaysStr(model.getCreateTime()));
            Glide.with(mContext).load(model.getPicUrlList().get(0)).apply(options2).into(iv_com_pic);
            if(TextUtils.isEmpty(model.getContent())){
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
                if(model.getParentId()==null){
                    tv_content.setText(model.getContent().trim());
                } else{
                    if(widthTextChild==0){
                        tv_content.post(new Runnable() {
                            @Override
                            public void run() {
                                widthTextChild = tv_content.getMeasuredWidth();
                                timeNewlineChild(model,tv_content);
                            }
                        });
                    }else{
                        timeNewlineChild(model,tv_content);
                    }
                }
            }
        } else {
            tv_time.setVisibility(View.GONE);
            iv_com_pic.setVisibility(View.GONE);
            // Without a picture, the time is stitched into the text by timeNewlineChild2. The view
            // is made visible first and hidden again below if the content is empty.
            tv_content.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(model.getContent())){
                if(widthTextChild==0){
                    tv_content.post(new Runnable() {
                        @Override
                        public void run() {
                            widthTextChild = tv_content.getMeasuredWidth();
                            timeNewlineChild2(model,tv_content);
                        }
                    });
                }else{
                    timeNewlineChild2(model,tv_content);
                }
            } else {
                tv_content.setVisibility(View.GONE);
            }
        }
        tv_content.setOnClickListener( new View.OnClickListener() {
            @AvoidDoubleClick
            @Override
            public void onClick(View v) {
                // Unlike top-level rows, the text forwards to the whole item view, which raises
                // the adapter's item click rather than a child click.
                if(methods.isSpanClick()){
                    return;
                }
                holder.itemView.performClick();
            }
        });
        tv_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(methods.isSpanClick()){
                    return false;
                }
                holder.itemView.performLongClick();
                return false;
            }
        });
        iv_com_pic.setOnClickListener(new View.OnClickListener() {
            @AvoidDoubleClick
            @Override
            public void onClick(View v) {
                if(activity != null){
                    ImageBrowseDialog imageBrowseDialog = ImageBrowseDialog.getInstance(model.getPicUrlList(), 0);
                    imageBrowseDialog.show(activity.getFragmentManager(), "ImageBrowseDialog");
                }
            }
        });
        if(TextUtils.isEmpty(model.getNickname())){
            holder.setText(R.id.tv_user_name, " ");
        } else {
            holder.setText(R.id.tv_user_name, model.getNickname());
        }
    }
    /**
     * Used only for replies with a picture and a parent id. The time argument is null because
     * tv_time already shows it.
     */
    private void timeNewlineChild(LiveCommentSecondModel model, TextView tv_content) {
        CommentTextShowUtils.INSTANCE.rebuildString(mContext, CommentTextShowType.CONTENT_REPLY_NO_STITCHING, widthTextChild,
                tv_content, model.getParentNickname(), model.getParentUserId(), model.getContent().trim(), null);
    }

    /**
     * With no parent id, the content is stitched with the time, as for a top-level comment but
     * without the floor prefix. Otherwise the reply form carries the parent nickname, the parent
     * user id and the time.
     */
    private void timeNewlineChild2(LiveCommentSecondModel model, TextView tv_content) {
        if(model.getParentId()==null){
            CommentTextShowUtils.INSTANCE.rebuildString(mContext, CommentTextShowType.CONTENT_STITCHING, widthTextChild,
                    tv_content, null, null, model.getContent().trim(), DateUtil.getIntervalDaysStr(model.getCreateTime()));
        }else{
            CommentTextShowUtils.INSTANCE.rebuildString(mContext, CommentTextShowType.CONTENT_REPLY, widthTextChild,
                    tv_content, model.getParentNickname(), model.getParentUserId(), model.getContent().trim(), DateUtil.getIntervalDaysStr(model.getCreateTime()));
        }
    }

    /**
     * Shows the total reply count on the first expansion and generic text after that. Once the
     * model reports the end page, the whole group is hidden.
     */
    private void bindCommonMore(BaseViewHolder holder, CommentMoreBean model) {
        LinearLayout ll_group = holder.getView(R.id.ll_group);
        TextView tv_more = holder.getView(R.id.tv_more);
        if (model.getFirst()) {
            tv_more.setText("展开" + model.getTotalCount() + "条回复");
        } else {
            tv_more.setText("展开更多回复");
        }
        if (model.getEndPage()) {
            ll_group.setVisibility(View.GONE);
        } else {
            ll_group.setVisibility(View.VISIBLE);
        }
        // The tag is 3 here, so the child-click handler can tell this row from like or group taps.
        ll_group.setTag(model.getItemType());
        holder.addOnClickListener(R.id.ll_group);
    }


    /**
     * Type 4 rows keep their inflated layout; nothing is bound per item.
     */
    private void bindEmpty(BaseViewHolder holder, MultiItemEntity entity) {

    }


}
