package com.torrerex.njia_lib_authorization;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.detail;
import static com.brisalin.android.AppSteps.dialogView;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.route.JDAuthActivity;
import com.torrerex.njia_lib_authorization.jd.JDAuthorTransitionPage;
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorTransitionPage;
import com.vellevan.base.service.AuthorizationBaseService;

import kotlin.Lazy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Buying a shop's goods first takes the user through that shop's authorisation. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationJobTest {

    @Before
    public void start() {
        // The app keeps its authorisation service, with the Application it was given, in a static: give it this test's one.
        Lazy<AuthorizationBaseService> service = ReflectionHelpers.getStaticField(AuthorizationScheme.class, "authorizationService$delegate");
        if (service.isInitialized() && service.getValue() != null) service.getValue().init(RuntimeEnvironment.getApplication());
        AppSteps.start();
    }

    /** An unauthorised PDD buy asks in the auth dialog, whose button opens PDD's auth page in the web view, and checks again on return (not yet linked: the page closes). */
    @Test
    public void pddBuyGoesThroughAuthorisation() {
        login();
        GoodsDetailActivity detail = detail("6001004", "P");
        awaitText(detail.findViewById(R.id.tvGoodsName), "猕猴桃");
        detail.findViewById(R.id.tvBottomBuy).performClick();
        click(text(dialogView(detail, R.id.confirm_bnt).getRootView(), "前往拼多多授权"));
        Intent intent = started(PDDAuthorTransitionPage.class.getName());
        ActivityController<PDDAuthorTransitionPage> page = Robolectric.buildActivity(PDDAuthorTransitionPage.class, intent).setup();
        started(i -> i.toUri(0).contains("pdd_auth"));
        AppSteps.mark();
        page.pause().resume();
        sent("users/relation/info");
        await(page.get()::isFinishing);
        assertFalse(new AuthorManager(detail).isPDDAuthorized());
    }

    /** A second JD callback arriving while the first one's screen is still open is the one the JD auth page binds. */
    @Test
    public void secondJdCallbackIsTheOneBound() {
        login();
        GoodsDetailActivity detail = detail("6001002", "J");
        awaitText(detail.findViewById(R.id.tvGoodsName), "轻米");
        detail.findViewById(R.id.tvBottomBuy).performClick();
        click(text(dialogView(detail, R.id.confirm_bnt).getRootView(), "前往京东授权"));
        ActivityController<JDAuthorTransitionPage> page = Robolectric.buildActivity(JDAuthorTransitionPage.class, started(JDAuthorTransitionPage.class.getName())).setup();
        started(i -> i.toUri(0).contains("jd_auth"));
        page.pause();
        ActivityController<JDAuthActivity> callback = Robolectric.buildActivity(JDAuthActivity.class, new Intent().setData(Uri.parse("nplus://jdauth?code=first&state=s1"))).setup();
        callback.newIntent(new Intent().setData(Uri.parse("nplus://jdauth?code=second&state=s2")));
        AppSteps.mark();
        page.resume();
        assertEquals("second", sent("relation/buildJdChannelId").param("code", ""));
    }
}
