package com.vellevan.promotion.home.fragment;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.message.NewsActivity;
import com.vellevan.promotion.home.view.slide.RotateActivityView;
import com.vellevan.promotion.model.PromotionBannerModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/** The brand promotion page (its module's shell only hosts it; no app screen opens it), and its message icon. */
@RunWith(RobolectricTestRunner.class)
public class PromotionFragmentTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** The page loads its blocks, then one tab per platform; a platform tab shows that platform's goods, the bar opens its event page. */
    @Test
    public void pageShowsPlatformTabsWithTheirGoods() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PromotionFragment page = new PromotionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        sent("promotion/index");
        sent("promotion/shopType/list");
        awaitText(host.findViewById(R.id.tabLayout), "拼多多");
        click(awaitText(host.findViewById(R.id.tabLayout), "京东"));
        assertEquals(1, ((ViewPager) host.findViewById(R.id.viewPager)).getCurrentItem());
        awaitText(page.getTabMobels().get(1).getFragment().requireView(), "棉之初 纯棉柔巾");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.findViewById(R.id.imBar).performClick();
        started(i -> String.valueOf(i.getExtras()).contains("/h5/pbar"));
    }

    /** Hot events that come with an empty list show no slides, and the page stays up. */
    @Test
    public void emptyHotEventsShowNoSlides() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PromotionFragment()).commitNow();
        RotateActivityView hotEvents = host.findViewById(R.id.rotateActivityView);
        await(() -> hotEvents.getBinding().slideView.getChildCount() > 0);
        PromotionBannerModel banner = new PromotionBannerModel();
        banner.resourceList = new ArrayList<>();
        hotEvents.setData(banner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, hotEvents.getBinding().slideView.getChildCount());
    }

    /** Signed in, the page's message icon opens the message home by the link the page sends. */
    @Test
    public void messageIconOpensMessageHome() {
        login();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PromotionFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.findViewById(R.id.ivNewsIcon).performClick();
        awaitText(next(NewsActivity.class), "佣金通知");
    }
}
