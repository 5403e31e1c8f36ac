/*
 * Hosts the refuel screen, where two bottom tabs switch between a discounts fragment and an order
 * fragment. The title bar shows either an address button or a common-problem link, depending on
 * the tab. initView wires the tabs, picks the start tab from the launch uri's tabIndex and shows
 * it. showFragment creates or finds both fragments by tag, hides them and shows the chosen one.
 * LiveEventBus location events set the address text and city and decide whether the address can be
 * tapped. Title clicks pass through the click aspect before onClickAroundBody handles them.
 */
package com.brisalin.android.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.home.fragment.RefuelDiscountsFragment;
import com.brisalin.android.activity.home.oil.OilOrderFragment;
import com.brisalin.android.activity.webview.RefuelWebViewActivity;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.OilCouponModel;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.utils.LocationUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RefuelActivity extends BaseLightStyleActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    TextView tvTitleRight;
    private TextView tvRefuelAddress;

    /**
     * A tab's position in this array is its index into refuelList, refuelFragmentTag and
     * refuelFragmentList.
     */
    private int[] refuelIds = {R.id.tv_discounts, R.id.tv_order};
    private List<TextView> refuelList = new ArrayList<>();
    private List<Fragment> refuelFragmentList = new ArrayList<>();
    /**
     * The tags let showFragment find fragments the fragment manager already holds, such as those
     * restored after the activity is recreated.
     */
    private static final String refuelFragmentTag[] = {"Refuel_Fragment", "Refuel_Fragment2"};
    /**
     * Tab shown last; showFragment compares against it to decide on the fade transition.
     */
    private int index;
    /**
     * Request code for the address search started from the address button.
     */
    private int LOCATION_CHOOSE_RESULT = 124;

    /**
     * Becomes true only after a REFUEL_EVENBUS_LOCATION event with text and goes false on a
     * location error; the address button opens the search only while it is true.
     */
    private boolean location;
    private String city;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RefuelActivity.java", RefuelActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.RefuelActivity",
                        "android.view.View", "view", "", "void"), 217);
    }

    public static void startActivity(Context activity) {
        Intent intent = new Intent(activity, RefuelActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void init() {
        // Closes a RefuelWebViewActivity still held in its static field before this screen is
        // built.
        if (RefuelWebViewActivity.mActivity != null)
            RefuelWebViewActivity.mActivity.finish();
    }

    @Override
    public void initView() {
        StateBarUtils.statusBarLightMode(RefuelActivity.this);

        TextView tvTitleMiddle = findViewById(R.id.title_middle_text);
        tvTitleRight = findViewById(R.id.title_right_text);
        tvRefuelAddress = findViewById(R.id.tvRefuelAddress);
        tvTitleMiddle.setText(getString(R.string.title_refuel));
        tvTitleRight.setText(getString(R.string.label_common_problem));
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_text_leve_2));
        // Each tab gets its own listener bound to its position, and refuelList keeps the order of
        // refuelIds.
        for (int i = 0; i < refuelIds.length; i++) {
            TextView textView = findViewById(refuelIds[i]);
            textView.setOnClickListener(new RefuelActivity$TabClickListener(this, i));
            refuelList.add(textView);
        }
        Uri data = getIntent().getData();
        String tabIndex = data != null ? data.getQueryParameter("tabIndex") : null;
        // Only a tabIndex of "1" opens the orders tab; a missing uri, a missing parameter or any
        // other value opens tab 0.
        if (!TextUtils.isEmpty(tabIndex) && tabIndex.equals("1")) {
            showFragment(1);
        } else {
            showFragment(0);
        }
        getConfig();
    }


    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.title_back_btn).setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvRefuelAddress.setOnClickListener(this);


        // A location error makes the address untappable and shows the event's text in its place.
        LiveEventBus.get("REFUEL_EVENBUS_LOCATION_ERR", String.class).observe(this, (city) -> {
            location = false;
            tvRefuelAddress.setText(city);
        });
        // The event value is "city::address".
        LiveEventBus.get("REFUEL_EVENBUS_LOCATION", String.class).observe(this, (city) -> {
            if (!TextUtils.isEmpty(city)) {
                // With "CityA::Road 1", city becomes CityA and the button shows Road 1.
                String[] split = city.split("::");
                this.city = split[0];
                tvRefuelAddress.setText(split[1]);
                location = true;
            }

        });

        LiveEventBus.get("live_click_oil_coupon", OilCouponModel.class).observe(this, couponModel -> {

            // Any coupon event switches to the discounts tab; the coupon itself is not read here.
            showFragment(0);
        });
    }


    private void getConfig() {
    }


    /**
     * Resets every tab to the default colour and icon, then marks the chosen tab with the pressed
     * colour and icon; index must be a valid position in refuelList.
     */
    final void showFragment(int index) {
        for (int i = 0; i < refuelList.size(); i++) {
            refuelList.get(i).setTextColor(ContextCompat.getColor(this, R.color.color_assist_999999));
            // Tab 0 uses the index icon and every other tab uses the me icon.
            if (i == 0) {
                Drawable flow_r_icon = getResources().getDrawable(R.mipmap.gas_icon_index_default);
                refuelList.get(i).setCompoundDrawablesWithIntrinsicBounds(null, flow_r_icon, null, null);
            } else {
                Drawable flow_r_icon = getResources().getDrawable(R.mipmap.gas_icon_me_default);
                refuelList.get(i).setCompoundDrawablesWithIntrinsicBounds(null, flow_r_icon, null, null);
            }
        }
        refuelList.get(index).setTextColor(ContextCompat.getColor(this, R.color.color_assist_FF2626));
        if (index == 0) {
            Drawable drawableArrowDown = getResources().getDrawable(R.mipmap.gas_icon_index_pressed);
            refuelList.get(index).setCompoundDrawablesWithIntrinsicBounds(null, drawableArrowDown, null, null);
        } else if (index == 1) {
            Drawable drawableArrowDown = getResources().getDrawable(R.mipmap.gas_icon_me_pressed);
            refuelList.get(index).setCompoundDrawablesWithIntrinsicBounds(null, drawableArrowDown, null, null);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both fragments are ensured on each call, so the first call adds them and later calls
        // only find them.
        newInstance(fragmentManager, transaction, refuelFragmentTag[0], RefuelDiscountsFragment.class);
        newInstance(fragmentManager, transaction, refuelFragmentTag[1], OilOrderFragment.class);

        // Hiding every fragment before showing one leaves only the chosen fragment visible.
        for (Fragment fragment : refuelFragmentList) {
            transaction.hide(fragment);
        }
        // If neither fragment could be created, nothing is shown and the transaction is never
        // committed.
        if (refuelFragmentList.size() < 1)
            return;
        // The list fills in the order of the newInstance calls, so its positions line up with the
        // tabs when both fragments exist.
        transaction.show(refuelFragmentList.get(index));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The fade applies only on API 24 and up, and only when the tab actually changes;
            // reselecting the current tab switches without animation.
            if (index != this.index) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state is
        // saved, though such a change is not kept in that saved state.
        transaction.commitAllowingStateLoss();
        // Recorded after the commit so the next call can tell whether the tab changed.
        this.index = index;
        // The orders tab shows the common-problem link; the discounts tab shows the address
        // button.
        if (index != 0) {
            tvRefuelAddress.setVisibility(View.GONE);

            tvTitleRight.setVisibility(View.VISIBLE);
        } else {
            tvRefuelAddress.setVisibility(View.VISIBLE);

            tvTitleRight.setVisibility(View.GONE);
        }
    }

    /**
     * Adds a new fragment of cls under tag when the manager has none, otherwise records the
     * existing one. The contains check keeps refuelFragmentList free of duplicates across calls.
     */
    private void newInstance(FragmentManager fragmentManager, FragmentTransaction transaction, String tag, Class<?> cls) {
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        if (existing == null) {
            try {
                // cls needs a public no-argument constructor; a failure is only printed, which
                // leaves that tab without a fragment.
                Fragment fragment = (Fragment) cls.newInstance();
                transaction.add(R.id.refuel_content_frame, fragment, tag);
                refuelFragmentList.add(fragment);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (!refuelFragmentList.contains(existing)) {
            refuelFragmentList.add(existing);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates when the screen is destroyed.
        LocationUtil.getInstance().stopLocation();
    }

    /**
     * The base-class handler runs first for every click; the switch then handles back, the
     * common-problem link and the address button.
     */
    static final void onClickAroundBody(RefuelActivity activity, View v, JoinPoint joinPoint) {
        activity.superOnClick(v);
        switch (v.getId()) {
            case R.id.title_back_btn:
                activity.finish();
                break;
            case R.id.title_right_text:
                SchemeUtil.schemePage(activity, "https://m.app.example/better-m/oil/QA/index.html");
                break;
            case R.id.tvRefuelAddress:
                // Until a location event has set location, tapping the address does nothing.
                if (activity.location) {

                    Intent intent = new Intent(activity, RefuelSearchActivity.class);
                    // The search screen gets the city taken from the last location event.
                    intent.putExtra("BUNDLE_CITY", activity.city);
                    activity.startActivityForResult(intent, activity.LOCATION_CHOOSE_RESULT);
                    // The event is logged only after the search screen has been started.
                    new DotLog().setEventName("click_refueling_activity_page")
                            .add("operation", "\u641c\u7d22\u5730\u5740")
                            .commit();

                }

                break;


        }
    }

    // The click is handed to the click aspect, which runs onClickAroundBody through the closure.
    @Override
    public void onClick(View v) {
        try {
            // The join point takes the activity as both this and target and the view as its one
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspectx.onClick(new RefuelActivity$OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_refuel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked throwable leave onClick without a throws clause.
        throw (T) thrown;
    }

    // Lets the static click body reach the superclass handler.
    private void superOnClick(View view) {
        super.onClick(view);
    }
}
