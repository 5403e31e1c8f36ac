/*
 * Lets a user enter a referrer's invitation code and bind their account to that parent. init first
 * checks, when isHideQustion is set and h5Transfer is not "1", whether the user is already bound,
 * picks between the bound-success panel and the input panel, and loads a three-row guide. The code
 * field is filled from WeChat label data or a clipboard scan in onResume, from a
 * server-recommended code, or by typing. A typed code is checked by getInvitation and confirmed in
 * TrueBindDialog, while the recommended-code dialog binds directly. bindParent posts the codes and
 * userId and hands the returned user to LoginHelp.closeActivity; isActivation changes how close
 * and back leave.
 */
package com.brisalin.android.activity.account;

import android.app.FragmentTransaction;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.dialog.TrueBindDialog;
import com.brisalin.android.activity.account.help.LoginHelp;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.databinding.ActivityInvitationCodeBinding;
import com.brisalin.android.databinding.DialogNoInvitationHintBinding;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.ConfigModel;
import com.brisalin.android.model.InvitationCodeCheckModel;
import com.brisalin.android.model.PublicMobel;
import com.brisalin.android.model.RecommendInvitationCode;
import com.brisalin.android.model.WXLabelModel;
import com.brisalin.android.model.event.LinkEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.DoubleClickUtils;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.wxapi.data.WXLabelDate;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description 输入邀请码
 */
public class InvitationCodeActivity extends BaseLightStyleActivity {
    /**
     * Injected from the intent by ARouter, and passed to LoginHelp.closeActivity whenever the
     * screen is left that way.
     */
    public String schemeUrl;
    /**
     * Must not be null because activationBindParent calls equals on it; the value "1" skips the
     * activation request.
     */
    public String h5Transfer = "";
    /**
     * Sent unchanged as "userId" in bindParent's request.
     */
    public String userId;
    /**
     * Switches the title text, is passed to TrueBindDialog, gates the activation request, and
     * makes close just finish unless isActivation is true.
     */
    public boolean isHideQustion = false;

    private ActivityInvitationCodeBinding binding;
    private PublicMobel hintMobel;

    /**
     * Last code taken from the clipboard by inviteCodeCheck; getInviteActivityCode trusts
     * inviteActivityCode only while the field still holds this code.
     */
    private String clipboardInviteCode = "";
    /**
     * Reset to null on every onResume, then refilled from WeChat label data or by clipboardCheck.
     */
    private String inviteActivityCode; //邀请码所属活动码
    /**
     * Set only on the fill-the-field path of getRecommendInvitationCode, where it supplies the
     * activity code once the field matches it.
     */
    private RecommendInvitationCode recommendInvitationCode; //系统推荐活动码
    /**
     * Becomes true only when the activation request returns user data; from then on close and back
     * leave through LoginHelp.
     */
    private boolean isActivation=false;

    /**
     * Built once in the static block and reused by every onClick call to create its JoinPoint.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        Factory factory = new Factory("InvitationCodeActivity.java", InvitationCodeActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.account.InvitationCodeActivity", "android.view.View", "view", "", "void"), 230);
    }

    /**
     * Every other method reads binding, so this must run before init, initView and initListener;
     * the ARouter injection here fills the public fields from the intent first.
     */
    @Override
    public View getBindRootView() {
        ARouter.getInstance().inject(this);
        binding = ActivityInvitationCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void init() {
        hideCopyDialog();
        // Panel visibility is decided here, before the guide request in noInviteCodeGuide starts.
        activationBindParent();
        //显示无邀请码引导
        noInviteCodeGuide();
    }

    @Override
    public void initView() {

        setBack();

        StateBarUtils.statusBarLightMode(this);

        // new Handler() uses the calling thread's looper, so the keyboard request runs on that
        // thread 200 ms later.
        new Handler().postDelayed(() -> CommonUtil.showSoftInputFromWindow(binding.invitationIdEv), 200);
        // Two DotLog classes are used in this method: the imported com.brisalin one and the fully
        // qualified com.vellevan one.
        new DotLog()
                .setEventName("into_app_one_click_login_invitation_code")
                .commit();

        SpannableString spannableString = new SpannableString(binding.tvNoinvitationCode.getText());
        ForegroundColorSpan colorSpoan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_assist_999999));
        // Greys the first six characters of the layout text; setSpan throws
        // IndexOutOfBoundsException if that text is shorter than six characters.
        spannableString.setSpan(colorSpoan, 0, 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvNoinvitationCode.setText(spannableString);
        new com.vellevan.base.dot.DotLog()
                .setEventName("into_app_one_click_login_invitation_person_random")
                .commit();
    }

