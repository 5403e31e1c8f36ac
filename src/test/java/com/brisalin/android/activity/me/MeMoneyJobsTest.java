package com.brisalin.android.activity.me;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.pick;
import static com.brisalin.android.AppSteps.picture;
import static com.brisalin.android.AppSteps.route;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.stored;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.CloudAccountActivity;
import com.brisalin.android.activity.me.fragment.CommisionPutForwardFragment;
import com.brisalin.android.activity.me.fragment.PutIDCardActivity;
import com.brisalin.android.activity.me.fragment.StartCertificationActivity;
import com.brisalin.android.activity.order.ContactAfterSaleActivity;
import com.brisalin.android.activity.order.LogisticsDetailsActivity;
import com.brisalin.android.activity.order.OrderDetailsActivity;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.activity.webview.inter.AndroidInterface;
import com.vellevan.base.mmkv.MMKVUtil;

import backend.StandInServer.Recorded;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.Locale;

/** Gift orders from the orders page, withdrawing commission, real-name verification. */
@RunWith(RobolectricTestRunner.class)
public class MeMoneyJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /**
     * The Me tab's order page asks the app for a gift order; its detail opens, then the parcel's trace, the
     * after-sale service account, and confirming receipt finishes the order.
     */
    @Test
    public void giftOrderDetailAndLogistics() {
        // The page's script calls the app's "nplusapp" object for a gift order.
        ((AndroidInterface) ordersPage().getJavascriptInterface("nplusapp")).viewGiftOrders("GO20261128001");
        OrderDetailsActivity detail = next(OrderDetailsActivity.class);
        awaitText(detail, "定制保温杯礼盒");
        awaitText(detail, "北京市朝阳区望京街道 1 号");
        detail.findViewById(R.id.see_logistics_tv).performClick();
        LogisticsDetailsActivity logistics = next(LogisticsDetailsActivity.class);
        awaitText(logistics, "顺丰速运：SF1234567890");
        awaitText(logistics, "快件已到达北京望京营业点");
        tap(detail, R.id.apply_after_sale_tv);
        awaitText(next(ContactAfterSaleActivity.class), "优选售后服务号");
        tap(detail, R.id.confirm_collect_goods_tv);
        assertEquals("GO20261128001", sent("njia-self/giftorder/finish").param("orderNo", ""));
        awaitText(detail, "已完成");
    }

    /** The order page's script pays a gift order with WeChat Pay; WeChat is not installed, so the app says so and the page hears it unpaid. */
    @Test
    public void giftOrderPayWithoutWechat() {
        ShadowWebView page = ordersPage();
        ((AndroidInterface) page.getJavascriptInterface("nplusapp")).orderPay("GO20261128001", "{\"prepayId\":\"wx20261128\"}", 1);
        await(() -> toasted("请先安装微信"));
        await(() -> String.valueOf(page.getLastEvaluatedJavascript()).equals("afterPay(\"0\",\"请先安装微信\")"));
    }

    /** The Me tab's order page of a logged-in user, as its row opens it. */
    private static ShadowWebView ordersPage() {
        click(meTab(), "我的订单");
        return shadowOf(webView(next(CustomWebViewActivity.class).getWindow().getDecorView()));
    }

    /** The Me tab of a logged-in user, as the bottom bar opens it. */
    private static MainActivity meTab() {
        login();
        return me();
    }

    private static MainActivity me() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.layoutMe).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        return main;
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /**
     * The revenue record's balance opens the withdrawal; 修改 changes the Alipay account on the account form (its
     * code wants the account first); the commission account withdraws to it once the partner agreement is ticked, and
     * back on the record the balance is less the withdrawal, which 提现记录 of the withdrawal lists.
     */
    @Test
    public void withdrawCommission() {
        meTab().findViewById(R.id.ctVipUserInfo).performClick();
        NewRevenueRecordActivity revenue = next(NewRevenueRecordActivity.class);
        awaitText(revenue.findViewById(R.id.tvCanCashOut), "12.5");
        tap(revenue, R.id.layoutCanCash);
        PutForwardActivity withdraw = next(PutForwardActivity.class);
        sent("order/withdraw/v4/create");
        View tab = commissionTab(withdraw);
        awaitText(tab, "138****8000");
        touchLater(tab.findViewById(R.id.tvIdfBnt)); // 修改
        CloudAccountActivity form = next(CloudAccountActivity.class);
        ((EditText) form.findViewById(R.id.evAccountName)).setText("张三");
        touchLater(form.findViewById(R.id.bntCommint)); // 获取验证码
        await(() -> toasted("请输入支付宝帐号"));
        ((EditText) form.findViewById(R.id.tvAccountNumber)).setText("zhangsan@example.com");
        touchLater(form.findViewById(R.id.bntCommint));
        await(() -> toasted("发送成功")); // the reply, sent once the server holds the code
        ((EditText) form.findViewById(R.id.evVerificationCode)).setText(AppSteps.server().smsCode(AppSteps.PHONE));
        touchLater(form.findViewById(R.id.tvVerifyCommint));
        assertEquals("zhangsan@example.com", sent("fundAccount/bind/alipay").param("alipayAccount", ""));
        await(form::isFinishing);
        awaitText(tab, "zha****.com");
        View submit = tab.findViewById(R.id.tvPutForward);
        assertFalse("no withdrawal before the agreement is ticked", submit.isEnabled());
        tab.findViewById(R.id.cbReadServer).performClick();
        assertTrue(submit.isEnabled());
        ((EditText) tab.findViewById(R.id.evInputMoney)).setText("1");
        submit.performClick();
        assertEquals("100", sent("order/withdraw/submit").param("withdrawAmount", ""));
        PutForwardApplySuccessActivity success = next(PutForwardApplySuccessActivity.class);
        awaitText(success, "提现申请已提交");
        awaitText(success, "更多省钱玩法");
        tap(success, R.id.finish_action_btn);
        shadowOf(withdraw).receiveResult(new Intent(withdraw, PutForwardApplySuccessActivity.class), shadowOf(success).getResultCode(), null);
        assertTrue(withdraw.isFinishing());
        shadowOf(revenue).receiveResult(new Intent(revenue, PutForwardActivity.class), shadowOf(withdraw).getResultCode(), null);
        awaitText(revenue.findViewById(R.id.tvCanCashOut), "11.5");
        touchLater(revenue.findViewById(R.id.layoutCanCash));
        touchLater(next(PutForwardActivity.class).findViewById(R.id.title_right_text)); // 提现记录
        AccountDetailsActivity list = next(AccountDetailsActivity.class);
        awaitText(list, "佣金提现");
        awaitText(list, "提现至支付宝 zha****.com");
        awaitText(list, "-¥1");
    }

    /**
     * A user without an Alipay account adds one from the withdrawal's 添加支付宝账号 (an empty account is refused),
     * sees it masked there, and withdraws to it.
     */
    @Test
    public void withdrawToFirstAlipayAccount() {
        loginAs("13700137000");
        touchLater(me().findViewById(R.id.ctVipUserInfo));
        touchLater(next(NewRevenueRecordActivity.class).findViewById(R.id.layoutCanCash));
        View tab = commissionTab(next(PutForwardActivity.class));
        touchLater(awaitText(tab, "添加支付宝账号"));
        CloudAccountActivity form = next(CloudAccountActivity.class);
        ((EditText) form.findViewById(R.id.evAccountName)).setText("王小明");
        touchLater(form.findViewById(R.id.bntCommint)); // 获取验证码
        await(() -> toasted("请输入支付宝帐号"));
        ((EditText) form.findViewById(R.id.tvAccountNumber)).setText("13700137000");
        touchLater(form.findViewById(R.id.bntCommint));
        await(() -> toasted("发送成功")); // the reply, sent once the server holds the code
        ((EditText) form.findViewById(R.id.evVerificationCode)).setText(AppSteps.server().smsCode("13700137000"));
        touchLater(form.findViewById(R.id.tvVerifyCommint));
        await(form::isFinishing);
        awaitText(tab, "137****7000");
        touchLater(tab.findViewById(R.id.cbReadServer));
        ((EditText) tab.findViewById(R.id.evInputMoney)).setText("5");
        touchLater(tab.findViewById(R.id.tvPutForward));
        assertEquals("500", sent("order/withdraw/submit").param("withdrawAmount", ""));
        awaitText(next(PutForwardApplySuccessActivity.class), "提现申请已提交");
    }

    /** An amount of only a decimal point is refused like an empty one; nothing is sent. */
    @Test
    public void withdrawRefusesLoneDecimalPoint() {
        meTab().findViewById(R.id.ctVipUserInfo).performClick();
        NewRevenueRecordActivity revenue = next(NewRevenueRecordActivity.class);
        awaitText(revenue.findViewById(R.id.tvCanCashOut), "12.5");
        tap(revenue, R.id.layoutCanCash);
        View tab = commissionTab(next(PutForwardActivity.class));
        awaitText(tab, "138****8000");
        touchLater(tab.findViewById(R.id.cbReadServer));
        ((EditText) tab.findViewById(R.id.evInputMoney)).setText(".");
        touchLater(tab.findViewById(R.id.tvPutForward));
        await(() -> toasted("请输入提现金额"));
    }

    /** On a device whose locale writes decimals with a comma, a typed amount shows what the user receives. */
    @Test
    public void withdrawAmountUnderCommaLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            meTab().findViewById(R.id.ctVipUserInfo).performClick();
            tap(next(NewRevenueRecordActivity.class), R.id.layoutCanCash);
            View tab = commissionTab(next(PutForwardActivity.class));
            awaitText(tab, "138****8000");
            ((EditText) tab.findViewById(R.id.evInputMoney)).setText("2");
            awaitText(tab.findViewById(R.id.tvPriedict), "¥" + new DecimalFormat("0.00").format(2));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Logs this seed user in on the app's SMS login screen, as login() does its own. */
    private static void loginAs(String phone) {
        Activity login = route("/login/login/PhoneBindOrLoginActivity");
        ((EditText) login.findViewById(R.id.phoneNumEv)).setText(phone);
        login.findViewById(R.id.ivLoginAgree).performClick();
        login.findViewById(R.id.verification_code_bnt).performClick();
        await(() -> toasted("验证码已发送"));
        ((EditText) login.findViewById(R.id.verification_code_ev)).setText(AppSteps.server().smsCode(phone));
        login.findViewById(R.id.login_bnt).performClick();
        await(login::isFinishing);
        await(() -> MMKVUtil.INSTANCE.getUserInfo() != null && MMKVUtil.INSTANCE.getUserInfo().getUserRelationResult() != null);
        AppSteps.mark();
    }

    private static View commissionTab(Activity withdraw) {
        Fragment[] tab = new Fragment[1];
        await(() -> {
            for (Fragment f : ((PutForwardActivity) withdraw).getSupportFragmentManager().getFragments()) {
                if (f instanceof CommisionPutForwardFragment && f.getArguments().getInt("BUNDLE_TYPE") == 3) tab[0] = f;
            }
            return tab[0] != null && tab[0].getView() != null;
        });
        return tab[0].getView();
    }

    /**
     * Starting certification needs the service agreement; the ID card page wants both card photos, uploads them
     * and reads them as the user's name and ID number; submitted, they lead to the face check's page, whose return to
     * the app sends the check's result and goes on to the withdrawal.
     */
    @Test
    public void realNameVerification() {
        login();
        StartCertificationActivity start = route("/me/main/StartCertificationActivity");
        tap(start, R.id.layoutProtocol); // agreed at first: untick
        tap(start, R.id.tvStartCert);
        await(() -> toasted("请阅读《平台服务协议》并同意"));
        tap(start, R.id.layoutProtocol);
        tap(start, R.id.tvStartCert);
        PutIDCardActivity card = next(PutIDCardActivity.class);
        assertTrue(start.isFinishing());
        tap(card, R.id.btnSubmit);
        await(() -> toasted("请上传身份证人像面"));
        File front = picture("front.png"), back = picture("back.png");
        tap(card, R.id.llFrontPlaceholder);
        pick(card, front);
        tap(card, R.id.llBackPlaceholder);
        pick(card, back);
        Recorded ocr = sent("order/pay/signing/idCardOcr");
        assertTrue(stored(front, ocr.param("frontPicture", "")));
        assertTrue(stored(back, ocr.param("backPicture", "")));
        awaitText(card.findViewById(R.id.edtName), "张三");
        awaitText(card.findViewById(R.id.edtIdNumber), "11010119900307123X");
        tap(card, R.id.btnSubmit);
        assertEquals("张三", sent("order/pay/signing/uploadIdCard").param("name", ""));
        CustomWebViewActivity face = next(CustomWebViewActivity.class);
        WebView page = webView(face.getWindow().getDecorView());
        // The check's page hands back to the app at its "next" address, as its link does.
        String next = Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("next");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, next);
        sent("order/pay/signing/uploadFaceVerifyResult");
        next(PutForwardActivity.class);
        assertTrue(face.isFinishing());
    }

    /** A finger's touch after the app's double-tap interval. */
    private static void touchLater(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSteps.touch(v);
    }

    /** A tap after the app's double-tap interval. */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
    }
}
