/*
 * A header view for one home category tab, with an image banner above a grid of subcategories. The
 * three-argument constructor runs the two-argument one, which inflates the layout, creates the
 * grid adapter and attaches its click listener before the tab name and index are set; they are
 * only read later, at click time. setBannerData sizes the banner from the largest aspect ratio and
 * binds each page through BannerBindCallback, while BannerClickListener logs taps and opens the
 * page's link. setData fills the grid, and a grid tap logs an event and starts
 * TabSubClassifyActivity with the tapped item and its position.
 */
package com.brisalin.android.activity.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.utils.AccountLoginGuard;
import com.brisalin.android.activity.home.TabSubClassifyActivity;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.home.adapter.TabSubClassifyAdapter;
import com.brisalin.android.analytics.EventBuilder;
import com.brisalin.android.common.NplusConstant;
import com.brisalin.android.model.BannerModel;
import com.brisalin.android.model.TabDotMobel;
import com.brisalin.android.model.TabSubClassifyModel;
import com.brisalin.android.utils.ImageLoadOptions;
import com.brisalin.android.utils.CommonUtils2;
import com.brisalin.android.utils.alibc.AlibcNavigator;
import com.brisalin.android.view.CustomRecyclerView;
import com.brisalin.android.view.banner.Banner;
import com.brisalin.android.view.banner.callback.BannerHolderFactory;
import com.brisalin.android.view.banner.callback.BindViewCallBack;
import com.brisalin.android.view.banner.callback.OnClickBannerListener;

import java.util.List;