    @Override
    public void initListener() {
        ConfigModel appConfigInfo = ConfigUtil.getInstance().getAppConfigInfo();
        // With no config the "no invitation code" link keeps the visibility set in the layout.
        if (appConfigInfo != null) {
            //控制是否隐藏无邀请码按钮
            binding.tvNoinvitationCode.setVisibility(appConfigInfo.isSkipBindParentSwitch() ? View.VISIBLE : View.GONE);

        }

        //文案
        if (isHideQustion) {
            binding.tvInvitationId.setText(getString(R.string.str_toInput_add_invite_person));
        } else {
            setTitleContent();
        }


        // These views all route to onClick, which dispatches by view id in onClick_aroundBody0.
        binding.ivDel.setOnClickListener(this);
        binding.tvInvitationCodeHint.setOnClickListener(this);
        binding.ivQuestionmark.setOnClickListener(this);
        binding.tvNoinvitationCode.setOnClickListener(this);
        binding.ivColse.setOnClickListener(this);
        binding.bntOk.setOnClickListener(this);
        binding.hintPopu.setOnClickListener(this);
        binding.viewWelfare.setOnClickListener(this);
        binding.ivColsePopu.setOnClickListener(this);

        binding.invitationIdEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text disables bntOk and hides ivDel; any text also hides
                // tvNoinvitationCode, which returns after clearing only when the skip switch is
                // on.
                String invitationCode = binding.invitationIdEv.getText().toString();
                if (TextUtils.isEmpty(invitationCode)) {
                    binding.ivDel.setVisibility(View.INVISIBLE);
                    binding.bntOk.setEnabled(false);
                    binding.bntOk.setTextColor(ContextCompat.getColor(InvitationCodeActivity.this, R.color.color_assist_BFBFBF));
                } else {
                    binding.ivDel.setVisibility(View.VISIBLE);
                    binding.bntOk.setEnabled(true);
                    binding.bntOk.setTextColor(ContextCompat.getColor(InvitationCodeActivity.this, R.color.white));
                }
                //无推荐码展示

                if (!TextUtils.isEmpty(invitationCode)) {
                    binding.tvNoinvitationCode.setVisibility(View.GONE);
                } else {
                    binding.tvNoinvitationCode.setVisibility(ConfigUtil.getInstance().getAppConfigInfo().isSkipBindParentSwitch() ? View.VISIBLE : View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The underline under the input turns red while the field has focus and grey when it loses
        // it.
        binding.invitationIdEv.setOnFocusChangeListener((v, hasFocus) ->
                binding.viewLine.setBackgroundResource(hasFocus ? R.color.color_assist_FF0E38 : R.color.color_assist_f1f1f1));
    }

    //检验邀请码
    private void getInvitation(String code) {

        // Posts the code to URL_CHECK_CODE; a response with null data is ignored without feedback,
        // otherwise showTrueDialog shows the code owner, and errors show a toast.
        Map<String, String> map = new HashMap<>();
        map.put("invitationCode", code);
        HttpHelp.getInstance().requestPost(this, Urls.URL_CHECK_CODE, map, new JsonCallback<ResponseData<InvitationCodeCheckModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<InvitationCodeCheckModel>> response) {
                if (response.body().getData() == null) return;
                showTrueDialog(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseData<InvitationCodeCheckModel>> response) {
                ToastUtil.showToast(InvitationCodeActivity.this, com.brisalin.android.utils.CommonUtil.getErrorText(response));
            }
        });
    }

    //弹出确认dialog
    private void showTrueDialog(InvitationCodeCheckModel code) {
        new DotLog()
                .setEventName("into_app_one_click_login_invitation_person")
                .commit();
        TrueBindDialog dialog =
                TrueBindDialog.getInstance(code.getNickname(), code.getHeadPic(), code.getMobile(), code.getEconomizeAmount(), isHideQustion);
        // Confirming in the dialog calls bindParent, which binds using the field text and its
        // matching activity code.
        dialog.setTrueBindParentListener(this::bindParent);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(dialog, "TrueBindDialog");
        // commitAllowingStateLoss lets the dialog be added even if the response arrives after the
        // activity's state was saved, where commit would throw.
        transaction.commitAllowingStateLoss();
        //注册流程
        new DotLog()
                .setEventName("click_app_register")
                .add("pageno", 6)
                .add("operation", "1")
                .commit();

    }


    /**
     * Dispatches clicks by view id; it is reached only through the closure that onClick passes to
     * the aspect, and each guarded branch returns silently when DoubleClickUtils refuses the
     * click.
     */
    static final void onClick_aroundBody0(InvitationCodeActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.ivDel:
                //清除输入框
                activity.binding.invitationIdEv.setText("");
                break;
            case R.id.tvInvitationCodeHint:
            case R.id.ivQuestionmark:
                //显示气泡
                //点击获取位置
                if (!DoubleClickUtils.clickAble())
                    return;

                // Posted to ivQuestionmark's queue so that its screen location and the widths are
                // read after layout, not during the click.
                activity.binding.ivQuestionmark.post(() -> {
                    int[] location = new int[2];
                    activity.binding.ivQuestionmark.getLocationOnScreen(location);

                    activity.binding.viewWelfare.setVisibility(View.VISIBLE);
                    // Centres the bubble under the icon with integer halves: icon left 600 px,
                    // icon width 40 and bubble width 400 give 600 + 20 - 200 = 420 px of left
                    // padding; top padding is the icon's y plus 8 dp.
                    float x = (float) (location[0] + activity.binding.ivQuestionmark.getWidth() / 2 - activity.binding.hintPopu.getWidth() / 2);
                    activity.binding.viewWelfare.setPadding((int) x, location[1] + com.brisalin.android.utils.CommonUtil.dip2px(8), 0, 0);
                });

                activity.dotlog("邀请码有什么用");
                break;
            case R.id.tvNoinvitationCode:
                //获取系统推荐邀请码
                if (!DoubleClickUtils.clickAbleTime(1000))
                    return;
                activity.getRecommendInvitationCode();
                activity.dotlog("没有邀请码");
                break;
            case R.id.ivColse:
                if (!DoubleClickUtils.clickAble())
                    return;
                // Once activation succeeded the close icon leaves at once; otherwise
                // getRecommendInvitationCode(true) either shows the recommended-code dialog or
                // leaves when none comes back.
                if(activity.isActivation){
                    activity.close();
                    break;
                }
                activity.getRecommendInvitationCode(true);
                activity.dotlog("关闭");
                break;
            case R.id.bntOk:
                if (!DoubleClickUtils.clickAble())
                    return;
                // The emptiness check uses the untrimmed text, while getInvitation receives the
                // trimmed text.
                if (TextUtils.isEmpty(activity.binding.invitationIdEv.getText().toString())) {
                    ToastUtil.showToast(activity, "邀请ID不能为空");
                    return;
                }
                activity.getInvitation(activity.binding.invitationIdEv.getText().toString().trim());
                break;
            case R.id.ivColsePopu:
            case R.id.viewWelfare:
                // Tapping the overlay or its close icon hides the hint bubble.
                activity.binding.viewWelfare.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // The click body runs only when the aspect calls the closure built here; the join
            // point carries this activity and the clicked view.
            NjiaAspectx.aspectOf().onClick(new InvitationCodeActivity$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable leaves unchanged through the generic cast in rethrow, checked ones
            // included.
            throw rethrow(thrown);
        }
    }

    //关闭界面
    final void close() {
        // Leaves through LoginHelp.closeActivity with the stored user unless the screen was opened
        // with isHideQustion and activation has not succeeded, in which case it only finishes.
        if (!isHideQustion || isActivation) {
            LoginHelp.getInstens()
                    .closeActivity(InvitationCodeActivity.this,
                            AccountUtil.getInstance().getUserInfo(), schemeUrl, false);
        } else {
            finish();
        }
    }

    private void getRecommendInvitationCode(boolean... onClickColse) {
        //点击的关闭按钮
        boolean close = onClickColse != null && onClickColse.length >= 1 && onClickColse[0];
        com.vellevan.base.network.HttpHelp.getInstance().requestPost(this, Urls.URL_RECOMMEND_INVITATION,
                new HashMap<>(),
                new com.vellevan.base.network.callback.JsonCallback<com.vellevan.base.network.model.result.ResponseData<RecommendInvitationCode>>() {
                    @Override
                    public void onStart(Request<com.vellevan.base.network.model.result.ResponseData<RecommendInvitationCode>, ? extends Request> request) {
                        super.onStart(request);
                        // The progress dialog shown here is hidden in onFinish.
                        showProgressDialog(InvitationCodeActivity.this);
                    }

                    @Override
                    public void onSuccess(Response<com.vellevan.base.network.model.result.ResponseData<RecommendInvitationCode>> response) {
                        RecommendInvitationCode code = response.body().getData();
                        //直接关闭界面
                        if (TextUtils.isEmpty(code.getInvitationCode()) || TextUtils.isEmpty(code.getActivityCode())) {
                            if (close)
                                close();
                            return;
                        }
                        // On the close path the code is shown in a dialog and not stored in
                        // recommendInvitationCode.
                        if (close) {
                            showRandomInvitaionCodePopu(code);
                            return;
                        }
                        recommendInvitationCode = code;
                        if (!TextUtils.isEmpty(recommendInvitationCode.getInvitationCode())) {
                            binding.invitationIdEv.setText(recommendInvitationCode.getInvitationCode());
                            // Moves the cursor to the end of the filled code, e.g. to position 6
                            // for a six-character code.
                            binding.invitationIdEv.setSelection(recommendInvitationCode.getInvitationCode().length());
                        }
                    }

                    @Override
                    public void onError(Response<com.vellevan.base.network.model.result.ResponseData<RecommendInvitationCode>> response) {
                        super.onError(response);
                        ToastUtil.showToast(InvitationCodeActivity.this, CommonUtil.getErrorText(response));
                        // On the close path a failed request still leaves the screen after the
                        // toast.
                        if (close)
                            close();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                });

    }

    @Override
    public void onBackPressed() {
        // Back is ignored until activation has succeeded; after that it leaves like close.
        if(isActivation){
            close();
        }
    }

    /**
     * 绑定上级
     */
    final void bindParent(RecommendInvitationCode... codes) {
        // bntOk stays disabled until resetBind runs in either callback, so repeated taps cannot
        // start a second bind while one is in flight.
        setBindFalse();
        showProgressDialog(this);
        Map<String, String> map = new HashMap<>();
        String invitationCode;
        String activityCode;
        // A passed code (from the recommended-code dialog) supplies both values; otherwise the
        // trimmed field text and the activity code from getInviteActivityCode are used.
        if (codes != null && codes.length > 0) {
            RecommendInvitationCode code = codes[0];
            invitationCode = code.getInvitationCode();
            activityCode = code.getActivityCode();
        } else {
            invitationCode = binding.invitationIdEv.getText().toString().trim();
            activityCode = getInviteActivityCode();
        }
        map.put("invitationCode", invitationCode);
        // "activityCode" is left out of the request when no activity code is known.
        if (!TextUtils.isEmpty(activityCode)) {
            map.put("activityCode", activityCode);
        }
        map.put("userId", userId);
        HttpHelp.getInstance().requestPost(this, Urls.URL_ACCOUNT_BIND_PARENT, map, new JsonCallback<ResponseData<UserInfoModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<UserInfoModel>> response) {

                resetBind();
                hideProgressDialog();
                LoginHelp.getInstens().closeActivity(InvitationCodeActivity.this, response.body().getData(), schemeUrl, false);
                // Cached WeChat label data is cleared after binding, so a later onResume will not
                // refill the field from it.
                WXLabelDate.clearWXLabelDate();

            }

            @Override
            public void onError(Response<ResponseData<UserInfoModel>> response) {
                hideProgressDialog();
                ToastUtil.showToast(InvitationCodeActivity.this, com.brisalin.android.utils.CommonUtil.getErrorText(response));
                resetBind();
            }
        });
    }


