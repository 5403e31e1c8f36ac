/*
 * Binds a feed of DailyBurstModel posts into a RecyclerView and picks one of two holder layouts
 * from each post's type. Goods posts (types 1, 2 and 7) go through FindListViewHolder, which shows
 * the author, the text with an optional clickable tag, a picture grid or inline video, and a
 * swipeable goods banner built by the adapter's setGoods and setBannerData. Every other type goes
 * through MaterialViewHolder, which shows a single picture, a picture grid, a video or a link
 * card. Taps are not handled here: they are passed, with the adapter position, to an
 * ItemClickListener or a MaterialItemClickListener. Each item's show event is logged through
 * BuriedPoint at most once, using a flag stored on the item object, and the selected banner page
 * is saved on the post model so it outlives holder recycling.
 */
package com.brisalin.android.activity.find.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.CircleType;
import com.brisalin.android.activity.find.buriedpoint.BuriedPoint;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.find.video.FindListVideoView;
import com.brisalin.android.activity.find.view.CurrencyBanner;
import com.brisalin.android.activity.home.help.HomeHelp;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.model.type_enum.ShopTypeEnums;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.LogUtil;
import com.vellevan.base.utils.date.DateUtil;
import com.vellevan.base.utils.glide.GlideHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * The holders share the constructor's context, page tag and head options. Per-post state, namely
 * the banner page and the per-item logged flag, lives in the models and not in the holders.
 */
public class DailyBurstListAdapter extends RecyclerArrayAdapter<DailyBurstModel> {


    /**
     * Used for Glide loads, inflation, resources and screen size by both holders and the banner
     * helpers.
     */
    Context context;
    private RequestOptions options;
    private RequestOptions headOptions;
    /**
     * Page tag added to every BuriedPoint event this adapter commits.
     */
    String tag;

    /**
     * Screen size read once, when the adapter is created. Only MaterialViewHolder's grid sizing
     * uses it; FindListViewHolder reads the screen size again on each call.
     */
    private Point point = CommonUtil.getScreenProperty();

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receiver for goods-post actions from FindListViewHolder and from the banner cards built in
     * setBannerData.
     */
    ItemClickListener listener;

    public void setMaterialListener(MaterialItemClickListener materialListener) {
        this.materialListener = materialListener;
    }

    /**
     * Receiver for actions from MaterialViewHolder.
     */
    MaterialItemClickListener materialListener;

