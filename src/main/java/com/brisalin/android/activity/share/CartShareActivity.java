/*
 * Shows one credit card passed in the intent, builds a benefits text and an application link for
 * it, and shares or saves the card's icon image. init reads the card model, and initView then
 * dereferences it, so init must run first. initView fills the benefits text and starts linkChange.
 * If that request succeeds, it fills shareUrlTemplate and sets shareUrlReady. A share button asks
 * for storage permission, downloads the icon, then shareImage picks a per-platform path and copies
 * the ready text to the clipboard.
 */
package com.brisalin.android.activity.share;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.activity.share.help.ShareHelp;
import com.brisalin.android.activity.webview.CustomWebViewActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.BlueCardModel;
import com.brisalin.android.model.LinkMobel;
import com.brisalin.android.model.result.ListData;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.tencent.QQUtils;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.listener.DowanTag;
import com.brisalin.android.wxapi.WXUtils;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CartShareActivity extends BaseActivity {

    /**
     * Holds placeholders for card name, bonus and link. linkChange overwrites this field with the
     * formatted result, after which it is the final shareable text.
     */
    private String shareUrlTemplate = "%s\n免费下载【示例应用】，成功申请信用卡即返¥%s\n【申请地址】%s";
    /**
     * Stays false until linkChange gets a usable result. shareImage copies share text to the
     * clipboard only when this is true.
     */
    private boolean shareUrlReady = false;
    /**
     * Holds placeholders for card name and a bullet list. initView overwrites it with the
     * formatted text, which the copy button and shareImage then reuse.
     */
    private String commentTemplate = "%s信用卡权益:\n%s";

    private ImageView back = null;
    private ImageView cartIv = null;
    private TextView shareWx = null;
    private TextView sharePyq = null;
    private TextView shareQq = null;
    private TextView shareZone = null;
    private TextView shareText = null;
    private TextView saveAllPicTv = null;
    private TextView shareCommentText = null;
    private TextView copyShareCommentText = null;
    private RelativeLayout shareStepView = null;

    /**
     * Read from the intent in init. initView and the download calls dereference it without a null
     * check.
     */
    private BlueCardModel cardModel = null;
    /**
     * Replaced with a new list on each authorized download, so it holds just the path of that one
     * download.
     */
    private ArrayList<String> saveImage = null;

    @Override
    public int getContentView() {
        return R.layout.activity_cart_share;
    }

    @Override
    public void init() {
        cardModel = getIntent().getParcelableExtra("BUNDLE_DATA");
    }

    @Override
    public void initView() {

        setTitleText(R.string.label_share_add);

        saveAllPicTv = findViewById(R.id.save_all_pic_tv);
        shareWx = findViewById(R.id.share_wx_tv);
        sharePyq = findViewById(R.id.share_pyq_tv);
        shareQq = findViewById(R.id.share_qq);
        shareZone = findViewById(R.id.share_zone);
        back = findViewById(R.id.back);
        cartIv = findViewById(R.id.cart_iv);
        shareText = findViewById(R.id.share_text);
        shareStepView = findViewById(R.id.share_step_view);
        shareCommentText = findViewById(R.id.share_comment_text);
        copyShareCommentText = findViewById(R.id.copy_share_comment_text);

        // The step entry is shown only when a share-process URL is configured. Clicking it opens
        // that URL in a web view.
        if (!TextUtils.isEmpty(ConfigUtil.getInstance().getAppConfigInfo().getShareProcess())) {
            shareStepView.setVisibility(View.VISIBLE);
        }

        initListener();

        // The card icon is loaded here for display. It is downloaded again as a file when sharing
        // or saving.
        Glide.with(this)
                .load(cardModel.getCardIcon())
                .into(cartIv);

        // The application link is built from the credit-card detail URL. Without that URL the
        // screen toasts and closes.
        if (ConfigUtil.getInstance().getAppConfigInfo() != null && !TextUtils.isEmpty(ConfigUtil.getInstance().getAppConfigInfo().getCreditCardDetail())) {
            linkChange(cardModel);
            String privilegeShort = cardModel.getPrivilegeSort();
            StringBuilder stringBuilder = new StringBuilder();
            // Bullets are built only when privilegeSort contains a newline, so single-line text
            // gives an empty list. Empty segments are skipped, and only the last item gets no
            // trailing newline. For example, "A\n\nB" gives "• A\n• B".
            if (privilegeShort.lastIndexOf("\n") != -1) {
                String[] vls = privilegeShort.split("\n");
                for (int i = 0; i < vls.length; i++) {
                    if (!TextUtils.isEmpty(vls[i])) {
                        if (i == vls.length - 1) {
                            stringBuilder.append("• ");
                            stringBuilder.append(vls[i]);
                        } else {
                            stringBuilder.append("• ");
                            stringBuilder.append(vls[i]);
                            stringBuilder.append("\n");
                        }
                    }
                }
            }
            // This overwrites the template field with the final text, so later format calls and
            // copies use the filled text.
            commentTemplate = String.format(commentTemplate, cardModel.getCardName(), stringBuilder.toString());
            shareCommentText.setText(commentTemplate);
        } else {
            ToastUtil.showToast(this, getString(R.string.toast_cart_no_address));
            finish();
        }
    }

    @Override
    public void initListener() {
        // The activity handles every button itself, and onClick dispatches by view id.
        saveAllPicTv.setOnClickListener(this);
        back.setOnClickListener(this);
        shareWx.setOnClickListener(this);
        shareZone.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        sharePyq.setOnClickListener(this);
        shareStepView.setOnClickListener(this);
        copyShareCommentText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share_wx_tv:
                downloadShare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_pyq_tv:
                downloadShare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.share_qq:
                downloadShare(SHARE_MEDIA.QQ);
                break;
            case R.id.share_zone:
                downloadShare(SHARE_MEDIA.QZONE);
                break;
            case R.id.save_all_pic_tv:
                // A null platform is passed only together with isDownload true. The save path
                // never calls shareImage, so the null is never dereferenced.
                downloadShare(null, true);
                break;
            case R.id.share_step_view:
                CustomWebViewActivity.startActivity(this, getString(R.string.label_share_step), ConfigUtil.getInstance().getAppConfigInfo().getShareProcess(), false);
                break;
            case R.id.copy_share_comment_text:
                // Copies the benefits text, then offers to open WeChat for pasting.
                CommonUtil.copy(this, commentTemplate, false);
                showPasteDialog();
                break;
            default:
                break;
        }
    }

    private void downloadShare(SHARE_MEDIA shareMedia) {
        // Share buttons use this overload, which always shares rather than saves.
        downloadShare(shareMedia, false);
    }

    /**
     * After storage permission is granted, the icon is downloaded through OkGo. On success it is
     * either saved to the album (isDownload) or added to saveImage and shared. On failure a
     * share-failed toast is shown.
     */
    private void downloadShare(final SHARE_MEDIA shareMedia, boolean isDownload) {

        PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
            @Override
            public void authorized() {

                saveImage = new ArrayList<>();

                // Tagging with DowanTag's simple name groups these requests under that OkGo tag.
                OkGo.<File>get(cardModel.getCardIcon())
                        .tag(DowanTag.class.getSimpleName())
                        .execute(new DownloadFileCallback(cardModel.getCardIcon()) {
                            @Override
                            public void onSuccess(Response<File> response) {

                                if (isDownload) {
                                    MediaUtils.Companion.getInstance().saveFileToAlbum(CartShareActivity.this, response.body().getAbsolutePath());
                                    ToastUtil.showToast(CartShareActivity.this, CartShareActivity.this.getString(R.string.toast_save_image));
                                } else {
                                    // Here saveImage holds one path, so shareImage receives a
                                    // one-element list from this path.
                                    saveImage.add(response.body().getAbsolutePath());
                                    shareImage(shareMedia, saveImage);
                                }
                            }

                            @Override
                            public void onError(Response<File> response) {
                                ToastUtil.showToast(CartShareActivity.this, R.string.toast_share_fail);
                            }
                        });
            }

            // A denied permission does nothing: no download and no message.
            @Override
            public void unauthorized() {

            }
        });

    }


    /**
     * Dispatches by platform. Moments shares the list or its first image. WeChat and QQ use
     * ShareHelp with a progress dialog when the list has more than one path, otherwise a
     * single-image utility. Qzone always takes the whole list. Afterwards, the text is copied to
     * the clipboard if the link is ready.
     */
    private void shareImage(SHARE_MEDIA shareMedia, ArrayList<String> imagePathList) {

        if (shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            // 朋友圈单图分享降级时，先保存到相册
            if (ConfigUtil.getInstance().getAppConfigInfo().isShareSinglePicToCircleDegraded() && imagePathList != null && imagePathList.size() > 0) {
                MediaUtils.Companion.getInstance().saveFileToAlbum(this, imagePathList.get(0));
                WXUtils.getInstance().shareWxPyq(this, imagePathList);
            } else {
                WXUtils.getInstance().shareWxPyq(this, imagePathList.get(0));
            }
        } else if (shareMedia.equals(SHARE_MEDIA.WEIXIN)) {
            if (imagePathList.size() > 1) {
                // The progress dialog is hidden in both ShareHelp callbacks, so a success or
                // failure always closes it.
                showProgressDialog(this);

                new ShareHelp(this, new ShareHelp.ShareListener() {
                    @Override
                    public void onSuccess() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onFail() {
                        ToastUtil.showToast(CartShareActivity.this, R.string.toast_share_fail);
                        hideProgressDialog();
                    }
                }).setShareImage(shareMedia, imagePathList, "");
            } else {
                WXUtils.getInstance().shareWX(imagePathList.get(0));
            }
        } else if (shareMedia.equals(SHARE_MEDIA.QQ)) {
            if (imagePathList.size() > 1) {
                showProgressDialog(this);

                new ShareHelp(this, new ShareHelp.ShareListener() {
                    @Override
                    public void onSuccess() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onFail() {
                        hideProgressDialog();
                        ToastUtil.showToast(CartShareActivity.this, R.string.toast_share_fail);
                    }
                }).setShareImage(shareMedia, imagePathList, "");
            } else {
                QQUtils.getInstance().shareImageQQ(this, imagePathList.get(0));
            }
        } else if (shareMedia.equals(SHARE_MEDIA.QZONE)) {
            QQUtils.getInstance().shareImageQzone(this, imagePathList);
        }

        // The copy happens only after linkChange succeeded. WeChat and QQ get the link text, a
        // blank line and the benefits text. Moments and Qzone get only the link text.
        if (shareUrlReady && !TextUtils.isEmpty(shareUrlTemplate)) {
            if (shareMedia.equals(SHARE_MEDIA.QQ) || shareMedia.equals(SHARE_MEDIA.WEIXIN)) {
                CommonUtil.copy(this, shareUrlTemplate + "\n\n" + commentTemplate, false);
            } else {
                CommonUtil.copy(this, shareUrlTemplate, false);
            }
        }
    }

    private void showPasteDialog() {
        // The positive button opens WeChat. The negative button has no listener, so it only closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.label_comment_copy)
                .setPositiveButton(R.string.button_to_wx_paste, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CommonUtil.openWx(CartShareActivity.this);
                    }
                })
                .setNegativeButton(R.string.button_no_paste, null)
                .show();
    }

    private void linkChange(BlueCardModel info) {
        // The URL has the form detail?cardId=<id>&code=<invitation code>. It assumes a logged-in
        // user whose info is available.
        String url = String.format("%s?cardId=%s&code=%s", ConfigUtil.getInstance().getAppConfigInfo().getCreditCardDetail(), info.getId(), AccountUtil.getInstance().getUserInfo().getUserInfo().getInvitationCode());

        Map<String, String> param = new HashMap<>();
        param.put("url", url);

        // The built URL is posted to the link-change endpoint. No error callback is overridden, so
        // a failure leaves shareUrlReady false.
        HttpHelp.getInstance().requestPost(this, Urls.URL_LINK_CHNAGE, param, new JsonCallback<ResponseData<ListData<LinkMobel>>>() {
            @Override
            public void onSuccess(Response<ResponseData<ListData<LinkMobel>>> response) {
                // The code requires code 200 and a non-empty list, and uses only the first item's
                // resultValue as the link.
                if (response.body().getCode() == 200 && response.body().getData() != null && response.body().getData().getList().size() > 0) {
                    // A positive bonus is scaled by the default commission rate, and anything else
                    // becomes 0. The share text shows bonus/100. For example, bonus 5000 at rate
                    // 0.5 gives 2500 and the text "25.0".
                    float bonus = info.getBonus() > 0 ? info.getBonus() * ConfigUtil.getInstance().getAppConfigInfo().getCardDefaultCommissionRate() : 0;

                    // 填充申请地址
                    shareUrlTemplate = String.format(shareUrlTemplate, info.getCardName(), String.valueOf(bonus / 100), response.body().getData().getList().get(0).getResultValue());
                    // The flag is set only after the template is filled, so shareImage never
                    // copies text with unfilled placeholders.
                    shareUrlReady = true;
                    shareText.setText(shareUrlTemplate);
                }
            }
        });
    }
}
