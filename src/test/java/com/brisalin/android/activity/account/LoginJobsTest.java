package com.brisalin.android.activity.account;

import static com.brisalin.android.AppSteps.PHONE;
import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.route;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.DarkRoomActivity;
import com.vellevan.base.mmkv.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** SMS login on the app's login screen, a tourist's login, a wrong code, a banned account's dark room. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** Opens the login screen, asks a code for the phone and logs in with the given code (null: the one sent). */
    private static Activity login(String phone, String code) {
        Activity login = route("/login/login/PhoneBindOrLoginActivity");
        ((EditText) login.findViewById(R.id.phoneNumEv)).setText(phone);
        login.findViewById(R.id.ivLoginAgree).performClick();
        login.findViewById(R.id.verification_code_bnt).performClick();
        await(() -> server().smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.verification_code_ev)).setText(code == null ? server().smsCode(phone) : code);
        login.findViewById(R.id.login_bnt).performClick();
        return login;
    }

    /** The right code logs the seed user in; later calls carry the token the server issued. */
    @Test
    public void rightCodeLogsIn() {
        Activity login = login(PHONE, null);
        await(login::isFinishing);
        assertEquals(PHONE, MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getMobile());
        String token = MMKVUtil.INSTANCE.getUserToken();
        assertNotNull(token);
        await(() -> server().requests().stream().anyMatch(r -> token.equals(r.header("token"))));
    }

    /** A login with a number already among the three saved ones moves it to the top and keeps the other two. */
    @Test
    public void loginKeepsTheOtherSavedNumbers() {
        String saved = "[\"" + PHONE + "\",\"13500000001\",\"13500000002\"]";
        MMKVUtil.INSTANCE.getMmkv().encode("history_record_phone", saved);
        await(login(PHONE, null)::isFinishing);
        assertEquals(saved, MMKVUtil.INSTANCE.getMmkv().decodeString("history_record_phone", ""));
    }

    /**
     * A new phone lands on the invitation page; left there without an inviter, the next login of that
     * phone is a tourist's (upgradeStatus 1): the login ends at once and the user is stored.
     */
    @Test
    public void returningUserWithoutInviterLogsInAsTourist() {
        String phone = "1350013" + String.format("%04d", (int) (System.nanoTime() % 10000));
        login(phone, null);
        next(RegisterInvitationCodeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps too soon after the last are dropped
        Activity again = login(phone, null);
        await(again::isFinishing);
        await(() -> toasted("登录成功"));
        assertEquals(phone, MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getMobile());
        assertEquals(1, MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getUpgradeStatus());
    }

    /** A returning user without an inviter who is no tourist (upgradeStatus 0) is logged in too: the login ends and the user is stored. */
    @Test
    public void returningUserWithoutInviterNotTouristLogsIn() {
        Activity login = login("18800188000", null);
        await(login::isFinishing);
        assertEquals("18800188000", MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getMobile());
    }

    /** A wrong code (40001) shows the server's error and stores no login. */
    @Test
    public void wrongCodeShowsError() {
        Activity login = login(PHONE, "000000");
        await(() -> toasted("验证码错误"));
        assertFalse(login.isFinishing());
        assertNull(MMKVUtil.INSTANCE.getUserToken());
    }

    /** A banned phone (40025) lands in the dark room, whose picture opens the appeal page. */
    @Test
    public void bannedAccountOpensDarkRoom() {
        login("13900139000", null);
        Activity room = next(DarkRoomActivity.class);
        sent("util/violationUrl");
        ImageView picture = room.findViewById(R.id.image_iv);
        await(() -> picture.getDrawable() != null);
        picture.performClick();
        started(i -> String.valueOf(i.getExtras()).contains("/h5/appeal"));
        assertNull(MMKVUtil.INSTANCE.getUserToken());
    }
}
