/*
 * Dialog fragment that shows a fan's profile from the FansTeamModel in its arguments and offers
 * close, copy and upgrade actions. init reads the model, fills the views and sets listeners, then
 * builds the ShareDialog that UpgradeVipPermissionListener later fills and shows. Which action
 * appears depends on userType: 2 wires CopyUpgradeClickListener and 1 wires
 * UpgradeVipClickListener, each only when buttonContent is non-null. Taps on views that use the
 * dialog itself as listener, such as close and copy_nick_name, pass through the NjiaAspectx click
 * aspect and FansRecommenDialogAjcClosure1 to handleClick.
 */
package com.brisalin.android.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.CompatibilityBaseDialogFragment;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.model.FansTeamModel;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.aspectjx.NjiaAspectx;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FansRecommenDialog extends CompatibilityBaseDialogFragment {

    /**
     * Set only when the arguments hold a non-null model. handleClick and UpgradeVipClickListener
     * read it.
     */
    FansTeamModel model;
    /**
     * Image list handed to shareDialog. UpgradeVipPermissionListener appends each granted share's
     * picture URL to it.
     */
    ArrayList<String> shares = new ArrayList<>();
    ShareDialog shareDialog;
    private static final String DATA = "fans_data";
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    //点击切面使用的静态连接点
    private static void initJoinPoint() {
        Factory factory = new Factory("FansRecommenDialog.java", FansRecommenDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.dialog.FansRecommenDialog",
                        "android.view.View", "view", "", "void"), 187);
    }

    /**
     * Stores the model as a Parcelable under DATA, so it travels with the fragment's arguments and
     * init can read it back.
     */
    public static FansRecommenDialog getInstance(FansTeamModel model) {
        FansRecommenDialog dialog = new FansRecommenDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, model);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getContentView() {
        return R.layout.activation_dialog_layout;
    }

    @Override
    public void init() {
        super.init();
        // getParcelable returns null when the key is absent. initViewAndData then does nothing and
        // model stays null.
        initViewAndData((FansTeamModel) getArguments().getParcelable(DATA));
        shareDialog = new ShareDialog(getActivity());
        // Both shareListener callbacks are empty. Only onAuth of the shareWiXinListener callback
        // below acts.
        shareDialog.shareListener(new ShareCallback() {
            @Override
            public void onAuth() {

            }

            @Override
            public void onSuccess() {

            }
        });
        shareDialog.shareWiXinListener(new ShareCallback() {
            @Override
            public void onAuth() {
                // The dialog is dismissed only while it is visible; a hidden one is left alone.
                if (!shareDialog.isHidden()) {
                    shareDialog.dismiss();
                }
            }

            @Override
            public void onSuccess() {

            }
        });

    }

    private void initViewAndData(FansTeamModel data) {
        if (data != null) {
            model = data;
            // Nickname and avatar are set only when non-empty, so otherwise the layout's own
            // contents stay.
            TextView niackName = findViewById(R.id.nick_name);
            if (!TextUtils.isEmpty(data.nickname)) {
                niackName.setText(data.nickname);
            }
            ImageView headImg = findViewById(R.id.head_img);
            if (!TextUtils.isEmpty(data.headPic)) {
                // The avatar is requested at 60dp by 60dp, converted to pixels with dip2px.
                Glide.with(this)
                        .load(data.headPic)
                        .apply(RequestOptionsUtil.getOptions(getContext(), new int[]{CommonUtil.dip2px(getContext(), 60), CommonUtil.dip2px(getContext(), 60)},
                                30))
                        .into(headImg);
            }
            findViewById(R.id.close).setOnClickListener(this);
            findViewById(R.id.copy_nick_name).setOnClickListener(this);
            TextView copyConent = findViewById(R.id.copy_content);

            // For userType 2 the take-him-up block is shown. The higher-level row is shown only
            // when a parent nickname exists.
            if (data.buttonContent != null && data.userType == 2) {
                findViewById(R.id.take_him_uplevel).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.parentNickname)) {
                    findViewById(R.id.higer_layout).setVisibility(View.VISIBLE);
                    TextView tv_higer_name = findViewById(R.id.tv_higer_name);
                    tv_higer_name.setText(data.parentNickname);
                }
                TextView txt_take_him_content = findViewById(R.id.take_him_content);
                txt_take_him_content.setText(data.upgradeTips);
                copyConent.setText(getText(R.string.click_copy));
                copyConent.setOnClickListener(new CopyUpgradeClickListener(this,data));
            }
            // For userType 1 the VIP share block with vipGiftPic is shown. Any other userType, or
            // a null buttonContent, gets no copy_content listener from this method.
            if (data.buttonContent != null && data.userType == 1) {
                findViewById(R.id.take_share_vip).setVisibility(View.VISIBLE);
                ImageView iv_share_vip = findViewById(R.id.iv_share_vip);
                Glide.with(this).load(data.vipGiftPic).into(iv_share_vip);
                copyConent.setText(getText(R.string.take_him_up));
                copyConent.setOnClickListener(new UpgradeVipClickListener(this,data));
            }
        }
    }

    /**
     * Runs once the aspect proceeds. The base class's onClick is called before the switch on the
     * view id.
     */
    static final void handleClick(FansRecommenDialog dialog, View view, JoinPoint point) {
        dialog.superOnClick(view);
        switch (view.getId()) {
            case R.id.close:
                dialog.dismiss();
                break;
            case R.id.copy_content:
                CommonUtil.copy(dialog.getActivity(), dialog.model.buttonUrl);
                CommonUtil.openWx(dialog.getActivity());
                dialog.dismiss();
                break;
            // With userType 2, the parent nickname is copied, then openWx and dismiss run. With
            // userType 1, the own nickname is copied and a toast is shown while the dialog stays
            // open. Any other type copies the own nickname, calls openWx and dismisses.
            case R.id.copy_nick_name:
                if (dialog.model != null && dialog.model.userType == 2) {
                    CommonUtil.copy(dialog.getActivity(), dialog.model.parentNickname);
                } else {
                    CommonUtil.copy(dialog.getActivity(), dialog.model.nickname);
                }
                if (dialog.model != null && dialog.model.userType == 1) {
                    ToastUtil.showToast(dialog.getContext(), "复制成功");
                } else {
                    CommonUtil.openWx(dialog.getActivity());
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] state = {this, view, point};
            // The closure carries this dialog, the view and the join point, so the static
            // handleClick can act on the instance.
            aspectx.onClick(new FansRecommenDialogAjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    //原样抛出异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static handleClick reach CompatibilityBaseDialogFragment.onClick on this instance,
     * since super cannot be used from a static method.
     */
    private void superOnClick(View view) {
        super.onClick(view);
    }
}
