/*
 * Shows a full-width drop-down list of categories under an anchor view and slides it in and out.
 * showPop toggles the window. When hidden, it slides the layout down from startY and shows the
 * window. When showing, it slides the layout back up, and showAnimator then dismisses the window
 * shortly after. Taps outside the window and taps on the background view both take the same
 * slide-up path; background taps are routed through NjiaAspectx's around advice. setData only
 * fills the list, and item selections go to the listener passed to the constructor.
 */
package com.brisalin.android.activity.home.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brisalin.android.R;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.activity.home.adapter.TabPopRecyclerAdapter;
import com.brisalin.android.model.CategoryModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabPopupWindow extends PopupWindow implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;
    private Context context;
    private CustomRecyclerView tabRecyclerView;
    private TabPopRecyclerAdapter adapter;
    private CustomArrayAdapter.OnItemClickListener listener;
    private View popBg;
    private LinearLayout popLayout;
    /**
     * Vertical offset that places the layout one screen height above its resting place. It stays 0
     * if the screen size cannot be read.
     */
    private int startY = 0;
    private Handler handler = new Handler();
    private TabPopupWindow tabPopupWindow;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TabPopupWindow.java", TabPopupWindow.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.view.TabPopupWindow",
                        "android.view.View", "v", "", "void"), 95);
    }

    public TabPopupWindow(Context context, CustomArrayAdapter.OnItemClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.home_tab_pop_layout, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        // ACTION_OUTSIDE is consumed here, so an outside touch runs the slide-up animation instead
        // of the popup's default dismissal.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    showAnimator(0, startY, 300);
                    return true;
                }
                return false;
            }
        });

        tabRecyclerView = contentView.findViewById(R.id.tab_recycler_view);
        popBg = contentView.findViewById(R.id.pop_bg);
        popLayout = contentView.findViewById(R.id.pop_layout);
        popBg.setOnClickListener(this);
        adapter = new TabPopRecyclerAdapter(context);
        adapter.setOnItemClickListener(listener);

        setAnimationStyle(R.style.AnimTopMiddle);
        Point point = CommonUtil.getScreenProperty(context);
        if (null != point) {
            startY = -point.y;
        }
        // Kept so that the delayed dismiss Runnable can reach this window.
        tabPopupWindow = this;
    }

    public void setData(List<CategoryModel> list) {
        tabRecyclerView.setListAdapter(adapter, list);
    }

    /**
     * selecterNo marks the selected item only when the popup opens; closing leaves the adapter
     * untouched.
     */
    public void showPop(int selecterNo, View v) {
        if (isShowing()) {
            showAnimator(0, startY, 300);
        } else {
            showAnimator(startY, 0, 150);
            showAsDropDown(v);
            adapter.setSelecter(selecterNo);

        }
    }

    static final void onClickBody(TabPopupWindow tabPopupWindow,
                                  View v, JoinPoint joinPoint) {
        // Only the background view is given this listener, and this check limits the slide-up to
        // taps on it.
        if (v.getId() == R.id.pop_bg) {
            tabPopupWindow.showAnimator(0, tabPopupWindow.startY, 300);
        }
    }

    @Override
    public void onClick(View v) {
        // Routes the click through NjiaAspectx's around advice
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The closure carries this popup, the view and the join point, in the order
            // TabPopupClickClosure.run reads them.
            aspectx.onClick(new TabPopupClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A startY of 0 means closing: the background is hidden and the window is dismissed duration -
     * 250 ms later, so a 300 ms slide-up dismisses after 50 ms. Any other startY means opening:
     * the background is shown and nothing is dismissed.
     */
    private void showAnimator(int startY, int endY, long duration) {
        if (startY == 0) {
            popBg.setVisibility(View.GONE);
        } else {
            popBg.setVisibility(View.VISIBLE);
        }
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator.ofFloat(popLayout, "translationY", startY, endY);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
        if (startY == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabPopupWindow.dismiss();
                }
            }, duration - 250);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
