/*
 * Lets the user pick one of two sex options and saves the choice to the server. The starting value
 * arrives as the int extra "sex" through ARouter injection in init, and initView uses it to mark
 * the selected row. Clicks on either row pass through the NjiaAspectx around advice, via
 * EditSexActivity$AjcClosure1, into onClick_aroundBody0, which swaps the row icons and calls
 * postEdit with 1 or 2. A successful response returns a string label under "sex" with result code
 * 200 and closes the screen.
 */
package com.brisalin.android.activity.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.result.ResponseData;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EditSexActivity extends BaseLightStyleActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Filled by ARouter injection; it stays 0 when the extra is missing.
     */
    int sex;

    private TextView manTv = null;
    private TextView womanTv = null;

    static {
        ajc$preClinit();
    }

    // Join point describing onClick, used by the NjiaAspectx around advice.
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EditSexActivity.java", EditSexActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.me.EditSexActivity",
                "android.view.View", "view", "", "void"), 119);
    }

    @Override
    public void init() {
        // initView reads sex, so the injection has to happen before initView for the extra to take
        // effect.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        showTitleLine();
        setBack(R.mipmap.btn_back_black);
        setTitleText(getString(R.string.label_update_text, getString(R.string.label_info_sex_text)));

        manTv = findViewById(R.id.sex_man);
        womanTv = findViewById(R.id.sex_women);

        manTv.setOnClickListener(this);
        womanTv.setOnClickListener(this);

        // Only 1 marks the man row with icon_list_jingou; any other value, including the default
        // 0, marks the woman row instead. For example, sex=2 gives man icon_list_huigou and woman
        // icon_list_jingou.
        if (sex == 1) {
            setManSelect(R.mipmap.icon_list_jingou);
            setWomanSelect(R.mipmap.icon_list_huigou);
        } else {
            setManSelect(R.mipmap.icon_list_huigou);
            setWomanSelect(R.mipmap.icon_list_jingou);
        }
    }

    private void setManSelect(int id) {
        Drawable drawable = getResources().getDrawable(id);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; without this the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        manTv.setCompoundDrawables(null, null, drawable, null);
    }

    private void setWomanSelect(int id) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        womanTv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The icons change before the request is sent, so after a failed request the screen still
     * shows the new choice.
     */
    private void setMan() {
        setManSelect(R.mipmap.icon_list_jingou);
        setWomanSelect(R.mipmap.icon_list_huigou);
        postEdit(1);
    }

    private void setWoman() {
        setWomanSelect(R.mipmap.icon_list_jingou);
        setManSelect(R.mipmap.icon_list_huigou);
        postEdit(2);
    }

    static final void onClick_aroundBody0(EditSexActivity activity, View view, JoinPoint point) {
        // The base class click handling runs before the row-specific handling.
        activity.super$onClick(view);
        switch (view.getId()) {
            case R.id.sex_man:
                activity.setMan();
                break;
            case R.id.sex_women:
                activity.setWoman();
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
            aspectx.onClick(new EditSexActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Passes any Throwable from the advice on unchanged, even though onClick declares no
            // checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    private void postEdit(int m) {
        showProgressDialog(this);
        Map<String, Object> map = new HashMap<>();
        // m is 1 for man and 2 for woman, sent as the "gender" field.
        map.put("gender", m);
        HttpHelp.getInstance().requestPost(this, Urls.URL_UPDATA_USER_INFO, map, new JsonCallback<ResponseData<Object>>() {
            @Override
            public void onSuccess(Response<ResponseData<Object>> response) {
                hideProgressDialog();
                // When the body reports failure, the dialog is hidden but no result is set and the
                // screen stays open.
                if (response.body().isSuccess()) {
                    Intent intent = new Intent();
                    // The caller gets a text label, not the int it sent: 1 maps to the first label
                    // and any other value to the second.
                    intent.putExtra("sex", m == 1 ? "男" : "女");
                    setResult(200, intent);
                    finish();
                }
            }

            @Override
            public void onError(Response<ResponseData<Object>> response) {
                super.onError(response);
                hideProgressDialog();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_edit_sex;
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
