/*
 * Shows one team member's details in a dialog fragment. getInstance stores the TeamListModel in
 * the arguments, and init reads it back and requests the member's details by user id. On success
 * loadShow fills the views that initView located: the avatar, name and level come from the list
 * model, the rest from the response. The listeners from initListener copy inventorId or wechatId,
 * which loadShow writes, or dismiss the dialog.
 */
package com.brisalin.android.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.me.help.TeamHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.TeamListModel;
import com.brisalin.android.model.TeamUserIndoModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.RequestOptionsUtil;
import com.vellevan.base.base.BaseDialogFragment;
import com.vellevan.base.utils.date.DateStyle;
import com.vellevan.base.utils.date.DateUtil;

import java.text.MessageFormat;

/**
 * 队员信息
 */
public class TeamMemberDialog extends BaseDialogFragment {


    private ImageView memberImgIv;
    private TextView memberNameTv;
    private TextView memberIdTv;
    private TextView tv_weixin_id;
    private TextView tv_wechart_id;
    private TextView tv_invent_id;
    private LinearLayout llWeChatId;
    private TextView lastMonthProfitTv;
    private TextView tvLastMonthIntegral;
    private TextView totalProfitTv;
    private TextView tvTotalIntegral;
    private LinearLayout llGrowUp;
    private TextView tvGrowUpRise;
    private TextView tvGrowUpSum;
    private TextView registerTimeTv;

    /**
     * Package-private so the click listeners can read it; loadShow sets it from the response's
     * invitation code.
     */
    String inventorId = "";
    /**
     * Set only when the response carries a non-empty WeChat id; otherwise it keeps its earlier
     * value.
     */
    String wechatId = "";

    private TeamListModel teamListModel;

    /**
     * The key BUNDLE_DATA must match the one init reads; a dialog built any other way has no
     * arguments for init.
     */
    public static TeamMemberDialog getInstance(TeamListModel teamListModel) {
        TeamMemberDialog instance = new TeamMemberDialog();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_DATA", teamListModel);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_team_member;
    }


    @Override
    public void initView() {
        super.initView();
        memberImgIv = rootView.findViewById(R.id.member_img_iv);
        memberNameTv = rootView.findViewById(R.id.member_name_tv);
        tv_invent_id = rootView.findViewById(R.id.tv_invent_id);
        memberIdTv = rootView.findViewById(R.id.member_id_tv);
        tv_weixin_id = rootView.findViewById(R.id.tv_weixin_id);
        tv_wechart_id = rootView.findViewById(R.id.tv_wechart_id);
        llWeChatId = rootView.findViewById(R.id.llWeChatId);
        lastMonthProfitTv = rootView.findViewById(R.id.last_month_profit_tv);
        totalProfitTv = rootView.findViewById(R.id.total_profit_tv);
        tvLastMonthIntegral = rootView.findViewById(R.id.tvLastMonthIntegral);
        tvTotalIntegral = rootView.findViewById(R.id.tvTotalIntegral);
        llGrowUp = rootView.findViewById(R.id.llGrowUp);
        tvGrowUpRise = rootView.findViewById(R.id.tvGrowUpRise);
        tvGrowUpSum = rootView.findViewById(R.id.tvGrowUpSum);
        registerTimeTv = rootView.findViewById(R.id.register_time_tv);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each listener keeps a reference to this dialog and reads its fields when clicked, not
        // when attached.
        tv_invent_id.setOnClickListener(new TeamMemberDialog$1(this));

        tv_weixin_id.setOnClickListener(new TeamMemberDialog$2(this));

        rootView.findViewById(R.id.close_iv).setOnClickListener(new TeamMemberDialog$3(this));

    }

    @Override
    public void init() {

        // getArguments returns null when no arguments were set, so this throws unless the dialog
        // came from getInstance.
        teamListModel = getArguments().getParcelable("BUNDLE_DATA");

        // String.format substitutes the member's user id into the Urls template to build the
        // request address.
        TeamHelp.getInstance().getTeamUserInfo(getContext(), String.format(Urls.Url_TEAM_USER_INFO, teamListModel.getUserId()), new JsonCallback<ResponseData<TeamUserIndoModel>>() {
            @Override
            public void onSuccess(Response<ResponseData<TeamUserIndoModel>> response) {
                // The response can arrive after the dialog closed; views are touched only while
                // the dialog exists and is showing.
                if (getDialog() != null && getDialog().isShowing()) {
                    loadShow(response.body().getData());
                }
            }
        });
    }


