package com.brisalin.android.activity.search;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.mark;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.route;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.text;
import static com.brisalin.android.AppSteps.touch;
import static com.brisalin.android.utils.ExpandUtilKt.insertZeroWidthSpaces;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisalin.android.R;
import com.brisalin.android.AppSteps;
import com.brisalin.android.HostPlace;
import com.brisalin.android.activity.saving_strategy.SavingStrategyActivity;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.database.dao.SearchHistoryDao;
import com.brisalin.android.database.dao.SearchHistoryDatabase;
import com.brisalin.android.database.entity.SearchHistoryEntity;
import com.brisalin.android.utils.SchemeUtil;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.torrerex.njia_lib_authorization.pdd.PDDAuthorTransitionPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import backend.StandInServer.Recorded;

/** Searching goods and seeing the results, and the search rules this rests on. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    private static Activity results(String keyword) {
        ARouter.getInstance().build("/search/main/SearchResultActivity").withString("searchText", keyword).withInt("shopType", 100).navigation();
        return next(SearchResultActivity.class);
    }

    /** The result page's goods list (the brand row above it names shops too). */
    /** The goods row that holds s, scrolling the result list to it as a user does. */
    private static View listed(Activity result, String s) {
        int[] at = {0};
        await(() -> {
            if (text(goods(result), s) != null) return true;
            RecyclerView list = ((EasyRecyclerView) goods(result)).getRecyclerView();
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) list.scrollToPosition(at[0]++ % count);
            return false;
        });
        return text(goods(result), s);
    }

    private static View goods(Activity result) {
        return result.findViewById(R.id.recyclerView);
    }

    /** A typed word is searched on every platform and the result page lists the goods it finds. */
    @Test
    public void typedWordShowsMatchingGoods() {
        Activity history = route("/search/main/SearchHistoryActivity");
        ((EditText) history.findViewById(R.id.edt_search)).setText("蓝牙耳机");
        history.findViewById(R.id.btn_search).performClick();
        assertEquals("蓝牙耳机", sent("keyword/search/v2/detail").param("keyWords", ""));
        Activity result = next(SearchResultActivity.class);
        assertEquals("蓝牙耳机", sent("search/item/optional").param("keyWords", ""));
        listed(result, "声悦 开放式蓝牙耳机");
        listed(result, "轻米 主动降噪真无线蓝牙耳机");
        assertNull(text(goods(result), "速联"));
    }

    /** Below the history the search page shows the server's banner in its proportions, which opens its page. */
    @Test
    public void searchPageBannerOpensItsPage() {
        Activity history = route("/search/main/SearchHistoryActivity");
        sent("search/tool/banner/list");
        RecyclerView banners = history.findViewById(R.id.rvData);
        await(() -> banners.findViewById(R.id.iv_image) != null && banners.findViewById(R.id.iv_image).getHeight() > 0);
        View banner = banners.findViewById(R.id.iv_image);
        assertEquals(3.5, banner.getWidth() / (double) banner.getHeight(), 0.05);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        banners.findViewById(R.id.iv_image).performClick();
        AppSteps.started(SavingStrategyActivity.class.getName());
    }

    /**
     * The 省钱攻略 tab lists the strategies that hold the keyword; one opens its strategy, whose link goes out
     * through the user's rebate link.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn, so a finger on the link's words lands on its span
    public void strategyTabListsTheKeywordsStrategies() {
        AppSteps.login();
        Activity result = results("羽绒服");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the app drops a tap too soon after the last
        touch(result.findViewById(R.id.layoutRight));
        sent("guide/content/shopType");
        assertEquals("羽绒服", sent("guide/content/v2/search").param("keyword", ""));
        TextView strategy = awaitText(result, insertZeroWidthSpaces("品牌羽绒服特卖三折起"));
        assertNull(text(result, insertZeroWidthSpaces("蓝牙耳机先领券")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(strategy);
        Activity page = next(SavingStrategyActivity.class);
        TextView content = awaitText(page, "去唯品会领券");
        int at = content.getText().toString().indexOf("去唯品会领券") + 2;
        Layout layout = content.getLayout();
        int line = layout.getLineForOffset(at);
        touch(content, content.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at), content.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
        assertTrue(sent("save/money/guide/convertUrl").param("link", "").endsWith("/h5/vip_down_jacket"));
        assertTrue(AppSteps.started(CustomWebViewActivity.class.getName()).getStringExtra("BUNDLE_URL").contains("/h5/vip_down_jacket?rebateUid="));
    }

    /** A searched word is kept: the next visit of the search page lists it in the history. */
    @Test
    public void searchedWordIsKeptInHistory() {
        Activity history = route("/search/main/SearchHistoryActivity");
        ((EditText) history.findViewById(R.id.edt_search)).setText("保温杯");
        history.findViewById(R.id.btn_search).performClick();
        next(SearchResultActivity.class);
        awaitText(route("/search/main/SearchHistoryActivity").findViewById(R.id.history_view), "保温杯");
    }

    /**
     * A history row saved again under its id takes the new word in its place, as the DAO's REPLACE insert declares
     * (no screen saves a row under a taken id; the database refuses the main thread).
     */
    @Test
    public void historyRowSavedUnderItsIdIsReplaced() throws Exception {
        SearchHistoryDao dao = SearchHistoryDatabase.Companion.getDatabase().searchHistoryDao();
        Executors.newSingleThreadExecutor().submit(() -> {
            dao.upsert("台灯", "90001");
            long id = dao.getByTerm("台灯", "90001").getId();
            dao.insert(new SearchHistoryEntity(id, "90001", "落地灯", 1L));
            assertNull(dao.getByTerm("台灯", "90001"));
            assertEquals(id, dao.getByTerm("落地灯", "90001").getId());
            return null;
        }).get();
    }

    /** An empty box searches the hint word the caller put there; a link without one searches the box's own hint. */
    @Test
    public void emptyBoxSearchesHintWord() {
        ARouter.getInstance().build("/search/main/SearchHistoryActivity").withString("searchhintwords", "坚果").navigation();
        Activity history = next(SearchHistoryActivity.class);
        history.findViewById(R.id.btn_search).performClick();
        next(SearchResultActivity.class);
        assertEquals("坚果", sent("search/item/optional").param("keyWords", ""));
        SchemeUtil.schemePage(Robolectric.buildActivity(Activity.class).setup().get(), "nplus://nativePage/search?platform=2");
        Activity linked = next(SearchHistoryActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mark();
        linked.findViewById(R.id.btn_search).performClick();
        assertEquals(linked.getString(R.string.button_on_search), sent("keyword/search/v2/detail").param("keyWords", ""));
        next(SearchResultActivity.class);
    }

    /** A searchResult link maps its platform to the shop type (platform + 1); one without a keyword opens nothing. */
    @Test
    public void schemeLinkSearchesItsPlatform() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeUtil.schemePage(host, "nplus://nativePage/searchResult?keyword=&platform=1");
        await(() -> true);
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            assertFalse(String.valueOf(i.getComponent()).contains("SearchResultActivity"));
        SchemeUtil.schemePage(host, "nplus://nativePage/searchResult?keyword=蓝牙耳机&platform=1");
        Activity result = next(SearchResultActivity.class);
        assertEquals("2", sent("search/item/optional").param("type", ""));
        listed(result, "轻米 主动降噪");
        assertNull(text(goods(result), "声悦"));
    }

    /** The coupon filter and the platform tabs reach the backend and narrow the list. */
    @Test
    public void filtersNarrowTheResults() {
        Activity result = results("蓝牙耳机");
        listed(result, "轻米");
        mark();
        result.findViewById(R.id.tvCoupons).performClick();
        assertEquals("true", sent("search/item/optional").param("withCoupon", ""));
        await(() -> text(goods(result), "轻米") == null && text(goods(result), "声悦") != null);
        mark();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(text(result.findViewById(R.id.rvPlatform), "京东"));
        assertEquals("2", sent("search/item/optional").param("type", ""));
    }

    /** On the 拼多多 tab a user who has not authorized PDD is asked to, and the button starts the authorization. */
    @Test
    public void pddTabButtonStartsAuthorization() {
        AppSteps.login();
        Activity result = results("蓝牙耳机");
        listed(result, "轻米");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mark();
        click(text(result.findViewById(R.id.rvPlatform), "拼多多"));
        assertEquals("3", sent("search/item/optional").param("type", ""));
        TextView button = awaitText(result, "前往拼多多授权");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(button);
        AppSteps.started(PDDAuthorTransitionPage.class.getName());
    }

    /** With an empty keyword every goods is listed, ten a page: reaching the end asks for page 1 and appends it. */
    @Test
    public void emptyKeywordPagesThroughAllGoods() {
        int from = AppSteps.server().requests().size();
        Activity result = results("");
        View row = awaitText(goods(result), "声悦");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> list.getAdapter().getItemCount() >= 12);
        List<String> pages = new ArrayList<>();
        for (Recorded r : AppSteps.server().requests().subList(from, AppSteps.server().requests().size()))
            if (r.route.equals("search/item/optional")) pages.add(r.param("page", ""));
        assertEquals(Arrays.asList("0", "1"), pages);
    }

    /** Paged down in one tab, the user opens the 美团 tab, which waits for the location and then searches from its first page. */
    @Test
    @Config(shadows = HostPlace.class)
    public void locatedTabSearchesFromFirstPage() {
        Activity result = results("");
        View row = awaitText(goods(result), "声悦");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> list.getAdapter().getItemCount() >= 12); // page 1 came
        HostPlace.at(30.2755, 120.157, "杭州市", "湖滨银泰");
        RecyclerView platforms = result.findViewById(R.id.rvPlatform);
        platforms.scrollToPosition(platforms.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mark();
        click(awaitText(platforms, "美团"));
        Recorded search = sent("search/item/optional");
        assertEquals("8", search.param("type", ""));
        assertEquals("0", search.param("page", ""));
    }
}
