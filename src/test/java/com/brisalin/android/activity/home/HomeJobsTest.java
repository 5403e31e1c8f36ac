package com.brisalin.android.activity.home;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.dialogView;
import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.mark;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.text;
import static com.brisalin.android.AppSteps.toasted;
import static com.brisalin.android.AppSteps.touch;
import static com.brisalin.android.utils.ExpandUtilKt.insertZeroWidthSpaces;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.home.adapter.ActivityHotAreaAdapter;
import com.brisalin.android.activity.home.adapter.HomeIconAdapter;
import com.brisalin.android.activity.home.fragment.content_list.ContentListAdapter;
import com.brisalin.android.activity.home.fragment.content_list.ContentListCategoryAdapter;
import com.brisalin.android.activity.home.fragment.content_list.NewContentTagListAdapter;
import com.brisalin.android.activity.home.view.ActivityAreaView;
import com.brisalin.android.activity.home.view.HomeSpikeView;
import com.brisalin.android.activity.home.view.HotAreaView;
import com.brisalin.android.activity.home.view.PublicWelfareView;
import com.brisalin.android.activity.home.view.rec.help.BigProAdapter;
import com.brisalin.android.activity.home.view.rec.help.HolderHelp;
import com.brisalin.android.activity.saving_strategy.SavingStrategyActivity;
import com.brisalin.android.activity.search.SearchResultActivity;
import com.brisalin.android.activity.spike.SpikeActivity;
import com.brisalin.android.model.HotCakeModel;
import com.brisalin.android.model.NavigationModuleModel;
import com.brisalin.android.model.NavigationModuleSortModel;
import com.brisalin.android.model.SpikeModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.dialog.FlyPigWithoutCommissionDialog;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.ContentTagListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home tab's modules and feed, the home pop-ups, a pasted Taobao password's rebate card,
 * the hot-topic list, the flash sale and a shared cart.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    private static MainActivity main() {
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** The 精选 tab shows the banners, the icons (one opens its page), the feed with paging and its category tabs. */
    @Test
    public void browseHome() {
        MainActivity main = main();
        main.findViewById(R.id.layoutChoice).performClick();
        sent("v4/index");
        awaitText(main, "/3"); // the banner's page indicator: three seed banners
        assertEquals("0", sent("guide/content/v3/search").param("page", ""));
        row(main, ContentListAdapter.class, insertZeroWidthSpaces("声悦 开放式蓝牙耳机")); // the feed spaces its titles' letters
        mark();
        list(main, ContentListAdapter.class).scrollToPosition(10);
        list(main, ContentListAdapter.class); // laid out at its end, the feed asks for the next page
        assertEquals("1", sent("guide/content/v3/search").param("page", ""));
        mark();
        click(row(main, ContentListCategoryAdapter.class, "美食"));
        assertEquals("food", sent("guide/content/v3/search").param("secondTabId", ""));
        row(main, ContentListAdapter.class, insertZeroWidthSpaces("猕猴桃"));
        View icon = row(main, HomeIconAdapter.class, "省钱攻略");
        while (!(icon.getParent() instanceof RecyclerView)) icon = (View) icon.getParent();
        assertTrue(icon.getHeight() > 0); // the cell takes the height the page hands its adapter
        RecyclerView icons = (RecyclerView) icon.getParent();
        icons.requestLayout(); // laid out again at its size in the window (list() lays it out large)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        assertTrue(text(icons, "省钱攻略").getWidth() > 0); // the cell shows the icon's name with its picture
        click(icon);
        started(SavingStrategyActivity.class.getName());
    }

    /** A signed-in user's × on a feed row asks why; a "less of this" reason removes the row. */
    @Test
    public void feedRowRemovedByItsReason() {
        login();
        MainActivity main = main();
        touch(main.findViewById(R.id.layoutChoice));
        String title = insertZeroWidthSpaces("声悦 开放式蓝牙耳机");
        row(main, ContentListAdapter.class, title);
        RecyclerView feed = list(main, ContentListAdapter.class);
        feed.requestLayout(); // laid out again at its size in the window (list() lays it out large)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = text(feed, title);
        while (row.getParent() != feed) row = (View) row.getParent();
        View close = row.findViewById(R.id.ivClose);
        close.requestRectangleOnScreen(new Rect(0, 0, close.getWidth(), close.getHeight()), true); // swiped up into sight
        touch(close);
        sent("guide/content/feedback/option");
        touch(awaitText(dialogWith(R.id.rvList).getWindow().getDecorView(), "已经买过了"));
        assertEquals("c6001001", sent("guide/content/index/feedback").param("guideContentId", ""));
        await(() -> toasted("已为您减少此类内容推送"));
        await(() -> text(list(main, ContentListAdapter.class), title) == null);
    }

    /** A user without notifications is asked to turn push on; after closing that, the home pop-up opens its link. */
    @Test
    public void homePopups() {
        login();
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = main();
        dialog(main, R.id.tvOpenNow);
        dialogView(main, R.id.ivExit).performClick();
        View popup = dialog(main, R.id.ivPopImage);
        assertEquals("2", sent("index/popup/v2").param("code", ""));
        popup.performClick();
        assertEquals("蓝牙耳机", started(SearchResultActivity.class.getName()).getStringExtra("searchText"));
    }

    /** A pasted activity code brings its activity pop-up on 精选, which opens its link. */
    @Test
    public void activityPopup() {
        String pasted = "好价节活动码：HJJ2024 打开App领红包";
        MMKVUtil.INSTANCE.getMmkv().encode("ai_assistant_main_page", false); // the user starts on 精选, not the AI tab
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", pasted));
        View popup = dialog(main(), R.id.ivPopImage);
        assertEquals(pasted, sent("index/activity/v2/popup").param("activityCode", ""));
        popup.performClick();
        assertEquals("每日坚果", started(SearchResultActivity.class.getName()).getStringExtra("searchText"));
    }

    /** The first-open pop-up shows once; at the next start the home pop-ups offer the user the repurchase subsidies. */
    @Test
    public void repurchasePopup() {
        login();
        MainActivity first = main();
        dialog(first, R.id.ivPopImage);
        dialogView(first, R.id.iv_exit).performClick();
        awaitText(dialog(main(), R.id.tvPrompt).getRootView(), "再买一单 最高补贴15元");
        sent("index/repurchase/popup");
    }

    /** A copied Taobao password is recognised at start; its rebate card shows the goods and opens its detail. */
    @Test
    public void pastedPasswordShowsRebateCard() {
        String tkl = "【淘宝】￥AbCdEf1234￥ 声悦 开放式蓝牙耳机 不入耳运动跑步长续航";
        login();
        MMKVUtil.INSTANCE.getMmkv().encode("ai_assistant_main_page", false); // the user starts on 精选, not the AI tab
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", tkl));
        MainActivity main = main();
        awaitText(dialog(main, R.id.viewGoods), "声悦 开放式蓝牙耳机");
        assertEquals(tkl, sent("goods/v3/tpwd").param("tpwd", ""));
        dialogView(main, R.id.viewGoodsDetails).performClick();
        Intent detail = started(GoodsDetailActivity.class.getName());
        assertEquals("6001001", detail.getStringExtra("BUNDLE_ITEM_ID"));
    }

    /** 收藏 on a pasted password's rebate card collects its goods, and the card then shows them collected. */
    @Test
    public void rebateCardCollectsItsGoods() {
        String link = "【唯品会】厨悦 电饭煲 4L 球釜内胆 智能预约 https://m.vip.com/product-6001009.html";
        login();
        MMKVUtil.INSTANCE.getMmkv().encode("ai_assistant_main_page", false); // the user starts on 精选, not the AI tab
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", link));
        MainActivity main = main();
        View card = dialog(main, R.id.viewGoods).getRootView();
        awaitText(card, "厨悦 电饭煲");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(card.findViewById(R.id.layoutCollection));
        assertEquals("6001009", sent("users/favorite/v2/add").param("itemId", ""));
        awaitText(card.findViewById(R.id.tvBottomCollection), "已收藏");
    }

    /** 链转 on a pasted link's rebate card puts the pasted text back and opens the goods' original link. */
    @Test
    public void rebateCardChainOpensTheOriginalLink() {
        String link = "【唯品会】厨悦 电饭煲 好价 https://m.vip.com/product-6001009.html";
        login();
        MMKVUtil.INSTANCE.getMmkv().encode("ai_assistant_main_page", false); // the user starts on 精选, not the AI tab
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", link));
        MainActivity main = main();
        View card = dialog(main, R.id.viewGoods).getRootView();
        awaitText(card, "厨悦 电饭煲");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(card.findViewById(R.id.layoutChainTransfer));
        assertTrue(started(CustomWebViewActivity.class.getName()).getStringExtra("BUNDLE_URL").endsWith("/h5/keep_origin?itemId=6001009"));
        assertEquals(link, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    /**
     * The hot-topic module (HotAreaView, whose home header waits in parked/) opens the topic list on "查看更多";
     * each row names the platform of its goods; its search sends the typed words and keeps the topics that match.
     */
    @Test
    public void hotTopics() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HotAreaView<?> module = new HotAreaView<>(home);
        home.setContentView(module);
        module.findViewById(R.id.more_tv).performClick();
        HotAreaActivity topics = next(HotAreaActivity.class);
        awaitText(topics, "美食好价专题");
        awaitText(topics, "拼多多 | ");
        assertNull(text(topics, "null | "));
        ((EditText) topics.findViewById(R.id.search_input)).setText("耳机");
        mark();
        topics.findViewById(R.id.btn_search).performClick();
        assertEquals("耳机", sent("discountTopic/list").param("keywords", ""));
        await(() -> text(topics, "美食好价专题") == null);
        awaitText(topics, "数码好价专题");
    }

    /**
     * A topic tapped in the module opens the list with that topic on top; after a search, a pull to refresh
     * keeps the matching topics as they came.
     */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void searchedTopicsRefreshAsSearched() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HotAreaView module = new HotAreaView<>(home);
        home.setContentView(module);
        module.setData(new Gson().fromJson("[{title:'数码好价专题',platform:'C'},{title:'美食好价专题',platform:'C'},{title:'家居好价专题',platform:'C'},{title:'美妆好价专题',platform:'C'}]",
                new TypeToken<List<HotCakeModel>>() {}.getType()));
        touch(awaitText(home, "美妆好价专题"));
        HotAreaActivity topics = next(HotAreaActivity.class);
        await(() -> topRow(topics).contains("美妆好价专题"));
        ((EditText) topics.findViewById(R.id.search_input)).setText("耳机");
        mark();
        touch(topics.findViewById(R.id.btn_search));
        assertEquals("耳机", sent("discountTopic/list").param("keywords", ""));
        await(() -> text(topics, "美食好价专题") == null);
        mark();
        topics.onRefresh(); // the list's pull to refresh
        assertEquals("耳机", sent("discountTopic/list").param("keywords", ""));
        long answered = System.currentTimeMillis() + 2_000; // the stand-in's answer has come and been shown by then
        await(() -> System.currentTimeMillis() > answered);
        assertEquals("数码好价专题", topRow(topics));
        assertNull(text(topics, "美妆好价专题"));
    }

    /** The topic list opened on a topic past the end of its first page shows the topics in the server's order. */
    @Test
    public void topicsOpenOnAPositionPastTheFirstPage() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HotAreaActivity.class).putExtra("BUNDLE_INDEX", 6);
        HotAreaActivity topics = Robolectric.buildActivity(HotAreaActivity.class, open).setup().get();
        sent("discountTopic/list");
        awaitText(topics, "美食好价专题");
        assertEquals("数码好价专题", topRow(topics));
    }

    /** A flash-sale block's countdown ends with its page: once the page is closed, no flash-sale refresh is posted. */
    @Test
    public void seckillCountdownEndsWithItsPage() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        seckillBlock(page.get());
        page.pause().stop().destroy();
        assertEquals(0, spikeRefreshes());
    }

    /** A flash-sale block's row rebound to a common block stops the countdown: no flash-sale refresh is posted. */
    @Test
    public void seckillCountdownStopsWhenItsRowShowsAnotherBlock() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BigProAdapter<NavigationModuleModel> blocks = seckillBlock(page);
        blocks.setNewData(new ArrayList<>(List.of(new Gson().fromJson("{subModuleType:'common_doufu',title:'好物'}", NavigationModuleModel.class))));
        awaitText(layOut(blocks.getRecyclerView()), "好物");
        assertEquals(0, spikeRefreshes());
    }

    /** A page showing one flash-sale block whose countdown ends in three seconds. */
    private static BigProAdapter<NavigationModuleModel> seckillBlock(FragmentActivity page) {
        RecyclerView rv = new RecyclerView(page);
        rv.setLayoutManager(new GridLayoutManager(page, 2));
        BigProAdapter<NavigationModuleModel> blocks = new HolderHelp().creatAdapter(page, R.layout.adapter_bean_curd_item_child_rec_item, 1);
        blocks.bindToRecyclerView(rv);
        page.setContentView(rv);
        String ends = String.valueOf(System.currentTimeMillis() / 1000 + 3);
        blocks.setNewData(new ArrayList<>(List.of(new Gson().fromJson("{subModuleType:'seckill_doufu',countDownTime:'" + ends + "'}", NavigationModuleModel.class))));
        layOut(rv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.beanCurdItemSpikeTiming).getVisibility());
        return blocks;
    }

    /** How many flash-sale refreshes are posted in the next ten seconds. */
    private static int spikeRefreshes() {
        int[] posted = {0};
        LiveEventBus.get("LIVE_SPIKE_REFESH", String.class).observeForever(s -> posted[0]++);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return posted[0];
    }

    /**
     * A session tag of the flash-sale module (HomeSpikeView, whose home hosts wait in parked/) opens the flash
     * sale on that session, with the sessions' tabs and the special-price goods; its close button leaves.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void flashSale() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HomeSpikeView module = new HomeSpikeView(home);
        home.setContentView(module);
        List<SpikeModel> sessions = new Gson().fromJson("[{\"time\":\"10:00\",\"content\":\"已开抢\"},{\"time\":\"12:00\",\"content\":\"抢购中\"}]",
                new TypeToken<List<SpikeModel>>() {}.getType());
        module.setData(sessions, null, false);
        click(awaitText(home, "12:00"));
        Intent open = started(SpikeActivity.class.getName());
        assertEquals(1, open.getIntExtra("BUNDLE_POSITION", -1));
        SpikeActivity spike = Robolectric.buildActivity(SpikeActivity.class, open).setup().get();
        sent("seckill/list");
        awaitText(spike, "08:00");
        sent("seckill/top/goods/list");
        spike.findViewById(R.id.btn_close).performClick();
        assertTrue(spike.isFinishing());
    }

    /** The public-welfare module fills its bar to the percent of the donation, an odd one too. */
    @Test
    public void welfareBarShowsTheDonationPercent() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = new Fragment();
        home.getSupportFragmentManager().beginTransaction().add(tab, "home").commitNow();
        PublicWelfareView module = new PublicWelfareView(tab);
        home.setContentView(module);
        module.setData(new Gson().fromJson("{subModuleList:[{donationIndexResult:{totalAmount:1256800,num:3421,percent:49,frequency:600000}}]}",
                NavigationModuleSortModel.class));
        ProgressBar bar = module.findViewById(R.id.progressBar);
        await(() -> bar.getProgress() == 49);
    }

    /** The activity strip that an empty module hid shows again when the module brings its entries. */
    @Test
    public void activityStripShowsAgainWithEntries() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityAreaView strip = new ActivityAreaView(home);
        home.setContentView(strip);
        strip.setData(new Gson().fromJson("{bgColor:'#FFFFFF',subModuleList:[{resourceList:[]}]}", NavigationModuleSortModel.class));
        assertEquals(View.GONE, strip.getVisibility());
        strip.setData(new Gson().fromJson("{bgColor:'#FFFFFF',subModuleList:[{resourceList:[{title:'领券中心',picUrl:'" + AppSteps.server().baseUrl() + "/img/coupon.png'}]}]}",
                NavigationModuleSortModel.class));
        assertEquals(View.VISIBLE, strip.getVisibility());
    }

    /** The activity strip shows its entries on the module's default grey when its colour is malformed. */
    @Test
    public void activityStripShowsWithAMalformedColour() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityAreaView strip = new ActivityAreaView(home);
        home.setContentView(strip);
        strip.setData(new Gson().fromJson("{bgColor:'#FFFFF',subModuleList:[{resourceList:[{title:'领券中心',picUrl:'" + AppSteps.server().baseUrl() + "/img/coupon.png'}]}]}",
                NavigationModuleSortModel.class));
        assertEquals(Color.parseColor("#f5f5f5"), ((ColorDrawable) strip.findViewById(R.id.viewActivityArea).getBackground()).getColor());
        assertEquals(View.VISIBLE, strip.getVisibility());
    }

    /**
     * A feed row's tag list rebound before its picture arrived (the row scrolled out and back with other tags)
     * shows the new text tag only: the late picture stays off the row.
     */
    @Test
    public void reboundTagRowKeepsOffTheLatePicture() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView tags = new RecyclerView(home);
        tags.setLayoutManager(new LinearLayoutManager(home, LinearLayoutManager.HORIZONTAL, false));
        NewContentTagListAdapter adapter = new NewContentTagListAdapter(home);
        tags.setAdapter(adapter);
        home.setContentView(tags);
        String base = AppSteps.server().baseUrl();
        adapter.setNewData(Collections.singletonList(new ContentTagListModel("", base + "/img/tag_first.png?w=60&h=20")));
        ImageView picture = layOut(tags).findViewById(R.id.tag_image);
        await(() -> picture.isShown() && picture.getDrawable() != null); // a picture tag shows its picture
        String late = base + "/img/tag_late.png?w=60&h=20";
        adapter.setNewData(Collections.singletonList(new ContentTagListModel("", late)));
        layOut(tags);
        adapter.setNewData(Collections.singletonList(new ContentTagListModel("包邮", "")));
        View row = layOut(tags);
        awaitText(row, "包邮");
        ImageView probe = new ImageView(home);
        home.addContentView(probe, new ViewGroup.LayoutParams(60, 20));
        Glide.with(home).asBitmap().load(late).into(probe);
        await(() -> probe.getDrawable() != null); // the late picture has arrived by now
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(row, "包邮") != null && !row.findViewById(R.id.tag_image).isShown());
    }

    /** A shared JD cart is recognised at start; the cart tool reads the cart's page and opens its rebate page. */
    @Test
    public void sharedCartOpensItsRebatePage() {
        String shared = "【京东】我的购物车里有2件好物，快来看看 https://u.jd.com/cart8x2Kq";
        login();
        MMKVUtil.INSTANCE.getMmkv().encode("ai_assistant_main_page", false); // the user starts on 精选, not the AI tab
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", shared));
        MainActivity main = main();
        View ok = dialog(main, R.id.tvOk);
        assertEquals(shared, sent("goods/v3/tpwd").param("tpwd", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ok.performClick();
        assertTrue(sent("shopping/cart/tool/analysis").param("url", "").contains("/h5/cart_J_6001002_6001007"));
        assertTrue(started(CustomWebViewActivity.class.getName()).getStringExtra("BUNDLE_URL").endsWith("/h5/cart_rebate_6001002_6001007"));
    }

    /** The trip icon's dialog goes on to the link after its urlPath=, or to a plain web link whole. */
    @Test
    public void tripDialogOpensItsLink() {
        String h5 = AppSteps.server().baseUrl() + "/h5/trip";
        for (String link : new String[]{h5, "sdk://taobao/alibc?urlPath=" + h5}) {
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            home.getFragmentManager().beginTransaction().add(FlyPigWithoutCommissionDialog.getInstance(link), "flyPigWithoutCommissionDialog").commitAllowingStateLoss();
            touch(dialogWith(R.id.to_feizhu_btn).findViewById(R.id.to_feizhu_btn));
            String opened = started(CustomWebViewActivity.class.getName()).getStringExtra("BUNDLE_URL");
            assertTrue(link + " -> " + opened, opened.startsWith(h5));
        }
    }

    /** The title the list of the topic screen shows in its first row. */
    private static String topRow(Activity topics) {
        RecyclerView rv = list(topics, ActivityHotAreaAdapter.class);
        if (rv == null || rv.getChildCount() == 0) return "";
        TextView title = rv.getChildAt(0).findViewById(R.id.item_title_tv);
        return title == null ? "" : title.getText().toString();
    }

    /** A view of a dialog fragment, once one shows it. */
    private static View dialog(MainActivity main, int id) {
        View[] found = new View[1];
        await(() -> {
            try {
                found[0] = dialogView(main, id);
                return true;
            } catch (AssertionError e) {
                return false;
            }
        });
        return found[0];
    }

    /** A row of the list showing this adapter, once it holds the text. */
    private static TextView row(Activity a, Class<?> adapter, String s) {
        TextView[] found = new TextView[1];
        await(() -> {
            RecyclerView rv = list(a, adapter);
            return rv != null && (found[0] = text(rv, s)) != null;
        });
        return found[0];
    }

    /** Lays the list out at once, as a scroll does, and returns its first row. */
    private static View layOut(RecyclerView rv) {
        int big = View.MeasureSpec.makeMeasureSpec(2_000, View.MeasureSpec.EXACTLY);
        rv.measure(big, big);
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.getChildAt(0);
    }

    /** The list showing this adapter (null if none), laid out large so its rows are bound. */
    private static RecyclerView list(Activity a, Class<?> adapter) {
        RecyclerView rv = find(a.getWindow().getDecorView(), adapter);
        if (rv == null) return null;
        int big = View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY);
        rv.measure(big, big);
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv;
    }

    private static RecyclerView find(View v, Class<?> adapter) {
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter()) && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i), adapter);
                if (r != null) return r;
            }
        }
        return null;
    }
}
