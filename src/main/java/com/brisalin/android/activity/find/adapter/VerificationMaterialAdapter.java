/*
 * Binds each DailyBurstModel into a feed card showing an avatar, nickname, relative update time,
 * content text with a tappable copy suffix, and either a picture grid or a video player.
 * OnCreateViewHolder builds a FindListViewHolder, and its setData chooses the media. Single-goods
 * posts show their first item's pictures, with the video thumbnail put in front by removeRepeat.
 * If that item has no pictures and the post has a video URL, the video view is shown instead.
 * Other posts show all their item details in the grid. initRecyclerView sizes the grid from the
 * cell count before the image adapter is created, and taps go to the ItemClickListener given
 * through setItemClickListener.
 */
package com.brisalin.android.activity.find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.CircleType;
import com.brisalin.android.activity.find.video.FindListVideoView;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.utils.CommonUtil;
import com.vellevan.base.utils.DoubleClickUtils;
import com.vellevan.base.utils.date.DateUtil;

import java.util.ArrayList;

public class VerificationMaterialAdapter extends RecyclerArrayAdapter<DailyBurstModel> {

    private RequestOptions options;
    /**
     * Avatar request: scaled to 40dp square, with a 20dp corner radius (half the side, so the
     * avatar looks round), and the placeholder used both while loading and on error.
     */
    private RequestOptions headOptions;
    private Context context;
    /**
     * Set only through setItemClickListener and may stay null, so every click handler below checks
     * it before calling.
     */
    ItemClickListener listener;

