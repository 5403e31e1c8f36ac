/*
 * Edits the user's WeChat ID and saves it to the server. The current ID comes in as the "wxId"
 * extra through ARouter injection and is shown in the input field. A confirm click passes through
 * the NjiaAspectx around advice, via EditWxActivity$AjcClosure1, into onClick_aroundBody0, which
 * sends the field's text with postEdit. On success the new ID is saved locally, posted on EventBus
 * and LiveEventBus, and the screen closes. Leaving with back instead posts the original ID.
 */
package com.brisalin.android.activity.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.event.WxNumEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class EditWxActivity extends BaseLightStyleActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private EditText wxEt = null;
    private Button confirmBtn = null;

    /**
     * Filled by ARouter injection; stays null when the extra is absent.
     */
    String wxId = null;

    static {
        ajc$preClinit();
    }

    // Join point describing onClick, used by the NjiaAspectx around advice.
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EditWxActivity.java", EditWxActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.EditWxActivity",
                "android.view.View", "view", "", "void"), 103);
    }

    @Override
    public void init() {
        // initView writes wxId into the field, so the injection has to happen before initView for
        // the extra to show.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        setBack(R.mipmap.btn_back_black);
        setTitleText(getString(R.string.label_update_text, getString(R.string.label_weixin_number)));

        wxEt = findViewById(R.id.input_wx);
        confirmBtn = findViewById(R.id.confirm_btn);

        confirmBtn.setOnClickListener(this);
        confirmBtn.setEnabled(true);

        wxEt.setText(wxId);
        // The guard skips placing the cursor when wxId is null or empty; calling length() on null
        // would throw.
        if (!TextUtils.isEmpty(wxId)) {
            wxEt.setSelection(wxId.length());
        }
        // Records an analytics event each time the view is set up, with page number 8 and
        // operation "0".
        new DotLog().setEventName("click_app_register")
                .add("pageno", 8)
                .add("operation", "0")
                .commit();
    }

    static final void onClick_aroundBody0(EditWxActivity activity, View view, JoinPoint point) {
        // The base class click handling runs before the confirm handling.
        activity.super$onClick(view);

        switch (view.getId()) {
            case R.id.confirm_btn:
                // The text is sent as typed, without trimming, so an empty field clears the ID on
                // the server.
                activity.postEdit(activity.wxEt.getEditableText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point and this closure let the advice decide around the real handling in
            // onClick_aroundBody0.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] os = {this, view, point};
            aspectx.onClick(new EditWxActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Passes any Throwable from the advice on unchanged, even though onClick declares no
            // checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    private void postEdit(final String wx) {
        showProgressDialog(this);

        Map<String, Object> stringObjectMap = new HashMap<>();
        // A null or empty ID is sent as an empty string under "wechatId".
        stringObjectMap.put("wechatId", TextUtils.isEmpty(wx) ? "" : wx);
        HttpHelp.getInstance().requestPost(this, Urls.URL_UPDATA_USER_INFO, stringObjectMap,
                new JsonCallback<ResponseData<Object>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<Object>> responseDataResponse) {
                        hideProgressDialog();

                        if (responseDataResponse.body().isSuccess()) {
                            // The local copy is saved before the events go out, so listeners that
                            // read MeHelp see the new value.
                            MeHelp.getInstens().saveWxNum(wx);
                            EventBus.getDefault().post(new WxNumEvent(wx));
                            // LiveEventBus listeners on "LIVE_COMPLETE_INPUT_WX" get the ID, with
                            // null turned into "".
                            LiveEventBus.get("LIVE_COMPLETE_INPUT_WX").post(TextUtils.isEmpty(wx) ? "" : wx);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<Object>> response) {
                        super.onError(response);
                        // The error text is built from the exception message, and the dialog is
                        // hidden after the toast is shown.
                        ToastUtil.showToast(EditWxActivity.this, CommonUtil.getErrorText(response.getException().getMessage()));
                        hideProgressDialog();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the ID the screen was opened with, so listeners get the unchanged value when the
        // user backs out.
        EventBus.getDefault().post(new WxNumEvent(wxId));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_edit_wx;
    }

    /**
     * Always throws; the RuntimeException return type only lets callers write "throw
     * rethrow$(...)" so the statement type-checks.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static onClick_aroundBody0 a way to reach the superclass onClick, which it cannot
     * call with super.
     */
    private void super$onClick(View p0) {
        super.onClick(p0);
    }

}
