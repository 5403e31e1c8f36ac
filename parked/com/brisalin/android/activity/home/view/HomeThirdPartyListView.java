/*
 * Shows the home icon list in a recycler whose horizontal scroll moves a small indicator view by
 * changing its left margin. setData resets the scroll distance and the adapter before loading new
 * items, and sizes the indicator by item count. Item taps are limited to one per second. Items
 * whose title contains 飞猪 require login, and for handle type 1 an auth check, before a dialog
 * opens; all other items go to the registered OnPageClickListener.
 */
package com.brisalin.android.activity.home.view;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Point;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.manager.LoginManager;
import com.brisalin.android.activity.home.adapter.HomeThirdPartyListAdapter;
import com.brisalin.android.activity.home.listener.OnPageClickListener;
import com.brisalin.android.dialog.FlyPigWithoutCommissionDialog;
import com.brisalin.android.utils.AuthChecker;
import com.brisalin.android.utils.CommonUtils;
import com.brisalin.android.utils.ImageOptions;
import com.brisalin.android.model.PlatformModuleModel;
import com.brisalin.android.view.CustomRecyclerView;
import com.brisalin.android.view.ListRelativeLayoutView;

import java.util.List;

public class HomeThirdPartyListView extends ListRelativeLayoutView {
    private CustomRecyclerView recyclerView;
    private View scrollView;
    private HomeThirdPartyListAdapter adapter;
    /**
     * Sum of dx since the last setData, which resets it so the indicator offset starts from zero
     * for new data.
     */
    private int scrolledDistance = 0;

    private OnPageClickListener pageClickListener = null;
    /**
     * Time of the last accepted tap, used to drop taps that come less than 1000ms later.
     */
    private long lastClickTime;

    public HomeThirdPartyListView(Context context) {
        this(context, null);
    }

    public HomeThirdPartyListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<PlatformModuleModel> data) {
        scrolledDistance = 0;
        adapter.k();
        recyclerView.setAdapterData(adapter, data);

        // Ten or fewer items get a 32dp indicator; longer lists get a 16dp one.
        if(data.size() <= 10){
            scrollView.getLayoutParams().width = CommonUtils.dp2px(32.0F);
        }else{
            scrollView.getLayoutParams().width = CommonUtils.dp2px(16.0F);
        }
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.custom_recyclerview);
        scrollView = findViewById(R.id.srcoll_view);

        // Icons are square, with both sides taken from getIconHeight.
        adapter = new HomeThirdPartyListAdapter(context, ImageOptions.create(context,
                R.mipmap.icon_index_default, R.mipmap.icon_index_default,
                new int[]{getIconHeight(), getIconHeight()}, 0));
    }

    @Override
    public void bindListeners() {
        // Uses the adapter and recycler set in initViews, so it depends on initViews having run
        // first.
        adapter.setOnItemClickListener(new ItemClickListener());
        recyclerView.recyclerView.addOnScrollListener(new ScrollListener());
    }

    @Override
    public int getContentView() {
        return R.layout.view_home_third_party_list;
    }

    /**
     * 图标边长：屏幕宽度的 11.2%
     */
    private int getIconHeight() {
        Point point = CommonUtils.getScreenSize(context);
        // For a 1080px-wide screen this gives (int) 120.96 = 120px; with no screen size, it is 0.
        return (int) (point != null ? point.x * 0.112f : 0);
    }

    private void showFlyPigDialog(PlatformModuleModel channelModel) {
        FlyPigWithoutCommissionDialog dialog = FlyPigWithoutCommissionDialog.newInstance(channelModel.getUrl());
        FragmentTransaction transaction = ((Activity) context).getFragmentManager().beginTransaction();
        transaction.add(dialog, "flyPigWithoutCommissionDialog");
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where commit would throw.
        transaction.commitAllowingStateLoss();
    }

    class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            scrolledDistance += dx;
            // The margin is 16dp times the accumulated dx divided by adapter.p(), so the indicator
            // moves in step with the list's total scroll.
            setSrcollViewMargin((int) (CommonUtils.dp2px(16.0F) * (scrolledDistance / adapter.p())));
        }
    }

    private void setSrcollViewMargin(int leftMargin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        scrollView.setLayoutParams(layoutParams);
    }

    class ItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            long curClickTime = System.currentTimeMillis();
            // A tap at 1500ms after an accepted tap at 1000ms is dropped, and lastClickTime stays
            // at 1000.
            if ((curClickTime - lastClickTime) < 1000) {
                return;
            }
            lastClickTime = curClickTime;

            final PlatformModuleModel data = adapter.getItem(position);

            // Matching is by substring in the title, not by any id.
            if (data.getTitle().contains("飞猪")) {
                // A failed login check ends the tap without opening anything.
                if (!LoginManager.getInstance().checkLogin((Activity) context)) {
                    return;
                }

                Activity activity = (Activity) context;
                // Handle type 1 needs checkAuth(activity, true) to return true; any other type
                // shows the dialog right away.
                if (data.getHandleType() == 1) {
                    if (AuthChecker.getInstance().checkAuth(activity, true)) {
                        showFlyPigDialog(data);
                    }
                } else {
                    showFlyPigDialog(data);
                }
            } else {
                // Taps are dropped when no listener is set; HomeHeadView's listener logs and opens
                // the link.
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(position, data);
                }
            }


        }
    }

    public void setPageClickListener(OnPageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }
}
