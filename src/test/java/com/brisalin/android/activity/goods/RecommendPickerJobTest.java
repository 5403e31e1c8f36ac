/*
 * Drives the goods picker and the recommendation form, covering two flows. In the first, the
 * picker adds two searched goods to the user's page. The user's page then shares its card, and the
 * card is handed to WeChat. In the second, the form on the user's page picks a topic and looks up
 * goods by item id on the picker's 微店 tab. Each test logs in first. The picker and page screens
 * are taken from the activities the previous steps started, and later() lets posted work run
 * before each touch.
 */
package com.brisalin.android.activity.goods;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.super_in.MyRecommendActivity;
import com.brisalin.android.activity.search.SearchPublishActivity;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.model.UserRelationModel;
import com.vellevan.base.mmkv.MMKVUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Recommend a goods to my showcase from the goods picker (SearchPublishActivity). */
@RunWith(RobolectricTestRunner.class)
public class RecommendPickerJobTest {

    @Before
    public void start() {
        // JUnit runs this before each of the two tests.
        AppSteps.start();
    }

    /**
     * From my recommendations the picker (type 2) adds the picked goods to my personal page. With two goods
     * there, my page (its 前往查看) shows its share card, whose 微信 hands the card to WeChat under my name.
     */
    @Test
    public void pickedGoodsJoinsShowcase() {
        login();
        // The card needs the Taobao relation, set as for a user who authorised before (as RedPacketJobTest does).
        UserInfoModel user = MMKVUtil.INSTANCE.getUserInfo();
        // Marks the Taobao relation as built, so the share card is offered rather than a Taobao
        // authorisation.
        user.setUserRelationResult(new Gson().fromJson("{\"fxRelationResult\":{\"buildRelation\":true}}", UserRelationModel.class));
        MMKVUtil.INSTANCE.saveUserInfo(user);
        // Type 2 is the picker mode that adds goods straight to the user's page; a bare host
        // activity stands in for the caller.
        SearchPublishActivity.startSearchPublish(Robolectric.buildActivity(Activity.class).setup().get(), 2);
        Activity picker = next(SearchPublishActivity.class);
        ((EditText) picker.findViewById(R.id.input_search)).setText("抽纸");
        picker.findViewById(R.id.btn_search).performClick();
        View row = awaitText(picker, "柔点 抽纸");
        while (row.findViewById(R.id.ivAdd) == null) row = (View) row.getParent();
        row.findViewById(R.id.ivAdd).performClick();
        // Each add sends the picked row's item id, so the asserted id shows which row's button was
        // pressed.
        assertEquals("6001011", sent("find/goods/add").param("itemId", ""));
        awaitText(picker, "商品已添加到个人主页");
        // Gives the confirmation and its follow-up dialog a second of main-looper time to appear
        // before the dialog is touched.
        later();
        // Cancelling the first dialog keeps the test on the picker, so a second goods can be
        // searched and added.
        AppSteps.touch(AppSteps.dialogWith(R.id.tvCancel).findViewById(R.id.tvCancel));
        ((EditText) picker.findViewById(R.id.input_search)).setText("耳机");
        later();
        AppSteps.touch(picker.findViewById(R.id.btn_search));
        row = awaitText(picker, "声悦 开放式蓝牙耳机");
        while (row.findViewById(R.id.ivAdd) == null) row = (View) row.getParent();
        later();
        AppSteps.touch(row.findViewById(R.id.ivAdd));
        assertEquals("6001001", sent("find/goods/add").param("itemId", ""));
        later();
        // After the second add, the dialog's OK leads to the user's page, which the next line
        // picks up.
        AppSteps.touch(AppSteps.dialogWith(R.id.tvOk).findViewById(R.id.tvOk));
        Activity mine = next(MyRecommendActivity.class);
        // Storage permissions are granted before sharing, so the share step meets them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A WeChat package is installed in the shadow package manager, so the SDK finds the app it
        // sends to.
        PackageInfo wechat = new PackageInfo(); // WeChat is on the phone, signed as the SDK checks
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        // The signature is the SDK's own constant, read by reflection from the class loaded by
        // name, so the SDK's check of the installed package matches.
        wechat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(
                getClass().getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        later();
        AppSteps.touch(mine.findViewById(R.id.llShare));
        // Opening the share asks the server for the card of the logged-in user, whose id is
        // asserted here.
        assertEquals("10001", sent("find/card/share").param("userId", ""));
        View card = AppSteps.dialogWith(R.id.share_wx_tv).findViewById(R.id.share_wx_tv);
        later();
        AppSteps.touch(card);
        // Picks the intent sent to the WeChat package out of those the app started.
        Intent asked = AppSteps.started(i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName()));
        // Rebuilds the SDK request from the intent's extras to read the title the app put on the
        // shared card.
        assertEquals("@省钱小能手  分享了一份好物清单", new SendMessageToWX.Req(asked.getExtras()).message.title);
    }

    /** The recommendation form from my page's +: its 话题 offers the topics; its picker's 微店 tab finds a goods by item id and refuses an unknown id. */
    @Test
    public void recommendFormTopicAndWeidianGoods() {
        login();
        // Opens the user's own page, using the logged-in user's id and type 1.
        MyRecommendActivity.toActivity(Robolectric.buildActivity(Activity.class).setup().get(), AccountUtil.getInstance().getUserInfo().getUserInfo().getId(), 1);
        Activity mine = next(MyRecommendActivity.class);
        // The add button is touched only once it is shown.
        AppSteps.await(() -> mine.findViewById(R.id.ivAddPublish).isShown());
        AppSteps.touch(mine.findViewById(R.id.ivAddPublish));
        // Chooses recommending a goods oneself from the add dialog, which opens the recommendation
        // form.
        AppSteps.touch(AppSteps.dialogWith(R.id.llOneself).findViewById(R.id.llOneself));
        Activity form = next(RecommendGoodsActivity.class);
        later();
        AppSteps.touch(form.findViewById(R.id.llTopic));
        later();
        AppSteps.touch(awaitText(form, "数码测评"));
        // The chosen topic appears in the form with a leading '#'.
        awaitText(form.findViewById(R.id.tvTopic), "#数码测评");
        later();
        AppSteps.touch(form.findViewById(R.id.llSelectGood));
        Activity picker = next(SearchPublishActivity.class);
        AppSteps.touch(awaitText(picker, "微店"));
        ((EditText) picker.findViewById(R.id.input_search)).setText("6001011");
        later();
        AppSteps.touch(picker.findViewById(R.id.btn_search));
        // On the 微店 tab the typed number goes to the server as an item id.
        assertEquals("6001011", sent("like/goods/search").param("itemId", ""));
        awaitText(picker, "柔点 抽纸");
        ((EditText) picker.findViewById(R.id.input_search)).setText("6009999");
        later();
        AppSteps.touch(picker.findViewById(R.id.btn_search));
        // An id the server does not know gives a toast rather than a row; it is awaited because
        // the answer comes back asynchronously.
        AppSteps.await(() -> AppSteps.toasted("未查询到商品"));
    }

    private static void later() {
        // Runs every main-looper task due within the next second, so delayed work has run and each
        // touch comes a second after the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
