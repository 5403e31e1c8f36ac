package com.brisalin.android.activity.home.view.new_module;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.AppSteps;
import com.brisalin.android.model.HomeAdModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home ad slot's rotating banner (Banner stand-in) with the app's BannerImageLoader. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdViewTest {

    private static ViewPager pager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager p = pager(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /** The banner has the app's loader draw every page's picture. */
    @Test
    public void loaderDrawsEveryPage() {
        AppSteps.start();
        String base = AppSteps.server().baseUrl();
        HomeAdModel ad = new Gson().fromJson("{banner:[{picUrl:'" + base + "/img/ad1.png'},{picUrl:'" + base + "/img/ad2.png'}]}", HomeAdModel.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeAdView view = new HomeAdView(host);
        host.setContentView(view);
        view.setData(ad);
        ViewPager pager = pager(view);
        // Each shown page (the one in view and its neighbours, so both pictures) ends up with its loaded picture.
        AppSteps.await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                Drawable d = ((ImageView) pager.getChildAt(i)).getDrawable();
                if (d == null || d.getIntrinsicWidth() != pager.getWidth()) return false;
            }
            return pager.getChildCount() == 3;
        });
    }
}
