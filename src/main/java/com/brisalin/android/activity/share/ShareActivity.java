/*
 * Shows a share screen for one goods item passed in as a JSON extra, and lets the user choose
 * which text pieces go into the share text before sharing or saving images. getContentView injects
 * extJson, init parses it into goodsModel, and initView wires the views, restores the saved
 * checkbox choices and builds the text. A share button goes through a storage-permission check,
 * then poster generation in ShareSpreadImageHelp, an optional download of the other selected
 * images, and then downEnd or shareImage. The showShareDialog, isStop and isService flags carry
 * state across onStop and onResume, so a reward-points dialog can appear after the user comes back
 * from a share.
 */
package com.brisalin.android.activity.share;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseLightStyleActivity;
import com.brisalin.android.activity.find.help.ShareSpreadImageHelp;
import com.brisalin.android.activity.goods.view.ShareSelectImageView;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.activity.share.help.ShareHelp;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.ImageBrowseDialog;
import com.brisalin.android.dialog.IntegralDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.RewardPointsInfo;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.tencent.QQUtils;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.ConvertUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener;
import com.brisalin.android.view.CustomTextView;
import com.brisalin.android.wxapi.WXUtils;
import com.vellevan.base.enums.ShopTypeEnums;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.model.GoodsModel;
import com.vellevan.base.robot.RobotHelp;
import com.vellevan.base.utils.AuthorizePopuUtils;
import com.vellevan.base.utils.SystemShare;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareActivity extends BaseLightStyleActivity {

    /**
     * Package-private so the generated injector can assign it. It stays null when no extra was
     * passed.
     */
    String extJson = null;
    /**
     * Set by setShareData according to shop type and shown as a toast by copyContent. While it is
     * empty, copyContent copies without a toast.
     */
    String dialogHint = "";
    private ImageView back = null;
    private TextView title = null;
    private TextView shareWx = null;
    private TextView sharePyq = null;
    private TextView shareQq = null;
    private CustomTextView shareCommentText = null;
    private TextView copyShareCommentText = null;//复制淘口令文字
    private RelativeLayout relativelayout = null;
    private ShareSelectImageView shareSelectImageView = null;
    private GoodsModel goodsModel = null;
    /**
     * Local paths to save or share: the generated poster first, then any downloaded extra images.
     * saveAllPic and download reset it, and downEnd and shareImage read it.
     */
    private ArrayList<String> saveImage = null;

    private RelativeLayout shareCommentTextScroll;
    private ConstraintLayout ctShareBtn;
    private TextView tvMore;
    private TextView tvShareRobot;
    private CheckBox chooseAmbush;
    private CheckBox chooseCommission;
    private CheckBox chooseLink;
    private CheckBox chooseCode;

    private int downloadIndex = 1;
    private ShareHelp shareHelp;

    private TextView commissionText;
    private TextView tvTkl;
    private TextView tvCopyContent;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity.
     * delayedDismiss uses it to dismiss the reward dialog later.
     */
    private Handler handler = new Handler();
    private IntegralDialog integralDialog;//分享返回的积分弹窗
    private boolean showShareDialog = false;//是否需要弹窗
    private boolean isStop = false;
    private boolean isService = false;//权限弹窗不需要积分弹窗

    @Override
    public int getContentView() {
        // Injection fills extJson from the intent extras. init parses that value, so it has to be
        // set before init runs.
        ARouter.getInstance().inject(this);
        return R.layout.activity_share;
    }

    @Override
    public void init() {
        // goodsModel stays null when no JSON was passed.
        if (!TextUtils.isEmpty(extJson)) {
            goodsModel = ConvertUtil.fromJson(extJson, GoodsModel.class);
        }
    }

    @Override
    public void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_assist_f5f5f5));
        shareCommentTextScroll = findViewById(R.id.share_comment_text_scroll);
        ctShareBtn = findViewById(R.id.ctShare);
        tvMore = findViewById(R.id.tvMore);
        tvShareRobot = findViewById(R.id.tvShareRobot);
        shareWx = (TextView) findViewById(R.id.share_wx_tv);
        sharePyq = (TextView) findViewById(R.id.share_pyq_tv);
        shareQq = (TextView) findViewById(R.id.share_qq);
        back = (ImageView) findViewById(R.id.back_img);
        title = (TextView) findViewById(R.id.title_middle_text);
        shareSelectImageView = findViewById(R.id.share_images);
        chooseAmbush = findViewById(R.id.choose_ambush);
        chooseCommission = findViewById(R.id.choose_commission);
        // chooseCommission gets its click listener here, while the other checkboxes get theirs in
        // initListener; all of them end up in onClick.
        chooseCommission.setOnClickListener(this);
        chooseLink = findViewById(R.id.choose_link);

        chooseCode = findViewById(R.id.choose_code);
        shareCommentText = findViewById(R.id.share_comment_text);
        copyShareCommentText = findViewById(R.id.copy_share_comment_text);
        commissionText = findViewById(R.id.commission_text);
        tvTkl = findViewById(R.id.tvTkl);
        tvCopyContent = findViewById(R.id.tvCopyContent);

        relativelayout = (RelativeLayout) findViewById(R.id.title_view);
        findViewById(R.id.title_line).setVisibility(View.GONE);
        relativelayout.setBackgroundColor(getResources().getColor(R.color.color_assist_f5f5f5));

        // Tapping the image area logs an event and then calls saveAllPic(true, 0), which saves the
        // poster and the other selected images to the album and shows a toast.
        shareSelectImageView.addClickListener(new ShareSelectImageView.ClickListener() {
            @Override
            public void onClick() {
                new DotLog().setEventName("click_share_controls_download_pics")
                    .add("control_options", "商品详情")
                    .add("shop_type", goodsModel.getShopType())
                    .add("item_id", goodsModel.getItemId())
                    .add("item_title", goodsModel.getItemTitle())
                    .add("control_location", "商品详情")
                    .commit();
                saveAllPic(true, 0);
            }
        });

        title.setText("分享赚钱");
        shareSelectImageView.setData(goodsModel);
        shareCommentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Opens the image browser at the tapped position.
        shareSelectImageView.setBrowseImageListener(i -> browseImage(i));

        // A configured share text replaces the default string resource; an empty one falls back to
        // it.
        String shareText = ConfigUtil.getInstance().getShareText();
        if (!TextUtils.isEmpty(shareText)) {
            commissionText.setText(shareText);
        } else {
            commissionText.setText(getString(R.string.get_share_icon));
        }
        initListener();
        // The copy button label depends on shop type: isTB is checked first, then isDY, and every
        // other type gets the purchase-link label.
        if(ShopTypeEnums.Companion.isTB(goodsModel.getShopType())){
            copyShareCommentText.setText("复制淘口令");
        }else if(ShopTypeEnums.Companion.isDY(goodsModel.getShopType())){
            copyShareCommentText.setText("复制抖口令");
        }else {
            copyShareCommentText.setText("复制购买链接");
        }

        // Restores the checkbox states before setShareData builds the text from them. Because this
        // runs first, the labels it logs are the ones from the layout, not the shop-specific
        // labels set afterwards.
        setChooseState();
        setShareData();


        // setCompoundDrawables draws using the drawable's own bounds, so each checkbox drawable is
        // given a 16dp square before it is attached.
        Drawable drawable2 = getResources().getDrawable(R.drawable.share_checkbox_rect_style);
        drawable2.setBounds(0, 0, CommonUtil.dip2px(16), CommonUtil.dip2px(16));
        chooseAmbush.setCompoundDrawables(drawable2, null, null, null);


        Drawable drawable3 = getResources().getDrawable(R.drawable.share_checkbox_rect_style);
        drawable3.setBounds(0, 0, CommonUtil.dip2px(16), CommonUtil.dip2px(16));
        chooseCommission.setCompoundDrawables(drawable3, null, null, null);

        Drawable drawable4 = getResources().getDrawable(R.drawable.share_checkbox_rect_style);
        drawable4.setBounds(0, 0, CommonUtil.dip2px(16), CommonUtil.dip2px(16));
        chooseLink.setCompoundDrawables(drawable4, null, null, null);


        Drawable drawable5 = getResources().getDrawable(R.drawable.share_checkbox_rect_style);
        drawable5.setBounds(0, 0, CommonUtil.dip2px(16), CommonUtil.dip2px(16));
        chooseCode.setCompoundDrawables(drawable5, null, null, null);

        // The robot button is hidden for isDY and isZM shop types and shown for the rest,
        // including when goodsModel is null.
        if (goodsModel != null) {
            if (ShopTypeEnums.Companion.isDY(goodsModel.getShopType()) || ShopTypeEnums.Companion.isZM(goodsModel.getShopType())) {
                tvShareRobot.setVisibility(View.GONE);
            } else {
                tvShareRobot.setVisibility(View.VISIBLE);
            }

        } else {
            tvShareRobot.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Does nothing when goodsModel or its comment info is null. In that case the share text stays
     * empty, and sendOperating will later stop with a toast.
     */
    private void setShareData() {
        if (goodsModel != null) {
            if (shareHelp == null) {
                shareHelp = new ShareHelp(this);
            }


            if (goodsModel.getCommentInfo() != null) {
                // isTbTmall and isDY both take the token path. isDY is tested first inside the
                // branch, so its hint and label win.
                if (shareHelp.isTbTmall(goodsModel.getShopType()) || ShopTypeEnums.Companion.isDY(goodsModel.getShopType())) {
                    if(ShopTypeEnums.Companion.isDY(goodsModel.getShopType())){
                        dialogHint = "抖口令复制成功";
                        chooseAmbush.setText("抖口令");
                    }else{
                        dialogHint = "淘口令复制成功";
                        chooseAmbush.setText("淘口令");
                    }
                    // tvTkl shows gettToken only when the comment info has a non-empty
                    // getTaoPassword; otherwise tvTkl keeps what the layout set. The copy button
                    // copies whatever tvTkl holds.
                    if (!TextUtils.isEmpty(goodsModel.getCommentInfo().getTaoPassword())) {
                        tvTkl.setText(goodsModel.gettToken());
                    }
                } else {
                    dialogHint = "链接复制成功";
                    // For other shop types the copy button copies the share URL. The ambush
                    // checkbox uses the server-provided label, or a default one when that is
                    // empty.
                    tvTkl.setText(goodsModel.getShareUrl());
                    if (!TextUtils.isEmpty(goodsModel.getCommentInfo().linkCheckBoxContent)) {
                        chooseAmbush.setText(goodsModel.getCommentInfo().linkCheckBoxContent);
                    } else {
                        chooseAmbush.setText("抢购地址");
                    }
                }
                appendData();
            }
        }

    }

    /**
     * Rebuilds the share text from scratch on every call. CompoundButton toggles before it calls
     * the click listener, so isChecked already reflects the click. For example, content "A" with
     * ambush and code checked gives "A\n<token or link>\n<invitation code>\n" and saved state
     * ["1","0","0","1"].
     */
    private void appendData(int... ints) {
        // Indexes 0 to 3 map to ambush, commission, link and code. setChooseState reads the
        // checkboxes back in the same order.
        String[] strings = new String[]{"0", "0", "0", "0"};
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(goodsModel.getCommentInfo().content)) {
            String str = goodsModel.getCommentInfo().content + "\n";
            stringBuilder.append(str);
        }
        if (chooseAmbush.isChecked()) {
            strings[0] = "1";

            // Same shop-type split as setShareData: a token line for isTbTmall or isDY, the
            // comment link otherwise.
            if (shareHelp.isTbTmall(goodsModel.getShopType()) || ShopTypeEnums.Companion.isDY(goodsModel.getShopType())) {
                String str = (goodsModel.getCommentInfo().getTaoPassword()) + "\n";
                stringBuilder.append(str);
            } else {
                String str = (goodsModel.getCommentInfo().getLink()) + "\n";
                stringBuilder.append(str);
            }
        } else {
            strings[0] = "0";
        }
        if (chooseCommission.isChecked()) {
            strings[1] = "1";
            // The commission line gets its newline appended separately; the result matches the
            // other pieces.
            String str = goodsModel.getCommentInfo().getCommission();
            stringBuilder.append(str);
            stringBuilder.append("\n");
        } else {
            strings[1] = "0";
        }
        if (chooseLink.isChecked()) {
            strings[2] = "1";
            String str = goodsModel.getCommentInfo().appDownloadLink + "\n";
            stringBuilder.append(str);
        } else {
            strings[2] = "0";
        }
        if (chooseCode.isChecked()) {
            strings[3] = "1";
            String str = goodsModel.getCommentInfo().getInvitationCode() + "\n";
            stringBuilder.append(str);
        } else {
            strings[3] = "0";
        }

        shareCommentText.setText(stringBuilder.toString());
        // Persists the selection so the next visit to the screen restores the same checkboxes.
        AccountUtil.getInstance().saveState(strings);
    }

    private void setCopyContent() {
        // Copies nothing when the text is null or empty.
        if (shareCommentText.getText() == null || TextUtils.isEmpty(shareCommentText.getText().toString()))
            return;
        CommonUtil.copy(this, shareCommentText.getText().toString(), false);
    }

    private void setChooseState() {
        // When no saved state exists, returns before any change, keeping the layout's default
        // checks and skipping the page-view log.
        String[] states = AccountUtil.getInstance().getState();
        if (states == null) {
            return;
        }
        StringBuilder select = new StringBuilder();
        shareHelp = new ShareHelp(ShareActivity.this);
        AccountUtil.getInstance().saveState(states);

        // Only indexes 0 to 3 are handled. Extra entries are ignored, and checkboxes beyond a
        // shorter array keep their layout state.
        for (int i = 0; i < states.length; i++) {
            switch (i) {
                case 0:
                    if (states[0].equals("1")) {
                        chooseAmbush.setChecked(true);
                        // select collects the label of each checked box followed by "、" for the
                        // log; ambush and code checked gives "label0、label3、".
                        select.append(chooseAmbush.getText().toString() + "、");
                    } else {
                        chooseAmbush.setChecked(false);
                    }
                    break;

                case 1:
                    if (states[1].equals("1")) {
                        chooseCommission.setChecked(true);
                        select.append(chooseCommission.getText().toString() + "、");
                    } else chooseCommission.setChecked(false);
                    break;

                case 2:
                    if (states[2].equals("1")) {
                        chooseLink.setChecked(true);
                        select.append(chooseLink.getText().toString() + "、");
                    } else chooseLink.setChecked(false);
                    break;

                case 3:
                    if (states[3].equals("1")) {
                        chooseCode.setChecked(true);
                        select.append(chooseCode.getText().toString() + "、");
                    } else {
                        chooseCode.setChecked(false);
                    }
                    break;
            }
        }
        // At least one piece must stay selected: when all four are unchecked, ambush is forced on
        // and ["1","0","0","0"] is saved.
        if (!chooseAmbush.isChecked() && !chooseCommission.isChecked() && !chooseLink.isChecked() && !chooseCode.isChecked()) {
            chooseAmbush.setChecked(true);
            String[] strings = new String[]{"1", "0", "0", "0"};
            AccountUtil.getInstance().saveState(strings);
        }
        // The page-view log needs goods data, so it is skipped without a model.
        if (goodsModel == null) {
            return;
        }

        //进入分享页面点
        new DotLog()
            .setEventName("into_share_controls_page")
            .add("control_options", "商品详情")
            .add("shop_type", goodsModel.getShopType())
            .add("item_id", goodsModel.getItemId())
            .add("control_location", "商品详情")
            .add("item_title", goodsModel.getItemTitle() == null ? goodsModel.getItemFullTitle() : goodsModel.getItemTitle())
            .add("select", select.toString())
            .commit();
    }

    @Override
    public void initListener() {
        // Every listener here is the activity itself, so all clicks end up in onClick.
        tvMore.setOnClickListener(this);
        tvShareRobot.setOnClickListener(this);
        tvCopyContent.setOnClickListener(this);
        chooseAmbush.setOnClickListener(this);
        chooseLink.setOnClickListener(this);
        chooseCode.setOnClickListener(this);
        back.setOnClickListener(this);
        shareWx.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        sharePyq.setOnClickListener(this);
        copyShareCommentText.setOnClickListener(this);
    }

    private void sendOperating() {
        // The progress dialog is shown first and hidden on each early return below, or later in
        // the robot status callback.
        showProgressDialog(this);
        //文案
        if (TextUtils.isEmpty(shareCommentText.getText().toString())) {
            hideProgressDialog();
            ToastUtil.showToast(this, "获取分享文案失败");
            return;
        }
        //图片
        if (shareSelectImageView.getSelectedImage() == null || shareSelectImageView.getSelectedImage().size() == 0) {
            hideProgressDialog();
            ToastUtil.showToast(this, R.string.toast_get_share_img_error);
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // Concatenating with "" turns the user id into a String for the map.
        map.put("userId", "" + MMKVUtil.INSTANCE.getUserId());
        // Gson turns the selected image list into a JSON array string.
        map.put("picUrl", new Gson().toJson(shareSelectImageView.getSelectedImage()));
        map.put("sendTkl", shareCommentText.getText().toString());
        map.put("goodsId", goodsModel.getItemId());
        RobotHelp robotHelp = new RobotHelp(this, getSupportFragmentManager());
        // RobotHelp gets the item data for logging and the request map, then checks robot status;
        // the progress dialog stays until its callback fires.
        robotHelp.setDotLogData(goodsModel.getItemId(), goodsModel.getItemTitle(), goodsModel.getShopType())
            .checkRobotStatus("商品详情", map, new RobotHelp.RobotStatusCallback() {
            @Override
            public void callback() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Goods pictures before the first one contained in the first selected image are shown as they
     * are, that picture is replaced by the generated poster, and the later pictures follow. For
     * example, pics [a, b, c] with a selection containing b gives [a, poster, c]. The browser
     * opens only from the success callback, so with no match, or a failed poster, nothing is
     * shown.
     */
    private void browseImage(int position) {//浏览图片
        ArrayList<String> shows = new ArrayList<>();//图片浏览集合
        String showImage = shareSelectImageView.getSelectedImage().get(0);//被编辑过的图片

        for (int i = 0; i < goodsModel.getPics().size(); i++) {
            // Matched by substring, so the selected entry only has to contain the goods picture
            // string.
            if (showImage.contains(goodsModel.getPics().get(i))) {
                // The anonymous listener can capture only effectively final locals, so the loop
                // index is copied.
                int pos = i;
                ShareSpreadImageHelp.getInstens(). createZyShareSpreadImage(this, goodsModel, findViewById(R.id.viewShare), new ShareSpreadImageHelp.CreateShareSpreadImageListener() {
                    @Override
                    public void success(ArrayList<String> showImages) {
                        if (showImages.size() > 0) {
                            shows.add(showImages.get(0));
                        }
                        for (int index = pos + 1; index < goodsModel.getPics().size(); index++) {
                            shows.add(goodsModel.getPics().get(index));
                        }
                        ImageBrowseDialog.getInstance(shows, position)
                            .show(getFragmentManager(), "ImageBrowseDialog");
                    }

                    @Override
                    public void fail() {

                    }
                });
                // Stops after the first match, so only one poster is generated per browse.
                return;
            } else {
                shows.add(goodsModel.getPics().get(i));
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.share_step_view:   //分享步骤
                // Opens a web page at the configured share-process URL.
                CustomWebViewActivity.startActivity(this, getString(R.string.label_share_step), ConfigUtil.getInstance().getAppConfigInfo().getShareProcess(), false);  //分享步骤
                break;

            case R.id.share_wx_tv:
                // Starts the permission check and share with is=true. The log below is written
                // right away, without waiting for the share result.
                getSpreadImg(SHARE_MEDIA.WEIXIN, true);
                new DotLog()
                    .setEventName("share_controls")
                    .addGoodsModle(goodsModel)
                    .add("control_options", "微信好友")
                    .add("control_location", !TextUtils.isEmpty(goodsModel.getLogSource()) ? goodsModel.getLogSource() : "创建分享")
                    .commit();
                break;
            case R.id.share_pyq_tv:
                getSpreadImg(SHARE_MEDIA.WEIXIN_CIRCLE, true);
                new DotLog()
                    .setEventName("share_controls")
                    .addGoodsModle(goodsModel)
                    .add("control_options", "朋友圈")
                    .add("control_location", !TextUtils.isEmpty(goodsModel.getLogSource()) ? goodsModel.getLogSource() : "创建分享")
                    .commit();
                break;
            case R.id.share_qq:
                // The QQ install check happens before the permission request. For WEIXIN the
                // install check happens later in shareImage, and only on its single-image path.
                if (!CommonUtil.isPkgInstalledQQ()) {
                    ToastUtil.showToast(this, R.string.toast_share_qq_no);
                    return;
                }
                getSpreadImg(SHARE_MEDIA.QQ, true);
                new DotLog()
                    .setEventName("share_controls")
                    .addGoodsModle(goodsModel)
                    .add("control_options", "QQ")
                    .add("control_location", !TextUtils.isEmpty(goodsModel.getLogSource()) ? goodsModel.getLogSource() : "创建分享")
                    .commit();
                break;
            case R.id.choose_ambush:
                // Each checkbox click rebuilds the share text and the saved state from the current
                // checks.
                appendData(1);
                break;
            case R.id.choose_commission:
                appendData(2);
                break;
            case R.id.choose_link:
                appendData(3);
                break;
            case R.id.choose_code:
                appendData();
                break;
            case R.id.copy_share_comment_text:
                // Copies only tvTkl, which holds the token or share URL set in setShareData, not
                // the full share text. copyContent shows the dialogHint toast.
                copyContent(tvTkl.getText().toString());

                // The copy has already happened; only the logging needs the model.
                if (goodsModel == null) {
                    return;
                }

                // isTB or isDY logs a token-copy event. Other types log a URL-copy event with the
                // comment link, which is "" when there is no comment info.
                if (ShopTypeEnums.Companion.isTB(goodsModel.getShopType()) || ShopTypeEnums.Companion.isDY(goodsModel.getShopType())) {
                    new DotLog()
                        .setEventName("click_share_controls_copy_ambush")
                        .add("control_options", "商品详情")
                        .add("shop_type", goodsModel.getShopType())
                        .add("item_id", goodsModel.getItemId())
                        .add("item_title", goodsModel.getItemTitle() == null ? goodsModel.getItemFullTitle() : goodsModel.getItemTitle())
                        .add("control_location", "商品详情")
                        .commit();
                } else {
                    String link = "";
                    if (goodsModel.getCommentInfo() != null) {
                        link = goodsModel.getCommentInfo().getLink();
                    }

                    new DotLog()
                        .setEventName("click_share_controls_copy_url")
                        .add("control_options", "商品详情")
                        .add("url", link)
                        .add("shop_type", goodsModel.getShopType())
                        .add("item_id", goodsModel.getItemId())
                        .add("control_location", "商品详情")
                        .add("item_title", goodsModel.getItemTitle() == null ? goodsModel.getItemFullTitle() : goodsModel.getItemTitle())
                        .commit();
                }

                break;
            case R.id.tvShareRobot:
                new DotLog()
                    .setEventName("share_controls")
                    .add("unique_id", "")
                    .add("control_options", "发单助手")
                    .add("control_location", "创建分享")
                    .addGoodsModle(goodsModel)
                    .commit();
                // Logs first, then sends the text and images to the robot flow.
                sendOperating();
                break;
            case R.id.tvMore:
                //点击分享按钮
                new DotLog()
                    .setEventName("share_controls")
                    .add("unique_id", "")
                    .add("control_options", "更多")
                    .add("control_location", "创建分享")
                    .addGoodsModle(goodsModel)
                    .commit();
                // Passing 1 makes downEnd open the system share sheet after saving.
                saveAllPic(true, 1);
                break;
            case R.id.tvCopyContent:
                // Copies the whole share text, unlike the tvTkl copy above.
                setCopyContent();
                ToastUtil.showToast(this, "分享文案复制成功");

                if (goodsModel == null) {
                    return;
                }
                new DotLog()
                    .setEventName("click_share_controls_copy_explain")
                    .add("control_options", "商品详情")
                    .add("shop_type", goodsModel.getShopType())
                    .add("item_id", goodsModel.getItemId())
                    .add("control_location", "商品详情")
                    .commit();

                break;
        }
    }

    private void copyContent(String content) {
        // An empty value shows the no-comment toast and copies nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(this, getString(R.string.toast_no_comment));
        } else {
            CommonUtil.copy(this, content, false);
            if (!TextUtils.isEmpty(dialogHint)) {
                ToastUtil.showToast(this, dialogHint);
            }
        }
    }

    /**
     * Copies the share text, generates the poster from the first selected (or first goods) image,
     * and downloads the rest. Saving to the album then happens in downEnd. ints picks what
     * follows: 0 shows a toast, 1 opens the system share sheet, and none opens the WeChat Moments
     * dialog. selectShare=true with no selected image shows a toast and stops.
     */
    private void saveAllPic(boolean selectShare, int... ints) {
        // Reset so images left from an earlier run are not saved again.
        if (saveImage != null)
            saveImage.clear();
        else
            saveImage = new ArrayList<>();
        String selectedImage;
        ArrayList<String> otherImage;
        //文案获取
        if (shareCommentText.getText() != null && !TextUtils.isEmpty(shareCommentText.getText().toString())) {
            // The text is copied first so it is already on the clipboard when the user pastes it
            // elsewhere.
            CommonUtil.copy(this, shareCommentText.getText().toString(), false);
        }

        showProgressDialog(this);
        if (selectShare) {
            if (shareSelectImageView.getSelectedImage() == null || shareSelectImageView.getSelectedImage().size() == 0) {
                hideProgressDialog();
                ToastUtil.showToast(this, R.string.toast_get_share_img_error);
                return;
            }
            // The first selected image becomes the poster source. otherImage keeps the full list,
            // but downOtherImage starts at index 1, so for [p0, p1, p2] the result is saveImage
            // [poster, p1 local, p2 local].
            selectedImage = shareSelectImageView.getSelectedImage().get(0);//被编辑过的图片
            otherImage = new ArrayList<>(shareSelectImageView.getSelectedImage());//其他图片
        } else {
            //默认为第一张
            selectedImage = goodsModel.getPics().get(0);
            otherImage = new ArrayList<>(goodsModel.getPics());
        }
        // ShareSpreadImageHelp reads the selected image from the model, so it must be set before
        // the call.
        goodsModel.setSelectImage(selectedImage);
        ShareSpreadImageHelp.getInstens(). createZyShareSpreadImage(this, goodsModel, findViewById(R.id.viewShare), new ShareSpreadImageHelp.CreateShareSpreadImageListener() {
            @Override
            public void success(ArrayList<String> fcSharedImages) {
                if (fcSharedImages.size() > 0) {
                    saveImage.add(fcSharedImages.get(0));
                }

                // A null target and is=true make downEnd take the save path; ints is passed on to
                // decide what follows.
                downOtherImage(null, otherImage, true, ints);
            }

            @Override
            public void fail() {
                // On failure only the progress dialog is hidden; nothing is saved and no toast
                // appears.
                hideProgressDialog();
            }
        });
    }

    private void openHintDialog(ArrayList<String> images) {
        // ShareCallback defers the reward dialog to onResume by setting showShareDialog on
        // success.
        WXUtils.getInstance().setShareListener(new ShareCallback()).shareWxPyq(this, images);
    }

    private void upWX(String image) {
        // The list is empty when the path is blank. This replaces the shareHelp field with a new
        // instance before sharing to WEIXIN_CIRCLE.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(image)) {
            list.add(image);
        }
        shareHelp = new ShareHelp(this);
        shareHelp.setShareImage(SHARE_MEDIA.WEIXIN_CIRCLE, list, "");
    }

    /**
     * 分享图片
     */
    private void shareImage(SHARE_MEDIA shareMedia, ArrayList<String> fcSharedImages) {
        // WEIXIN_CIRCLE shares only the first image, through WXShareCallback, whose success asks
        // for the reward at once instead of waiting for onResume.
        if (shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            WXUtils.getInstance().setShareListener(new WXShareCallback()).shareWxPyq(this, fcSharedImages.get(0));
        } else if (shareMedia.equals(SHARE_MEDIA.WEIXIN)) {
            // With several images, ShareHelp does the share. The progress dialog is shown again
            // here and hidden in its listener, and success only sets showShareDialog for onResume.
            if (fcSharedImages.size() > 1) {
                showProgressDialog(this);
                new ShareHelp(this, new ShareHelp.ShareListener() {
                    @Override
                    public void onSuccess() {
                        showShareDialog = true;
                        hideProgressDialog();
                    }

                    @Override
                    public void onFail() {
                        hideProgressDialog();
                        ToastUtil.showToast(ShareActivity.this, R.string.toast_share_fail);
                    }
                }).setShareImage(shareMedia, fcSharedImages, "");
            } else {
                // The install check guards only the single-image WEIXIN path.
                if (!CommonUtil.isPkgInstalledWX()) {
                    hideProgressDialog();
                    ToastUtil.showToast(ShareActivity.this, "您还没有安装微信");
                    return;
                }
                WXUtils.getInstance().setShareListener(new WXShareCallback()).shareWX(fcSharedImages.get(0));
            }
        } else if (shareMedia.equals(SHARE_MEDIA.QQ)) {
            if (fcSharedImages.size() > 1) {
                showProgressDialog(this);
                new ShareHelp(this, new ShareHelp.ShareListener() {
                    @Override
                    public void onSuccess() {
                        showShareDialog = true;
                        hideProgressDialog();
                    }

                    @Override
                    public void onFail() {
                        hideProgressDialog();
                        ToastUtil.showToast(ShareActivity.this, R.string.toast_share_fail);
                    }
                }).setShareImage(shareMedia, fcSharedImages, "");
            } else {
                // A single image goes to QQ directly, with ShareCallback deferring the reward
                // dialog to onResume.
                QQUtils.getInstance().setShareListener(new ShareCallback()).shareImageQQ(this, fcSharedImages.get(0));
            }
        }
        // The share text is copied after the share starts. For QQ or WEIXIN with
        // getCommentAppendStatus() == 1, the goods comment is added after a blank line, as in
        // "text\n\ncomment".
        if (!TextUtils.isEmpty(shareCommentText.getText().toString())) {
            if ((shareMedia.equals(SHARE_MEDIA.QQ) || shareMedia.equals(SHARE_MEDIA.WEIXIN))
                && goodsModel.getCommentAppendStatus() == 1) {
                CommonUtil.copy(this, shareCommentText.getText().toString() + "\n\n" + goodsModel.getComment(), false);
            } else {
                CommonUtil.copy(this, shareCommentText.getText().toString(), false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Used by the QQ single-image share and openHintDialog. Success only raises showShareDialog
     * for onResume to act on. onAuth sets isService, so the next onResume skips the dialog.
     */
    class ShareCallback implements com.brisalin.android.callback.ShareCallback {

        @Override
        public void onSuccess() {
            showShareDialog = true;
        }

        @Override
        public void onAuth() {
            isService = true;
        }
    }

    /**
     * Success requests the reward right away; onAuth does nothing here.
     */
    class WXShareCallback implements com.brisalin.android.callback.ShareCallback {

        @Override
        public void onSuccess() {
            showShareBackDialog();
        }

        @Override
        public void onAuth() {

        }
    }

    /**
     * 获取海报分享
     */
    private void getSpreadImg(SHARE_MEDIA shareMedia, boolean is) {
        // Downloading and sharing start only after storage permission is granted; a denial only
        // shows a toast.
        PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {
                download(shareMedia, is);
            }

            @Override
            public void unauthorized() {
                ToastUtil.showToast(ShareActivity.this, "请检查手机存储权限");
            }
        });
    }

    private void download(SHARE_MEDIA shareMedia, boolean is) {
        // The progress dialog is hidden by each early return, by a poster failure, or later in
        // downEnd or shareImage.
        showProgressDialog(this);
        if (saveImage != null)
            saveImage.clear();
        else
            saveImage = new ArrayList<>();
        if (shareSelectImageView.getSelectedImage() == null || shareSelectImageView.getSelectedImage().size() == 0) {
            hideProgressDialog();
            ToastUtil.showToast(this, R.string.toast_get_share_img_error);
            return;
        }
        // WEIXIN_CIRCLE with several selected images takes the saveAllPic path with no ints, so
        // downEnd ends in openHintDialog with every image.
        if (shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE) && shareSelectImageView.getSelectedImage().size() > 1) {
            saveAllPic(true);
            return;
        }

        String showImage = shareSelectImageView.getSelectedImage().get(0);//被编辑过的图片
        // The first selected image is the poster source that ShareSpreadImageHelp reads from the
        // model.
        goodsModel.setSelectImage(showImage);

        ShareSpreadImageHelp.getInstens(). createZyShareSpreadImage(this, goodsModel, findViewById(R.id.viewShare), new ShareSpreadImageHelp.CreateShareSpreadImageListener() {
            @Override
            public void success(ArrayList<String> fcSharedImages) {
                // No poster means nothing is shared.
                if (fcSharedImages.size() < 1) {
                    return;
                }
                saveImage = new ArrayList<>();
                saveImage.add(fcSharedImages.get(0));
                // With is true and more than one selected image, the others are downloaded and
                // downEnd shares them through shareImage. For example, WEIXIN with three selected
                // gives [poster, local 2, local 3], which goes to ShareHelp. Otherwise the poster
                // alone is shared.
                if (is && shareSelectImageView.getSelectedImage().size() > 1) {
                    downOtherImage(shareMedia, shareSelectImageView.getSelectedImage(), false);
                } else {
                    hideProgressDialog();
                    shareImage(shareMedia, saveImage);
                }
            }

            @Override
            public void fail() {
                hideProgressDialog();
            }
        });
    }

    /**
     * 下载图片
     *
     * @param ints       保存时使用：1.保存后系统分享；0.仅保存；为空时保存后弹窗分享
     */
    private void downOtherImage(SHARE_MEDIA shareMedia, ArrayList<String> list, boolean is, int... ints) {
        ArrayList<String> shows = new ArrayList<>();
        // Starts at index 1 because index 0 is already in saveImage as the poster. Below API 23,
        // each URL is first passed through CommonUtil.getCDN(url, 400, 400, false).
        for (int i = 1; i < list.size(); i++) {
            String url = list.get(i);
            if (Build.VERSION.SDK_INT < 23) {
                url = CommonUtil.getCDN(url, 400, 400, false);
            }
            shows.add(url);
        }
        // With only one image there is nothing else to fetch, so downEnd runs at once.
        if (shows.size() < 1) {
            downEnd(shareMedia, is, ints);
        }
        ImageUtil.getInstance().downloadImage(this, shows, false, new MultiFileDownloadListener() {
            @Override
            public void onDownResult(int download, int total, ArrayList<String> downImage) {
                // Downloaded paths are added after the poster, keeping it first.
                if (downImage.size() > 0) {
                    saveImage.addAll(downImage);
                }
                downEnd(shareMedia, is, ints);
            }

            @Override
            public void onAuth(boolean is) {
                // A denied download permission only hides the progress dialog; downEnd is not
                // reached from here.
                if (!is) {
                    hideProgressDialog();
                }
            }
        });
    }

    private void downEnd(SHARE_MEDIA shareMedia, boolean is, int... ints) {
        // Any exception below is printed and otherwise ignored.
        hideProgressDialog();
        try {
            // is=true saves each path to the album and then lets ints choose: 1 opens the system
            // share sheet, any other first value such as 0 shows a toast, and no ints calls
            // openHintDialog. is=false shares through shareImage instead.
            if (is) {
                for (String saveName : saveImage) {
                    MediaUtils.Companion.getInstance().saveFileToAlbum(this, saveName);
                }

                if (ints.length > 0) {
                    if (ints[0] == 1) {
                        ArrayList<Uri> list = new ArrayList<>();
                        for (String saveImages : saveImage) {
                            // insertImage adds the file to MediaStore and returns a content URI
                            // string. The two branches differ only in the description argument,
                            // and both titles use "IMG_" plus the current millis.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                list.add(Uri.parse(MediaStore.Images.Media.insertImage(ShareActivity.this.getContentResolver(), saveImages
                                    , "IMG_" + System.currentTimeMillis(), "description")));
                            } else {
                                list.add(Uri.parse(MediaStore.Images.Media.insertImage(ShareActivity.this.getContentResolver(), saveImages
                                    , "IMG_" + System.currentTimeMillis(), null)));
                            }

                        }
                        // A static flag set just before the system share page opens.
                        AuthorizePopuUtils.isUpSystemPage = true;
                        SystemShare build = new SystemShare.Builder(ShareActivity.this)
                            .setContentType("image/*")
                            .setTextContent("" + shareCommentText.getText())
                            .setShareListFileUri(list)
                            .build();
                        build.shareBySystem();
                    } else {
                        ToastUtil.showToast(this, "图片保存成功");
                    }
                } else {
                    openHintDialog(saveImage);
                }
            } else {
                shareImage(shareMedia, saveImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!isService) {
            if (!isStop) {
                showShareDialog = false;
            }
            if (showShareDialog && isStop) {
                showShareBackDialog();
                showShareDialog = false;
            }
            isStop = false;
        }
        isService = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Marks that the screen was really left while a share or permission flow was pending, so
        // onResume can tell a return from a plain resume.
        if (showShareDialog || isService) {//权限弹窗不需要积分弹窗
            isStop = true;
        }
        super.onStop();
    }

    /**
     * Posts the shareGoods event to the reward endpoint. A score above zero shows IntegralDialog
     * and dismisses it after 2000 ms; zero or less shows nothing.
     */
    private void showShareBackDialog() {
        Map<String, Object> params = new HashMap<>();
        params.put("eventCode", "shareGoods");
        HttpHelp.getInstance().requestPost(this, Urls.URL_GET_REWARD_POINT, params, new JsonCallback<ResponseData<RewardPointsInfo>>() {
            @Override
            public void onSuccess(Response<ResponseData<RewardPointsInfo>> response) {
                int socreNum = response.body().getData().getSocreNum();
                if (socreNum > 0) {
                    integralDialog = IntegralDialog.getInstance(socreNum);
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.add(integralDialog, "IntegralDialog");
                    // The response arrives asynchronously, possibly after state has been saved, so
                    // the commit allows state loss.
                    fragmentTransaction.commitAllowingStateLoss();
                    delayedDismiss(2000);
                }
            }
        });
    }

    private void delayedDismiss(long millis) {
        // Dismisses whatever integralDialog holds when the delay ends, which is the most recently
        // shown dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                integralDialog.dismissAllowingStateLoss();
            }
        }, millis);
    }
}