public class HomeTabHeadView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Banner banner;
    private Context context;
    /**
     * Zero-based tab index; it is set only by the three-argument constructor, so it stays 0 when
     * the two-argument one is used.
     */
    private int index;
    /**
     * Tab title, set only by the three-argument constructor, otherwise null.
     */
    private String name;
    /**
     * Runs after the superclass constructor, so getContext() is already set; if it is null, banner
     * sizing falls back to leaving sizes as they are.
     */
    Point screenProperty = CommonUtils2.getScreenSize(getContext());
    private CustomRecyclerView tab_classify_recy;
    private TabSubClassifyAdapter tabSubClassifyAdapter;


    /** Fills a banner page with its image, sized to the screen width. */
    class BannerBindCallback implements BindViewCallBack<View, BannerModel> {
        public static ChangeQuickRedirect changeQuickRedirect;

        BannerBindCallback() {
        }

        @Override
        public void bindView(View view, final BannerModel bannerModel, int i) {
            if (!PatchProxy.proxy(new Object[]{view, bannerModel, Integer.valueOf(i)}, this, changeQuickRedirect, false, 2247, new Class[]{View.class, BannerModel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                FrameLayout frameLayout = (FrameLayout) BannerHolderFactory.getLayout(view);
                // Clearing the holder first keeps a reused page from stacking an old image view
                // under the new one.
                frameLayout.removeAllViews();
                View inflate = LayoutInflater.from(HomeTabHeadView.this.getContext()).inflate(R.layout.view_home_category_banner, null);
                frameLayout.addView(inflate);
                final ImageView imageView = (ImageView) inflate.findViewById(R.id.banner_iv);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int width;
                int height;
                // Height is width times the model's aspect ratio, or 160/375 of the width when the
                // ratio is 0: 1080 wide with a ratio of 0.5 gives 540, and with a ratio of 0 gives
                // 172800 / 375 = 460.
                if (HomeTabHeadView.this.screenProperty != null) {
                    width = HomeTabHeadView.this.screenProperty.x;
                    if (bannerModel.getAspectRatio() != 0.0d) {
                        height = (int) (((double) width) * bannerModel.getAspectRatio());
                    } else {
                        height = (width * 160) / 375;
                    }
                } else {
                    // With no screen size both stay 0, so the layout sizes below are left
                    // untouched and ImageLoadOptions receives 0 by 0.
                    width = 0;
                    height = 0;
                }
                RequestOptions options = ImageLoadOptions.create(NPlusApplication.getInstance(), R.mipmap.img_banner_default, R.mipmap.img_banner_default, new int[]{width, height}, 0);
                if (width != 0) {
                    imageView.getLayoutParams().width = width;
                }
                if (height != 0) {
                    imageView.getLayoutParams().height = height;
                }
                // Loads into a SimpleTarget so the drawable is set by hand, and the target holds
                // imageView and bannerModel through the final locals.
                Glide.with(NPlusApplication.getInstance()).load(bannerModel.getPicUrl()).apply(options).into(new SimpleTarget<Drawable>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResourceReady(@NonNull Drawable drawable, Transition<? super Drawable> transition) {
                        if (!PatchProxy.proxy(new Object[]{drawable, transition}, this, changeQuickRedirect, false, 2248, new Class[]{Drawable.class, Transition.class}, Void.TYPE).isSupported) {
                            imageView.setImageDrawable(drawable);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        if (!PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 2249, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
                            // One retry straight into the ImageView with the same options; that
                            // second load does not return to this target, so it does not loop.
                            Glide.with(NPlusApplication.getInstance()).load(bannerModel.getPicUrl()).apply(options).into(imageView);
                        }
                    }
                });
            }
        }
    }

    class SubClassifyClickListener implements CustomArrayAdapter.OnItemClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        SubClassifyClickListener() {
        }

        @Override
        public void onItemClick(int i) {
            if (!PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 2245, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                // Event positions are one-based, from index + 1 and i + 1, and the title is read
                // from getAllData while the model below uses getItemData.
                new EventBuilder().event("click_homepage_classification_tab_category").put("tab_location", Integer.valueOf(HomeTabHeadView.this.index + 1)).put("tab_title", HomeTabHeadView.this.name).put("second_location", Integer.valueOf(i + 1)).put("second_title", ((TabSubClassifyModel) HomeTabHeadView.this.tabSubClassifyAdapter.getAllData().get(i)).getName()).send();
                TabSubClassifyModel tabSubClassifyModel = (TabSubClassifyModel) HomeTabHeadView.this.tabSubClassifyAdapter.getItemData(i);
                // Kept in a static field, so the last tapped subcategory name is visible app-wide
                // until the next tap.
                NplusConstant.MAIDIAN_SECOND_TITLE = tabSubClassifyModel.getName();
                Intent intent = new Intent(HomeTabHeadView.this.getContext(), TabSubClassifyActivity.class);
                TabDotMobel tabDotMobel = new TabDotMobel();
                tabDotMobel.setPostion(HomeTabHeadView.this.index + 1);
                tabDotMobel.setText(HomeTabHeadView.this.name);
                tabDotMobel.setTagPostion(i + 1);
                tabDotMobel.setTagText(tabSubClassifyModel.getName());
                // A new model with five fields copied from the tapped item is parcelled, not the
                // adapter's own object.
                TabSubClassifyModel tabSubClassifyModel2 = new TabSubClassifyModel();
                tabSubClassifyModel2.setFirstCategoryId(tabSubClassifyModel.getFirstCategoryId());
                tabSubClassifyModel2.setName(tabSubClassifyModel.getName());
                tabSubClassifyModel2.setPicUrl(tabSubClassifyModel.getPicUrl());
                tabSubClassifyModel2.setSecondCategoryId(tabSubClassifyModel.getSecondCategoryId());
                tabSubClassifyModel2.setSearchCondition(tabSubClassifyModel.getSearchCondition());
                Bundle bundle = new Bundle();
                bundle.putParcelable("TabSubClassifyModel", tabSubClassifyModel2);
                bundle.putParcelable("BUNDLE_DATA", tabDotMobel);
                intent.putExtras(bundle);
                // This extra is the zero-based position, while the TabDotMobel fields carry
                // one-based values.
                intent.putExtra("position", i);
                HomeTabHeadView.this.context.startActivity(intent);
            }
        }
    }

    class BannerClickListener implements OnClickBannerListener<FrameLayout, BannerModel> {
        public static ChangeQuickRedirect changeQuickRedirect;
        // Tab position and title as passed to setBannerData
        private final int index;
        private final String name;

        /**
         * The index arrives as setBannerData received it, with no + 1 added, unlike the grid
         * event, which adds 1 to its own index.
         */
        BannerClickListener(int index, String name) {
            this.index = index;
            this.name = name;
        }

        @Override
        public void onClickBanner(FrameLayout frameLayout, BannerModel bannerModel, int i) {
            if (!PatchProxy.proxy(new Object[]{frameLayout, bannerModel, Integer.valueOf(i)}, this, changeQuickRedirect, false, 2246, new Class[]{FrameLayout.class, BannerModel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                new EventBuilder().event("click_homepage_classification_tab_banner").put("tab_location", Integer.valueOf(index)).put("tab_title", name).put("url", bannerModel.getUrl()).put("banner_location", Integer.valueOf(i + 1)).put("banner_title", bannerModel.getTitle()).send();
                // A forceLogin of 1 opens the link only when checkLogin returns true; any other
                // value opens it with no check.
                if (bannerModel.getForceLogin() == 1) {
                    if (AccountLoginGuard.getInstance().checkLogin(MainActivity.getInstance())) {
                        AlibcNavigator.getInstance().open(MainActivity.getInstance(), bannerModel.getUrl(), bannerModel.getTitle(), null, "source=classifyBanner", bannerModel.getHandleType());
                    }
                } else {
                    AlibcNavigator.getInstance().open(MainActivity.getInstance(), bannerModel.getUrl(), bannerModel.getTitle(), null, "source=classifyBanner", bannerModel.getHandleType());
                }
            }
        }
    }

    private void initRecyclerView() {
    }

    private void initView(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 2241, new Class[]{Context.class}, Void.TYPE).isSupported) {
            // Inflating with this as root adds the layout's children straight into this
            // LinearLayout, so the findViewById calls below can find them.
            inflate(context, R.layout.layout_tab_home_head, this);
            this.tab_classify_recy = (CustomRecyclerView) findViewById(R.id.tab_classify_recy);
            this.banner = (Banner) findViewById(R.id.banner);
            this.banner.setViewIndex(1);
            this.tabSubClassifyAdapter = new TabSubClassifyAdapter(context);
            // Must follow the adapter's creation, since initListener sets the click listener on
            // tabSubClassifyAdapter.
            initListener();
        }
    }

    /**
     * name and index are assigned after initView has run; that is allowed only because they are
     * read on clicks, not during setup.
     */
    public HomeTabHeadView(Context context, String str, int i) {
        this(context, null);
        this.name = str;
        this.index = i;
    }

    public HomeTabHeadView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView(context);
    }

    public void initListener() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2242, new Class[0], Void.TYPE).isSupported) {
            this.tabSubClassifyAdapter.setOnItemClickListener(new SubClassifyClickListener());
        }
    }

    /**
     * Banner height comes from the largest aspect ratio in the list, so no page is cut short:
     * ratios 0.4 and 0.5 on a 1080-wide screen give 540. If every ratio is 0 the 160/375 fallback
     * applies, and a null screen size leaves the current height.
     */
    public void setBannerData(List<BannerModel> list, int i, String str) {
        if (PatchProxy.proxy(new Object[]{list, Integer.valueOf(i), str}, this, changeQuickRedirect, false, 2243, new Class[]{List.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (list != null && list.size() >= 1) {
            double d = 0.0d;
            for (BannerModel bannerModel : list) {
                // Using <= starting from 0 means negative ratios never replace the start value.
                if (d <= bannerModel.getAspectRatio()) {
                    d = bannerModel.getAspectRatio();
                }
            }
            ViewGroup.LayoutParams layoutParams = this.banner.getLayoutParams();
            if (this.screenProperty != null) {
                if (d != 0.0d) {
                    layoutParams.height = (int) (((double) this.screenProperty.x) * d);
                } else {
                    layoutParams.height = (this.screenProperty.x * 160) / 375;
                }
            }
            this.banner.setVisibility(VISIBLE);
            ((Banner) this.banner.createView(BannerHolderFactory.create()).bindView(new BannerBindCallback()).setOnClickBannerListener(new BannerClickListener(i, str))).execute(list);
        } else {
            // A null or empty list hides the banner instead of binding it.
            this.banner.setVisibility(GONE);
        }
    }

    public void setData(List<TabSubClassifyModel> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2244, new Class[]{List.class}, Void.TYPE).isSupported) {
            // An empty list hides the grid and the divider. A later non-empty list shows the grid
            // and the divider again.
            if (list == null || list.size() < 1) {
                this.tab_classify_recy.setVisibility(GONE);
                findViewById(R.id.line).setVisibility(GONE);
            } else {
                this.tab_classify_recy.setVisibility(VISIBLE);
                findViewById(R.id.line).setVisibility(VISIBLE);
            }
            // The adapter receives the list in both branches, including null or empty.
            this.tab_classify_recy.setListAdapter(this.tabSubClassifyAdapter, (List) list);
        }
    }
}
