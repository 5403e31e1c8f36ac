package com.brisalin.android.activity.account;

import static com.brisalin.android.AppSteps.PHONE;
import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.dialogView;
import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.route;
import static com.brisalin.android.AppSteps.seen;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.devices.DeviceParamsActivity;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.home.view.rec.PubRecyclerview;
import com.brisalin.android.activity.me.AccountSafeActivity;
import com.brisalin.android.activity.me.ChangeBindPhoneActivity;
import com.brisalin.android.activity.me.EnvironmentSwitchActivity;
import com.brisalin.android.activity.me.IdCardVerifyActivity;
import com.brisalin.android.activity.me.InputNewPhoneActivity;
import com.brisalin.android.activity.me.PersonalInfoActivity;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.wxapi.WXEntryActivity;
import com.brisalin.android.wxapi.WXUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.utils.ConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.StandInServer.Recorded;

/** One-key login, WeChat login, the invitation code at registration, account safety, the server switch and device params. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** The login entry tries the carrier's one-key login; it is unavailable here, so the SMS login opens. */
    @Test
    public void oneKeyLoginFallsBackToSms() {
        Activity entry = route("/login/login");
        Intent sms = started(PhoneBindOrLoginActivity.class.getName());
        assertEquals(entry.getString(R.string.label_phone_login_text), sms.getStringExtra("title"));
        await(entry::isFinishing);
    }

    /** WeChat login on the login screen, with no WeChat app installed, says so and sends nothing. */
    @Test
    public void wechatLoginWithoutWechat() {
        Activity login = route("/login/login/PhoneBindOrLoginActivity");
        login.findViewById(R.id.ivWechatLogin).performClick();
        await(() -> toasted(login.getString(R.string.no_installed_app, "微信")));
        assertNull(seen("v2/login/wechat"));
    }

    /** With WeChat on the phone, its button on the login screen asks WeChat; WeChat's answer logs in the user who bound that WeChat. */
    @Test
    public void wechatLogin() {
        installWechat();
        Activity login = route("/login/login/PhoneBindOrLoginActivity");
        login.findViewById(R.id.ivLoginAgree).performClick();
        tap(login.findViewById(R.id.ivWechatLogin));
        answerFromWechat("wx-njk8p-13800138000"); // the seed user's WeChat (account.json)
        assertEquals("wx-njk8p-13800138000", sent("v2/login/wechat").param("code", ""));
        await(login::isFinishing);
        assertEquals(PHONE, MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getMobile());
        assertNotNull(MMKVUtil.INSTANCE.getUserToken());
    }

    /** The bind-WeChat link of a logged-in user asks WeChat; WeChat's answer binds that WeChat account to the user. */
    @Test
    public void wechatBindFromLink() {
        login();
        installWechat();
        SchemeUtil.schemePage(Robolectric.buildActivity(Activity.class).setup().get(), "nplus://nativePage/bindWechat");
        String code = "wx-" + System.nanoTime();
        answerFromWechat(code);
        Recorded bind = sent("users/v2/bind/wechat");
        assertEquals(code, bind.param("code", ""));
        assertEquals("10001", bind.param("userId", ""));
        await(() -> toasted("绑定成功"));
    }

    /** WeChat on the phone, signed as the SDK checks before it asks WeChat anything (with the certificate the SDK holds). */
    private static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        String certificate = ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(AccountJobsTest.class.getClassLoader(),
                "com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE");
        wechat.signatures = new Signature[]{new Signature(certificate)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * WeChat answers the auth request the app sent it: it signs the user in and sends the SDK's answer with this code
     * (WeChat's code names the WeChat account at the stand-in) through the SDK's message channel to WXEntryActivity.
     */
    private static void answerFromWechat(String code) {
        Intent asked = started(i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName()));
        SendAuth.Req request = new SendAuth.Req(asked.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = request.state;
        resp.transaction = request.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=" + WXUtils.WX_APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        next(WXEntryActivity.class);
    }

    /** A first login lands on the invitation page; the inviter's code shows the inviter, and binding it ends the login. */
    @Test
    public void invitationCodeAtRegistration() {
        String phone = "1370013" + String.format("%04d", (int) (System.nanoTime() % 10000));
        Activity login = route("/login/login/PhoneBindOrLoginActivity");
        ((EditText) login.findViewById(R.id.phoneNumEv)).setText(phone);
        login.findViewById(R.id.ivLoginAgree).performClick();
        login.findViewById(R.id.verification_code_bnt).performClick();
        await(() -> server().smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.verification_code_ev)).setText(server().smsCode(phone));
        login.findViewById(R.id.login_bnt).performClick();
        RegisterInvitationCodeActivity invite = next(RegisterInvitationCodeActivity.class);
        tap(invite.findViewById(R.id.tvInviteCode));
        ((EditText) dialogView(invite, R.id.edtInvitationCode)).setText("NJ8K2P");
        tap(dialogView(invite, R.id.tvOk));
        assertEquals("NJ8K2P", sent("register/check").param("invitationCode", ""));
        await(() -> AppSteps.text(dialogView(invite, R.id.tvNickname), "省钱小能手") != null);
        await(() -> ((ImageView) dialogView(invite, R.id.ivHeaderPic)).getDrawable() != null); // its head picture has come
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSteps.touch(dialogView(invite, R.id.tvOK)); // a finger on 确定, where it shows
        assertEquals("NJ8K2P", sent("users/v2/bind/parent").param("invitationCode", ""));
        await(invite::isFinishing);
        assertEquals(phone, MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getMobile());
    }

    /** Taps a view as a user does, a while after the last tap (the app drops taps that come too soon). */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    /** The personal info screen of the logged-in seed user, as the Me tab's settings button opens it. */
    private static PersonalInfoActivity personalInfo() {
        tap(meTab().findViewById(R.id.tvMineSet));
        return next(PersonalInfoActivity.class);
    }

    /** The Me tab of the logged-in seed user, as the bottom bar opens it. */
    private static MainActivity meTab() {
        login();
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        tap(main.findViewById(R.id.layoutMe));
        sent("users/myPageInfo");
        return main;
    }

    /** Account safety changes the bound phone after the ID check and an SMS code to the new phone. */
    @Test
    public void changeBoundPhone() {
        personalInfo().findViewById(R.id.account_safe_view).performClick();
        AccountSafeActivity safe = next(AccountSafeActivity.class);
        String other = "13600136000";
        changePhone(safe, PHONE, other);
        assertEquals(other, MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getMobile());
        changePhone(safe, other, PHONE); // the stand-in keeps its users for the whole run
    }

    /** The ID check before a phone change takes the name typed after the ID number. */
    @Test
    public void idCheckWithNameLast() {
        personalInfo().findViewById(R.id.account_safe_view).performClick();
        AccountSafeActivity safe = next(AccountSafeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(safe.findViewById(R.id.phone_num_view));
        ChangeBindPhoneActivity change = next(ChangeBindPhoneActivity.class);
        tap(change.findViewById(R.id.tv_id_card));
        IdCardVerifyActivity verify = next(IdCardVerifyActivity.class);
        awaitText(verify, PHONE);
        ((EditText) verify.findViewById(R.id.evIdCard)).setText("11010119900307123X");
        ((EditText) verify.findViewById(R.id.etName)).setText("张三");
        assertTrue(verify.findViewById(R.id.tvConfirm).isEnabled());
        tap(verify.findViewById(R.id.tvConfirm));
        assertEquals(PHONE, sent("users/mobile/modify/check").param("originalMobile", ""));
    }

    private static void changePhone(AccountSafeActivity safe, String from, String to) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(safe.findViewById(R.id.phone_num_view));
        ChangeBindPhoneActivity change = next(ChangeBindPhoneActivity.class);
        tap(change.findViewById(R.id.tv_id_card));
        IdCardVerifyActivity verify = next(IdCardVerifyActivity.class);
        awaitText(verify, from);
        ((EditText) verify.findViewById(R.id.etName)).setText("张三");
        ((EditText) verify.findViewById(R.id.evIdCard)).setText("11010119900307123X");
        tap(verify.findViewById(R.id.tvConfirm));
        assertEquals(from, sent("users/mobile/modify/check").param("originalMobile", ""));
        InputNewPhoneActivity input = next(InputNewPhoneActivity.class);
        ((EditText) input.findViewById(R.id.et_origionphone)).setText(to);
        tap(input.findViewById(R.id.verification_code_bnt));
        await(() -> !input.findViewById(R.id.verification_code_bnt).isEnabled()); // the send's answer has come
        ((EditText) input.findViewById(R.id.verification_code_ev)).setText(server().smsCode(to));
        tap(input.findViewById(R.id.tvConfirm));
        await(input::isFinishing);
        Intent result = shadowOf(input).getResultIntent();
        shadowOf(verify).receiveResult(new Intent(verify, InputNewPhoneActivity.class), Activity.RESULT_OK, result);
        shadowOf(change).receiveResult(new Intent(change, IdCardVerifyActivity.class), Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        shadowOf(safe).receiveResult(new Intent(safe, ChangeBindPhoneActivity.class), Activity.RESULT_OK, shadowOf(change).getResultIntent());
        awaitText(safe, to);
    }

    /** Log out from personal info asks first, tells the server, and drops the login. */
    @Test
    public void logOut() {
        PersonalInfoActivity info = personalInfo();
        String token = MMKVUtil.INSTANCE.getUserToken();
        tap(info.findViewById(R.id.out_login_bnt));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(token, sent("logout").header("token"));
        await(info::isFinishing);
        assertNull(MMKVUtil.INSTANCE.getUserToken());
    }

    /**
     * Cancelling the account opens the server's cancellation web page. Its address is built on the H5 host, which
     * the app leaves empty for a custom server (BaseUrls.getH5Server), as the stand-in is; so the app says the address is wrong.
     */
    @Test
    public void cancelAccount() {
        tap(personalInfo().findViewById(R.id.unsubscribe_view));
        await(() -> toasted("跳转地址不正确"));
    }

    /**
     * The server switch, whose entry at the foot of the Me tab is hidden but keeps its listener, stores a
     * typed server address, logs out and ends the app. The address typed is the stand-in's, so the app stays pointed at it.
     */
    @Test
    public void serverSwitch() {
        View entry = ((PubRecyclerview) meTab().findViewById(R.id.recMine)).getFoodView().findViewById(R.id.server_viewFood);
        assertEquals(View.GONE, entry.getVisibility());
        entry.performClick();
        EnvironmentSwitchActivity sw = next(EnvironmentSwitchActivity.class);
        tap(sw.findViewById(R.id.tvEdit));
        ((EditText) sw.findViewById(R.id.evAddress)).setText(server().baseUrl());
        tap(sw.findViewById(R.id.tvEdit));
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            sw.findViewById(R.id.tvOk).performClick();
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals(17, ConfigUtil.getInstance().getServerIndex());
        assertEquals(server().baseUrl(), ConfigUtil.getInstance().getCustomServer());
        assertNull(MMKVUtil.INSTANCE.getUserToken());
        await(() -> toasted("APP环境已切换"));
    }

    /** The device-params page (registered, though no view of the app opens it) lists the device's ids, with or without the phone permission; back closes it. */
    @Test
    public void deviceParams() {
        DeviceParamsActivity params = Robolectric.buildActivity(DeviceParamsActivity.class).setup().get();
        awaitText(params, "设备参数");
        dialogWith(R.id.ivExit).findViewById(R.id.ivExit).performClick(); // the phone permission's note: the user declines
        awaitText(params, "UUID");
        params.findViewById(R.id.title_left_image_iv).performClick();
        assertTrue(params.isFinishing());
    }

    /** The test JVM is not the app's process: the switch's exit is refused, as a device may refuse a kill. */
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit refused in tests");
        }

        @Override
        public void checkPermission(java.security.Permission perm) {
        }
    }
}
