package com.brisalin.android.activity.live.plugflow;

import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.PHONE;
import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brisalin.android.R;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.AppSteps;
import com.brisalin.android.activity.super_in.MyRecommendActivity;
import com.brisalin.android.live.AVStreamingActivity;
import com.brisalin.android.activity.live.plugflow.fragment.LiveCommentManageActivity;
import com.brisalin.android.live.GoodsNewsActivity;
import com.brisalin.android.live.LIveReplyDetailDataActivity;
import com.brisalin.android.live.LiveAddGoodsActivity;
import com.brisalin.android.live.LiveManagerActivity;
import com.brisalin.android.live.LiveRewardTopActivity;
import com.brisalin.android.live.PlaybackActivity;
import com.brisalin.android.live.PreviewStreamActivity;
import com.brisalin.android.live.UserClientPrepareActivity;
import com.brisalin.android.live.VerifyActivity;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.view.MyPlayerView;
import com.lzy.okgo.OkGo;

import backend.StandInServer.Recorded;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/** Watch a live room (chat, gifts), and the way to host one (publish button, host screen, verification). */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    /** The phone of the seed host of room 3002. */
    private static final String HOST = "13700137000";

    @Before
    public void start() {
        AppSteps.start();
    }

    /** A live room (opened from the live channel) shows its id once its detail says it is live; three taps on like reach the server as one batch. */
    @Test
    public void likesInLiveRoomSentAsOneBatch() {
        Activity room = room("年货节家居专场");
        awaitText(room, "3001");
        for (int i = 0; i < 3; i++) room.findViewById(R.id.ivLikeBg).performClick();
        assertEquals("3", sent("live/likes").param("likes", ""));
        assertEquals(1, server().requests().stream().filter(r -> r.route.equals("live/likes")).count());
    }

    /** A signed-in viewer's message typed in a live room shows in the room's chat; a gift given from its gift list is paid from the viewer's coins. */
    @Test
    public void chatAndGiftInLiveRoom() {
        login();
        Activity room = room("年货节家居专场");
        answered("live/config");
        AppSteps.touch(room.findViewById(R.id.tvDialogSendMessage)); // opens the keyboard on the chat input
        EditText input = room.findViewById(R.id.etInput);
        assertTrue(input.hasFocus());
        input.setText("主播晚上好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND); // the keyboard's send key
        awaitText(room.findViewById(R.id.chatRoomView), "主播晚上好");
        later();
        AppSteps.touch(room.findViewById(R.id.ivGift));
        Dialog gifts = dialogWith(R.id.tvBalance);
        TextView balance = gifts.findViewById(R.id.tvBalance);
        long coins = Long.parseLong(balance.getText().toString());
        later();
        AppSteps.touch(awaitText(gifts.getWindow().getDecorView(), "小心心"));
        later();
        AppSteps.touch(awaitText(gifts.getWindow().getDecorView(), "赠送"));
        assertEquals("41", sent("live/gift/present").param("giftId", ""));
        await(() -> toasted("发送成功"));
        assertEquals(String.valueOf(coins - 1), balance.getText().toString()); // 小心心 costs one coin
    }

    /** Coins bought from the room's gift list are paid with Alipay, whose answer here leaves the top-up unpaid. */
    @Test
    public void coinTopUpInLiveRoomEndsUnpaid() {
        login();
        LiveUserClientActivity.toActivity(caller(), 3001L);
        Activity room = next(LiveUserClientActivity.class);
        answered("live/config"); // the gift list opens only once the room has its gifts
        room.findViewById(R.id.ivGift).performClick();
        sent("live/coin/account");
        AppSteps.mark();
        later();
        dialogWith(R.id.llBalance).findViewById(R.id.llBalance).performClick();
        later();
        dialogWith(R.id.tvPay).findViewById(R.id.tvPay).performClick();
        Dialog levels = dialogWith(R.id.tvCashInProtocol);
        later();
        click(awaitText(levels.getWindow().getDecorView(), "30元"));
        Recorded charge = sent("live/coin/charge");
        assertEquals("62", charge.param("chargeLevelId", ""));
        await(() -> toasted("网络连接异常"));
        assertNull(AppSteps.seen("live/coin/account")); // an unpaid top-up leaves the balance as it was
    }

    /** A gift the coins no longer cover tells the balance is short and offers the coin top-up levels. */
    @Test
    public void giftBeyondBalanceOffersTopUp() {
        hostScreen(); // the seed host has no coins, so the seed viewer's stay for the other rooms' gifts
        LiveUserClientActivity.toActivity(caller(), 3001L);
        Activity room = next(LiveUserClientActivity.class);
        answered("live/config"); // the gift list opens only once the room has its gifts
        AppSteps.touch(room.findViewById(R.id.ivGift));
        Dialog gifts = dialogWith(R.id.tvBalance);
        later();
        AppSteps.touch(awaitText(gifts.getWindow().getDecorView(), "棒棒糖"));
        later();
        AppSteps.touch(awaitText(gifts.getWindow().getDecorView(), "赠送"));
        await(() -> toasted("余额不足"));
        awaitText(dialogWith(R.id.tvCashInProtocol).getWindow().getDecorView(), "30元");
    }

    /** 关注 in a live room's head follows the host, which the room's chat tells; a touch on the host's picture opens the host's page. */
    @Test
    public void hostPictureOpensHostPage() {
        login();
        Activity room = room("年货节家居专场");
        awaitText(room, "3001");
        View guide = room.findViewById(R.id.liveGuide); // the first-run guides play over the room, taking touches, and end by themselves
        await(() -> ConfigUtil.getInstance().getShowLiveClickGuide() && !guide.isShown());
        AppSteps.touch(room.findViewById(R.id.liveHeadView).findViewById(R.id.tvFollow));
        assertEquals("10002", sent("live/follow/unfollow").param("anchorUserId", ""));
        awaitText(room.findViewById(R.id.chatRoomView), "用户关注主播");
        later();
        AppSteps.touch(room.findViewById(R.id.liveHeadView).findViewById(R.id.ivHeader));
        Activity page = next(MyRecommendActivity.class);
        assertEquals(10002L, page.getIntent().getLongExtra("useId", -1L)); // the seed room's anchorUserId
    }

    /** A room the server doesn't know shows the server's message. */
    @Test
    public void unknownRoomShowsServerMessage() {
        SchemeUtil.schemePage(caller(), "nplus://nativePage/liveRoom?liveId=9999");
        await(() -> toasted("直播间不存在"));
    }

    /** The room's list of rooms opens another by its link: one not yet started shows its title on the waiting screen. */
    @Test
    public void roomListOpensAnotherRoom() {
        Activity room = room("年货节家居专场");
        awaitText(room, "3001");
        room.findViewById(R.id.IvLivePopularity).performClick();
        View drawer = slidIn(room, R.id.llLivePopularity);
        awaitText(drawer, "今天 20:00"); // the room not yet started shows its start
        click(awaitText(drawer, "耳机开箱评测"));
        assertEquals("3002", sent("live/detail/for/user").param("liveId", ""));
        awaitText(next(UserClientPrepareActivity.class), "耳机开箱评测");
    }

    /**
     * The waiting screen of a room not yet started (a row of the live channel) lists the show's goods in its bag and
     * shares the room's poster: its mini-program code, drawn with the room into the image the share dialog offers; sharing
     * it to WeChat records the fan task and the share.
     */
    @Test
    public void waitingRoomSharesPoster() {
        login();
        SchemeUtil.schemePage(caller(), "nplus://nativePage/findTab?index=2");
        AppSteps.touch(awaitText(next(GoodsNewsActivity.class), "耳机开箱评测"));
        Activity waiting = next(UserClientPrepareActivity.class);
        awaitText(waiting, "耳机开箱评测");
        awaitText(waiting, "开播时间：" + tonight());
        later();
        AppSteps.touch(waiting.findViewById(R.id.ivGoodsMall));
        Dialog bag = dialogWith(R.id.dialogLivingStockRecyclerView);
        awaitText(bag.getWindow().getDecorView(), "声悦 开放式蓝牙耳机");
        bag.onBackPressed();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        later();
        waiting.findViewById(R.id.llShare).performClick();
        assertEquals("liveId=3002", sent("njia-self/wx/wechatMin/createQrcode").param("scene", ""));
        Dialog share = dialogWith(R.id.tvShareWeChat);
        AppSteps.poster();
        PackageInfo wechat = new PackageInfo(); // WeChat is on the phone
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(
                LiveJobsTest.class.getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))}; // as the SDK checks
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        later();
        AppSteps.touch(share.findViewById(R.id.tvShareWeChat));
        assertEquals("share_live", sent("live/fans/complete").param("taskCode", ""));
        sent("discover/transmit");
    }

    /** The room's red envelope is received once (a second try, in the room entered anew, shows what was taken before); an ended show in the live channel opens its replay, which plays with the goods it explained. */
    @Test
    public void redEnvelopeReceivedOnceAndReplayPlays() {
        login();
        for (String shown : new String[]{"恭喜您抢到了", "已领取"}) {
            Activity room = room("年货节家居专场");
            awaitText(room, "3001");
            View guide = room.findViewById(R.id.liveGuide), red = room.findViewById(R.id.rlCurrentRed); // the first-run guides play in the first room only
            await(() -> ConfigUtil.getInstance().getShowLiveClickGuide() && !guide.isShown() && red.isShown());
            AppSteps.mark();
            later();
            AppSteps.touch(red);
            assertEquals("7001", sent("live/red/envelope/receive").param("redEnvelopeId", ""));
            Dialog envelope = dialogWith(R.id.rlRedWinning);
            awaitText(envelope.getWindow().getDecorView(), shown);
            assertEquals("1.88元", ((TextView) envelope.findViewById(R.id.tvRedGet)).getText().toString());
            envelope.onBackPressed();
        }
        SchemeUtil.schemePage(caller(), "nplus://nativePage/findTab?index=2");
        click(awaitText(next(GoodsNewsActivity.class), "耳机新品首发回放"));
        Activity replay = next(PlaybackActivity.class);
        assertEquals("3003", sent("live/recommend/records").param("liveId", ""));
        awaitText(replay.findViewById(R.id.explainGoodsView), "声悦 开放式蓝牙耳机");
        ViewGroup player = replay.findViewById(R.id.mVideoView);
        assertTrue(player.isShown() && player.getChildAt(player.getChildCount() - 1) instanceof MyPlayerView);
    }

    /** My page's publish button offers live; the host screen sends an unverified user through the phone code to the ID step, whose photos are uploaded for the application. */
    @Test
    public void hostVerifiesPhoneBeforeLive() {
        login();
        MyRecommendActivity.toActivity(caller(), AccountUtil.getInstance().getUserInfo().getUserInfo().getId(), 1);
        Activity page = next(MyRecommendActivity.class);
        page.findViewById(R.id.ivAddPublish).performClick();
        sent("find/user/auth/identity");
        dialogWith(R.id.llLive).findViewById(R.id.llLive).performClick();
        Activity host = next(AnchorActivity.class);
        Calendar year = Calendar.getInstance();
        year.add(Calendar.YEAR, 1);
        awaitText(host, "直播权益" + new SimpleDateFormat("yyyy/MM/dd").format(year.getTime()) + "到期");
        click(host, "主播认证");
        Activity verify = next(VerifyActivity.class);
        String loginCode = server().smsCode(PHONE);
        verify.findViewById(R.id.tvRequestVerificationCode).performClick();
        await(() -> server().smsCode(PHONE) != null && !server().smsCode(PHONE).equals(loginCode));
        ((EditText) verify.findViewById(R.id.etVerificationCode)).setText(server().smsCode(PHONE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        verify.findViewById(R.id.tvSubmit).performClick();
        sent("code/check");
        await(() -> {
            View id = verify.findViewById(R.id.etID);
            return id != null && id.isShown();
        });
        // The ID step: the number and three photos, which go to the file storage before the application.
        View idStep = ((FragmentActivity) verify).getSupportFragmentManager().findFragmentById(R.id.flContent).getView();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((EditText) verify.findViewById(R.id.etID)).setText("11010119900307123X");
        int[] slots = {R.id.ivNameFace, R.id.ivCountryFace, R.id.ivTake};
        File[] photos = new File[3];
        for (int i = 0; i < 3; i++) {
            later();
            verify.findViewById(slots[i]).performClick();
            AppSteps.pick(verify, photos[i] = AppSteps.picture("id" + i + ".png"));
        }
        later();
        idStep.findViewById(R.id.tvSubmit).performClick(); // the ID step's own submit, beside the hidden phone step's
        Recorded audit = sent("create/audit");
        for (int i = 0; i < 3; i++) assertTrue(AppSteps.stored(photos[i], audit.param("idCardPic" + (i + 1), "")));
        awaitText(verify, "资料已提交");
    }

    /** A host's plan list (my page's publish button, live) opens a planned show's preview, whose share draws the show's poster with its mini-program code for the share dialog. */
    @Test
    public void hostPreviewSharesPoster() {
        Activity host = hostScreen();
        awaitText(host, "今天 20:00");
        click(awaitText(host, "耳机开箱评测"));
        Activity preview = next(PreviewStreamActivity.class);
        assertEquals("3002", sent("live/detail").param("liveId", ""));
        awaitText(preview, "耳机开箱评测");
        awaitText(preview, "开播时间：" + tonight());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        later();
        preview.findViewById(R.id.llShare).performClick();
        assertEquals("liveId=3002", sent("njia-self/wx/wechatMin/createQrcode").param("scene", ""));
        dialogWith(R.id.tvShareWeChat);
        AppSteps.poster();
    }

    /**
     * The host screen's 选品库 tab lists the official picks, the seed goods with their prices; 我的商品 takes goods
     * added by item id (an unknown one refused) and loses a row deleted; a drag in a plan's 售货篮 orders its goods.
     */
    @Test
    public void hostGoodsLibraryListsGoods() {
        Activity host = hostScreen();
        AppSteps.touch(awaitText(host, "选品库"));
        assertEquals("0", sent("live/official/list").param("page", ""));
        awaitText(host, "声悦 开放式蓝牙耳机");
        awaitText(host, "¥499");
        awaitText(host, "50元券");
        awaitText(host, "轻米 主动降噪真无线蓝牙耳机");
        java.util.function.Consumer<View> slidTo = v -> drawnUntil(host, () -> { // the pager's page slides in
            int[] at = new int[2];
            v.getLocationInWindow(at);
            return at[0] >= 0 && at[0] < host.getWindow().getDecorView().getWidth();
        });
        TextView mine = awaitText(host, "我的商品");
        slidTo.accept(mine);
        AppSteps.touch(mine);
        sent("live/anchor/goods/list");
        later();
        AppSteps.touch(host.findViewById(R.id.tvMyShoppingAddGoods));
        Activity add = next(com.brisalin.android.live.AnchorAddGoodActivity.class);
        EditText id = add.findViewById(R.id.etId);
        id.setText("6009999");
        AppSteps.touch(add.findViewById(R.id.tvAdd));
        await(() -> toasted("商品不存在或已下架"));
        id.setText("6001002");
        later();
        AppSteps.touch(add.findViewById(R.id.tvAdd));
        awaitText(add, "商品ID:6001002");
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performPause"); // the host comes back: restarted
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performStop", ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "add"));
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performRestart", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, host, "performResume", ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        View row = awaitText(host, "轻米");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        later();
        AppSteps.touch(row.findViewById(R.id.ivDelete));
        later();
        AppSteps.touch(dialogWith(R.id.tvBtnTwo).findViewById(R.id.tvBtnTwo)); // 确定
        assertEquals("6001002", sent("live/anchor/goods/delete").param("itemId", ""));
        await(() -> AppSteps.text(host, "轻米") == null);

        AppSteps.touch(awaitText(host, "直播计划"));
        for (int i = 0; i < 2; i++) { // 编辑商品 of the plan 耳机开箱评测, whose goods row is dragged below the other, then again
            View plan = awaitText(host, "耳机开箱评测");
            slidTo.accept(plan);
            while (!(plan.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) plan = (View) plan.getParent();
            later();
            AppSteps.touch(plan.findViewById(R.id.tvCreate));
            Activity car = next(com.brisalin.android.live.LiveSellCarActivity.class);
            androidx.recyclerview.widget.RecyclerView goods = car.findViewById(R.id.recyclerView);
            await(() -> goods.getChildCount() == 2);
            View first = goods.getChildAt(0);
            if (i == 1) {
                assertEquals(first, awaitText(car, "轻米").getParent()); // the order the drag left
                break;
            }
            int[] at = new int[2];
            first.getLocationInWindow(at);
            float x = at[0] + first.getWidth() / 2f, y = at[1] + first.getHeight() / 2f;
            View carWindow = car.getWindow().getDecorView();
            long t = android.os.SystemClock.uptimeMillis();
            carWindow.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); // a long press picks the row up
            for (int step = 1; step <= 20; step++) {
                carWindow.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y += first.getHeight() * 0.075f, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            carWindow.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
            assertTrue(sent("live/goods/sort").param("goodsList", "").startsWith("[{\"itemId\":\"6001002\""));
        }
    }

    /** In a planned show's goods, the host adds an official pick, then takes out goods of their own on the add page's 我的商品 tab and adds them back: each request names the show. */
    @Test
    public void hostAddsOwnGoodsBackToPlannedShow() {
        Activity host = hostScreen();
        AppSteps.touch(awaitText(host, "直播计划"));
        View plan = awaitText(host, "耳机开箱评测");
        View planText = plan;
        drawnUntil(host, () -> { // the pager's page slides in
            int[] at = new int[2];
            planText.getLocationInWindow(at);
            return at[0] >= 0 && at[0] < host.getWindow().getDecorView().getWidth();
        });
        while (!(plan.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) plan = (View) plan.getParent();
        later();
        AppSteps.touch(plan.findViewById(R.id.tvCreate)); // 编辑商品
        Activity car = next(com.brisalin.android.live.LiveSellCarActivity.class);
        later();
        AppSteps.touch(car.findViewById(R.id.titleRightText));
        Activity add = next(LiveAddGoodsActivity.class);
        View pick = awaitText(add, "速联"); // the official picks' tab
        while (!(pick.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) pick = (View) pick.getParent();
        later();
        AppSteps.touch(pick.findViewById(com.vellevan.life.R.id.tvAdd));
        assertEquals("3002", sent("live/goods/add").param("liveId", ""));
        answered("live/goods/add");
        AppSteps.mark();
        AppSteps.touch(awaitText(add, "我的商品"));
        for (String route : new String[]{"remove/live/goods", "live/goods/add"}) {
            View row = awaitText(add, "声悦");
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            later();
            AppSteps.touch(row.findViewById(com.vellevan.life.R.id.tvAdd));
            assertEquals(route, "3002", sent(route).param("liveId", ""));
            answered(route);
        }
    }

    /** The seed host, logged in, on the host screen reached from my page's publish button (live). */
    private static Activity hostScreen() {
        Activity login = AppSteps.route("/login/login/PhoneBindOrLoginActivity");
        ((EditText) login.findViewById(R.id.phoneNumEv)).setText(HOST);
        login.findViewById(R.id.ivLoginAgree).performClick();
        login.findViewById(R.id.verification_code_bnt).performClick();
        await(() -> toasted("验证码已发送"));
        ((EditText) login.findViewById(R.id.verification_code_ev)).setText(server().smsCode(HOST));
        login.findViewById(R.id.login_bnt).performClick();
        await(login::isFinishing);
        return liveScreen();
    }

    /** The host screen the signed-in user reaches from my page's publish button (live). */
    private static Activity liveScreen() {
        MyRecommendActivity.toActivity(caller(), AccountUtil.getInstance().getUserInfo().getUserInfo().getId(), 1);
        Activity page = next(MyRecommendActivity.class);
        page.findViewById(R.id.ivAddPublish).performClick();
        dialogWith(R.id.llLive).findViewById(R.id.llLive).performClick();
        Activity host = next(AnchorActivity.class);
        later();
        return host;
    }

    /** Tonight 20:00, when the seed's room not yet started begins, as the start screens show it. */
    private static String tonight() {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date()) + " 20:00";
    }

    /** A user's next tap comes later than the app's double-tap guard. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits for the server's answer to the route's call to reach the app: it came, and no call to it is in flight. */
    private static void answered(String route) {
        sent(route);
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        await(() -> calls.runningCalls().stream().noneMatch(c -> c.request().url().encodedPath().endsWith("/" + route)));
        later();
    }

    /** The room's drawer, once it has slid in from its edge as frames are drawn (Robolectric draws none by itself). */
    private static View slidIn(Activity room, int drawer) {
        drawnUntil(room, () -> room.findViewById(drawer).isShown());
        return room.findViewById(drawer);
    }

    /** Draws the screen's frames (Robolectric draws none by itself), as its animations run, until done holds. */
    private static void drawnUntil(Activity screen, java.util.function.BooleanSupplier done) {
        View root = screen.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        await(() -> {
            root.draw(frame);
            return done.getAsBoolean();
        });
    }

    /** A room opened from the find page's live channel (its tab 2, which a room's "more rooms" link opens) by the link its row sends. */
    private static Activity room(String title) {
        SchemeUtil.schemePage(caller(), "nplus://nativePage/findTab?index=2");
        Activity page = next(GoodsNewsActivity.class);
        click(awaitText(page, title));
        return next(LiveUserClientActivity.class);
    }

    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The seed host names an admin by invitation code (an unknown code refused first), starts the plan whose
     * time has come on the streaming stand-in, explains, refreshes and removes its goods in the goods sheet, manages a
     * viewer's chat message and ends it, cancels the other plan,
     * creates a show from the empty plan list, which then lists it, and opens the ended show's review from the history,
     * then deletes it there; the admin's host screen opens comment management, whose chat shows a viewer's message the
     * admin mutes, and whose red envelope sheet's confirm panel shows the amount and count.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text-only buttons (查看详情, 删除) have their height, as on a device, to be touched
    public void hostAddsAdminAndStartsEndsCreatesShows() {
        Activity host = hostScreen();
        AppSteps.touch(awaitText(host, "管理员设置"));
        Activity managers = next(LiveManagerActivity.class);
        EditText code = managers.findViewById(R.id.etCodeOrPhone);
        await(code::isShown); // no admins yet: the add panel is open
        code.setText("NOSUCH");
        AppSteps.touch(managers.findViewById(R.id.tv_submit));
        await(() -> toasted("用户不存在"));
        later();
        code.setText("NJ8K2P"); // the seed user's invitation code
        AppSteps.touch(managers.findViewById(R.id.tv_submit));
        Dialog confirm = dialogWith(R.id.tvPhone);
        later();
        AppSteps.touch(confirm.findViewById(R.id.tv_submit));
        await(() -> toasted("绑定成功"));
        awaitText(managers, "省钱小能手");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front); // the device's camera
        later(); // past the app's 500 ms repeat-tap guard since the admin's confirm
        AppSteps.touch(awaitText(host, "新品耳机试音"));
        Activity preview = next(PreviewStreamActivity.class);
        awaitText(preview, "去直播");
        later();
        AppSteps.touch(awaitText(preview, "去直播"));
        Dialog rules = dialogWith(R.id.tvAgree);
        AppSteps.touch(awaitText(rules.getWindow().getDecorView(), "我知道了")); // once its countdown has run
        Activity stream = next(AVStreamingActivity.class);
        later();
        AppSteps.touch(stream.findViewById(R.id.actionBtn)); // 开始直播, after a countdown
        assertEquals("3004", sent("live/start").param("liveId", ""));
        TextView action = awaitText(stream, "结束直播");
        later();
        AppSteps.touch(stream.findViewById(R.id.llGoodsManage)); // 商品: the show's goods sheet
        Dialog sheet = dialogWith(R.id.dialogLivingStockRecyclerView);
        View sheetView = sheet.getWindow().getDecorView();
        awaitText(sheetView, "声悦 开放式蓝牙耳机");
        later();
        AppSteps.touch(awaitText(sheetView, "讲解该商品"));
        assertEquals("2", sent("live/update/recommend/flag").param("recommendFlag", ""));
        awaitText(sheetView, "取消讲解");
        later();
        AppSteps.touch(awaitText(sheetView, "更新商品"));
        await(() -> toasted("已刷新"));
        later();
        AppSteps.touch(awaitText(sheetView, "移除"));
        later();
        AppSteps.touch(dialogWith(R.id.tvBtnTwo).findViewById(R.id.tvBtnTwo)); // 确定
        assertEquals("6001001", sent("remove/live/goods").param("objectId", ""));
        await(() -> AppSteps.text(sheetView, "声悦") == null);
        sheet.onBackPressed();
        TextMessage said = TextMessage.obtain("主播好"); // the admin named above, watching, says it from their phone
        said.setExtra("{\"type\":1,\"roleState\":0,\"nickname\":\"省钱小能手\",\"liveId\":\"3004\"}");
        RongIMClient.sendAs("10001", Message.obtain("group3004", Conversation.ConversationType.CHATROOM, said));
        View chat = awaitText(stream.findViewById(R.id.chatRoomView), "主播好");
        int[] items = {R.id.itemStopTalk, R.id.itemOutChatRoom, R.id.itemBlacklist, R.id.itemDeleteComment};
        String[] routes = {"live/add/gag", "live/kick/out", "live/add/blacklist", "live/recall/message"};
        for (int i = 0; i < items.length; i++) {
            later();
            AppSteps.touch(chat); // the message opens its management sheet
            later();
            AppSteps.touch(dialogWith(items[i]).findViewById(items[i]));
            assertEquals("10001", sent(routes[i]).param("userId", ""));
        }
        await(() -> toasted("操作成功"));
        later();
        AppSteps.touch(action);
        later();
        AppSteps.touch(dialogWith(R.id.tvBtnTwo).findViewById(R.id.tvBtnTwo)); // 退出
        assertEquals("3004", sent("live/close").param("liveId", ""));
        awaitText(stream, "直播已结束");

        backTo(host); // the ended show has left the plans; the other one is cancelled from its preview
        AppSteps.touch(awaitText(host, "耳机开箱评测"));
        preview = next(PreviewStreamActivity.class);
        awaitText(preview, "取消直播");
        later();
        AppSteps.touch(awaitText(preview, "取消直播"));
        later();
        AppSteps.touch(dialogWith(R.id.tvBtnTwo).findViewById(R.id.tvBtnTwo)); // 确定
        assertEquals("3002", sent("live/cancel").param("liveId", ""));
        await(preview::isFinishing);

        backTo(host);
        View createButton = host.findViewById(R.id.viewAuth).findViewById(R.id.bntAuth); // the empty plan list's 创建直播
        await(createButton::isShown);
        AppSteps.touch(createButton);
        Activity create = next(CreateLiveActivity.class);
        later();
        AppSteps.touch(create.findViewById(R.id.ivImage));
        AppSteps.pick(create, AppSteps.picture("cover.png"));
        await(() -> shadowOf(create).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(create).getNextStartedActivityForResult();
        Activity crop = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, asked.intent).setup().get();
        AppSteps.touch(awaitText(crop, "完成"));
        shadowOf(create).receiveResult(asked.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        ((EditText) create.findViewById(R.id.evInputTitle)).setText("耳机返场专场");
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's clock shows the time it is
        later();
        AppSteps.touch(create.findViewById(R.id.tvStartLiveTime)); // the date, then the time: seven minutes on
        for (int i = 0; i < 2; i++) {
            later();
            AppSteps.touch(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        }
        for (int[] pick : new int[][]{{R.id.tvLiveStyle, 0}, {R.id.tvLiveCategory, 1}}) {
            later();
            AppSteps.touch(create.findViewById(pick[0]));
            later();
            View item = awaitText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), pick[1] == 0 ? "正式直播" : "数码");
            while (!(item.getParent() instanceof android.widget.ListView)) item = (View) item.getParent();
            AppSteps.touch(item);
        }
        later();
        later();
        AppSteps.touch(create.findViewById(R.id.tvLiveGoods));
        Activity goods = next(LiveAddGoodsActivity.class);
        View row = awaitText(goods, "声悦 开放式蓝牙耳机");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        later();
        AppSteps.touch(row.findViewById(com.vellevan.life.R.id.tvAdd));
        later();
        AppSteps.touch(goods.findViewById(R.id.tvToFinish));
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        later();
        AppSteps.touch(create.findViewById(R.id.tvSubmit));
        assertEquals("耳机返场专场", sent("create/live").param("liveTitle", ""));
        await(create::isFinishing);
        backTo(host);
        awaitText(host, "耳机返场专场");

        AppSteps.touch(awaitText(host, "历史记录")); // the show ended above heads the history
        View pages = host.findViewById(R.id.anchor_viewpager);
        drawnUntil(host, () -> pages.getScrollX() == pages.getWidth()); // the pager slides to the history page
        View ended = awaitText(host, "新品耳机试音");
        while (!(ended.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) ended = (View) ended.getParent();
        later();
        AppSteps.touch(ended.findViewById(R.id.tvCreate)); // 查看详情
        Activity review = next(LIveReplyDetailDataActivity.class);
        assertEquals("3004", sent("getred/live/send").param("liveId", ""));
        awaitText(review, "直播数据");
        later();
        AppSteps.touch(review.findViewById(R.id.tvExceptional)); // 打赏
        next(LiveRewardTopActivity.class);
        assertEquals("3004", sent("live/reward/top").param("liveId", ""));
        backTo(host);
        AppSteps.touch(ended.findViewById(R.id.tvLiveDelete));
        later();
        AppSteps.touch(dialogWith(R.id.tvBtnTwo).findViewById(R.id.tvBtnTwo)); // 确定
        assertEquals("3004", sent("live/delete/live").param("liveId", ""));
        await(() -> AppSteps.text(host, "新品耳机试音") == null);

        login(); // the admin: their host screen's title button opens the comment management of the host's show
        Activity admin = liveScreen();
        awaitText(admin, "管理员");
        AppSteps.mark();
        AppSteps.touch(awaitText(admin, "评论管理"));
        Activity comments = next(LiveCommentManageActivity.class);
        sent("current/live/detail");
        String live = sent("live/get/live/detail/ext").param("liveId", ""), room = "group" + live; // it joined the show's chat room
        assertTrue(!toasted("IM服务器连接失败"));
        TextMessage question = TextMessage.obtain("有优惠券吗"); // a viewer says it from their phone; the admin mutes them
        question.setExtra("{\"type\":1,\"roleState\":0,\"nickname\":\"居家好物君\",\"liveId\":\"" + live + "\"}");
        RongIMClient.sendAs("10002", Message.obtain(room, Conversation.ConversationType.CHATROOM, question));
        View message = awaitText(comments.findViewById(R.id.chatRoomView), "有优惠券吗");
        later();
        AppSteps.touch(message);
        later();
        AppSteps.touch(dialogWith(R.id.itemStopTalk).findViewById(R.id.itemStopTalk));
        assertEquals(room, sent("live/add/gag").param("chatroomId", ""));

        later(); // the red envelope sheet: 8 yuan in 8 envelopes, now; the confirm panel shows them, 返回修改 keeps the units
        AppSteps.touch(comments.findViewById(R.id.tvSendPacket));
        Dialog red = dialogWith(R.id.llRedPay);
        ((EditText) red.findViewById(R.id.etAmount)).setText("8");
        ((EditText) red.findViewById(R.id.etAccount)).setText("8");
        later();
        AppSteps.touch(red.findViewById(R.id.tvTime)); // the date, then the time
        for (int i = 0; i < 2; i++) {
            later();
            AppSteps.touch(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        }
        later();
        AppSteps.touch(red.findViewById(R.id.tvSubmit));
        View pay = red.findViewById(R.id.llRedPay);
        awaitText(pay, "8.00");
        assertEquals("8", ((TextView) pay.findViewById(R.id.tvAccount)).getText().toString());
        later();
        AppSteps.touch(awaitText(pay, "返回修改"));
        for (int field : new int[]{R.id.etAmount, R.id.etAccount}) {
            TextView unit = (TextView) ((ViewGroup) red.findViewById(field).getParent()).getChildAt(2);
            assertEquals(field == R.id.etAmount ? "元" : "个", unit.getHint() + unit.getText().toString());
        }
    }

    /** The user comes back to the screen (it pauses and resumes, as when the screen over it closes). */
    private static void backTo(Activity screen) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false), org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        later();
    }
}
