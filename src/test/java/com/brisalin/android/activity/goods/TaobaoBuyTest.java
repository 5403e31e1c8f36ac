package com.brisalin.android.activity.goods;

import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.detail;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.started;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.google.gson.Gson;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.model.UserRelationModel;
import com.vellevan.base.mmkv.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying a Taobao/Tmall item (shop type C) with no Taobao app on the device (the unauthorised case: utils/alibc/TaobaoAuthorJobTest). */
@RunWith(RobolectricTestRunner.class)
public class TaobaoBuyTest {

    @Before
    public void start() {
        AppSteps.start();
        login();
    }

    /** Job 26 for Taobao: with the Taobao relation built, the buy link opens in the app's own web page as Taobao is absent. */
    @Test
    public void authorisedBuyFallsBackToWebPage() {
        UserInfoModel user = MMKVUtil.INSTANCE.getUserInfo();
        user.setUserRelationResult(new Gson().fromJson("{\"fxRelationResult\":{\"buildRelation\":true}}", UserRelationModel.class));
        MMKVUtil.INSTANCE.saveUserInfo(user);
        GoodsDetailActivity detail = detail("6001003", "C");
        awaitText(detail.findViewById(R.id.tvGoodsName), "速联");
        detail.findViewById(R.id.tvBottomBuy).performClick();
        started(i -> i.toUri(0).contains("buy_6001003"));
    }
}
