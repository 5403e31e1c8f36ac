package com.brisalin.android.activity;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.dialogView;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.ai_chat_2.presentation.page.AiChat2Fragment;
import com.brisalin.android.activity.home.fragment.HomeFragment;
import com.brisalin.android.activity.home.fragment.LotteryFragment;
import com.brisalin.android.activity.time_limited_low_price.TimeLimitedLowPriceFragment;
import com.brisalin.android.activity.update.GlobalUpgradeDialog;
import com.brisalin.android.utils.ConfigUtil;
import com.vellevan.base.login_intercept.LoginExcessiveUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.FirstEnterDialogModel;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

/** The splash moving on to the main window, its bottom tabs, the forced upgrade, the 天天乐 tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void start() {
        AppSteps.start();
    }

    /** The main window, as the launcher's next screens open it. */
    private static MainActivity main() {
        // not the first launch: the AI tab's new-user guide (AiChatJobsTest) has had its turn and plays no more
        MMKVUtil.INSTANCE.getMmkv().encode("ai_guide_first_launch_consumed", true);
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        return next(MainActivity.class);
    }

    private static Activity splash(String picUrl) {
        FirstEnterDialogModel ad = new FirstEnterDialogModel();
        ad.setPicUrl(picUrl);
        LoadingActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), ad);
        return next(LoadingActivity.class);
    }

    /** A splash ad whose picture shows counts down, then the main window opens. */
    @Test
    public void splashCountsDownToMain() {
        Activity loading = splash(server().baseUrl() + "/img/splash.png");
        // The picture comes in real time; the splash gives up after 2 s of the looper's clock, which await() runs fast.
        ImageView ad = loading.findViewById(R.id.iv_advertise);
        for (long end = System.currentTimeMillis() + 20_000; ad.getDrawable() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        awaitText(loading, "跳过广告");
        // the guide to the ad's target plays its animation beside the countdown
        ImageView guide = loading.findViewById(R.id.ivToAppGuide);
        await(() -> guide.getDrawable() != null);
        started(MainActivity.class.getName());
    }

    /** An ad whose picture doesn't load leaves at once. */
    @Test
    public void splashWithoutPictureGoesStraightToMain() {
        Activity loading = splash(server().baseUrl() + "/img-missing.png");
        started(MainActivity.class.getName());
        assertNull(text(loading, "跳过广告"));
    }

    /** A tab tap shows its page. */
    @Test
    public void tabShowsItsPage() {
        tap(R.id.layoutHairRing);
        await(() -> shown() instanceof TimeLimitedLowPriceFragment);
    }

    /** A signed-in user's AI tab, tapped from another tab, shows the assistant again. */
    @Test
    public void aiTabShowsAssistant() {
        AppSteps.login();
        await(() -> ConfigUtil.getInstance().getAppConfigInfo().isAiAssistantWhiteListUser());
        tap(R.id.layoutChoice);
        await(() -> page(HomeFragment.class) != null && page(AiChat2Fragment.class) == null);
        tap(R.id.layoutAiChat);
        await(() -> page(AiChat2Fragment.class) != null && page(HomeFragment.class) == null);
    }

    /** Signed in while the main window runs, the 天天乐 tab opens and loads its page. */
    @Test
    public void lotteryTabAfterSigningIn() {
        main = main();
        AppSteps.login();
        tap(R.id.layoutTTL);
        await(() -> page(LotteryFragment.class) != null && page(LotteryFragment.class).getAgentWebView() != null);
        String url = shadowOf(page(LotteryFragment.class).getAgentWebView()).getLastLoadedUrl();
        assertEquals("lottery_tab", Uri.parse(url).getQueryParameter("sourceType"));
    }

    /** The lottery tab asks a logged-out user to log in first and stays on the current page. */
    @Test
    public void lotteryTabNeedsLogin() {
        main = main();
        Fragment before = shown();
        tap(R.id.layoutTTL);
        started(LoginExcessiveUtil.class.getName());
        assertEquals(before, shown());
    }

    /**
     * A server that no longer serves this version answers 40030; the app opens its upgrade dialog with the message.
     * Updating asks for storage first: a note, then the system's request; then the package the app's config names
     * downloads and goes to the system's installer.
     */
    @Test
    public void tooOldVersionOpensUpgradeDialog() {
        String minimum = server().minimumVersion;
        // an earlier start, while this version was still served, kept the config with the package's address
        main();
        await(() -> ConfigUtil.getInstance().getAppConfigInfo().getUpdateUrl() != null);
        server().minimumVersion = "7.0.0";
        try {
            main();
            Activity dialog = next(GlobalUpgradeDialog.class);
            awaitText(dialog, "升级到7.0.0");
            // Robolectric binds no service by itself: the permission library's bridge answers as the system binds it
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class), Robolectric.setupService(BridgeService.class).onBind(null));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppSteps.touch(dialog.findViewById(R.id.tvUpdate));
            dialogView((FragmentActivity) dialog, R.id.tvToPermission).performClick();
            // the system asks the user for storage, who allows it
            Activity ask = Robolectric.buildActivity(BridgeActivity.class, started(BridgeActivity.class.getName())).setup().get();
            String[] storage = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
            assertTrue(Arrays.asList(storage).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
            shadowOf(app).grantPermissions(storage);
            ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            assertEquals("GET", sent("apk/brisalin.apk").method);
            Intent install = started(i -> "application/vnd.android.package-archive".equals(i.getType()));
            assertEquals(Intent.ACTION_VIEW, install.getAction());
        } finally {
            server().minimumVersion = minimum;
        }
    }

    /** A user who closes the storage note can tap update again and is asked again. */
    @Test
    public void upgradeAsksAgainAfterStorageRefused() {
        String minimum = server().minimumVersion;
        main();
        await(() -> ConfigUtil.getInstance().getAppConfigInfo().getUpdateUrl() != null);
        server().minimumVersion = "7.0.0";
        try {
            main();
            Activity dialog = next(GlobalUpgradeDialog.class);
            awaitText(dialog, "升级到7.0.0");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppSteps.touch(dialog.findViewById(R.id.tvUpdate));
            dialogView((FragmentActivity) dialog, R.id.ivExit).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppSteps.touch(dialog.findViewById(R.id.tvUpdate));
            dialogView((FragmentActivity) dialog, R.id.tvToPermission);
        } finally {
            server().minimumVersion = minimum;
        }
    }

    /** Touches a tab of the main window at its place, a while after it opened (the bar drops taps within 200 ms of the last). */
    private void tap(int tab) {
        if (main == null) main = main();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSteps.touch(main.findViewById(tab));
    }

    /** The tab page of this type if it shows (the main window keeps the next tab's page loaded beneath). */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content && type.isInstance(f) && f.isVisible()) return type.cast(f);
        }
        return null;
    }

    private Fragment shown() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content && f.isVisible()) return f;
        }
        return null;
    }
}
