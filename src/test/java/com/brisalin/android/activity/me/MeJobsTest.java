package com.brisalin.android.activity.me;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.dialogView;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.pick;
import static com.brisalin.android.AppSteps.picture;
import static com.brisalin.android.AppSteps.route;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.message.ActivityMessageActivity;
import com.brisalin.android.activity.message.CommissionNewsActivity;
import com.brisalin.android.activity.account.RegisterInvitationCodeActivity;
import com.brisalin.android.activity.message.NewsActivity;
import com.brisalin.android.activity.message.SysNewsActivity;
import com.brisalin.android.utils.ShellUtil;
import com.google.android.material.tabs.TabLayout;
import com.vellevan.base.login_intercept.LoginExcessiveUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

/** The main window's Me tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** The Me tab of a logged-in user, as the bottom bar opens it. */
    private static MainActivity meTab() {
        login();
        return tab();
    }

    private static MainActivity tab() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.layoutMe).performClick();
        sent("users/myPageInfo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        return main;
    }

    /** The tab shows the user's name and menus. */
    @Test
    public void meTabShowsProfile() {
        MainActivity main = meTab();
        awaitText(main, "省钱小能手");
        awaitText(main, "我的订单");
    }

    /**
     * The message button opens the message home, a row per kind with its latest news; the rows open the
     * commission notices, the system notices and the activity news.
     */
    @Test
    public void messages() {
        meTab().findViewById(R.id.tvMineMsg).performClick();
        Activity news = next(NewsActivity.class);
        awaitText(news, "佣金通知");
        click(awaitText(news, "您的京东订单佣金已结算"));
        awaitText(next(CommissionNewsActivity.class), "¥ 12.5"); // the settled JD order's commission
        tapLater(news, "系统通知");
        awaitText(next(SysNewsActivity.class), "您的账号已完成安全升级");
        tapLater(news, "活动消息");
        awaitText(next(ActivityMessageActivity.class), "年货节红包雨");
    }

    /** Taps the text's row after the app's double-tap interval. */
    private static void tapLater(Activity a, String s) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a, s);
    }

    /** Logged out, the message button opens the login screen instead. */
    @Test
    public void messagesNeedLogin() {
        tab().findViewById(R.id.tvMineMsg).performClick();
        started(LoginExcessiveUtil.class.getName());
    }

    /**
     * The earnings card opens the revenue record with the user's balance; its 明细 lists the account's changes,
     * and its 积分 and 奖励 tabs the points' and rewards' changes.
     */
    @Test
    public void earnings() {
        meTab().findViewById(R.id.ctVipUserInfo).performClick();
        Activity revenue = next(NewRevenueRecordActivity.class);
        awaitText(revenue.findViewById(R.id.tvCanCashOut), "12.5");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        revenue.findViewById(R.id.title_right_text).performClick(); // 明细
        Activity details = next(AccountDetailsActivity.class);
        sent("account/detail");
        awaitText(details, "京东订单佣金");
        awaitText(details, "+¥12.5");
        TabLayout tabs = details.findViewById(R.id.tab_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSteps.touch(tabs.getTabAt(1).view); // 积分
        awaitText(details, "签到奖励积分");
        awaitText(details, "-¥1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSteps.touch(tabs.getTabAt(2).view); // 奖励
        awaitText(details, "邀请好友奖励");
        awaitText(details, "剩余奖励金：¥6");
    }

    /** Settings open the personal info screen; a new nickname and sex go to the server and show in their rows. */
    @Test
    public void renameInPersonalInfo() {
        meTab().findViewById(R.id.tvMineSet).performClick();
        PersonalInfoActivity info = next(PersonalInfoActivity.class);
        awaitText(info, "省钱小能手");
        rename(info, "新昵称");
        assertEquals("新昵称", sent("users/updateNickname").param("nickname", ""));
        rename(info, "省钱小能手"); // the stand-in keeps its users for the whole run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        info.findViewById(R.id.sex_view).performClick();
        EditSexActivity sex = next(EditSexActivity.class);
        sex.findViewById(R.id.sex_man).performClick();
        assertEquals("1", sent("users/info/modify").param("gender", ""));
        AppSteps.await(sex::isFinishing);
        shadowOf(info).receiveResult(new Intent(info, EditSexActivity.class), 200, shadowOf(sex).getResultIntent());
        awaitText(info.findViewById(R.id.sex_view), "男");
    }

    /**
     * The Me tab and its settings for a user just registered by SMS who leaves the inviter to the server: the tab shows the first
     * level, and settings open the personal info screen.
     */
    @Test
    public void newUserMeTabAndSettings() {
        String phone = "1360013" + String.format("%04d", (int) (System.nanoTime() % 10000));
        Activity login = route("/login/login/PhoneBindOrLoginActivity");
        ((EditText) login.findViewById(R.id.phoneNumEv)).setText(phone);
        login.findViewById(R.id.ivLoginAgree).performClick();
        login.findViewById(R.id.verification_code_bnt).performClick();
        AppSteps.await(() -> AppSteps.server().smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.verification_code_ev)).setText(AppSteps.server().smsCode(phone));
        login.findViewById(R.id.login_bnt).performClick();
        RegisterInvitationCodeActivity invite = next(RegisterInvitationCodeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        invite.findViewById(R.id.tvOpen).performClick();
        sent("users/autoBindParent");
        AppSteps.await(invite::isFinishing);
        MainActivity main = tab();
        awaitText(main, "普通会员");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.tvMineSet).performClick();
        awaitText(next(PersonalInfoActivity.class), "用户" + phone.substring(7));
    }

    /**
     * A head picture picked and cropped on the crop screen goes to the file storage; the server gets its address,
     * which serves the crop, and the saved user has it.
     */
    @Test
    public void headPictureInPersonalInfo() {
        meTab().findViewById(R.id.tvMineSet).performClick();
        PersonalInfoActivity info = next(PersonalInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        info.findViewById(R.id.head_img_view).performClick();
        pick(info, picture("head.png"));
        await(() -> shadowOf(info).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, asked.intent).setup().get();
        click(crop, "完成");
        shadowOf(info).receiveResult(asked.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        String url = sent("users/updateHeadPic").param("headPic", "");
        assertTrue(url, stored(new File(UCrop.getOutput(asked.intent).getPath()), url));
        await(() -> url.equals(MMKVUtil.INSTANCE.getUserInfo().getUserInfo().getHeadPic()));
    }

    /**
     * The shell command that the clear-cache job runs ends and gives its whole output and error output, even where
     * each is larger than a pipe holds.
     */
    @Test(timeout = 60000)
    public void shellCommandWithLargeOutput() {
        ShellUtil.CommandResult result = ShellUtil.execCommand("seq 1 100000; seq 1 100000 1>&2", false);
        assertEquals(0, result.result);
        assertTrue(result.successMsg.endsWith("99999100000"));
        assertTrue(result.errorMsg.endsWith("99999100000"));
    }

    private static void rename(PersonalInfoActivity info, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        info.findViewById(R.id.user_name_view).performClick();
        ((EditText) dialogView(info, R.id.edtNickname)).setText(name);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialogView(info, R.id.tvOK).performClick();
        awaitText(info.findViewById(R.id.user_name_view), name);
    }
}
