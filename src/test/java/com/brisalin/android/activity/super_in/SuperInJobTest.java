/*
 * Tests of the add-shop screens. The Taobao add screen, opened by open() and driven by search(),
 * searches shops by name and adds one after a confirm dialog. It also refuses a blank name without
 * sending a search. A scheme link opens the DZDP shop web page, whose chrome client is probed for
 * geolocation prompts from its own and a foreign origin.
 */
package com.brisalin.android.activity.super_in;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.seen;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.toasted;
import static com.brisalin.android.AppSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.utils.SchemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The super entrance: find a Taobao shop by name and add it to my recommended shops. */
@RunWith(RobolectricTestRunner.class)
public class SuperInJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    @Test
    public void addFoundShopToMyRecommends() {
        login();
        Activity add = open();
        // "数码" matches both shops. Only the 声悦 row is added, so the request must carry its URL.
        search(add, "数码");
        View row = awaitText(add, "声悦数码旗舰店");
        awaitText(add, "鲜果园数码配件店");
        while (row.findViewById(R.id.tvAdd) == null) row = (View) row.getParent();
        row.findViewById(R.id.tvAdd).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("https://shop.example/s/1001", sent("recommend/shop/edit").param("url", ""));
        // The screen finishes after the edit request, and only then is the success toast checked.
        AppSteps.await(add::isFinishing);
        assertTrue(toasted("添加成功"));
    }

    /** A blank name is refused on the screen and nothing is searched. */
    @Test
    public void blankNameNotSearched() {
        // No login here; only the check on the screen matters.
        Activity add = open();
        // Idling first lets any request the screen makes while opening fall before the mark, so
        // seen(...) afterwards would catch only a search caused by the blank name.
        shadowOf(Looper.getMainLooper()).idle();
        AppSteps.mark();
        search(add, "");
        assertTrue(toasted("请输入淘宝店铺名称"));
        assertNull(seen("recommend/shop/search"));
    }

    /** The shop page opened by a link gets the location only for its own address, and only when the user allows it. */
    @Test
    public void locationOnlyForThePageWhenAllowed() {
        // The page lives under the server's base URL, so its origin is the "own" one below.
        String page = AppSteps.server().baseUrl() + "/h5/shop";
        SchemeUtil.schemePage(Robolectric.buildActivity(Activity.class).setup().get(), "nplus://nativePage/searchDZPShop?url=" + page);
        AddDZDPShopActivity add = next(AddDZDPShopActivity.class);
        WebChromeClient chrome = shadowOf(add.getAgentWebview()).getWebChromeClient();
        Map<String, Boolean> answers = new HashMap<>();
        String own = AppSteps.server().baseUrl() + "/", other = "https://elsewhere.example/";
        // A foreign origin is answered false at once, with no dialog.
        chrome.onGeolocationPermissionsShowPrompt(other, (origin, allow, retain) -> answers.put(origin, allow));
        assertEquals(false, answers.get(other));
        // For the page's own origin no answer is given until the user confirms the dialog.
        chrome.onGeolocationPermissionsShowPrompt(own, (origin, allow, retain) -> answers.put(origin, allow));
        assertNull(answers.get(own));
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(true, answers.get(own));
    }

    /**
     * Starts AddTaoBaoActivity with its title extra from a fresh caller and returns the started
     * instance.
     */
    private static Activity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        caller.startActivity(new Intent(caller, AddTaoBaoActivity.class).putExtra("BUNDLE_TITLE", "添加淘宝店铺"));
        return next(AddTaoBaoActivity.class);
    }

    /**
     * Also used with an empty name, so the screen's own check decides whether a search is sent.
     */
    private static void search(Activity add, String name) {
        ((EditText) add.findViewById(R.id.etSearch)).setText(name);
        click(add.findViewById(R.id.tvSearch));
    }
}
