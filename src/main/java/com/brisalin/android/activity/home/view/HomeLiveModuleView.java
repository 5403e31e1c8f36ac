/*
 * Shows the home-page live section. The constructor binds a cached list from AccountUtil so items
 * appear at once, then requests GET_LIVE_INDEX. On success it replaces the adapter data,
 * homeLiveDataModels and listDataHomeLive, and writes the new list back to the cache. Each item
 * shows a cover, an optional avatar-and-title row and a status badge whose look depends on
 * liveStatus. Item taps open the item's route URL, and the "see more" listener
 * (HomeLiveModuleView$2) opens the index URL held in listDataHomeLive. setBgData styles the title
 * and backgrounds independently of the data.
 */
package com.brisalin.android.activity.home.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplicationLike;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.HomeLiveDataModel;
import com.brisalin.android.model.NavigationModuleSortModel;
import com.vellevan.base.network.model.result.ListDataHomeLive;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.view.MyViewHolder;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.utils.ColorParse;
import com.vellevan.base.utils.glide.GlideHelp;
import com.vellevan.imagloader.ImageLoaderManager;
import com.vellevan.imagloader.ImageLoaderOptions;

import java.util.List;

/**
 * @描述: 首页_直播
 */
public class HomeLiveModuleView extends FrameLayout {
    /**
     * Package-private because HomeLiveModuleView$2 reads it directly.
     */
    Context context;
    private FrameLayout bgMainView;
    private RelativeLayout bgView;
    private TextView tvTitle;
    private TextView tvSeeMore;
    private CustomRecyclerView customRecyclerview;
    private CustomArrayAdapter customArrayAdapter;
    /**
     * Starts as the cached list and is replaced by each successful response; the item click
     * handler indexes into it.
     */
    private List<HomeLiveDataModel> homeLiveDataModels;
    /**
     * 27.2% of the screen width, truncated; for example, 1080 px gives (int) 293.76 = 293.
     */
    private int itemWidth;

    public HomeLiveModuleView(Context context) {
        this(context,null);
    }

