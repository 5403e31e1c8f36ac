package com.brisalin.android.activity.ai_chat_2.presentation.page;

import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.dialogView;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.text;
import static com.brisalin.android.AppSteps.toasted;
import static com.brisalin.android.AppSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.home.fragment.HomeFragment;
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.taobao.TaobaoCartDebugWebViewActivity;
import com.brisalin.android.activity.ai_chat_2.presentation.view.AiChatChildPriorityRecyclerView;
import com.brisalin.android.activity.share.ShareActivity;
import com.brisalin.android.AppSteps;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import backend.StandInServer;

/** What the AI tab (the main window's first tab) does, and the send gates, history and SSE answer it rests on; its new-user guide. */
@RunWith(RobolectricTestRunner.class)
public class AiChatJobsTest {
    private MainActivity main;

    @Before
    public void start() {
        AppSteps.start();
        // ARouter is set up by a start-up task on another thread.
        await(() -> {
            try {
                return ARouter.getInstance() != null;
            } catch (InitException e) {
                return false;
            }
        });
    }

    /** The main window as the start screen opens it, on its AI tab once the home data came; returns the tab's view. */
    private View aiTab() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        main = next(MainActivity.class);
        sent("ai/chat/requestAiChatHomeData");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof AiChat2Fragment)) continue;
            View tab = f.requireView();
            // The conversation is hidden behind the loading view until the home data is in, as a user waits for it.
            await(() -> chat(tab).getAlpha() == 1f && !tab.findViewById(R.id.layout_home_loading).isShown());
            return tab;
        }
        throw new AssertionError("no AI tab");
    }

    private static View chat(View tab) {
        return tab.findViewById(R.id.rv_chat_list);
    }

    /** Taps the view (or its row) later than the app's repeated-tap guard (500 ms) lets it, as a user does. */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(v);
    }

    private static void send(View tab, String message) {
        ((EditText) tab.findViewById(R.id.et_input)).setText(message);
        tap(tab.findViewById(R.id.iv_send));
    }

    /** Taps the history button; the drawer slides in as frames are drawn (Robolectric draws none by itself). */
    private static void openHistory(View tab) {
        tap(tab.findViewById(R.id.iv_history_drawer));
        Canvas frame = new Canvas(Bitmap.createBitmap(tab.getWidth(), tab.getHeight(), Bitmap.Config.ARGB_8888));
        await(() -> {
            tab.draw(frame);
            return tab.findViewById(R.id.layout_history_drawer).isShown();
        });
    }

    /** Sends a message and waits for the answer's end (its footer of like / share). */
    private static View answered(View tab, String message) {
        send(tab, message);
        await(() -> chat(tab).findViewById(R.id.layoutShare) != null && chat(tab).findViewById(R.id.layoutShare).isShown());
        return chat(tab).findViewById(R.id.layoutShare);
    }

    /** A typed message goes to the chat stream; its streamed answer shows the text and the matching goods. */
    @Test
    public void sendShowsStreamedAnswerWithGoods() {
        login();
        View tab = aiTab();
        send(tab, "想买个电饭煲");
        assertEquals("想买个电饭煲", sent("ai/chat/message").param("content", "x"));
        awaitText(chat(tab), "为你找到1件相关好物");
        awaitText(chat(tab), "厨悦 电饭煲");
    }

    /** Sending gates: a blank message is not sent; logged out, the answer is a login card and the next message waits for login. */
    @Test
    public void blankAndLoggedOutSends() {
        CommonUtil.logout(RuntimeEnvironment.getApplication());
        View tab = aiTab();
        int from = AppSteps.server().requests().size();
        send(tab, "   ");
        send(tab, "推荐蓝牙耳机");
        awaitText(chat(tab), "登录后体验完整的AI管家");
        assertEquals("推荐蓝牙耳机", AppSteps.server().requests().stream().skip(from)
                .filter(r -> r.route.equals("ai/chat/message")).findFirst().get().param("content", ""));
        send(tab, "还有别的吗");
        await(() -> toasted("请先进行登录"));
        assertEquals("还有别的吗", ((EditText) tab.findViewById(R.id.et_input)).getText().toString());
    }

    /** The drawer lists earlier conversations; tapping one restores its answer from the server. */
    @Test
    public void historyRestoresSession() {
        login();
        answered(aiTab(), "洗脸巾哪个好");
        View tab = aiTab();
        openHistory(tab);
        tap(awaitText(tab.findViewById(R.id.rv_history_list), "洗脸巾哪个好"));
        await(() -> !sent("ai/chat/requestAiChatHomeData").param("sessionId", "").isEmpty());
        awaitText(chat(tab), "棉之初");
    }

    /** Deleting a conversation from its long-press menu deletes it on the server and takes its row away. */
    @Test
    public void historyDeleteReachesServer() {
        login();
        answered(aiTab(), "卫衣推荐一下");
        View tab = aiTab();
        openHistory(tab);
        View row = awaitText(tab.findViewById(R.id.rv_history_list), "卫衣推荐一下");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        assertFalse(sent("ai/chat/session/delete").param("sessionId", "").isEmpty());
        await(() -> text(tab.findViewById(R.id.rv_history_list), "卫衣推荐一下") == null);
    }

    /** The card of this layout id in the chat once it shows (the answer streams in). */
    private static View card(View tab, int id) {
        await(() -> chat(tab).findViewById(id) != null && chat(tab).findViewById(id).isShown());
        return chat(tab).findViewById(id);
    }

    /**
     * Buying a goods card of the answer asks for its rebate link and opens it. Naming a goods answers with its
     * card, whose share button opens the share screen with the goods' share link; asking to be told of a lower price
     * adds the price-monitoring card at the asked price, whose button sets the monitor.
     */
    @Test
    public void goodsCardBuyOpensLink() {
        login();
        View tab = aiTab();
        send(tab, "电饭煲有推荐吗");
        tap(awaitText(chat(tab), "厨悦 电饭煲"));
        assertEquals("6001009", sent("goods/tpwd/buyLink").param("itemId", ""));
        started(i -> i.toUri(0).contains("buy_6001009"));

        send(tab, "分享一下厨悦电饭煲给朋友");
        View goods = card(tab, R.id.viewGoods);
        awaitText(goods, "厨悦 电饭煲");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(goods.findViewById(R.id.layoutShare));
        assertEquals("6001009", sent("goods/tpwd/share").param("itemId", ""));
        awaitText(next(ShareActivity.class).findViewById(R.id.tvTkl), "/h5/share_6001009");

        send(tab, "厨悦电饭煲降到200提醒我");
        View monitor = card(tab, R.id.tv_add_monitor);
        View watch = (View) monitor.getParent();
        awaitText(watch, "¥200");
        awaitText(watch, "¥259");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(monitor);
        StandInServer.Recorded add = sent("ai/chat/price/monitor/add");
        assertEquals("6001009", add.param("itemId", ""));
        assertEquals("20000", add.param("price", ""));
        awaitText(chat(tab), "降价提醒已开启");
        assertTrue(chat(tab).findViewById(R.id.tvCancel).isShown());
    }

    /** The price-monitoring card's target price: a lone decimal point asks for a price (no crash); a price in yuan is set in fen. */
    @Test
    public void priceMonitorTargetPrice() {
        login();
        View tab = aiTab();
        send(tab, "清屿空气净化器降到700提醒我");
        View modify = card(tab, R.id.tv_modify_target_price);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(modify);
        Dialog dialog = dialogWith(R.id.edtPrice);
        EditText price = dialog.findViewById(R.id.edtPrice);
        price.setText(".");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(dialog.findViewById(R.id.tvOk));
        await(() -> toasted("请填写目标价"));
        price.setText("199.99");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(dialog.findViewById(R.id.tvOk));
        assertEquals("19999", sent("ai/chat/price/monitor/add").param("price", ""));
    }

    /** The tab's price comparison tag opens the phone market; a phone shows its stores' prices and its rise against the lowest price seen. */
    @Test
    public void comparePhonePrices() {
        login();
        View tab = aiTab();
        tap(awaitText(tab.findViewById(R.id.rv_tag_list), "全网比价"));
        Activity compare = next(MobilePriceCompareActivity.class);
        tap(awaitText(compare.findViewById(R.id.rvContent), "果核 15"));
        assertEquals("spu101", sent("agent/compare-price/detail").param("spuStandardId", ""));
        awaitText(compare, "拼多多百亿补贴");
        // ¥4699 against the lowest ¥4599 seen before: 2.17% up
        assertEquals("对比上次 +2.17%", awaitText(compare, "对比上次").getText().toString());
    }

    /**
     * The cart tag opens the shopping-cart sheet with the platforms and the first platform's cart; its sync
     * button, after the authorisation note, opens that platform's cart page to import from.
     */
    @Test
    public void shoppingCartSheet() {
        login();
        View tab = aiTab();
        tap(awaitText(tab.findViewById(R.id.rv_tag_list), "购物车比价"));
        sent("cart/tab/list");
        assertEquals("C", sent("cart/item/list").param("shopType", ""));
        awaitText(dialogView(main, R.id.tab_layout), "唯品会");
        tap(dialogView(main, R.id.tv_sync_cart));
        tap(dialogWith(R.id.btnAuthorize).findViewById(R.id.btnAuthorize));
        TaobaoCartDebugWebViewActivity cart = next(TaobaoCartDebugWebViewActivity.class);
        awaitText(cart, "淘宝账号授权登录");
        assertEquals(View.VISIBLE, cart.findViewById(R.id.close_img).getVisibility());
    }

    /**
     * Sharing an answer selects its round; copying the link uploads the round's snapshot to the file storage
     * and copies the server's share link, which names the snapshot. Asking for takeaway red packets answers with the
     * platforms' packets; tapping one opens the link the server converts for that platform.
     */
    @Test
    public void shareChat() throws Exception {
        login();
        View tab = aiTab();
        tap(answered(tab, "大米买哪种"));
        awaitText(tab.findViewById(R.id.tvTitle), "选择对话");
        tap(tab.findViewById(R.id.layoutCopyLink));
        await(() -> toasted("分享链接已复制"));
        sent("ai/chat/share/message");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        Uri link = Uri.parse(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(link.toString().startsWith(AppSteps.server().baseUrl() + "/h5/ai_share_"));
        String snapshot = link.getQueryParameter("imageName");
        assertTrue(snapshot.contains("/ai_chat/share/"));
        try (InputStream in = new URL(snapshot).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(tab.findViewById(R.id.tvShareContentCancel));
        send(tab, "点外卖有没有红包可以领");
        RecyclerView packets = (RecyclerView) card(tab, R.id.rv_red_pocket_tags);
        await(() -> packets.getChildCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        touch(packets.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("elm_wm", sent("ai/chat/requestWaimaiConvertUrl").param("platformCode", ""));
        started(i -> i.toUri(0).contains("waimai_elm_wm"));
    }

    /**
     * A first launch, logged out, on the AI tab: the new-user guide lies over the window, tabs and all. Its draw
     * (Random(System.nanoTime()) in maybeShow) reads the looper's clock in this package's instrumented classes; until it
     * shows, frames wait for the clock and the clock moves only to times whose draw shows it. Returns the guide.
     */
    private View guide() {
        ShadowChoreographer.setPaused(true);
        drawsGuide();
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        // (started() would run the looper on its own clock)
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!start.getComponent().getClassName().equals(MainActivity.class.getName())) start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        for (long end = System.currentTimeMillis() + 60_000; main.findViewById(R.id.flGuideRoot) == null; ) {
            assertTrue("no guide", System.currentTimeMillis() < end);
            drawsGuide();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main.findViewById(R.id.flGuideRoot);
    }

    /** Moves the clock on to the next millisecond whose draw, as maybeShow makes it, shows the guide. */
    private static void drawsGuide() {
        do ShadowSystemClock.advanceBy(Duration.ofMillis(1)); while (kotlin.random.RandomKt.Random(SystemClock.uptimeNanos()).nextInt(1, 3) != 1);
    }

    /**
     * Touches the guide's picture at the pixel in the middle of its button band (x 0.06-0.94, y 0.90-0.96 of the picture
     * as drawn), a while after the last touch.
     */
    private static void touchBand(View guide) {
        ImageView gif = guide.findViewById(R.id.iv_guide_gif);
        RectF drawn = new RectF(0, 0, gif.getDrawable().getIntrinsicWidth(), gif.getDrawable().getIntrinsicHeight());
        gif.getImageMatrix().mapRect(drawn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSteps.touch(gif, Math.round(drawn.centerX()), Math.round(drawn.top + drawn.height() * 0.93f));
    }

    /** Whether the main window shows this tab's page. */
    private boolean shows(Class<? extends Fragment> page) {
        return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getId() == R.id.content && page.isInstance(f) && f.isVisible());
    }

    /** The guide's skip button takes it away; the bottom tabs beneath it then answer a touch. */
    @Test
    @Config(instrumentedPackages = "com.brisalin.android.activity.ai_chat_2.presentation.guide")
    public void newUserGuideSkips() {
        View guide = guide();
        AppSteps.touch(guide.findViewById(R.id.iv_guide_skip));
        assertFalse(guide.isAttachedToWindow());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSteps.touch(main.findViewById(R.id.layoutChoice));
        await(() -> shows(HomeFragment.class));
    }

    /** Step 1's button takes the guide on to step 2, which plays once into step 3, whose button ends the guide. */
    @Test
    @Config(instrumentedPackages = "com.brisalin.android.activity.ai_chat_2.presentation.guide")
    public void newUserGuideSteps() {
        View guide = guide();
        View skip = guide.findViewById(R.id.iv_guide_skip);
        touchBand(guide);
        assertEquals(View.GONE, skip.getVisibility());
        await(() -> skip.getVisibility() == View.VISIBLE);
        touchBand(guide);
        assertFalse(guide.isAttachedToWindow());
    }

    /** The avatar opens the assistant settings; a new butler name is saved on the server and shown again later; the page's title bar goes back. */
    @Test
    public void settingsRenameButler() {
        login();
        tap(aiTab().findViewById(R.id.layoutChangerHome));
        Activity settings = next(AiAssistantSettingsActivity.class);
        awaitText(settings.findViewById(R.id.tvButlerValue), "管家");
        tap(settings.findViewById(R.id.rowButler));
        Dialog dialog = dialogWith(R.id.etName);
        ((EditText) dialog.findViewById(R.id.etName)).setText("精打细算");
        tap(dialog.findViewById(R.id.tvSave));
        assertEquals("精打细算", sent("app/butler/butlerName").param("butlerName", ""));
        awaitText(settings.findViewById(R.id.tvButlerValue), "精打细算");
        SchemeUtil.schemePage(settings, "nplus://nativePage/aiSettingCenter");
        Activity again = next(AiAssistantSettingsActivity.class);
        awaitText(again.findViewById(R.id.tvButlerValue), "精打细算");
        awaitText(again, "个人中心");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppSteps.touch(again.findViewById(R.id.title_left_image_iv));
        assertTrue(again.isFinishing());
    }

    /** A slow drag on an inner list with nothing more to scroll, a few pixels a move, goes to the outer list once it has passed the touch slop. */
    @Test
    public void slowDragOnInnerListAtItsEdgeGoesToOuterList() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] disallowed = {false};
        android.widget.FrameLayout outer = new android.widget.FrameLayout(screen) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] = disallow;
                super.requestDisallowInterceptTouchEvent(disallow);
            }
        };
        AiChatChildPriorityRecyclerView inner = new AiChatChildPriorityRecyclerView(screen);
        inner.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(screen));
        outer.addView(inner, 400, 400);
        screen.setContentView(outer);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        inner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 102; y <= 140; y += 2) inner.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        assertFalse(disallowed[0]);
    }
}
