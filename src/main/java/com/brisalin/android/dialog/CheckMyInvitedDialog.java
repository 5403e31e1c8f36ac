/*
 * Dialog showing the inviter's name, account and avatar, plus the current user's level icon.
 * newCheckMyInvitedFrgment stores four strings in the arguments Bundle, and initView reads them
 * back under the same keys. initView then fills the views and attaches the close, background and
 * invite-code listeners. Last, checkIsTourist replaces the inviter block with an invite-code
 * prompt when the user's upgrade status is 1.
 */
package com.brisalin.android.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.CompatibilityBaseDialogFragment;
import com.brisalin.android.activity.me.help.MeHelp;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.LogUtil;

/**
 * 填写并查看 我的邀请人信息
 */
public class CheckMyInvitedDialog extends CompatibilityBaseDialogFragment {

    /**
     * These Bundle keys are shared by the factory and initView; renaming a key on only one side
     * makes that value read back as null, or as empty for the avatar.
     */
    public static final String HREAD="hred_pic";
    public static final String WX_ACOUNT="wx_account";
    public static final String NAME="wx_name";
    public static final String PARENT_USERID="parentUserId";

    /**
     * Create the dialog through this factory: initView calls getArguments() without a null check,
     * so a dialog built with the plain constructor fails there.
     */
    public static DialogFragment newCheckMyInvitedFrgment(String name, String hred_pic, String wx_account,String parentUserId) {
        CheckMyInvitedDialog checkMyInvitedDialog = new CheckMyInvitedDialog();
        Bundle agr = new Bundle();
        agr.putString(HREAD,hred_pic);
        agr.putString(WX_ACOUNT,wx_account);
        agr.putString(NAME,name);
        agr.putString(PARENT_USERID,parentUserId);
        checkMyInvitedDialog.setArguments(agr);
        return checkMyInvitedDialog;
    }


    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        // Only the avatar URL has a default. A missing URL becomes an empty string, while a
        // missing name or account stays null; TextUtils.isEmpty below treats null and empty the
        // same way.
        String hred_pic = arguments.getString(HREAD,"");
        String wx_account = arguments.getString(WX_ACOUNT);
        String name = arguments.getString(NAME);
        arguments.getString(PARENT_USERID);

        LogUtil.errorLog(" wxAccount " + wx_account+ "   name "+ name+"   picUrl "+hred_pic );
        TextView tname=(TextView) findViewById(R.id.tv_name);
        tname.setText(TextUtils.isEmpty(name)?"示例应用":name);
        TextView twx_account=(TextView) findViewById(R.id.tv_wx_account);
        // For example, account "abc" shows the label text followed by "abc", while a null or empty
        // account shows a fixed not-filled text.
        twx_account.setText(TextUtils.isEmpty(wx_account)?"微信号：未填写":String.valueOf("微信号： "+wx_account));


        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        ((ConstraintLayout)findViewById(R.id.ctParent)).setOnClickListener(new ParentClickListener(this));
        // The request options take a two-entry size array (45 dp converted to pixels by dip2px for
        // each entry), the value 22 and the round launcher icon resource.
        Glide.with(this)
                .load(hred_pic)
                .apply(RequestOptionsUtil.getOptions(getContext(),new int[]{CommonUtil.dip2px(getContext(), 45),CommonUtil.dip2px(getContext(), 45)}, 22, R.mipmap.ic_launcher_round))
                .into((ImageView)findViewById(R.id.iv_hread_pic));
        if (TextUtils.isEmpty(wx_account)){

            twx_account.setCompoundDrawables(null,null,null,null);

        }

        UserInfoModel userInfo = AccountUtil.getInstance().getUserInfo();
        UserInfoModel.UserInfo userInfo1 = userInfo.getUserInfo();
        // The level lookup returns an array; only index 0 is used here, passed to
        // CommonUtil.getDrawable for the status icon.
        int[] meLevelIconAndText = MeHelp.getInstens().getMeLevelIconAndText(userInfo1.getCurrentLevel());
        Drawable imageDrawableWH = CommonUtil.getDrawable(meLevelIconAndText[0]);




        ((ImageView)findViewById(R.id.imUserStatus)).setImageDrawable(imageDrawableWH);
        // This must stay after the avatar load above: the tourist branch starts a second Glide
        // request into the same ImageView, and Glide replaces the earlier request on that view.
        checkIsTourist(userInfo);


    }

    /**
     * 已注册游客显示是否输入邀请码
     */
    private void  checkIsTourist(UserInfoModel userInfo){
        // For example, upgrade status 1 hides the inviter block, shows the invite-code block and
        // attaches the input button's listener; any other status, or a null model, leaves the
        // layout from initView unchanged.
        if (userInfo!=null&&userInfo.getUserInfo().getUpgradeStatus()==1){


            ((LinearLayout)findViewById(R.id.llIsHasInviteCode)).setVisibility(View.GONE);
            ((FrameLayout)findViewById(R.id.llIsNoHasInviteCode)).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tvInputInciteCode)).setOnClickListener(new InviteCodeClickListener(this,userInfo));


            // Replaces the inviter-avatar request on this view with one whose options use the
            // icon_index_logo resource instead of the launcher icon.
            Glide.with(this)
                    .load("")
                    .apply(RequestOptionsUtil.getOptions(getContext(),new int[]{CommonUtil.dip2px(getContext(), 45),CommonUtil.dip2px(getContext(), 45)}, 22, R.mipmap.icon_index_logo))
                    .into((ImageView)findViewById(R.id.iv_hread_pic));


        }
    }


    @Override
    public int getContentView() {
        // The ids used in initView and checkIsTourist must exist in this layout.
        return R.layout.check_my_invited_dialog;
    }
}