    public HomeLiveModuleView(Context context,  AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        Point point = CommonUtil.getScreenProperty();
        itemWidth = (int) (point.x * 0.272);
        inflate(context, R.layout.view_home_live_module,this);
        tvTitle = findViewById(com.vellevan.res.R.ViewId.tvTitle);
        bgView = findViewById(R.ViewId.bgView);
        bgMainView = findViewById(R.ViewId.bgMainView);
        tvSeeMore = findViewById(R.ViewId.tvSeeMore);
        customRecyclerview = findViewById(R.ViewId.customRecyclerview);
        // size() is called on the result straight away, so the cached list must be non-null here.
        homeLiveDataModels = AccountUtil.getInstance().getHomeLiveData();
        if (homeLiveDataModels.size() > 0) {
            bgMainView.setVisibility(VISIBLE);
        } else
        {
            bgMainView.setVisibility(GONE);
        }
        customArrayAdapter = new CustomArrayAdapter<HomeLiveDataModel, MyViewHolder>(R.layout.item_home_live_module) {
            @Override
            public MyViewHolder createView(ViewGroup p) {
                return new MyViewHolder(p);
            }

            @Override
            public void onBindView(MyViewHolder myViewHolder, final HomeLiveDataModel data, int position) {
                ImageView resource = myViewHolder.getImageView(R.ViewId.ivResource0);
                // Only the width is set, so the height comes from item_home_live_module.
                resource.getLayoutParams().width = itemWidth;
                ImageLoaderOptions options = ImageLoaderOptions.createImageOptions(resource, data.getCoverImage())
                        .placeholder(R.mipmap.image_placeholder)
                        .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                        .error(R.mipmap.image_placeholder)
                        .build();
                ImageLoaderManager.getInstance().show(context, options);
                RelativeLayout viewUserBg = myViewHolder.getRelativeLayout(R.ViewId.viewUserBg);
                // The row is hidden only when both the avatar and the title are empty; a title
                // with no avatar still shows the row.
                if (TextUtils.isEmpty(data.getAvatar()) && TextUtils.isEmpty(data.getLiveTitle()))
                {
                    viewUserBg.setVisibility(GONE);
                } else
                {
                    viewUserBg.setVisibility(VISIBLE);
                    // Loads with the application context, the launcher icon as placeholder and a
                    // radius of 12 on all corners.
                    Glide.with(NPlusApplicationLike.getContext()).load(data.getAvatar()).apply(GlideHelp.createOptions().setContext(NPlusApplicationLike.getContext())
                            .setPlaceholderRes(R.mipmap.ic_launcher_round)
                            .setRadius(12)
                            .setCornerType(GlideHelp.CornerType.ALL).getOptions()
                    ).into(myViewHolder.getImageView(R.ViewId.ivHeaderPic));
                    myViewHolder.setText(R.ViewId.tvTitle, data.getLiveTitle());
                }
                final ImageView ivLiveGif = myViewHolder.getImageView(R.ViewId.ivLiveGif);
                final TextView tvStatus = myViewHolder.getTextView(R.ViewId.tvStatus);
                // Posted so that it runs after layout, when tvStatus.getHeight() is measured;
                // before that it reads 0, hence the 17dp fallback. For status 2 the GIF is as wide
                // as the badge is tall, and the left padding equals that height so the text clears
                // it. For any other status the GIF is hidden, which also resets a recycled holder
                // that showed a live item before.
                tvStatus.post(new Runnable() {
                    @Override
                    public void run() {
                        if (data.getLiveStatus() == 2)
                        {
                            ivLiveGif.getLayoutParams().width = tvStatus.getHeight();
                            tvStatus.setPadding(tvStatus.getHeight() != 0 ? tvStatus.getHeight() : CommonUtil.dip2px(17f), CommonUtil.dip2px(2.0f), CommonUtil.dip2px(6.0f), CommonUtil.dip2px(2.0f));
                            ivLiveGif.setVisibility(VISIBLE);;
                            Glide.with(NPlusApplicationLike.getContext()).load(R.mipmap.home_live).into(ivLiveGif);
                        } else
                        {
                            tvStatus.setPadding(CommonUtil.dip2px(6.0f),  CommonUtil.dip2px(2.0f), CommonUtil.dip2px(6.0f), CommonUtil.dip2px(2.0f));
                            ivLiveGif.setVisibility(GONE);
                        }
                    }
                });
                // liveStatus 1 gets the not-started background, a white dot and the preview label.
                // 2 gets a translucent black background, an empty drawable and the heat figure
                // formatted from liveNum. 3 gets the ended background, a small play icon and the
                // replay label. Any other value gets the ended background and a white dot, but its
                // text is not set here, so it keeps whatever the holder last showed.
                Drawable backDrawable;
                Drawable textDrawable = null;
                if (data.getLiveStatus() == 1)
                {
                    backDrawable = getResources().getDrawable(R.drawable.shape_live_status_not_started);
                    textDrawable = getResources().getDrawable(R.drawable.shape_wihte_dot);
                    tvStatus.setText("预告");
                } else if (data.getLiveStatus() == 2)
                {
                    backDrawable = getResources().getDrawable(R.drawable.shape_black_alpha_70_round);
                    textDrawable = getResources().getDrawable(R.drawable.bg_empty);
                    tvStatus.setText("热度" + CommonUtil.getFormatterNumberLong(data.getLiveNum(), "万"));
                } else if (data.getLiveStatus() == 3)
                {
                    backDrawable = getResources().getDrawable(R.drawable.shape_live_status_end);
                    textDrawable = getResources().getDrawable(R.mipmap.icon_live_play_min);
                    tvStatus.setText("回放中");
                } else
                {
                    backDrawable = getResources().getDrawable(R.drawable.shape_live_status_end);
                    textDrawable = getResources().getDrawable(R.drawable.shape_wihte_dot);
                }
                if (backDrawable != null)
                {
                    tvStatus.setBackground(backDrawable);
                }
                if (textDrawable != null)
                {
                    // setCompoundDrawables draws with bounds already set on the drawable, unlike
                    // setCompoundDrawablesWithIntrinsicBounds, so the drawable goes through
                    // CommonUtil.getDrawable first.
                    Drawable statusDrawable = CommonUtil.getDrawable(textDrawable);
                    tvStatus.setCompoundDrawables(statusDrawable, null, null, null);
                }
            }
        };
        // Binds the cached list before the request, so the section has content while the network
        // call is in flight.
        customRecyclerview.setListAdapter(customArrayAdapter, homeLiveDataModels);
        // Must follow adapter creation, because the success callback calls
        // customArrayAdapter.setData.
        getLiveData();
        initListener();
    }

