/*
 * Shows a drop-down popup listing tags, sliding its panel in from above the screen and back out
 * before dismissing. The constructor inflates the layout, wires the adapter to the caller's item
 * listener and sets startY to minus the screen height. showPop then toggles: it either slides the
 * panel in and calls showAsDropDown, or slides it out through showAnimator, which posts the
 * dismiss. Taps outside the window and taps on the background view both lead to the same
 * slide-out; the latter goes through the NjiaAspectx click aspect via OnClickClosure and
 * onClickAroundBody.
 */
package com.brisalin.android.activity.find.view;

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
import com.brisalin.android.activity.find.adapter.PopuTagsAdapter;
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter;
import com.brisalin.android.model.TagsModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.view.recyclerview.CustomRecyclerView;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 标签弹出的popupwindow
 */
public class TagsPopupWindow extends PopupWindow implements View.OnClickListener {

    // onClick 的切点静态信息，供点击切面使用
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private Context context;
    private CustomRecyclerView tabRecyclerView;
    private PopuTagsAdapter adapter;
    private View popBg;
    private LinearLayout popLayout;
    /**
     * Off-screen start offset for the slide; it stays 0 if the screen size is unavailable, and
     * then showPop skips the slide-in.
     */
    private int startY = 0;
    /**
     * Bound to the Looper of the thread that builds the popup, which runs the delayed dismiss.
     */
    private Handler handler = new Handler();
    private CustomArrayAdapter.OnItemClickListener listener;
    /**
     * Reference to this popup, used by the delayed dismiss runnable.
     */
    private TagsPopupWindow tabPopupWindow;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TagsPopupWindow.java", TagsPopupWindow.class);
        // Describes onClick(View v) as a method-execution join point; it is built once, when the
        // static block runs at class load.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.view.TagsPopupWindow",
                        "android.view.View", "v", "", "void"), 91);
    }

    public TagsPopupWindow(Context context, CustomArrayAdapter.OnItemClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        initView();
    }


    private void initView() {
        View popView = LayoutInflater.from(context).inflate(R.layout.home_tab_pop_layout, null);
        setContentView(popView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // A tap outside the window slides the panel up and is consumed, so the dismiss
                // comes from showAnimator's delayed post rather than at once.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    showAnimator(0, startY, 300);
                    return true;
                }
                return false;
            }
        });
        tabRecyclerView = (CustomRecyclerView) popView.findViewById(R.id.tab_recycler_view);
        popBg = popView.findViewById(R.id.pop_bg);
        popLayout = (LinearLayout) popView.findViewById(R.id.pop_layout);

        // Only the background view gets this listener, so onClick receives just that view.
        popBg.setOnClickListener(this);

        adapter = new PopuTagsAdapter();
        // Item clicks in the tag list go to the listener passed to the constructor.
        adapter.setOnItemClickListener(listener);

        setAnimationStyle(R.style.AnimTopMiddle);

        Point screenProperty = CommonUtil.getScreenProperty(context);
        if (screenProperty != null) {
            startY = 0 - screenProperty.y;
        }
        tabPopupWindow = this;

    }

    public void setData(List<TagsModel> list) {
        // The typed list is passed as a raw List to match setListAdapter.
        tabRecyclerView.setListAdapter(adapter, (List) list);
    }


    static final void onClickAroundBody(TagsPopupWindow window, View v, JoinPoint joinPoint) {
        // Only pop_bg triggers the slide-out; the window is passed in because the method is
        // static.
        if (v.getId() == R.id.pop_bg) {
            window.showAnimator(0, window.startY, 300);
        }
    }

    // 点击经由 NjiaAspectx 切面处理后再执行 onClickAroundBody
    @Override
    public void onClick(View v) {
        try {
            // The join point bundles this popup and the clicked view, and the state order (popup,
            // view, join point) must match what OnClickClosure.run reads.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = {this, v, joinPoint};
            // Whether onClickAroundBody runs is left to the aspect's onClick, which receives the
            // closure linked to the join point.
            aspectx.onClick(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect leaves onClick unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    private void showAnimator(int from, int to, long duration) {
        // A from value of 0 means hiding: the background disappears at once and the panel moves up
        // to the given offset.
        if (from == 0) {
            popBg.setVisibility(View.GONE);
        } else {
            popBg.setVisibility(View.VISIBLE);
        }

        ObjectAnimator o = new ObjectAnimator();
        o = ObjectAnimator.ofFloat(popLayout, "translationY", from, to);
        o.setDuration(duration);
        o.start();

        // The dismiss is posted duration - 250 ms after the start, which is 50 ms for the 300 ms
        // hides used here.
        if (from == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabPopupWindow.dismiss();
                }
            }, duration - 250);
        }
    }

    public void showPop(View parent) {
        // A call while the popup is showing hides it instead, so showPop works as a toggle.
        if (isShowing()) {
            showAnimator(0, startY, 300);
        } else {
            if (startY != 0) {
                // Starts the 150 ms slide-in from startY, then the window is attached by
                // showAsDropDown.
                showAnimator(startY, 0, 150);
            } else {
                popBg.setVisibility(View.VISIBLE);
            }
            showAsDropDown(parent);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates without wrapping; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