    private void loadShow(TeamUserIndoModel teamUserIndoModel) {
        // The avatar comes from the list model's head picture, with options built from two 45dp
        // sizes converted to pixels.
        Glide.with(getContext()).load(teamListModel.getHeadPic())
                .apply(RequestOptionsUtil.getOptions(getContext(), new int[]{CommonUtil.dip2px(getContext(), 45), CommonUtil.dip2px(getContext(), 45)}, 22)).into(memberImgIv);
        memberNameTv.setText(teamListModel.getNickname());

        // Level 2 or higher hides the growth row; for example level 1 shows it and level 3 hides
        // it.
        llGrowUp.setVisibility(teamListModel.getLevel() >= 2?View.GONE: View.VISIBLE);
        tvGrowUpRise.setText(teamUserIndoModel.getTotalGrowth()+"");
        tvGrowUpSum.setText(teamUserIndoModel.getNeedGrowth()+"");

        inventorId = teamUserIndoModel.getInvitationCode();
        // Market type 3 hides the WeChat-id row; any other value shows it.
        llWeChatId.setVisibility(teamUserIndoModel.getMarketType() == 3 ? View.GONE : View.VISIBLE);
        memberIdTv.setText(inventorId);

        if (TextUtils.isEmpty(teamUserIndoModel.getWechatId())) {
            tv_wechart_id.setText(R.string.no_wechart_id);
        } else {
            wechatId = teamUserIndoModel.getWechatId();
            tv_wechart_id.setText(wechatId);
        }


        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Both profit figures are formatted through label_rmb_mark, then only the first character
        // gets a 14sp size; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside
        // the span.
        String moneyStr = getResources().getString(R.string.label_rmb_mark, CommonUtil.getNumber(Long.valueOf(teamUserIndoModel.getLastMonthProfit())));
        spannableString.append(moneyStr);
        //添加第一个段要显示的信息
        spannableString.setSpan(new AbsoluteSizeSpan(CommonUtil.sp2px(getContext(), 14)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lastMonthProfitTv.setText(spannableString);

        SpannableStringBuilder spannableString2 = new SpannableStringBuilder();
        String moneyStr2 = getResources().getString(R.string.label_rmb_mark, CommonUtil.getNumber(Long.valueOf(teamUserIndoModel.getTotalProfitBuySelf())));
        spannableString2.append(moneyStr2);
        //添加第一个段要显示的信息
        spannableString2.setSpan(new AbsoluteSizeSpan(CommonUtil.sp2px(getContext(), 14)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        totalProfitTv.setText(spannableString2);

        tvLastMonthIntegral.setText(teamUserIndoModel.getLastMonthPoint()+"");
        tvTotalIntegral.setText(teamUserIndoModel.getTotalPoint()+"");

        // Status 0, 2 or 3 replaces the figures with a frozen-account message and 4 with a
        // cancellation-requested message; any other status keeps the numbers.
        switch (teamUserIndoModel.getStatus()) {
            case 0:
            case 2:
            case 3:
                lastMonthProfitTv.setText("账户已冻结");
                totalProfitTv.setText("账户已冻结");
                tvTotalIntegral.setText("账户已冻结");
                registerTimeTv.setText("账户已冻结");
                break;
            case 4:
                lastMonthProfitTv.setText("账户已申请注销");
                totalProfitTv.setText("账户已申请注销");
                tvTotalIntegral.setText("账户已申请注销");
                registerTimeTv.setText("账户已申请注销");
                break;
        }

        // createTime is parsed as a long and formatted with the date style down to seconds.
        registerTimeTv.setText(MessageFormat.format("注册时间：{0}", DateUtil.getDateStr(Long.valueOf(teamUserIndoModel.getCreateTime()), DateStyle.YYYY_MM_DD_HH_MM_SS)));
    }

}