    /**
     * The view type is the post's own type number, so OnCreateViewHolder receives that number
     * unchanged.
     */
    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getType();
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1, 2 and 7 use the goods layout. Any other number, including ones not listed
        // anywhere here, falls back to the material layout.
        if (viewType == 1 || viewType == 2 || viewType == 7) {
            return new FindListViewHolder(parent);
        } else {
            return new MaterialViewHolder(parent);
        }
    }

    /**
     * Holder for goods posts. Holders are recycled, so setData must reset every view whose
     * visibility or content depends on the post.
     */
    class FindListViewHolder extends BaseViewHolder<DailyBurstModel> {
        // outer adapter, as the split-out click classes read it
        final DailyBurstListAdapter this$0 = DailyBurstListAdapter.this;

        private ImageView headImgIv;
        private FrameLayout flGoods, viewCopyWord, flSendBill;
        private TextView nameTv;
        private TextView createTimeTv;
        private TextView commodityTitleTv;
        private RecyclerView recyclerView;
        /**
         * Grid adapter for item pictures. It is replaced on each bind that builds a grid, and the
         * click wiring after the type branches uses whichever adapter it holds at that point.
         */
        private FindItemListAdapter listAdapter;
        private LinearLayout shareView;
        private CurrencyBanner currencyBanner;
        private FrameLayout viewSaveMaterial;
        private LinearLayout viewIndicator;
        private LinearLayout viewGoods;
        private ImageView ivShareIcon;
        // 商品素材
        private FindGoodsMaterItemListAdapter goodsMaterialListAdapter;

        private RelativeLayout viewRecyclerView;
        //视频
        private FindListVideoView findListVideoView;


        /**
         * Looks up each child view once. The grid RecyclerView id comes from another module's R
         * class.
         */
        public FindListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_daily_burst);
            headImgIv = $(R.id.head_img_iv);
            flGoods = $(R.id.flGoods);
            viewCopyWord = $(R.id.viewCopyWord);
            flSendBill = $(R.id.flSendBill);
            nameTv = $(R.id.name_tv);
            createTimeTv = $(R.id.create_time_tv);
            commodityTitleTv = $(R.id.commodity_title_tv);
            recyclerView = $(com.vellevan.promotion.R.id.recyclerView);
            shareView = $(R.id.share_view);
            currencyBanner = $(R.id.currencyBanner);
            viewSaveMaterial = $(R.id.viewSaveMaterial);
            viewIndicator = $(R.id.viewIndicator);
            viewGoods = $(R.id.viewGoods);
            ivShareIcon = $(R.id.share_iv);
            viewRecyclerView = $(R.id.viewRecyclerView);
            findListVideoView = $(R.id.findListVideoView);

        }

        @SuppressLint("NewApi")
        @Override
        public void setData(DailyBurstModel data) {
            // The grid is shown and the video hidden by default, so a holder last used for a video
            // post starts from the picture layout.
            viewRecyclerView.setVisibility(View.VISIBLE);
            findListVideoView.setVisibility(View.GONE);
            ivShareIcon.setImageResource(R.mipmap.ic_live_share);
            Glide.with(context).load(data.getHeadPic()).apply(headOptions).into(headImgIv);
            nameTv.setText(data.getNickname());
            // A non-empty tag name becomes a "#name#" prefix: tag "Shoes" with content "New in"
            // gives "#Shoes#New in". This local tag shadows the adapter field of the same name.
            String tag = TextUtils.isEmpty(data.getTagName()) ? "" : "#" + data.getTagName() + "#";
            SpannableString spannableString = new SpannableString(tag + data.getContent());
            if (!TextUtils.isEmpty(tag)) {
                // Only the prefix, from 0 to tag.length(), is clickable. It reports the tag name,
                // the tag id and the row position, and is drawn in the main text color.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onTagsClick(data.getTagName(), data.getTagId(), getAdapterPosition());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(context.getResources().getColor(R.color.color_text_main));
                    }
                }, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The copy-comment button needs a non-empty comment and is always hidden for
            // product-material posts.
            if (TextUtils.isEmpty(data.getComment()) || CircleType.GOODS_MATERIAL.getType() == data.getType()) {
                viewCopyWord.setVisibility(View.GONE);
            } else {
                viewCopyWord.setVisibility(View.VISIBLE);
            }
            List<FindItemDetails> itemDetailsList = data.getItemDetails();
            //单商品且不是自营商品时，显示去分单
            if (CircleType.SINGLE_GOODS.getType() == data.getType() && null != itemDetailsList
                    && itemDetailsList.size() > 0 && !isZy(itemDetailsList.get(0))) {
                // Shown only for a single-goods post with at least one item whose first item fails
                // isZy. That includes any first item without an H5 url.
                flSendBill.setVisibility(View.VISIBLE);
            } else {
                flSendBill.setVisibility(View.GONE);
            }
            // LinkMovementMethod is what lets the ClickableSpan receive taps. It is set only when
            // a tag exists.
            if (!TextUtils.isEmpty(tag))
                commodityTitleTv.setMovementMethod(LinkMovementMethod.getInstance());
            // Single-goods and tagged posts get the spannable text, others the raw content. With
            // no tag, the spannable holds only the content, so both paths show the same
            // characters.
            if (CircleType.SINGLE_GOODS.getType() == data.getType() || !TextUtils.isEmpty(tag))
                commodityTitleTv.setText(spannableString);
            else
                commodityTitleTv.setText(data.getContent());
            if (CircleType.SINGLE_GOODS.getType() == data.getType() || !TextUtils.isEmpty(tag))
                commodityTitleTv.setText(spannableString);
            else
                commodityTitleTv.setText(data.getContent());
            long timeStamp = data.getUpdateTime();
            // The relative-day label is driven by the update time.
            createTimeTv.setText(DateUtil.getIntervalDaysStr(timeStamp));
            if (CircleType.SINGLE_GOODS.getType() == data.getType()) {
                // A single-goods post shows its video only when the first item is missing or has
                // no pictures and a video url is set. In every other case the picture path below
                // runs.
                if ((data.getItemDetails() == null ||
                        data.getItemDetails().size() == 0 ||
                        data.getItemDetails().get(0) == null ||
                        data.getItemDetails().get(0).getPics() == null ||
                        data.getItemDetails().get(0).getPics().size() == 0)
                        && !TextUtils.isEmpty(data.getVideoUrl())) {
                    //显示视频
                    viewRecyclerView.setVisibility(View.GONE);
                    findListVideoView.setVisibility(View.VISIBLE);
                    // The tag marks a video view that has been bound before. The first bind stores
                    // the position and sets reuse to false; later binds of the same recycled view
                    // set reuse to true.
                    if (findListVideoView.getTag() == null) {
                        findListVideoView.setTag(getAdapterPosition());
                        findListVideoView.setReuse(false);
                    } else {
                        findListVideoView.setReuse(true);
                    }
                    ViewGroup.LayoutParams layoutParams = findListVideoView.getLayoutParams();
                    if (layoutParams != null) {
                        int baseWidth = CommonUtil.getScreenWidth();
                        // The player is a square 0.5688 times the screen width minus 48dp. For
                        // example, a 1080px screen at density 3 gives (1080 - 144) * 0.5688 =
                        // 532px per side.
                        layoutParams.width = (int) ((baseWidth - CommonUtil.dip2px(48)) * 0.5688);
                        layoutParams.height = layoutParams.width;
                        findListVideoView.setLayoutParams(layoutParams);
                    }
                    findListVideoView.setCoverImgUrl(data.getVideoThumbnail()).prepare();
                    // Tapping the video reports image index 0 through onImageClick.
                    findListVideoView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onImageClick(getAdapterPosition(), 0);
                        }
                    });
                } else {
                    if (data.getItemDetails() == null ||
                            data.getItemDetails().size() == 0) {
                        // A single-product post with no items shows no picture grid.
                        viewRecyclerView.setVisibility(View.GONE);
                    } else {
                    viewRecyclerView.setVisibility(View.VISIBLE);
                    findListVideoView.setVisibility(View.GONE);
                    //判断是否有视频
                    ArrayList<String> pics;
                    boolean hasVideo = false;
                    // When a video thumbnail exists, removeRepeat puts it first among the first
                    // item's pictures unless it is already there, and hasVideo is passed on to the
                    // grid adapter.
                    if (!TextUtils.isEmpty(data.getVideoThumbnail())) {
                        hasVideo = true;
                        pics = removeRepeat(data.getVideoThumbnail(), data.getItemDetails().get(0).getPics());
                    } else {
                        pics = data.getItemDetails().get(0).getPics();
                    }
                    boolean finalHasVideo = hasVideo;
                    // initRecyclerView sizes the grid from the picture count and returns the span
                    // count, which is also given to the new adapter.
                    int gridCount = initRecyclerView(recyclerView, pics.size());
                    recyclerView.setFocusableInTouchMode(false);
                    recyclerView.setAdapter(listAdapter = new FindItemListAdapter(context, gridCount));
                    // The first item's online status and shop type are passed along with the
                    // picture list.
                    listAdapter.setListImgDats(pics, null, data.getItemDetails().get(0).getItemOnlineStatus(),
                            data.getItemDetails().get(0).getShopType(), finalHasVideo);
                    }
                }

            } else if (CircleType.MULTI_GOODS.getType() == data.getType()) {
                // Multi-goods posts show one grid cell per item, built from the item list itself.
                int gridCount = initRecyclerView(recyclerView, data.getItemDetails().size());
                recyclerView.setFocusableInTouchMode(false);
                recyclerView.setAdapter(listAdapter = new FindItemListAdapter(context, gridCount));
                listAdapter.setListImgDats(data.getItemDetails());
            } else if (CircleType.GOODS_MATERIAL.getType() == data.getType()) {
                // Product-material posts fill the grid from the post's own picture list, not from
                // its items.
                int gridCount = initRecyclerView(recyclerView, data.getPics().size());
                recyclerView.setFocusableInTouchMode(false);
                recyclerView.setAdapter(goodsMaterialListAdapter = new FindGoodsMaterItemListAdapter(context, gridCount));
                goodsMaterialListAdapter.setListImgDats(data.getPics());
            }
            // A picture tap first logs a picture-click event for the current banner item, then
            // reports the tapped index to onImageClick.
            if (CircleType.GOODS_MATERIAL.getType() == data.getType()) {
                goodsMaterialListAdapter.setOnItemClickListener(position -> {
                    if (listener != null) {
                        dotLog(data, "click_businessschool_circle_pic");
                        listener.onImageClick(getAdapterPosition(), position);
                    }
                });
            } else {
                if (listAdapter != null) {
                    listAdapter.setOnItemClickListener(position -> {
                        if (listener != null) {
                            dotLog(data, "click_businessschool_circle_pic");
                            listener.onImageClick(getAdapterPosition(), position);
                        }
                    });
                }
            }
            // The row's share button passes false and 0, which marks the share as not coming from
            // a banner card.
            shareView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onShareClick(getAdapterPosition(), data, false, 0);
                }
            });
            viewCopyWord.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCopyClick(data, getAdapterPosition());
                }
            });
            // One-key send forwards the whole post with its position.
            flSendBill.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOneKeySend(data, getAdapterPosition());
                }
            });
            // 复制
            commodityTitleTv.setOnClickListener(v -> {
                // A tap on the text copies through the listener, and only when there is content.
                if (!TextUtils.isEmpty(data.getContent())) {
                    listener.onCopyClick(data, getAdapterPosition());
                }
            });
            // A long press copies the content directly and logs the event. Returning true consumes
            // the press, so the tap handler above does not also fire when the finger lifts.
            commodityTitleTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!TextUtils.isEmpty(data.getContent())) {
                        dotLog(data, "click_businessschool");
                        CommonUtil.copy(getContext(), data.getContent(), true);
                    }
                    return true;
                }
            });
            // Save-material forwards the whole post with its position.
            viewSaveMaterial.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSaveMaterial(data, getAdapterPosition());
                }
            });
            // Exposure logging for the first item. The postLog flag on the item object keeps this
            // from repeating when the holder is rebound, and the location is 1-based.
            if (data.getItemDetails() != null && data.getItemDetails().size() > 0) {
                FindItemDetails details = data.getItemDetails().get(0);
                if (!details.isPostLog()) {
                    details.setPostLog(true);
                    // The adapter field is named in full because the local tag string shadows it.
                    new BuriedPoint().addTag(DailyBurstListAdapter.this.tag)
                            .addItemId(details.getItemId()).addPrice(details.getItemPrice() + "")
                            .addDiscount(details.getItemDiscountPrice() + "").addItemTitle(details.getItemTitle())
                            .addShopType(details.getShopType()).addChoiceVersion(data.getId() + "")
                            .addLocation(getAdapterPosition() + 1)
                            .commit("show_businessschool");
                }
            }
            if (CircleType.GOODS_MATERIAL.getType() == data.getType() || data.getItemDetails() == null) {
                viewGoods.setVisibility(View.GONE);
            } else {
                viewGoods.setVisibility(View.VISIBLE);
                // Product-material posts and posts without an item list hide the goods area
                // entirely. All other posts build the banner from their items.
                setGoods(currencyBanner, flGoods, data, getAdapterPosition(), viewIndicator);
            }
            // Indicator dots exist only for multi-goods posts with more than two items.
            // Single-goods posts and two-item posts, where setGoods places the second item in
            // flGoods, hide the indicator.
            if (CircleType.SINGLE_GOODS.getType() == data.getType()) {
                viewIndicator.setVisibility(View.GONE);
            } else if (CircleType.MULTI_GOODS.getType() == data.getType()) {
                if (data.getItemDetails().size() <= 2) {
                    viewIndicator.setVisibility(View.GONE);
                } else {
                    viewIndicator.setVisibility(View.VISIBLE);
                    // Old dots are removed before one dot per item is added.
                    if (viewIndicator.getChildCount() > 1) {
                        viewIndicator.removeAllViews();
                    }
                    // Each dot is 7dp square with a 5dp right margin. The dot at the post's saved
                    // pageIndex gets the filled style, so a recycled row shows the page that was
                    // last selected.
                    for (int index = 0; index < data.getItemDetails().size(); index++) {
                        View view = new View(context);
                        viewIndicator.addView(view);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.width = CommonUtil.dip2px(7);
                        layoutParams.height = CommonUtil.dip2px(7);
                        layoutParams.rightMargin = CommonUtil.dip2px(5);
                        if (index == data.getPageIndex()) {
                            view.setBackgroundResource(R.drawable.shape_oval_solid_ff0e38);
                        } else {
                            view.setBackgroundResource(R.drawable.shape_oval_solid_ffffff_stroke_cccccc_0_5dp);
                        }

                    }

                }
            }
        }

        /**
         * 打点
         */
        final void dotLog(DailyBurstModel data, String tag) {
            // Logs the named event against the item at the banner page last selected, which
            // setGoods' page listener stores on the model. Any exception while reading item data
            // is printed and swallowed, so logging never breaks a tap.
            if (data == null) return;
            try {
                int pageIndex = data.getPageIndex();
                if (data.getItemDetails() != null && pageIndex <= data.getItemDetails().size()) {
                    FindItemDetails details = data.getItemDetails().get(pageIndex);
                    // The parameter named tag is the event name; the adapter's field supplies the
                    // page tag.
                    new BuriedPoint().addTag(DailyBurstListAdapter.this.tag)
                            .addItemId(details.getItemId()).addPrice(details.getItemPrice() + "")
                            .addDiscount(details.getItemDiscountPrice() + "").addItemTitle(details.getItemTitle())
                            .addShopType(details.getShopType()).addChoiceVersion(data.getId() + "")
                            .addLocation(getAdapterPosition() + 1)
                            .commit(tag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Sizes the grid for a picture count. One picture wraps its content in one column, 2 or 4
         * pictures use two columns, and any other count uses three. For example, a 1080px screen
         * at density 3 gives a 304px cell, so 2 pictures make 304*2+12 = 620px and 5 make 304*3+24
         * = 936px.
         */
        public int initRecyclerView(RecyclerView recyclerView, int size) {
            int spanCount = 3;
            int width;
            // The cell width is a third of the screen width minus 56dp of margins.
            width = CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(56);
            width = width / 3;
            int item_w = width;
            if (size == 1) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which lets a single picture set its
                // own width.
                item_w = -2;
                spanCount = 1;
            } else if (size == 2 || size == 4) {
                // The extra 4dp and 8dp cover the gaps between two and three columns.
                item_w = width * 2 + CommonUtil.dip2px(4);
                spanCount = 2;
            } else {
                item_w = width * 3 + CommonUtil.dip2px(8);
                spanCount = 3;
            }

            // The width is written into the existing layout params; the setLayoutManager call
            // right after requests a new layout pass.
            recyclerView.getLayoutParams().width = item_w;
            GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
            manager.setSmoothScrollbarEnabled(false);
            recyclerView.setLayoutManager(manager);
            // The span count is returned so the caller can give it to the grid adapter.
            return spanCount;
        }
    }

    /**
     * Holder for material posts. The branch depends on the raw type number: 3 is a single picture,
     * 4 a picture grid, 6 a video, and any other number a link card.
     */
    class MaterialViewHolder extends BaseViewHolder<DailyBurstModel> {
        // outer adapter, as the split-out click classes read it
        final DailyBurstListAdapter this$0 = DailyBurstListAdapter.this;

        private ImageView headImgIv;
        private ImageView videoPayIv;
        private ImageView shareLinkIv;
        private TextView copyTv;
        private TextView nameTv;
        private TextView createTimeTv;
        private TextView commodityTitleTv;
        private RecyclerView recyclerView;
        private RelativeLayout shareLinkLl;
        private TextView shareLinkTextTv;
        private ImageView shareMaterialIv;
        private TextView shareTextTv;
        private LinearLayout shareTextView;
        private LinearLayout shareView;
        private ImageView ivShareIcon;
        /**
         * Grid adapter for type-4 posts, replaced on each bind that shows a grid.
         */
        private FindMaterItemListAdapter listAdapter = null;
        private FindListVideoView findListVideoView;

        MaterialViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_material);
            headImgIv = $(R.id.head_img_iv);
            videoPayIv = $(R.id.video_pay_iv);
            shareLinkIv = $(R.id.share_link_iv);
            copyTv = $(R.id.copy_tv);
            nameTv = $(R.id.name_tv);
            createTimeTv = $(R.id.create_time_tv);
            commodityTitleTv = $(R.id.commodity_title_tv);
            recyclerView = $(com.vellevan.promotion.R.id.recyclerView);
            shareLinkLl = $(R.id.share_link_ll);
            shareLinkTextTv = $(R.id.share_link_text_tv);
            shareMaterialIv = $(R.id.share_material_iv);
            shareTextTv = $(R.id.share_text_tv);
            shareTextView = $(R.id.share_text_view);
            shareView = $(R.id.share_view);
            ivShareIcon = $(R.id.share_iv);
            findListVideoView = $(R.id.findListVideoView);
        }


        @Override
        public void setData(DailyBurstModel data) {
            // Header fields are filled the same way as in the goods holder.
            ivShareIcon.setImageResource(R.mipmap.ic_live_share);
            Glide.with(context).load(data.getHeadPic()).apply(headOptions).into(headImgIv);
            nameTv.setText(data.getNickname());
            commodityTitleTv.setText(data.getContent());
            // The comment block shows only when the comment is non-empty.
            if (TextUtils.isEmpty(data.getComment())) {
                shareTextView.setVisibility(View.GONE);
            } else {
                shareTextView.setVisibility(View.VISIBLE);
                shareTextTv.setText(data.getComment());
                shareTextView.setVisibility(View.VISIBLE);
            }
            long timeStamp = data.getUpdateTime();
            createTimeTv.setText(DateUtil.getIntervalDaysStr(timeStamp));
            // The pay icon and video are hidden first, so every type branch starts from the same
            // state.
            videoPayIv.setVisibility(View.GONE);
            findListVideoView.setVisibility(View.GONE);
            // Type 3: a non-empty single picture is sized by loadImage. An empty url hides the
            // picture, the grid and the link.
            if (data.getType() == 3) {
                if (TextUtils.isEmpty(data.getSinglePic())) {
                    recyclerView.setVisibility(View.GONE);
                    shareMaterialIv.setVisibility(View.GONE);
                    shareLinkLl.setVisibility(View.GONE);
                } else {
                    loadImage(shareMaterialIv, data.getSinglePic());
                    singlePicHideView();
                }
            } else if (data.getType() == 4) {
                // Type 4: picture grid, with the single picture and link hidden.
                recyclerView.setVisibility(View.VISIBLE);
                shareMaterialIv.setVisibility(View.GONE);
                shareLinkLl.setVisibility(View.GONE);
                // An empty grid is hidden, just like the empty single-picture case.
                if (data.getPics() == null || data.getPics().size() < 1) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                //加载文字素材图片
                int size = initRecyclerView(recyclerView, data.getPics().size());
                recyclerView.setFocusableInTouchMode(false);
                recyclerView.setAdapter(listAdapter = new FindMaterItemListAdapter(context, size));
                // No second list is passed. Taps report the row position and the picture index to
                // imageClick.
                listAdapter.setListImgDats(data.getPics(), null);
                listAdapter.setOnItemClickListener(position -> {
                    if (materialListener != null) {
                        materialListener.imageClick(getAdapterPosition(), position);
                    }
                });
                }
            } else if (data.getType() == 6) {
                //加载视频
                LogUtil.debugLog("我加载的item", getAdapterPosition() + "");
                videoPayIv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                shareMaterialIv.setVisibility(View.GONE);
                shareLinkLl.setVisibility(View.GONE);
                findListVideoView.setVisibility(View.VISIBLE);
                if (findListVideoView.getTag() == null) {
                    findListVideoView.setTag(getAdapterPosition());
                    findListVideoView.setReuse(false);
                } else {
                    findListVideoView.setReuse(true);
                }
                // Same square sizing as the goods holder's video, with the same first-bind and
                // reuse handling of the view tag.
                ViewGroup.LayoutParams layoutParams = findListVideoView.getLayoutParams();
                if (layoutParams != null) {
                    int baseWidth = CommonUtil.getScreenWidth();
                    layoutParams.width = (int) ((baseWidth - CommonUtil.dip2px(48)) * 0.5688);
                    layoutParams.height = layoutParams.width;
                    findListVideoView.setLayoutParams(layoutParams);
                }
                findListVideoView.setCoverImgUrl(data.getVideoThumbnail()).prepare();
                // A tap on the video goes to video() with the row position.
                findListVideoView.setOnClickListener(v -> {
                    if (materialListener != null) {
                        materialListener.video(getAdapterPosition());
                    }
                });
            } else {
                // Any other type is a link card. getLink() must return a value here, since its
                // fields are read directly.
                recyclerView.setVisibility(View.GONE);
                shareMaterialIv.setVisibility(View.GONE);
                shareLinkLl.setVisibility(View.VISIBLE);
                shareLinkTextTv.setText(data.getLink().getContent());
                // The card is hidden only when the picture, the text and the url are all empty.
                if (TextUtils.isEmpty(data.getLink().getPicUrl()) && TextUtils.isEmpty(data.getLink().getContent()) && TextUtils.isEmpty(data.getLink().getUrl())) {
                    shareLinkLl.setVisibility(View.GONE);
                }
                // The link picture loads with 4dp rounded corners on every side.
                Glide.with(context).load(data.getLink().getPicUrl()).apply(GlideHelp.createOptions().setContext(context).setRadius(4).setCornerType(GlideHelp.CornerType.ALL).getOptions()).into(shareLinkIv);
                shareLinkLl.setOnClickListener(v -> {
                    // A tap forwards the post id and the link url through copyClick, and only when
                    // the url is non-empty.
                    if (materialListener != null && !TextUtils.isEmpty(data.getLink().getUrl())) {
                        materialListener.copyClick(String.valueOf(data.getId()), data.getLink().getUrl(), getAdapterPosition());
                    }
                });
            }
            shareView.setOnClickListener(view -> {
                if (null != materialListener)
                    materialListener.shareClick(getAdapterPosition());
            });
            // The copy button sends the post id and the post content. Unlike the link card, it
            // does not check for empty text.
            copyTv.setOnClickListener(view -> {
                if (null != materialListener)
                    materialListener.copyClick(String.valueOf(data.getId()), data.getContent(), getAdapterPosition());
            });
            // Returns false, so the long press is not marked consumed after copying.
            commodityTitleTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!TextUtils.isEmpty(data.getContent())) {
                        CommonUtil.copy(getContext(), data.getContent(), true);
                    }
                    return false;
                }
            });
        }

        /**
         * Same sizing as the goods holder, but it uses the screen width captured when the adapter
         * was created.
         */
        public int initRecyclerView(RecyclerView recyclerView, int size) {

            int spanCount = 3;
            int width;
            width = point.x - CommonUtil.dip2px(56);
            width = width / 3;
            int item_w = width;
            if (size == 1) {
                item_w = -2;
                spanCount = 1;
            } else if (size == 2 || size == 4) {
                item_w = width * 2 + CommonUtil.dip2px(4);
                spanCount = 2;
            } else {
                item_w = width * 3 + CommonUtil.dip2px(8);
                spanCount = 3;
            }

            recyclerView.getLayoutParams().width = item_w;
            GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
            manager.setSmoothScrollbarEnabled(false);
            recyclerView.setLayoutManager(manager);
            return spanCount;
        }

        /**
         * 只显示单张图片，隐藏列表和链接
         */
        @SuppressLint("CheckResult")
        private void singlePicHideView() {
            // Switches to the single-picture layout and reports taps as picture index 0.
            recyclerView.setVisibility(View.GONE);
            shareMaterialIv.setVisibility(View.VISIBLE);
            shareLinkLl.setVisibility(View.GONE);
            shareMaterialIv.setOnClickListener(view -> {
                if (materialListener != null) {
                    materialListener.imageClick(getAdapterPosition(), 0);
                }
            });
        }

        /**
         * 按屏幕宽度的一半加载图片，高度最多为宽度的1.78倍
         *
         * @param imageView
         * @param imageurl
         */
        private void loadImage(ImageView imageView, String imageurl) {
            // Falls back to the application instance's screen size when the adapter has no
            // context.
            int screenWidth = 0;
            if (context != null) {
                screenWidth = CommonUtil.getScreenProperty(context).x;
            } else {
                screenWidth = CommonUtil.getScreenProperty(NPlusApplication.getInstance()).x;
            }
            // The target width is half the screen minus 15dp, for example (1080 - 45) / 2 = 517px
            // at density 3. It is passed to RequestOptionsUtil with a height of 0.
            int width = (screenWidth - CommonUtil.dip2px(15)) / 2;
            Glide.with(context).load(imageurl).apply(RequestOptionsUtil.getOptions(context, new int[]{width, 0})).into(new SimpleTarget<Drawable>() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The drawable is read as a BitmapDrawable to get its pixel size. The bitmap
                    // is scaled to the target width, keeping its aspect ratio, and the height is
                    // capped at 1.78 times the width. For example, a 400x1000 bitmap at width 517
                    // scales to 1292px tall and is cut to 920px.
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    // The factor cancels the bitmap width, so width2 equals the target width.
                    float width2 = bitmap.getWidth() * ((float) (width) / bitmap.getWidth());
                    float height2 = bitmap.getHeight() * ((float) (width) / bitmap.getWidth());
                    imageView.getLayoutParams().width = (int) width2;
                    if (height2 > width2 * 1.78) {
                        imageView.getLayoutParams().height = (int) (width2 * (1.78));
                    } else {
                        imageView.getLayoutParams().height = (int) (height2);
                    }
                    imageView.setImageDrawable(resource);
                }
            });
        }
    }

    /**
     * Puts str at the front of the list unless an equal string is already in it, and returns that
     * same list. It inserts into the list passed in, not a copy. For example, thumbnail "v" with
     * ["a","b"] gives ["v","a","b"], while ["a","v"] stays unchanged.
     */
    private ArrayList removeRepeat(String str, ArrayList<String> list) {
        ArrayList<String> newList = list;
        boolean seted = false;
        for (String mStr :
                newList) {
            if (str.equals(mStr)) {
                seted = true;
            }
        }
        if (!seted) {
            newList.add(0, str);
        }
        return newList;
    }

    /**
     * 设置单个数据
     *
     * @param currencyBanner
     * @param flGoods
     * @param data
     * @param itemPosition
     * @param viewIndicator
     */
    private void setGoods(CurrencyBanner currencyBanner, FrameLayout flGoods, DailyBurstModel data, int itemPosition, LinearLayout viewIndicator) {
        // With exactly two items, the first goes into the banner and the second is inflated into
        // flGoods beside it, bound as position 1. With any other count, flGoods is hidden and the
        // banner gets every item.
        List<FindItemDetails> itemModels = new ArrayList<>();
        if (data.getItemDetails().size() == 2) {
            // flGoods is emptied first because an earlier bind of this holder may have added a
            // card.
            flGoods.removeAllViews();
            flGoods.setVisibility(View.VISIBLE);
            itemModels.add(data.getItemDetails().get(0));
            View view = LayoutInflater.from(context).inflate(R.layout.view_find_goods, null);
            flGoods.addView(view);
            setBannerData(view, data.getItemDetails().get(1), 1, data, itemPosition);

        } else {
            flGoods.setVisibility(View.GONE);
            itemModels.addAll(data.getItemDetails());
        }

        // The banner inflates view_find_goods for each page and binds it through setBannerData,
        // with the page index and the row position.
        currencyBanner.setData(itemModels, R.layout.view_find_goods, new CurrencyBanner.OnBannerBehaviorListener<FindItemDetails>() {
            @Override
            public void bindView(View view1, FindItemDetails item, int position) {
                setBannerData(view1, item, position, data, itemPosition);
            }

            @Override
            public void onPageSelected(FindItemDetails item, int position) {
                super.onPageSelected(item, position);
                // The selected page is saved on the model, so dotLog and the indicator on the next
                // bind use it.
                data.setPageIndex(position);
                //打点
                if (!item.isPostLog()) {
                    // The show event is logged once per item object, the same rule as the
                    // first-item exposure in setData.
                    item.setPostLog(true);
                    new BuriedPoint().addTag(tag)
                            .addItemId(item.getItemId()).addPrice(item.getItemPrice() + "")
                            .addDiscount(item.getItemDiscountPrice() + "").addItemTitle(item.getItemTitle())
                            .addShopType(item.getShopType()).addChoiceVersion(data.getId() + "")
                            .addLocation(itemPosition + 1)
                            .commit("show_businessschool");
                }
                // Recolors the dots built in setData; it expects one child in viewIndicator per
                // item.
                if (data.getItemDetails().size() > 2) {
                    //设置横幅的指示器样式
                    for (int i = 0; i < data.getItemDetails().size(); i++) {
                        View view = viewIndicator.getChildAt(i);
                        if (i == position) {
                            view.setBackgroundResource(R.drawable.shape_oval_solid_ff0e38);
                        } else {
                            view.setBackgroundResource(R.drawable.shape_oval_solid_ffffff_stroke_cccccc_0_5dp);
                        }
                    }
                }
            }

            @Override
            public void onPageScrolled(List<FindItemDetails> items, int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(items, position, positionOffset, positionOffsetPixels);
            }
        });
    }

    /**
     * 设置轮播图内容
     *
     * @param view
     * @param findItemDetails
     */
    private void setBannerData(View view, FindItemDetails findItemDetails, int position, DailyBurstModel data, int itemPosition) {
        // Fills one goods card and wires its taps. position is the banner page, and itemPosition
        // is the row in this adapter.
        ImageView goodsIv = view.findViewById(R.id.ivGoods);
        TextView tvGoodsTitle = view.findViewById(R.id.tvGoodsTitle);
        TextView tvItemPrice = view.findViewById(R.id.tvItemPrice);
        TextView tvCouponPrice = view.findViewById(R.id.tvCouponPrice);
        TextView tvShareWin = view.findViewById(R.id.tvShareWin);
        TextView tvCouponMoney = view.findViewById(R.id.tvCouponMoneyTitle);
        ConstraintLayout constraintLayout = view.findViewById(R.id.childViewGoods);
        constraintLayout.setBackground(CommonUtil.getShapeDrawable(R.color.color_global_bg, 5));
        CommonUtil.getCDN(findItemDetails.getItemPicUrl(), CommonUtil.dip2px(78), CommonUtil.dip2px(78));
        // Loads the goods picture through a 78dp CDN-sized url.
        Glide.with(context).load(CommonUtil.getCDN(findItemDetails.getItemPicUrl(), CommonUtil.dip2px(78), CommonUtil.dip2px(78), true)).into(goodsIv);
        // The shop-type icon is placed at the start of the title.
        tvGoodsTitle.setCompoundDrawables(CommonUtil.getDrawable(ShopTypeEnums.Companion.queryHotMaterialIconWithoutDefault(findItemDetails.getShopType(), 0)), null, null, null);
        tvGoodsTitle.setText(findItemDetails.getItemTitle());
        tvItemPrice.setText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(findItemDetails.getItemDiscountPrice())));
        // isShowIsSoldOut reads the post's first item, not the item bound here, so every card of a
        // post shows the same sold-out state.
        if (isShowIsSoldOut(data)) {
            tvCouponMoney.setText("到手价");
            tvCouponPrice.setText("已抢完");
            tvCouponPrice.setTextSize(14);
            tvCouponPrice.setTextColor(context.getResources().getColor(R.color.color_text_main));
        } else {
            tvCouponPrice.setTextSize(16);
            // A positive coupon amount shows the coupon label and amount. Otherwise a grey dash
            // appears under the final-price label.
            if (findItemDetails.getCouponMoney() > 0) {
                tvCouponMoney.setText(context.getString(R.string.label_coupon_last_text));
                tvCouponPrice.setText(context.getString(R.string.label_rmb_mark, CommonUtil.getNumber(findItemDetails.getCouponMoney())));
                tvCouponPrice.setTextColor(context.getResources().getColor(R.color.color_text_main));
            } else {
                tvCouponMoney.setText("到手价");
                tvCouponPrice.setText("—");
                tvCouponPrice.setTextColor(context.getResources().getColor(R.color.color_assist_999999));
            }

        }
        // The share label is chosen in order: upgrade prompt first, then the share commission when
        // it is positive, then a plain share prompt.
        if (isNeedUpgrade(data, findItemDetails)) {
            tvShareWin.setText(context.getString(R.string.label_upgrade_mark_moeny));
        } else if (findItemDetails.getShareSelfBuyComm() > 0) {
            tvShareWin.setText(context.getString(R.string.label_share_mark, CommonUtil.getNumber(findItemDetails.getShareSelfBuyComm())));
        } else {
            tvShareWin.setText(context.getString(R.string.label_share_friends));

        }
        // A tap on the card reports image index 0 for the row. The share label reports the banner
        // page with isCurrencyBanner set to true.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(itemPosition, 0);
            }
        });
        tvShareWin.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick(itemPosition, data, true, position);
            }
        });

    }

    /**
     * 是否显示已抢完
     *
     * @return
     */
    private boolean isShowIsSoldOut(DailyBurstModel data) {

        // A null post or an empty item list counts as not sold out.
        if (null == data) {
            return false;
        }
        if (null == data.getItemDetails() || data.getItemDetails().size() == 0) {
            return false;
        }
        FindItemDetails goods = data.getItemDetails().get(0);
        boolean isSoldOut = false;
        int itemOnlineStatus = goods.getItemOnlineStatus();
        // Self-run and VIP goods are sold out only at status 0. Other goods are sold out at any
        // status except 1, so status 2 means sold out for them but not for self-run goods.
        if (HomeHelp.getInstens().isZYGoods(goods.getShopType()) || FindHelp.getInstens().isVipGoods(goods.getShopType())) {
            //自营
            if (itemOnlineStatus == 0) {
                isSoldOut = true;
            }
        } else {
            if (itemOnlineStatus != 1) {
                isSoldOut = true;
            }
        }
        return isSoldOut;
    }

    /**
     * 是否上升级获利点
     *
     * @return
     */
    public boolean isNeedUpgrade(DailyBurstModel data, FindItemDetails goods) {
        // True only for self-run or VIP goods, and then only when no user info is stored, the user
        // is at level 1, or the user is at level 2 and the post has a non-empty dueDay. The first
        // clause covers missing user info, so the level is read only when user info exists and the
        // goods check passes.
        UserInfoModel userInfo = MMKVUtil.INSTANCE.getUserInfo();
        return ((userInfo == null || userInfo.getUserInfo() == null) &&
                (HomeHelp.getInstens().isZYGoods(goods.getShopType()) || FindHelp.getInstens().isVipGoods(goods.getShopType())))
                || ((HomeHelp.getInstens().isZYGoods(goods.getShopType()) || FindHelp.getInstens().isVipGoods(goods.getShopType()))
                && ((userInfo.getUserInfo().getCurrentLevel() == 1 || (userInfo.getUserInfo().getCurrentLevel() == 2
                && !TextUtils.isEmpty(data.getDueDay())))));
    }

    /**
     * An item without an H5 url never counts, whatever its shop type. Otherwise the result depends
     * only on whether the shop type is self-run or VIP.
     */
    final boolean isZy(FindItemDetails findItemDetails) {

        if (TextUtils.isEmpty(findItemDetails.getH5Url())) {
            return false;
        }
        return (HomeHelp.getInstens().isZYGoods(findItemDetails.getShopType()) ||
                FindHelp.getInstens().isVipGoods(findItemDetails.getShopType()));
    }

    /**
     * Callbacks from MaterialViewHolder. Positions are adapter positions at the time of the tap.
     */
    public interface MaterialItemClickListener {
        void shareClick(int position);

        /**
         * Callers pass the post id first, then the text or link url to copy.
         */
        void copyClick(String des, String id, int position);

        void video(int position);

        /**
         * The second index is the picture's index within the post.
         */
        void imageClick(int position, int posititon_i);
    }

    /**
     * Callbacks from FindListViewHolder and from the goods cards.
     */
    public interface ItemClickListener {
        void onTagsClick(String tag, String id, int position);

        /**
         * isCurrencyBanner is true when the share comes from a goods card, and the last argument
         * is then that card's banner page. The row's share button passes false and 0.
         */
        void onShareClick(int position, DailyBurstModel model, boolean isCurrencyBanner, int posititon_i);

        /**
         * The second index is the tapped picture; video and card taps pass 0.
         */
        void onImageClick(int position, int posititon_i);

        void onCopyClick(DailyBurstModel model, int position);

        void onSaveMaterial(DailyBurstModel model, int position);

        void onOneKeySend(DailyBurstModel model, int position);
    }

    /**
     * options is stored as given. headOptions is built here for the author avatars in both
     * holders.
     */
    public DailyBurstListAdapter(Context context, RequestOptions options, String tag) {
        super(context);
        this.context = context;
        this.options = options;
        this.tag = tag;

        // Avatars are forced to 40dp, fitted inside, then rounded with a 20dp radius, half the
        // side, so they appear circular. The placeholder also covers load errors.
        this.headOptions = new RequestOptions().placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder).override(CommonUtil.dip2px(40), CommonUtil.dip2px(40))
                .transforms(new CenterInside(), new RoundedCorners(CommonUtil.dip2px(20)));
    }

}
