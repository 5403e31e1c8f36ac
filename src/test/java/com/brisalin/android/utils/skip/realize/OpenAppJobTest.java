/*
 * Robolectric tests that pass app scheme links to SchemeUtil.schemePage from a plain caller
 * activity and check what follows. An openApp link's directUrl starts a VIEW intent for that
 * address when the shadow package manager has an app for it, and starts no VIEW intent when it has
 * none. A taobao alibc link of type 4 sends the page to the tpwd endpoint and shows the returned
 * text in the CopyTKLDialog.
 */
package com.brisalin.android.utils.skip.realize;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.utils.SchemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An "open app" link hands its direct address to the installed app that handles it (web addresses: SchemeUtilTest); a Taobao password link. */
@RunWith(RobolectricTestRunner.class)
public class OpenAppJobTest {
    private Activity caller;

    @Before
    public void start() {
        AppSteps.start();
        // A fresh, set-up activity serves as the context for every link, so its fragment manager
        // hosts the Taobao dialog.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void directUrlOpensItsApp() {
        String target = "tbopen://m.shop.example/item?id=3001";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.shopapp";
        app.activityInfo.name = "com.example.shopapp.Main";
        // Registers an app for exactly this VIEW intent; without it the link resolves to nothing,
        // as in unknownAppOpensNothing.
        shadowOf(caller.getPackageManager()).addResolveInfoForIntent(view, app);
        SchemeUtil.schemePage(caller, "nplus://nativePage/openApp?directUrl=" + target);
        assertEquals(target, started(Intent.ACTION_VIEW).getDataString());
    }

    /** A Taobao link of type 4 shows the password the server makes for the page, to copy into Taobao. */
    @Test
    public void taobaoLinkShowsItsPassword() {
        String page = "https://item.taobao.com/item.htm?id=6001003";
        SchemeUtil.schemePage(caller, "sdk://taobao/alibc?drType=4&urlPath=" + Uri.encode(page));
        // The tkl parameter must equal the plain page address, so the encoding added to urlPath is
        // undone before sending.
        assertEquals(page, sent("util/convert/tpwd").param("tkl", ""));
        // The dialog fragment is added after the server replies, and its Dialog is created later
        // still, hence two waits before reading its view.
        await(() -> caller.getFragmentManager().findFragmentByTag("CopyTKLDialog") != null);
        DialogFragment dialog = (DialogFragment) caller.getFragmentManager().findFragmentByTag("CopyTKLDialog");
        await(() -> dialog.getDialog() != null);
        awaitText(dialog.getDialog().findViewById(R.id.dialog_tkt_tv), "速联 65W 氮化镓快充充电器");
    }

    /** An address that no installed app handles opens nothing. */
    @Test
    public void unknownAppOpensNothing() {
        SchemeUtil.schemePage(caller, "nplus://nativePage/openApp?directUrl=unknownapp://x/1");
        // Runs pending main-looper work so any start the link posts is recorded first.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every recorded start; the test passes when none is a VIEW intent, including when
        // nothing started.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_VIEW, i.getAction());
        }
    }
}