    /**
     * The clipboard's activity code wins when the field equals clipboardInviteCode ignoring case,
     * e.g. "ab12" against "AB12"; next the recommended code's activity code if its code matches;
     * otherwise "".
     */
    private String getInviteActivityCode() {
        String iniviteCode = binding.invitationIdEv.getText().toString().trim();
        if (!TextUtils.isEmpty(clipboardInviteCode) && clipboardInviteCode.equalsIgnoreCase(iniviteCode)) {
            return inviteActivityCode;
        }
        if (recommendInvitationCode != null && !TextUtils.isEmpty(recommendInvitationCode.getInvitationCode()) &&
                recommendInvitationCode.getInvitationCode().equalsIgnoreCase(iniviteCode)) {
            return recommendInvitationCode.getActivityCode();
        }
        return "";
    }

    //禁用绑定按钮
    private void setBindFalse() {
        binding.bntOk.setEnabled(false);
        // Clicks are turned off as well as the enabled state, so nothing reacts until resetBind.
        binding.bntOk.setClickable(false);

    }

    //启用绑定按钮
    private void resetBind() {
        binding.bntOk.setEnabled(true);
        binding.bntOk.setClickable(true);
    }

    //检测剪切版
    public void clipboardCheck() {
        // Empty clipboard content stops here; a link-event match fills the field and returns
        // before inviteActivityCode is loaded, and otherwise the regex rules run, with any
        // exception they throw printed and swallowed.
        String content = CommonUtil.getClipboardContent(this);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        List<LinkEvent> linkEventList = ConfigUtil.getInstance().getLinkEventList();
        if (linkEventList != null) {
            for (LinkEvent linkEvent : linkEventList) {
                // Case-insensitive containment: clipboard "join XY9Z now" and extData "xy9z"
                // match, and the field gets "xy9z" as stored.
                if (!TextUtils.isEmpty(content) && content.toUpperCase().contains(linkEvent.getExtData().toUpperCase())) {
                    binding.invitationIdEv.setText(linkEvent.getExtData());
                    return;
                }
            }
        }
        inviteActivityCode = com.brisalin.android.utils.CommonUtil.getInviteActivityCode(this, true);
        try {
            inviteCodeCheck(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void inviteCodeCheck(String content) throws Exception {
        // Rules are tried in order and the first pattern whose first match has a non-empty group 1
        // wins; e.g. rule "code:(\\w+)" on "code:AB12 x" fills "AB12", and a pattern without a
        // group 1 that matches throws to clipboardCheck.
        ArrayList<String> inviteCodePreRule = ConfigUtil.getInstance().getAppConfigInfo().getInviteCodePreRule();
        if (inviteCodePreRule == null || inviteCodePreRule.size() < 1) {
            return;
        }
        Matcher matcher;
        for (String item : inviteCodePreRule) {
            Pattern namePattern = Pattern.compile(item);
            matcher = namePattern.matcher(content);
            if (matcher == null) {
                return;
            }
            String result = null;
            if (matcher.find()) {
                result = matcher.group(1);
            }
            if (!TextUtils.isEmpty(result)) {
                clipboardInviteCode = result;
                binding.invitationIdEv.setText(result);
                binding.bntOk.setEnabled(true);
                binding.ivDel.setVisibility(View.VISIBLE);
                // The "no invitation code" link is hidden only when an activity code is also
                // known.
                if (!TextUtils.isEmpty(inviteActivityCode)) {
                    binding.tvNoinvitationCode.setVisibility(View.GONE);
                }
                return;
            }
        }

    }

    //显示引导语
    private void noInviteCodeGuide() {
        // Fills the three guide rows from the first three list entries; with a shorter or null
        // list the exception is caught, leaving earlier rows filled and the rest unchanged.
        HttpHelp.getInstance().requestGet(this, Urls.URL_CODE_GUIDE, new JsonCallback<ResponseData<PublicMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<PublicMobel>> response) {
                hintMobel = response.body().getData();
                if (hintMobel == null) return;

                List<PublicMobel.NoInviteCodeGuideHint> list = hintMobel.getList();
                try {
                    binding.tvWelfareOne.setText(list.get(0).getContent());
                    setDrawbleImage(list.get(0).getPicUrl(), binding.tvWelfareOne);

                    binding.tvWelfareTwo.setText(list.get(1).getContent());
                    setDrawbleImage(list.get(1).getPicUrl(), binding.tvWelfareTwo);

                    binding.tvWelfareThree.setText(list.get(2).getContent());
                    setDrawbleImage(list.get(2).getPicUrl(), binding.tvWelfareThree);

                } catch (Exception e) {
                    e.fillInStackTrace();
                }

            }


            @Override
            public void onError(Response<ResponseData<PublicMobel>> response) {
                super.onError(response);
            }
        });

    }

    //设置左侧图标
    private void setDrawbleImage(String url, TextView textView) {
        // The row becomes visible only once its icon has loaded; a failed load leaves it as the
        // layout set it.
        Glide.with(this).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                resource.getMinimumWidth();
                resource.getMinimumHeight();
                // setCompoundDrawables draws with the drawable's own bounds, so they are set here
                // to a 32 dp square.
                resource.setBounds(0, 0, com.brisalin.android.utils.CommonUtil.dip2px(32), com.brisalin.android.utils.CommonUtil.dip2px(32));
                textView.setCompoundDrawables(resource, null, null, null);
                textView.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each resume so a stale clipboard or label activity code is not reused for a
        // different code.
        inviteActivityCode = null;
        WXLabelModel wxLabelModel = WXLabelDate.wxLabelModel;
        // WeChat label data takes priority and skips the clipboard scan.
        if (wxLabelModel != null) {
            binding.invitationIdEv.setText(wxLabelModel.getInvitationCode());
            inviteActivityCode = wxLabelModel.getActivityCode();
            return;
        }
        if (TextUtils.isEmpty(inviteActivityCode)) {
            // The clipboard is read 100 ms after resume, through a Handler on the calling thread's
            // looper.
            new Handler().postDelayed(() -> clipboardCheck(), 100);
        }
    }


    public void activationBindParent() {
        // The activation request is made only when isHideQustion is true and h5Transfer is not
        // "1"; every other case, and a missing logged-in user, shows the input panel.
        if (isHideQustion && (!h5Transfer.equals("1"))) {
            UserInfoModel userInfo = AccountUtil.getInstance().getUserInfo();
            if (userInfo == null || userInfo.getUserInfo() == null) {
                showView(null);
                return;
            }
            showProgressDialog(this);
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", "" + userInfo.getUserInfo().getId());
            HttpHelp.getInstance().requestPost(this, Urls.URL_ACTIVATION_BIND_PARENT, map,
                    new JsonCallback<ResponseData<UserInfoModel>>() {
                        @Override
                        public void onSuccess(Response<ResponseData<UserInfoModel>> response) {
                            hideProgressDialog();
                            if (response != null && response.body() != null && response.body().getData() != null) {
                                // Set for any non-null returned user, bound or not, so close and
                                // back leave through LoginHelp from then on.
                                isActivation=true;
                                showView(response.body().getData());
                            } else {
                                showView(null);
                            }

                        }

                        @Override
                        public void onError(Response<ResponseData<UserInfoModel>> response) {
                            hideProgressDialog();
                            showView(null);
                        }

                    });
        } else {
            showView(null);
        }

    }

    /**
     * A user whose parent is already bound is saved to MMKV and gets the success panel; a null or
     * unbound user gets the input panel.
     */
    public void showView(UserInfoModel userInfoModel) {
        if (userInfoModel != null) {
            if (userInfoModel.isParentIdBind()) {
                MMKVUtil.INSTANCE.saveUserInfo(userInfoModel);
                binding.ctBindsucess.setVisibility(View.VISIBLE);
                binding.rlInputInviteCode.setVisibility(View.GONE);
            } else {
                binding.ctBindsucess.setVisibility(View.GONE);
                binding.rlInputInviteCode.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ctBindsucess.setVisibility(View.GONE);
            binding.rlInputInviteCode.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Logs a click on this screen under one event name, with the tapped control in "operate".
     */
    private void dotlog(String operate) {
        new DotLog()
                .setEventName("click_app_one_click_login_invitation_code")
                .add("operate", operate)
                .commit();

    }


    /**
     * 提示文案
     */
    private void setTitleContent() {
    }


    //弹框
    private void showRandomInvitaionCodePopu(RecommendInvitationCode code) {
        // This local binding hides the activity's binding field, so inside the lambda binding
        // refers to the dialog's views; the content view is only the parent for layout params and
        // is not attached to.
        DialogNoInvitationHintBinding binding = DialogNoInvitationHintBinding.inflate(LayoutInflater.from(this), getWindow().findViewById(android.R.id.content), false);
        new FxCommonDialog.Builder()
                .setFramentManager(getSupportFragmentManager())
                .setContentView(binding.getRoot())
                .addLogicListener((view1, dialog) -> {
                    Glide.with(InvitationCodeActivity.this).load(code.getHeadPic()).apply(RequestOptionsUtil.getOptions(InvitationCodeActivity.this, 20)).into(binding.ivHeadImg);
                    binding.tvName.setText(code.getNickname());
                    binding.tvInvitaionCode.setText(code.getInvitationCode());
                    binding.tvInvitaionCode.setLetterSpacing(0.8f);
                    // Cancel leaves through close, confirm binds with this code, and the close
                    // icon only dismisses the dialog.
                    binding.cancelTv.setOnClickListener(new InvitationCodeActivity$8(InvitationCodeActivity.this));

                    binding.tvTrue.setOnClickListener(new InvitationCodeActivity$9(InvitationCodeActivity.this, code));

                    binding.ivColse.setOnClickListener(new InvitationCodeActivity$10(InvitationCodeActivity.this, dialog));
                })
                .show();
    }

    /**
     * Lets onClick pass on checked throwables from the aspect call through an unchecked generic
     * cast, without wrapping them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