    public VerificationMaterialAdapter(Context context, RequestOptions options) {
        super(context);
        this.context = context;
        this.options = options;
        headOptions = new RequestOptions().placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).override(CommonUtil.dip2px(40), CommonUtil.dip2px(40)).transforms(new CenterInside(), new RoundedCorners(CommonUtil.dip2px(20)));
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindListViewHolder(parent);
    }


    // Puts the thumbnail at the front of the list unless it is already contained
    private ArrayList removeRepeat(String thumb, ArrayList<String> list) {
        // The loop does not stop at a match. An empty list always gets the thumbnail inserted, and
        // thumb must be non-null because equals is called on it.
        boolean isComprise = false;
        for (String url : list) {
            if (thumb.equals(url)) {
                isComprise = true;
            }
        }
        if (!isComprise) {
            // Inserts into the very list passed in, which at the call site is the list returned by
            // the first item's getPics.
            list.add(0, thumb);
        }
        return list;
    }

    class FindListViewHolder extends BaseViewHolder<DailyBurstModel> {
        private ImageView headImgIv;
        private TextView download_tv;
        private TextView nameTv;
        private TextView createTimeTv;
        private TextView commodityTitleTv;
        private RecyclerView recyclerView;
        private FindItemListAdapter listAdapter;
        private LinearLayout shareView;
        private FindListVideoView findListVideoView;

        public FindListViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_verification_material);
            headImgIv = $(R.id.head_img_iv);
            download_tv = $(R.id.download_tv);
            nameTv = $(R.id.name_tv);
            createTimeTv = $(R.id.create_time_tv);
            commodityTitleTv = $(R.id.commodity_title_tv);
            recyclerView = $(com.vellevan.promotion.R.id.recyclerView);
            shareView = $(R.id.share_view);
            findListVideoView = $(R.id.findListVideoView);

        }

        @Override
        public void setData(DailyBurstModel data) {
            // Holders are recycled, so both views are reset to the grid layout before this post's
            // media type is checked.
            recyclerView.setVisibility(View.VISIBLE);
            findListVideoView.setVisibility(View.GONE);
            Glide.with(context).load(data.getHeadPic()).apply(headOptions).into(headImgIv);
            nameTv.setText(data.getNickname());
            // The appended suffix is a space followed by four characters, so the spans below cover
            // exactly length - 4 to length.
            SpannableString sb = new SpannableString(data.getContent() + " 复制文案");
            if ((CircleType.SINGLE_GOODS.getType() == data.getType())) {
                // For single-goods posts the suffix also gets a fixed foreground color, applied on
                // top of the color that the clickable span sets itself.
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#DA9C29")), sb.toString().length() - 4, sb.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The trailing four characters copy the content when tapped
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    CommonUtil.copy(context, data.getContent(), true);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Overrides the link color so the suffix keeps the accent color instead of the
                    // theme's link color.
                    ds.setColor(context.getResources().getColor(R.color.color_assist_DA9C29));
                }
            }, sb.length() - 4, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan,
            // and the suffix would not respond.
            commodityTitleTv.setMovementMethod(LinkMovementMethod.getInstance());
            commodityTitleTv.setText(sb);
            createTimeTv.setText(DateUtil.getIntervalDaysStr(data.getUpdateTime()));

            int count;

            // For single-goods posts the cells are the first item's pictures. Otherwise each item
            // detail is one cell.
            if (data.getType() == CircleType.SINGLE_GOODS.getType() && data.getItemDetails().size() > 0) {
                count = data.getItemDetails().get(0).getPics().size();
            } else {
                count = data.getItemDetails().size();
            }
            // The extra cell matches removeRepeat putting the thumbnail in front of the pictures,
            // so the count is raised only when the thumbnail is not already among them.
            if (!TextUtils.isEmpty(data.getVideoThumbnail()) && CircleType.SINGLE_GOODS.getType() == data.getType()
                    && !(data.getItemDetails().size() > 0 && data.getItemDetails().get(0).getPics().contains(data.getVideoThumbnail()))) {
                count = count + 1;
            }
            // The grid is configured first so that the span count handed to FindItemListAdapter
            // matches the GridLayoutManager's columns.
            int spanCount = initRecyclerView(recyclerView, count);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setAdapter(listAdapter = new FindItemListAdapter(context, spanCount));

            if (data.getType() == CircleType.SINGLE_GOODS.getType()) {
                // The grid is shown when the first item has pictures, or when there is no video
                // URL to play. The video view is used only when pictures are absent and a video
                // URL exists.
                if ((data.getItemDetails() != null && data.getItemDetails().size() != 0 &&
                        data.getItemDetails().get(0) != null && data.getItemDetails().get(0).getPics() != null &&
                        data.getItemDetails().get(0).getPics().size() != 0) ||
                        TextUtils.isEmpty(data.getVideoUrl())) {
                    recyclerView.setVisibility(View.VISIBLE);
                    findListVideoView.setVisibility(View.GONE);
                    // With an empty item list nothing is passed to the image adapter.
                    if (!(data.getItemDetails() != null && data.getItemDetails().size() < 1)) {
                        ArrayList list;
                        boolean hasVideoThumbThumb;
                        if (!TextUtils.isEmpty(data.getVideoThumbnail())) {
                            hasVideoThumbThumb = true;
                            list = removeRepeat(data.getVideoThumbnail(), data.getItemDetails().get(0).getPics());
                        } else {
                            hasVideoThumbThumb = false;
                            list = data.getItemDetails().get(0).getPics();
                        }

                        // hasVideoThumbThumb is true whenever a thumbnail exists, even when
                        // removeRepeat found it already in the list and added nothing.
                        listAdapter.setListImgDats(list, null, data.getItemDetails().get(0).getItemOnlineStatus(), data.getItemDetails().get(0).getShopType(), hasVideoThumbThumb);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    findListVideoView.setVisibility(View.VISIBLE);

                    // The tag is only ever set here, to a boxed position, so it is never null
                    // again on this view. The first bind reports no reuse, and every later bind
                    // reports reuse.
                    if (findListVideoView.getTag() == null) {
                        findListVideoView.setTag(getAdapterPosition());
                        findListVideoView.setReuse(false);
                    } else {
                        findListVideoView.setReuse(true);
                    }

                    ViewGroup.LayoutParams layoutParams = findListVideoView.getLayoutParams();
                    // The video view is square, at 0.5688 of the screen width minus 48dp. For
                    // example, a 1080px screen at 3x density gives (1080 - 144) * 0.5688, which
                    // truncates to 532px per side.
                    layoutParams.width = (int) ((CommonUtil.getScreenWidth() - CommonUtil.dip2px(48)) * 0.5688);
                    layoutParams.height = layoutParams.width;
                    findListVideoView.setLayoutParams(layoutParams);

                    findListVideoView.setCoverImgUrl(data.getVideoThumbnail())
                            .prepare();

                    findListVideoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Returns early when DoubleClickUtils refuses the click, so rapid
                            // repeat taps do not reach the listener.
                            if (!DoubleClickUtils.clickAble()) return;
                            if (listener != null) {
                                listener.video(getAdapterPosition());
                            }
                        }
                    });
                }
            } else {
                // Non-single-goods posts pass their whole item-detail list, matching the count
                // computed above.
                listAdapter.setListImgDats(data.getItemDetails());
            }
            // The image-click listener is attached only when the grid has cells.
            if (listAdapter != null && listAdapter.getItemCount() > 0) {
                listAdapter.setOnItemClickListener(new FindItemListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        if (listener != null) {
                            listener.onImageClick(getAdapterPosition(), index);
                        }
                    }
                });
            }

            download_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.downLoad(getAdapterPosition());
                }
            });

            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onShareClick(getAdapterPosition());
                    }
                }
            });

            commodityTitleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {

                        int position = getAdapterPosition();
                        // Subtracts exactly one whenever any header exists, turning the adapter
                        // position into a data index for the inherited item-click listener.
                        if (VerificationMaterialAdapter.this.getHeaderCount() > 0) {
                            position = position - 1;
                        }
                        mItemClickListener.onItemClick(position);
                    }
                }
            });
            commodityTitleTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!TextUtils.isEmpty(data.getContent())) {
                        CommonUtil.copy(getContext(), data.getContent(), true);
                    }
                    // Returning true consumes the long press, so the plain click handler above
                    // does not also fire.
                    return true;
                }
            });

        }

        /**
         * Picks the column count from the number of cells and sets the grid's width to match, then
         * returns the count. Four cells use 2 columns, one cell uses 1 column, and any other count
         * uses 3.
         */
        public int initRecyclerView(RecyclerView recyclerView, int count) {
            int spanCount = 3;
            int width = 0;
            if (count == 4) {
                spanCount = 2;
                // With W as the screen width minus 88dp, two columns get W - W/3 + 5dp. For W =
                // 900px that is 900 - 300 + 5dp, so a 2x2 grid is about as wide as two cells of
                // the 3-column layout.
                width = (CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(88)) - (CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(88)) / 3 + CommonUtil.dip2px(5);
            } else if (count == 1) {
                spanCount = 1;
                width = CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(88) + CommonUtil.dip2px(10);
            } else {
                // Three columns span the full W plus 10dp. Zero cells also land here.
                width = (CommonUtil.getScreenProperty(context).x - CommonUtil.dip2px(88)) + CommonUtil.dip2px(10);
            }
            recyclerView.getLayoutParams().width = width;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            gridLayoutManager.setSmoothScrollbarEnabled(false);
            recyclerView.setLayoutManager(gridLayoutManager);
            return spanCount;
        }
    }

    /**
     * Callbacks for card actions. Every method receives the holder's adapter position, which is
     * not adjusted for headers, unlike the content-click path.
     */
    public interface ItemClickListener {
        void onImageClick(int pos, int index);

        void downLoad(int pos);

        void onShareClick(int pos);

        void video(int pos);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
