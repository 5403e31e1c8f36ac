package com.brisalin.android.live;

import static com.brisalin.android.AppSteps.dialogWith;
import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.click;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.pick;
import static com.brisalin.android.AppSteps.picture;
import static com.brisalin.android.AppSteps.route;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.stored;
import static com.brisalin.android.AppSteps.text;
import static com.brisalin.android.AppSteps.toasted;
import static com.brisalin.android.AppSteps.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.MainActivity;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.share.ShareActivity;
import com.brisalin.android.activity.super_in.MyRecommendActivity;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.mmkv.MMKVUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;

import backend.StandInServer.Recorded;

/** Posting a goods tip (爆料) in three steps from my page's publish button; reading a feed post, liking and commenting on it. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    @Before
    public void start() {
        AppSteps.start();
        login();
    }

    /** A user's next tap comes later than the app's double-tap guard (500 ms). */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Step 1 of a tip: the goods link typed in and parsed by the server. */
    private static Activity paste(Activity step1, String link) {
        later();
        ((EditText) step1.findViewById(R.id.tv_paste_edit)).setText(link);
        step1.findViewById(R.id.tvPaste).performClick();
        assertEquals(link, sent("find/information/analysis").param("url", ""));
        return step1;
    }

    /** My page's publish button offers a tip; a pasted goods link fills step 2, whose publish sends the goods and opens step 3, which leads on to the find page's first tab. */
    @Test
    public void publishTipFromMyPage() {
        MyRecommendActivity.toActivity(Robolectric.buildActivity(Activity.class).setup().get(),
                AccountUtil.getInstance().getUserInfo().getUserInfo().getId(), 2);
        next(MyRecommendActivity.class).findViewById(R.id.ivAddPublish).performClick();
        dialogWith(R.id.llMyGoods).findViewById(R.id.llMyGoods).performClick();
        paste(next(PublishCriticalGoodsStep1Activity.class), "https://item.example/item.htm?id=6001003");
        Activity step2 = next(PublishCriticalGoodsStep2Activity.class);
        awaitText(step2.findViewById(R.id.tvGoodsTitleValue), "速联 65W");
        later();
        step2.findViewById(R.id.tvPublish).performClick();
        Recorded create = sent("find/information/create");
        assertEquals("6001003", create.param("itemId", ""));
        assertEquals(8900, new BigDecimal(create.param("price", "")).intValue());
        Activity step3 = next(PublishCriticalGoodsStep3Activity.class);
        later();
        click(step3, "去首页逛逛");
        Intent home = started(GoodsNewsActivity.class.getName());
        assertEquals(0, home.getIntExtra("index", -1));
        assertTrue(step3.isFinishing());
        View myPage = Robolectric.buildActivity(GoodsNewsActivity.class, home).setup().get().findViewById(R.id.tvMyRecommend);
        await(myPage::isShown);
        later();
        AppSteps.touch(myPage); // my page opens on its 爆料 tab, which lists the tip; its row opens the tip's page
        View row = awaitText(next(MyRecommendActivity.class).findViewById(R.id.goods_recycler_view), "速联 65W");
        later();
        AppSteps.touch(row);
        CriticalValueActivity tip = next(CriticalValueActivity.class);
        assertEquals(tip.getIntent().getStringExtra("articleId"), sent("find/information/detail").param("articleId", ""));
        awaitText(tip, "速联 65W");
    }

    /** An activity tip's subtitle, saved and then emptied in its editor (which allows an empty one), leaves the field empty, so the old one is not published. */
    @Test
    public void activityTipSubtitleEmptiedInEditor() {
        Activity step2 = route("/me/live/PublishCriticalActivityStep2Activity");
        TextView subtitle = step2.findViewById(R.id.tv_activity_sub_title_value);
        for (String typed : new String[]{"满199减20", ""}) {
            later();
            subtitle.performClick();
            Activity edit = next(EditContentActivity.class);
            if (typed.isEmpty()) edit.findViewById(R.id.iv_delete).performClick();
            else ((EditText) edit.findViewById(R.id.et_content)).setText(typed);
            edit.findViewById(R.id.title_right_text).performClick();
            shadowOf(step2).receiveResult(new Intent(step2, EditContentActivity.class), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            assertEquals(typed, subtitle.getText().toString());
        }
    }

    /** A picture added to step 2 goes to the file storage when the tip is published; the publish request carries its address. */
    @Test
    public void tipPictureUploadedForPublish() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        paste(route("/me/live/PublishCriticalGoodsStep1Activity"), "https://item.example/item.htm?id=6001005");
        Activity step2 = next(PublishCriticalGoodsStep2Activity.class);
        awaitText(step2.findViewById(R.id.tvGoodsTitleValue), "松果铺子");
        later();
        RecyclerView grid = step2.findViewById(R.id.recPicker);
        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick(); // the grid's "add" cell
        File photo = picture("tip.png");
        pick(step2, photo);
        later();
        step2.findViewById(R.id.tvPublish).performClick();
        String[] images = new Gson().fromJson(sent("find/information/create").param("contentImages", ""), String[].class);
        assertEquals(1, images.length);
        assertTrue(images[0], stored(photo, images[0]));
        next(PublishCriticalGoodsStep3Activity.class);
    }

    /** A goods already posted opens no step 2: the page shows the earlier tip, whose "comment" opens it to take a comment; a link naming no goods is refused. */
    @Test
    public void repeatTipOpensItsCommentsAndUnknownLinkIsRefused() {
        Activity step1 = paste(route("/me/live/PublishCriticalGoodsStep1Activity"), "https://item.example/item.htm?id=6001011");
        Activity step2 = next(PublishCriticalGoodsStep2Activity.class);
        later();
        step2.findViewById(R.id.tvPublish).performClick();
        sent("find/information/create");
        AppSteps.mark();
        paste(step1, "https://item.example/item.htm?id=6001011");
        Dialog repeat = dialogWith(R.id.tvToComment);
        awaitText(repeat.getWindow().getDecorView(), "柔点 抽纸");
        later();
        repeat.findViewById(R.id.tvToComment).performClick();
        Activity tip = next(CriticalValueActivity.class);
        String id = sent("find/information/detail").param("articleId", "");
        later();
        tip.findViewById(R.id.llChat).performClick();
        Dialog input = dialogWith(R.id.etInput);
        ((EditText) input.findViewById(R.id.etInput)).setText("整箱确实划算");
        input.findViewById(R.id.tvSendMessage).performClick();
        Recorded comment = sent("comment/information/add");
        assertEquals(id, comment.param("articleId", ""));
        assertEquals("整箱确实划算", comment.param("content", ""));
        await(() -> toasted("评论成功"));
        paste(step1, "https://item.example/none");
        await(() -> toasted("暂不支持该链接"));
    }

    /**
     * A tip's page (查看详情 of a repeated link): 点赞 opens the hot bar, the comments list keeping its rows, and its 热 and
     * 踩 are counted; 举报 offers the reasons and sends the one picked; 关注 on one's own tip is refused; 去购买 asks for the
     * goods' buy link and opens it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text-only buttons (查看详情) have their height, as on a device, to be touched
    public void tipPageTakesDislikeReportAndBuy() {
        Activity step1 = paste(route("/me/live/PublishCriticalGoodsStep1Activity"), "https://item.example/item.htm?id=6001007");
        Activity step2 = next(PublishCriticalGoodsStep2Activity.class);
        later();
        touch(step2.findViewById(R.id.tvPublish));
        sent("find/information/create");
        paste(step1, "https://item.example/item.htm?id=6001007");
        Dialog repeat = dialogWith(R.id.tvToDetail);
        awaitText(repeat.getWindow().getDecorView(), "棉之初");
        later();
        touch(repeat.findViewById(R.id.tvToDetail));
        CriticalValueActivity tip = next(CriticalValueActivity.class);
        String id = sent("find/information/detail").param("articleId", "");
        awaitText(tip, "棉之初");
        assertTrue(((TextView) tip.findViewById(R.id.tvPublishTime)).getText().toString().startsWith(java.time.format.DateTimeFormatter.ofPattern("MM月dd日").format(java.time.LocalDate.now())));
        later();
        touch(tip.findViewById(R.id.llLike));
        await(() -> tip.findViewById(R.id.llHotBottom).isShown());
        later();
        touch(tip.findViewById(R.id.llHot));
        await(() -> toasted("点爆成功"));
        later();
        touch(tip.findViewById(R.id.llLike));
        awaitText(tip.findViewById(R.id.tvHotCount), "1"); // the hot bar, shown again, counts the like
        later();
        touch(tip.findViewById(R.id.llNoHot));
        assertEquals(id, sent("find/article/dislike").param("articleId", ""));
        await(() -> toasted("踩爆成功"));
        assertEquals("1", ((TextView) tip.findViewById(R.id.tvNoHotCount)).getText().toString());
        await(() -> tip.findViewById(R.id.llReport).isShown());
        later();
        touch(tip.findViewById(R.id.llReport));
        sent("report/get/reason/list");
        later();
        touch(awaitText(dialogWith(R.id.tvCancel).getWindow().getDecorView(), "虚假价格"));
        Recorded report = sent("report/add");
        assertEquals(id, report.param("articleId", ""));
        assertEquals("虚假价格", report.param("reason", ""));
        await(() -> toasted("举报成功"));
        later();
        touch(tip.findViewById(R.id.tvFocus));
        assertEquals("1", sent("cancel/and/user/follow").param("status", ""));
        await(() -> toasted("不能关注自己"));
        later();
        touch(tip.findViewById(R.id.tvToLink));
        assertEquals("6001007", sent("live/goods/click/url").param("itemIdStr", ""));
        started(i -> i.toUri(0).contains("buy_6001007")); // the goods' buy link opens
    }

    /** A post's row in the find page's picked list shows its time and its goods' price; its detail (opened by the row's link) shows its author, time and goods and takes a like. */
    @Test
    public void feedDetailShowsPostAndTakesLike() {
        View row = findPageRow("抽纸囤货攻略");
        assertTrue(text(row, "发布于").getText().toString().startsWith("发布于2025-12-"));
        awaitText(row.findViewById(R.id.viewGoodsDetail), "柔点 抽纸");
        awaitText(row.findViewById(R.id.viewGoodsDetail), "39.9");
        later();
        row.performClick();
        FeedDetailActivity detail = next(FeedDetailActivity.class);
        assertEquals("7102", sent("find/article/detail").param("articleId", ""));
        awaitText(detail.findViewById(R.id.tvNickname), "居家好物君");
        assertTrue(awaitText(detail, "发布于").getText().toString().startsWith("发布于2025-12-"));
        awaitText(detail.findViewById(R.id.rlGoods), "柔点 抽纸");
        detail.findViewById(R.id.llLike).performClick();
        Recorded like = sent("find/article/like");
        assertEquals("7102", like.param("articleId", ""));
        assertEquals("1", like.param("status", ""));
        awaitText(detail.findViewById(R.id.tvLikeCount), "9");
    }

    /** A picture post's detail loads its comments into the list that the post heads; its share draws the post's poster with its mini-program code for the share dialog. */
    @Test
    public void pictureDetailShowsPostAboveItsComments() {
        FeedDetailActivity detail = fromFindPage("实测这款耳机跑步真的不掉");
        assertEquals("7101", sent("live/comment").param("articleId", ""));
        awaitText(detail.findViewById(R.id.comments_view), "实测这款耳机跑步真的不掉");
        share(detail, "7101");
    }

    /**
     * A comment on a picture post takes a like and a reply (an empty one is refused), opens its further replies; the
     * user's own reply is deleted by a long press; the post's topic opens the topic's page.
     */
    @Test
    public void commentTakesLikeReplyAndTopicOpens() {
        FeedDetailActivity detail = fromFindPage("实测这款耳机跑步真的不掉");
        RecyclerView list = detail.findViewById(R.id.comRecycler);
        later();
        touch(awaitText(list, "数码测评"));
        Activity topic = next(LiveTopicActivity.class);
        assertEquals("52", sent("find/topic/info").param("topicId", ""));
        awaitText(topic, "#数码测评");
        awaitText(topic, "实测这款耳机跑步真的不掉");
        assertEquals(null, text(topic, "抽纸囤货攻略")); // the topic's lists hold only the posts carrying it
        View comment = scrolledTo(list, "跑步戴着稳吗");
        later();
        touch(((View) comment.getParent()).findViewById(R.id.ll_like));
        assertEquals("8101", sent("comment/like").param("commentId", ""));
        awaitText(((View) comment.getParent()).findViewById(R.id.tv_like_count), "3");
        later();
        touch(comment);
        Dialog input = dialogWith(R.id.etInput);
        touch(input.findViewById(R.id.tvSendMessage));
        assertTrue(toasted("请输入内容"));
        ((EditText) input.findViewById(R.id.etInput)).setText("周末也去试试");
        later();
        touch(input.findViewById(R.id.tvSendMessage));
        Recorded reply = sent("reply/add");
        assertEquals("8101", reply.param("commentId", ""));
        assertEquals("周末也去试试", reply.param("content", ""));
        await(() -> toasted("回复成功"));
        later();
        touch(scrolledTo(list, "展开1条回复"));
        assertEquals("8101", sent("reply/list").param("commentId", ""));
        scrolledTo(list, "跑半马都没掉过");
        later();
        longPress(scrolledTo(list, "周末也去试试"));
        touch(dialogWith(R.id.tvOk).findViewById(R.id.tvOk));
        assertEquals(reply.param("articleId", ""), sent("reply/delete").param("articleId", ""));
        await(() -> text(list, "周末也去试试") == null);
    }

    /** A post's first comment: 说点什么..., with no comment touched, opens the composer, which refuses an empty comment and posts one that is listed. */
    @Test
    public void firstCommentPostedBySaySomething() {
        FeedDetailActivity detail = fromFindPage("抽纸囤货攻略");
        later();
        touch(detail.findViewById(R.id.tvSaySomething));
        Dialog input = dialogWith(R.id.etInput);
        touch(input.findViewById(R.id.tvSendMessage));
        assertTrue(toasted("请输入内容"));
        ((EditText) input.findViewById(R.id.etInput)).setText("已囤一箱");
        later();
        touch(input.findViewById(R.id.tvSendMessage));
        assertEquals("7102", sent("comment/add").param("articleId", ""));
        awaitText(detail.findViewById(R.id.comRecycler), "已囤一箱");
    }

    /** The text in the comments list, which the user scrolls down to its end to read. */
    private static View scrolledTo(RecyclerView list, String s) {
        await(() -> {
            list.scrollBy(0, 200);
            return !list.canScrollVertically(1) && text(list, s) != null;
        });
        return text(list, s);
    }

    /** A finger held on the view's centre past the long-press time. */
    private static void longPress(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A video post's detail shares the post's poster with its mini-program code; the share dialog offers the video's download. */
    @Test
    public void videoDetailSharesPoster() {
        FeedDetailActivity detail = fromFindPage("降噪耳机地铁实测");
        assertEquals("7103", sent("find/article/detail").param("articleId", ""));
        share(detail, "7103");
        awaitText(dialogWith(R.id.tvShareCreatePoster).getWindow().getDecorView(), "下载视频");
    }

    /** The detail's share button: the post's share scene is asked for its code, and the poster drawn with it goes to the share dialog. */
    private static void share(FeedDetailActivity detail, String id) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        later();
        detail.findViewById(R.id.ivShare).performClick();
        assertEquals(id, sent("find/article/share").param("articleId", ""));
        assertEquals("articleId=" + id, sent("njia-self/wx/wechatMin/createQrcode").param("scene", ""));
        dialogWith(R.id.tvShareWeChat);
        AppSteps.poster();
    }

    /** The find page, opened on its first tab (关注) by the link a tip's step 3 sends, lists the recommended goods; a row opens its post by the feed-detail link it sends. */
    private static FeedDetailActivity fromFindPage(String title) {
        View row = findPageRow(title);
        later();
        row.performClick();
        return next(FeedDetailActivity.class);
    }

    /** The post's row in the find page's list, scrolled to. */
    private static View findPageRow(String title) {
        SchemeUtil.schemePage(Robolectric.buildActivity(Activity.class).setup().get(), "nplus://nativePage/findTab?index=0");
        Activity page = next(GoodsNewsActivity.class);
        await(() -> {
            RecyclerView list = page.findViewById(R.id.recyclerView);
            if (list != null) list.scrollBy(0, 100); // the user scrolls down the list to the post
            return AppSteps.text(page, title) != null;
        });
        View row = AppSteps.text(page, title);
        while (row.getId() != R.id.feedItem) row = (View) row.getParent();
        return row;
    }

    /**
     * A finger on a 推荐好物 row: its 关注 follows the author, the row opens its post, whose 收藏 lists it in my page's 收藏,
     * where its row opens it again; my 关注 lists the author; my 创作 row opens my post, and a long press (opening nothing) deletes it.
     */
    @Test
    public void rowTouchedFollowsOpensAndCollects() {
        View row = findPageRow("抽纸囤货攻略");
        View list = row;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        list.scrollBy(0, row.getTop()); // the row scrolled to the list's top, under the finger
        later();
        AppSteps.touch(awaitText(row, "关注"));
        assertEquals("10002", sent("recommend/user/follow").param("userId", ""));
        awaitText(row, "已关注");
        later();
        AppSteps.touch(text(row, "发布于"));
        FeedDetailActivity detail = next(FeedDetailActivity.class);
        awaitText(detail.findViewById(R.id.tvNickname), "居家好物君");
        awaitText(detail.findViewById(R.id.tvFollow), "已关注");
        later();
        AppSteps.touch(detail.findViewById(R.id.llCollect));
        assertEquals("7102", sent("find/article/collect").param("articleId", ""));
        later();
        AppSteps.touch(row.getRootView().findViewById(R.id.tvMyRecommend));
        Activity mine = next(MyRecommendActivity.class);
        await(() -> mine.findViewById(R.id.tv_my_collect_text).isShown());
        AppSteps.touch(mine.findViewById(R.id.tv_my_collect_text));
        View collected = awaitText(next(com.brisalin.android.live.MyFindCollectActivity.class), "抽纸囤货攻略");
        later();
        AppSteps.mark();
        AppSteps.touch(collected);
        next(FeedDetailActivity.class);
        assertEquals("7102", sent("find/article/detail").param("articleId", ""));
        later();
        AppSteps.touch(mine.findViewById(R.id.tv_my_following_text));
        awaitText(next(com.brisalin.android.activity.super_in.FollowActivity.class), "居家好物君");
        later();
        AppSteps.touch(awaitText(mine.findViewById(R.id.tabLayout), "创作"));
        androidx.viewpager.widget.ViewPager pager = mine.findViewById(R.id.viewPager);
        await(() -> { // the tab's page slides in as a device's frames draw it (the test's window draws none)
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
        View post = awaitText(mine.findViewById(R.id.dynamicRecyclerView), "一人食电饭煲开箱");
        later();
        AppSteps.mark();
        AppSteps.touch(post);
        next(FeedDetailActivity.class);
        assertEquals("7104", sent("find/article/detail").param("articleId", ""));
        later();
        AppSteps.mark();
        longPress(post);
        later();
        AppSteps.touch(dialogWith(R.id.deleteArticle).findViewById(R.id.deleteArticle));
        assertEquals("7104", sent("find/article/delete").param("articleId", ""));
        assertEquals(null, AppSteps.seen("find/article/detail")); // the long press opened no post
        await(() -> text(mine.findViewById(R.id.dynamicRecyclerView), "一人食电饭煲开箱") == null);
    }

    /** The find page's search box: a word finds the posts that hold it; a word no post holds shows no result; the searches made, listed back on the search page, are cleared by its trash icon. */
    @Test
    public void findSearchFindsPosts() {
        SchemeUtil.schemePage(Robolectric.buildActivity(Activity.class).setup().get(), "nplus://nativePage/findTab?index=0");
        Activity page = next(GoodsNewsActivity.class);
        AppSteps.touch(page.findViewById(R.id.tvSearch));
        Activity search = next(FindSearchActivity.class);
        awaitText(search, "抽纸囤货"); // a hot word
        ((EditText) search.findViewById(R.id.input_search)).setText("耳机");
        later();
        AppSteps.touch(search.findViewById(R.id.btn_search));
        Activity found = next(FindSearchResultActivity.class);
        assertEquals("耳机", sent("find/search").param("keyword", ""));
        awaitText(found, "降噪耳机地铁实测");
        ((EditText) search.findViewById(R.id.input_search)).setText("冰箱");
        later();
        AppSteps.touch(search.findViewById(R.id.btn_search));
        Activity none = next(FindSearchResultActivity.class);
        awaitText(none, "没有搜索结果");
        later();
        AppSteps.touch(none.findViewById(R.id.tvSearchText)); // back to the search page, its history from the server
        Activity again = next(FindSearchActivity.class);
        View history = again.findViewById(R.id.search_history_view);
        awaitText(history, "冰箱");
        later();
        AppSteps.touch(again.findViewById(R.id.iv_delete_history));
        later();
        AppSteps.touch(dialogWith(android.R.id.button1).findViewById(android.R.id.button1)); // 确定
        sent("find/search/history/clear");
        await(() -> text(history, "耳机") == null && !again.findViewById(R.id.iv_delete_history).isShown());
    }

    /**
     * Points for sharing: a copied link of a Vipshop goods (which asks no shop authorisation) shows its card, whose
     * 分享 opens the share page; its pictures handed to WeChat, the page the user comes back to shows the points given.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as on a device: under the default graphics mode the pictures never reach WeChat
    public void copiedGoodsSharedEarnsPoints() {
        MMKVUtil.INSTANCE.getMmkv().encode("ai_assistant_main_page", false); // the user starts on 精选, not the AI tab
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", "https://m.vip.com/product-6001009.html"));
        MainActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get());
        next(MainActivity.class);
        View share = dialogWith(R.id.layoutShare).findViewById(R.id.layoutShare);
        later();
        touch(share);
        ActivityController<ShareActivity> shown = Robolectric.buildActivity(ShareActivity.class, started(ShareActivity.class.getName())).setup();
        awaitText(shown.get().findViewById(R.id.share_comment_text), "厨悦 电饭煲");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo wechat = new PackageInfo(); // WeChat is on the phone
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        later();
        touch(shown.get().findViewById(R.id.share_wx_tv));
        started(i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName()));
        later(); // the share is reported once WeChat has started
        shown.pause().stop().restart().start().resume(); // the user is in WeChat, then back
        assertEquals("shareGoods", sent("rewardPoints/notifyGetScoreEvent").param("eventCode", ""));
        awaitText(dialogWith(R.id.dialog_num_tv).findViewById(R.id.dialog_num_tv), "10");
    }
}
