/*
 * Shows the screen that confirms a withdrawal request and fills it from a follow-up GET request.
 * The title and subtitle come from the launching intent. The response can supply three benefit
 * banners and one bottom banner; each one shown or tapped is logged through DotLog. The response
 * is kept in a field that the click handler reads, so taps before it arrives do nothing. Leaving
 * the screen by the finish button or back sets result 200, and destruction posts a WithdrawEvent
 * on the default EventBus.
 */
package com.brisalin.android.activity.me;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.ActivityPutForwardSpplySuccessBinding;
import com.brisalin.android.model.WithdrawSucessResModel;
import com.brisalin.android.model.event.WithdrawEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.MarketUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.vellevan.base.dot.DotLog;
import com.vellevan.base.model.ResourceModel;
import com.vellevan.base.utils.DoubleClickUtils;

import org.greenrobot.eventbus.EventBus;

public class PutForwardApplySuccessActivity extends BaseLightStyleActivity {

    /**
     * Created in getBindRootView; init, getData, configContent and the click handlers all use it,
     * and init checks it for null first.
     */
    private ActivityPutForwardSpplySuccessBinding binding;

    @Override
    public View getBindRootView() {
        binding = ActivityPutForwardSpplySuccessBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void init() {
        if (null != binding) {
            // The review prompt is shown 1000 ms after init. The runnable checks whether the
            // activity is finishing or destroyed, because the screen may have closed during the
            // delay. Any exception from the dialog is caught and dropped.
            binding.topBlueArea.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (PutForwardApplySuccessActivity.this.isFinishing() || PutForwardApplySuccessActivity.this.isDestroyed()) {
                            return;
                        }
                        MarketUtil.INSTANCE.showCommentDialog(PutForwardApplySuccessActivity.this);
                    } catch (Exception e) {
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void initView() {
        TextView tipSubTextView = findViewById(R.id.tip_subtitle);
        // Missing "subTitle" or "title" extras give null strings here.
        tipSubTextView.setText(getIntent().getStringExtra("subTitle"));
        TextView tipTitleTextView = findViewById(R.id.main_tip_title);
        tipTitleTextView.setText(getIntent().getStringExtra("title"));

        setStatusBarColor(getResources().getColor(R.color.color_assist_147ffa));
        getData();
    }

    public void getData() {
        HttpHelp.getInstance().requestGet(Urls.WITHDRAW_SUCCESS_INFO, new JsonCallback<ResponseData<WithdrawSucessResModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<WithdrawSucessResModel>> response) {
                // The result may be null; configContent stores it anyway and returns early.
                configContent(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseData<WithdrawSucessResModel>> response) {
                // On a failed request only the three-banner row is hidden; the bottom banner keeps
                // its layout state.
                binding.bannerListContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Last payload from getData, or null until it arrives. onClick returns at once while this is
     * null.
     */
    private WithdrawSucessResModel data;

    public void configContent(WithdrawSucessResModel data) {
        this.data = data;
        if (data == null) {
            return;
        }
        binding.moreEntryText.setText(data.getEntranceTitle());
        // The row needs at least three rights banners. With four or more, only indexes 0 to 2 get
        // images, but makeDotlog still logs a show event for every entry. The isDestroyed check
        // keeps Glide from loading into a destroyed activity.
        if (data.getRightsBanner() == null || data.getRightsBanner().length < 3 || isDestroyed()) {
            binding.bannerListContainer.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(data.getRightsBanner()[0].getPicUrl()).into(binding.leftBannerIcon);
            Glide.with(this).load(data.getRightsBanner()[1].getPicUrl()).into(binding.middleBannerIcon);
            Glide.with(this).load(data.getRightsBanner()[2].getPicUrl()).into(binding.rightBannerIcon);
            makeDotlog(data.getRightsBanner(), "show_mine_cashout_successpage_benefits");
        }
        // Only the first general banner is drawn. For example, a two-item array shows index 0 yet
        // logs two show events.
        if (data.getGeneralBanner() == null || data.getGeneralBanner().length <= 0 || isDestroyed()) {
            binding.bigBottomBanner.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(data.getGeneralBanner()[0].getPicUrl()).into(binding.bigBottomBanner);
            makeDotlog(data.getGeneralBanner(), "show_mine_cashout_successpage_banner");
        }
    }

    /**
     * Commits one DotLog per model under the given event name. Title, url and banner_id are added
     * only when their getters return non-null values. A null array logs nothing.
     */
    public void makeDotlog(ResourceModel[] models, String eventName) {
        if (models == null) {
            return;
        }
        for (ResourceModel model : models) {
            DotLog dotLog = new DotLog().setEventName(eventName);
            if (model.getTitle() != null) {
                dotLog.add("title", model.getTitle());
            }
            if (model.getUrl() != null) {
                dotLog.add("url", model.getUrl());
            }
            if (model.getId() != null) {
                dotLog.add("banner_id", model.getModelId());
            }
            dotLog.commit();
        }
    }

    @Override
    public void initListener() {
        findViewById(R.id.finish_action_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 200 here matches onBackPressed, so the caller gets the same result
                // however the screen is closed.
                setResult(200);
                finish();
            }
        });
        // The four banner views all route to this activity's onClick, which finds the tapped
        // banner by view id.
        binding.leftBannerIcon.setOnClickListener(this);
        binding.middleBannerIcon.setOnClickListener(this);
        binding.rightBannerIcon.setOnClickListener(this);
        binding.bigBottomBanner.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (data == null) {
            return;
        }
        // DoubleClickUtils.clickAble() gates repeated taps; a rejected tap neither navigates nor
        // logs.
        if (!DoubleClickUtils.clickAble()) {
            return;
        }
        ResourceModel model = null;
        String event = "";
        switch (v.getId()) {
            case R.id.left_banner_icon:
                model = data.getRightsBanner()[0];
                event = "click_mine_cashout_successpage_benefits";
                break;
            case R.id.middle_banner_icon:
                model = data.getRightsBanner()[1];
                event = "click_mine_cashout_successpage_benefits";
                break;
            case R.id.right_banner_icon:
                model = data.getRightsBanner()[2];
                event = "click_mine_cashout_successpage_benefits";
                break;
            case R.id.big_bottom_banner:
                model = data.getGeneralBanner()[0];
                event = "click_mine_cashout_successpage_banner";
                break;
        }
        if (model == null) {
            return;
        }

        // A force-login banner opens only when AccountUtil reports a logged-in user; otherwise the
        // tap does nothing. The click event is logged only after SchemeUtil.schemePage is called,
        // so unopened taps are not counted.
        if (model.isForceLogin()) {
            if (AccountUtil.getInstance().isLogin(PutForwardApplySuccessActivity.this)) {
                SchemeUtil.schemePage(this, model.getUrl());
                makeDotlog(new ResourceModel[]{model}, event);
            }
        } else {
            SchemeUtil.schemePage(this, model.getUrl());
            makeDotlog(new ResourceModel[]{model}, event);
        }

    }

    @Override
    public void onBackPressed() {
        setResult(200);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy() on every destruction, whether through finish, back, or
        // the system closing the activity.
        EventBus.getDefault().post(new WithdrawEvent());
    }
}
