/*
 * Shows a row of resource tiles taken from the first sub-module of a NavigationModuleSortModel,
 * over a background colour and image. The constructor works out the tile width from the screen
 * width, builds the adapter with an empty list and only then attaches the click listener, which
 * needs the adapter to exist. setData later swaps in the resource list, and the same list
 * reference is shared by the adapter and the click handler. A tap uses the tapped index to open
 * that item's URL through SchemeUtil and logs a DotLog event.
 */
package com.brisalin.android.activity.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.NavigationModuleModel;
import com.brisalin.android.model.NavigationModuleSortModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.view.MyViewHolder;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.model.ResourceModel;
import com.vellevan.base.utils.ColorParse;
import com.vellevan.imagloader.ImageLoaderManager;
import com.vellevan.imagloader.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * @layout R.layout.view_home_interests
 * */
public class HomeInterestsView extends FrameLayout{
    private Context context;
    private RelativeLayout viewInterestBg;
    private ImageView ivHomeInterestsBg;
    private CustomRecyclerView<CustomArrayAdapter<ResourceModel, MyViewHolder>> interestsRecyclerview;
    /**
     * Replaced by setData with the sub-module's resource list, which is the same reference handed
     * to the adapter, so click indexes match the bound rows.
     */
    private List<ResourceModel> resourceModels = new ArrayList<>();
    private CustomArrayAdapter<ResourceModel, MyViewHolder> customArrayAdapter;
    /**
     * Computed once in initView and read by every onBindView call, so later screen-size changes
     * are not picked up.
     */
    private int itemWidth;
    private float itemWidthAndHeightRatio = 0.75f;//宽高比，高度为宽度除以该值

    public HomeInterestsView(Context context) {
        this(context, null);
    }

    public HomeInterestsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        //计算每一个item的布局
        itemWidth = (CommonUtil.getScreenWidth() - CommonUtil.dip2px(39)) / 4;

        // Inflation must come before the findViewById calls below, which look up views inside the
        // inflated layout.
        inflate(context, R.layout.view_home_interests, this);
        viewInterestBg = findViewById(R.ViewId.viewInterestBg);
        ivHomeInterestsBg = findViewById(R.ViewId.ivHomeInterestsBg);
        interestsRecyclerview = findViewById(R.ViewId.interestsRecyclerview);

        //计算布局高度
        interestsRecyclerview.getLayoutParams().height = (int) (itemWidth / itemWidthAndHeightRatio);

        customArrayAdapter = new CustomArrayAdapter<ResourceModel, MyViewHolder>(R.layout.item_home_interests) {

            @Override
            public MyViewHolder createView(ViewGroup p) {
                return new MyViewHolder(p);
            }

            @Override
            public void onBindView(MyViewHolder myViewHolder, ResourceModel model, int position) {
                ImageView ivInterestsImage = myViewHolder.getImageView(R.ViewId.ivInterestsImage);
                // Inside this class, the unqualified LayoutParams means FrameLayout.LayoutParams,
                // so the cast requires the image's parent in item_home_interests to be a
                // FrameLayout.
                LayoutParams layoutParams = (LayoutParams) ivInterestsImage.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = (int) (itemWidth / itemWidthAndHeightRatio);
                // The same placeholder is shown while loading and when the load fails.
                ImageLoaderOptions options = ImageLoaderOptions.createImageOptions(ivInterestsImage, model.getPicUrl())
                        .placeholder(R.mipmap.image_placeholder)
                        .error(R.mipmap.image_placeholder)
                        .build();
                ImageLoaderManager.getInstance().show(context, options);
            }

        };
        // Starts empty; rows only appear once setData supplies a list.
        interestsRecyclerview.setListAdapter(customArrayAdapter, new ArrayList<>());

        // Must run after the adapter is assigned, because initListener registers on
        // customArrayAdapter.
        initListener();
    }

    private void initListener() {
        customArrayAdapter.setOnItemClickListener(idx -> {
            if (resourceModels == null) return;

            // idx is the adapter position, and it lines up with resourceModels only because
            // setData passes the same list to the adapter.
            ResourceModel model = resourceModels.get(idx);
            if (model == null) return;

            // The title argument is null here, while forceLogin and handleType come from the
            // model. The logged location is 1-based, so the first tile reports 1.
            SchemeUtil.taobaoAuthorschemePage(context, model.getUrl(), null, model.getForceLogin(), model.getHandleType());

            //点击_通用入口|需求入口
            new DotLog().setEventName("click_homepage_benefits")
                    .add("location", idx + 1)
                    .add("title", model.getTitle())
                    .commit();
        });
    }

    /**
     * Hides the whole view and returns early when there is no sub-module or the first one has no
     * resources. In that case the background colour and image are left as they were. Otherwise it
     * makes the view visible, binds the list and applies the background.
     */
    public void setData(NavigationModuleSortModel model) {
        List<NavigationModuleModel> subModuleList = model.getSubModuleList();
        if (subModuleList == null || subModuleList.size() < 1) {
            setVisibility(GONE);
            return;
        }

        // Only the first sub-module is used; any further entries are ignored.
        NavigationModuleModel navigationModuleModel = subModuleList.get(0);

        // Assigned before the empty check, so after an empty result the field holds that empty
        // list rather than the previous data.
        resourceModels = navigationModuleModel.getResourceList();

        if (resourceModels == null || resourceModels.size() <= 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        //设置数据
        customArrayAdapter.setData(resourceModels);

        //背景色
        viewInterestBg.setBackgroundColor(ColorParse.parseColor(model.getBgColor()));

        //背景图
        Glide.with(context).load(model.getBgPicUrl()).into(ivHomeInterestsBg);
    }


}