    private void initListener() {
        // After a successful response, homeLiveDataModels is the same list as the adapter's, so
        // idx picks the tapped row. The logged location is 1-based.
        customArrayAdapter.setOnItemClickListener(idx -> {
            if (homeLiveDataModels == null) return;
            HomeLiveDataModel model = homeLiveDataModels.get(idx);
            SchemeUtil.taobaoAuthorschemePage(context, model.getRouteUrl(), model.getLiveTitle(), model.getForceLogin(), model.getHandleType());
            new DotLog().setEventName("click_homepage_fenxiang_live")
                    .add("location", idx + 1)
                    .add("id", model.getId())
                    .add("anchor_id", model.getAnchorId())
                    .add("anchor_name", model.getNickname())
                    .add("title", model.getLiveTitle())
                    .commit();
        });
        // Its click body reads listDataHomeLive, so taps before the first successful response do
        // nothing.
        tvSeeMore.setOnClickListener(new HomeLiveModuleView$2(this));
    }

    /**
     * Independent of the live data and callable at any time after construction; the bottom panel
     * gets a rounded shape of radius 8 in getBottomColor.
     */
    public void setBgData(NavigationModuleSortModel data) {
        tvTitle.setText(data.getTitle());
        bgMainView.setBackgroundColor(ColorParse.parseColor(data.getBgColor()));
        bgView.setBackground(CommonUtil.getShapeDrawable(data.getBottomColor(), 8));
    }

    /**
     * Package-private so that HomeLiveModuleView$2 can read the index URL and login flags from it.
     */
    ListDataHomeLive<HomeLiveDataModel> listDataHomeLive;
    public  void getLiveData () {

        HttpHelp.getInstance().requestGet(Urls.GET_LIVE_INDEX, new JsonCallback<ResponseData<ListDataHomeLive<HomeLiveDataModel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListDataHomeLive<HomeLiveDataModel>>> response) {
                // A response with no data returns early, leaving the cached list on screen and
                // listDataHomeLive unchanged.
                if (response.body().getData() == null) return;
                customArrayAdapter.setData(response.body().getData().getList());
                homeLiveDataModels = response.body().getData().getList();
                listDataHomeLive = response.body().getData();
                // Visibility follows the new list, so an empty response hides the section even if
                // cached items were showing.
                bgMainView.setVisibility(homeLiveDataModels != null && homeLiveDataModels.size() > 0 ? VISIBLE : GONE);
                AccountUtil.getInstance().saveHomeLiveData(homeLiveDataModels);
            }

            @Override
            public void onError(Response<ResponseData<ListDataHomeLive<HomeLiveDataModel>>> response) {
                // On failure the section is hidden only when there is nothing to show; otherwise
                // the cached items stay visible.
                if ((homeLiveDataModels == null || homeLiveDataModels.size() < 1))
                {
                    bgMainView.setVisibility(GONE);
                }
            }
        });

    }
}
