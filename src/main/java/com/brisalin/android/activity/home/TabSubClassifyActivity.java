/*
 * Shows one sub-classification's goods under a title bar with a search icon. init reads the
 * TabSubClassifyModel and tab tracking data from the intent extras, keeps the title and search
 * conditions, and adds a GoodsListFragment to fl_parent. initView then puts that title in the bar,
 * so init has to run first. A click goes from onClick to NjiaAspectx through
 * TabSubClassifyActivity$AjcClosure1, whose run calls onClick_aroundBody0. That body runs the base
 * handler and then opens the search-history route for the search icon.
 */
package com.brisalin.android.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.NewBaseListActivity;
import com.brisalin.android.activity.home.fragment.GoodsListFragment;
import com.brisalin.android.model.TabDotMobel;
import com.brisalin.android.model.TabSubClassifyModel;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabSubClassifyActivity extends NewBaseListActivity{

    /**
     * Set once by ajc$preClinit in the static initializer, before any click builds a join point
     * from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private ImageView iv_search;
    public Map searchCondition;
    FragmentManager fragmentManager;
    private TextView title_middle_text;

    TabSubClassifyModel tabSubClassifyModel = null;
    String title;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TabSubClassifyActivity.java", TabSubClassifyActivity.class);
        // Describes the public onClick(View) of this class; each join point made in onClick
        // carries this signature to the aspect.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.home.TabSubClassifyActivity", "android.view.View", "view", "", "void"), 70);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_tab_sub_classify;
    }

    @Override
    public void init() {
        Bundle  bundle = getIntent().getExtras();
        // The extras must hold the "TabSubClassifyModel" parcelable, because the title, search
        // conditions and fragment all come from it.
        tabSubClassifyModel = bundle.getParcelable("TabSubClassifyModel");
        // Passed on unchanged; the fragment uses it only to log goods clicks.
        TabDotMobel tabDotMobel = bundle.getParcelable("BUNDLE_DATA");
        title = tabSubClassifyModel.getName();
        searchCondition = tabSubClassifyModel.getSearchCondition();
        fragmentManager = getSupportFragmentManager();
        // The fragment gets a fixed type label and the "position" extra as its tab index, with 0
        // when that extra is absent. commitAllowingStateLoss lets the add go through even after
        // state has been saved.
        fragmentManager.beginTransaction().add(R.id.fl_parent, GoodsListFragment.getInstance(tabSubClassifyModel, tabDotMobel,"推荐",getIntent().getIntExtra("position",0))).commitAllowingStateLoss();
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        iv_search = findViewById(R.id.iv_search);
        title_middle_text = findViewById(R.id.title_middle_text);
        // The activity is the listener, so a tap on the icon enters onClick below.
        iv_search.setOnClickListener(this);
        iv_search.setVisibility(View.VISIBLE);
        title_middle_text.setText(title);
    }

    static final void onClick_aroundBody0(TabSubClassifyActivity activity, View view, JoinPoint joinPoint) {
        // The base handler runs for every view first; only iv_search then leads to navigation.
        activity.super$onClick(view);
        switch (view.getId()) {
            case R.id.iv_search:
                ARouter.getInstance().build("/search/main/SearchHistoryActivity")
                        .navigation();
                break;
        }
    }

    // the click body runs through the NjiaAspectx around advice
    @Override
    public void onClick(View view) {
        try {
            // Packs this, the view and a new join point into the closure, so the aspect can reach
            // the body through the closure's run.
            NjiaAspectx.aspectOf().onClick(new TabSubClassifyActivity$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow$ rethrows any Throwable unchecked through a generic cast, so onClick needs
            // no throws clause; the throw statement is never reached.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static body cannot use super, so it reaches the superclass onClick through this instance
     * method.
     */
    private void super$onClick(View view) {
        super.onClick(view);
    }

}
