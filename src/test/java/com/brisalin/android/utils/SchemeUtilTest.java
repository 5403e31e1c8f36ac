package com.brisalin.android.utils;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.brisalin.android.AppSteps;
import com.brisalin.android.model.BackHome;
import com.brisalin.android.model.event.OpenAiTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scheme router: SchemeUtil.schemePage -> ISkipFactory's tag table -> the tag's handler. */
@RunWith(RobolectricTestRunner.class)
public class SchemeUtilTest {
    /**
     * The host for every link; a FragmentActivity so the image browse dialog can be added and
     * found through its fragment manager.
     */
    private FragmentActivity from;

    @Before
    public void start() {
        AppSteps.start();
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void clearTabEvents() {
        // Sticky events stay on the default bus after a test ends; without removing them a later
        // test could read a stale tab index.
        EventBus.getDefault().removeStickyEvent(BackHome.class);
        EventBus.getDefault().removeStickyEvent(OpenAiTabEvent.class);
    }

    /** The next screen started after the link, whatever it is. */
    private Intent open(String url) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Screens started earlier were drained just before, so the intent read after this call
        // comes from this link.
        SchemeUtil.schemePage(from, url);
        Intent[] next = new Intent[1];
        // The test polls because some handlers start their screen only after other work; the
        // one-element array carries the intent out of the lambda.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Every registered tag opens its screen; the main-window tags pick their tab (bindWechat only asks WeChat). */
    @Test
    public void eachTagOpensItsScreen() {
        login();
        // The page is on the test server, so the directUrl and url parameters point at an address
        // that answers.
        String h5 = server().baseUrl() + "/h5/shop";
        // Each row holds the tag with its query, the expected class name's tail, and, for
        // main-window tags, the expected tab; for example "surronding" must open MainActivity on
        // tab 3.
        String[][] table = {
                {"openApp?directUrl=" + h5, "webview.CustomWebViewActivity"}, {"home", "MainActivity", "0"},
                {"surronding", "MainActivity", "3"}, {"limitedTimeLowPrice", "MainActivity", "1"},
                {"mine", "MainActivity", "4"}, {"ttl", "MainActivity", "2"}, {"openAiTab", "MainActivity"},
                {"searchDZPShop?url=" + h5, "super_in.AddDZDPShopActivity"}, {"feedback", "me.feedback.FeedBackActivity"},
                {"favourite/search?searchTerms=a", "me.favorite.FavoriteSearchHistoryActivity"},
                {"searchResult?keyword=a", "search.SearchResultActivity"}, {"search?keyword=a", "search.SearchHistoryActivity"},
                {"bindInviteCode?inviteType=1", "account.InvitationCodeActivity"},
                {"incomeDetail", "me.AccountDetailsActivity"}, {"withdrawDetail", "me.AccountDetailsActivity"},
                {"findCircleSearch", "find.FindCricleSearchActivity"}, {"saveMoneyList?id=1", "saving_strategy.SavingStrategyActivity"},
                {"circle", "find.HairTieActivity"}, {"idCard", "me.fragment.PutIDCardActivity"},
                {"startCertification", "me.fragment.StartCertificationActivity"}, {"accountWithdraw", "me.PutForwardActivity"},
                {"aiSettingCenter", "ai_chat_2.presentation.page.AiAssistantSettingsActivity"},
                {"phoneComparePrice", "ai_chat_2.presentation.page.MobilePriceCompareActivity"},
                {"earningsRecord", "me.NewRevenueRecordActivity"}, {"liveRoom?liveId=3001", "live.plugflow.LiveUserClientActivity"},
                {"feedDetail?articleId=7102", "live.FeedDetailActivity"}, {"criticalDetail?articleId=7200", "live.CriticalValueActivity"},
                {"findTab?index=2", "live.GoodsNewsActivity"}, {"msgHome", "message.NewsActivity"}, {"order", "me.SalesOrderActivity"}};
        for (String[] row : table) {
            // Clearing before each link means the tab read below comes from this link: "home" must
            // give 0, not the 4 left by "mine".
            EventBus.getDefault().removeStickyEvent(BackHome.class);
            Intent i = open("nplus://nativePage/" + row[0]);
            String name = i.getComponent().getClassName();
            // The leading dot in the match keeps a name such as "MainActivity" from matching a
            // class that only ends with those letters.
            assertTrue(row[0] + ": " + name, name.endsWith("." + row[1]));
            // If a tab row's link posted no BackHome, getStickyEvent gives null and the row fails
            // here.
            if (row.length > 2) assertEquals(row[0], Integer.parseInt(row[2]), EventBus.getDefault().getStickyEvent(BackHome.class).getTabIndex());
        }
        // bigImage shows a dialog rather than a screen, so it is called directly and not through
        // open().
        SchemeUtil.schemePage(from, "nplus://nativePage/bigImage?imageSrc=" + server().baseUrl() + "/img/a.png");
        // Running the pending transactions adds the dialog's fragment now, so the lookup by tag
        // can see it.
        from.getFragmentManager().executePendingTransactions();
        assertNotNull(from.getFragmentManager().findFragmentByTag("ImageBrowseDialog"));
        SchemeUtil.schemePage(from, "nplus://nativePage/faceRecognition");
        // faceRecognition starts no screen; its handling is checked by the upload request it
        // sends.
        sent("order/pay/signing/uploadFaceVerifyResult");
    }

    /** A web-view link opens the web address nested before its first '&', with the rest as its parameters; one without such an address opens nothing. */
    @Test
    public void webViewLinkOpensItsNestedAddress() {
        String h5 = server().baseUrl() + "/h5/page";
        // The nested address is encoded so its own characters stay inside the first parameter; the
        // expected web address is that address with "?hidNav=1" after it.
        Intent i = open("nplus://nativePage/webView?" + Uri.encode(h5) + "&hidNav=1");
        assertTrue(i.getStringExtra("BUNDLE_URL"), i.getStringExtra("BUNDLE_URL").startsWith(h5 + "?hidNav=1"));
        assertTrue(i.getBooleanExtra("BUNDLE_TYPE", false));
        // Here the first parameter is hidNav=1 and the address only comes later, which is the case
        // that must open nothing.
        SchemeUtil.schemePage(from, "nplus://nativePage/webView?hidNav=1&url=" + Uri.encode(h5));
        // Idling runs any posted work, so a late screen start would show up in the check that
        // follows.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A native link with an unknown tag falls back to the first entry, which opens its directUrl in the web view. */
    @Test
    public void unknownTagFallsBackToOpenApp() {
        // "noSuchPage" is in no tag table, so the link is handled by the table's first entry, with
        // its directUrl.
        Intent i = open("nplus://nativePage/noSuchPage?directUrl=" + server().baseUrl() + "/h5/page");
        assertEquals("com.brisalin.android.activity.webview.CustomWebViewActivity", i.getComponent().getClassName());
        assertTrue(i.getStringExtra("BUNDLE_URL").contains("/h5/page"));
    }

    /** Each native link opens with its own title: a second shop search link does not keep the first one's. */
    @Test
    public void nativeLinksKeepTheirOwnTitle() {
        String h5 = server().baseUrl() + "/h5/shop";
        // Two calls in a row with different titles: the second screen must carry its own title,
        // not the first one's.
        for (String title : new String[]{"附近好店", "收藏的店"}) {
            SchemeUtil.schemePage(from, "nplus://nativePage/searchDZPShop?url=" + h5, title, null);
            assertEquals(title, started("com.brisalin.android.activity.super_in.AddDZDPShopActivity").getStringExtra("BUNDLE_TITLE"));
        }
    }
}
