/*
 * A bottom-sheet share dialog: callers set what to share and which options to offer through
 * chained setters, then call show(). initView reads those fields to decide which buttons are
 * visible and lines the visible ones up in a Flow. onClick sends each tap to one of several
 * actions: copying text, saving images to the album, sharing through WXUtils, QQUtils or
 * ShareHelp, or fetching a link from the server for RobotHelp. While an action runs, the share
 * buttons are disabled through setClickableFalse, and one progressDialog at a time is shared by
 * the multi-image shares and requestTKL.
 */
package com.brisalin.android.activity.share.dialog;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.home.help.HomeHelp;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.activity.share.help.ShareHelp;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.callback.ShareCallback;
import com.brisalin.android.callback.ShareCompleteCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dialog.CustomDialog;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.CopyCommentModel;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.model.event.CircleCopyClickEvent;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.tencent.QQUtils;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.wxapi.WXUtils;
import com.vellevan.base.base.BaseDialogFragment;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.robot.RobotHelp;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:分享弹窗（底部弹窗）
 */
public class ShareDialog extends BaseDialogFragment {
    /**
     * 分享方式
     */
    private TextView shareWx = null;
    private TextView sharePyq = null;
    private TextView shareQq = null;
    private TextView shareZone = null;
    private TextView copyPassword = null;

    private TextView shareCopyOrSave = null;
    private TextView cancelBtn = null;
    private TextView shareRobot = null;
    private RelativeLayout relativelayout = null;
    /**
     * Image URLs to share. Link shares use the first entry as the thumbnail, and shareVideo passes
     * it to the listener. The list size picks the save label and the single- or multi-image path.
     */
    private ArrayList<String> shareImage = null;
    private String shareViewTitle = null;
    private String shareTitle = null;
    private String shareDesc = null;
    private String shareUrl = null;
    /**
     * When non-empty, copyContent copies this text instead of the title or description, whatever
     * isShareImage is.
     */
    private String copySingleContent = null;
    private ShareVideoListener shareVideoListener = null;
    private ShareModeListener shareModeListener = null;

    private LinearLayout dialogView;

    private ProgressDialog progressDialog = null;
    private boolean isShareImage = false;

    /**
     * With an image or a URL present, this decides whether shareCopyOrSave appears as a copy-link
     * button.
     */
    private boolean isShowCopyLink = false;

    /**
     * Saving needs this flag and a non-empty shareImage. If either is missing, the save button
     * stays hidden, and a tap on the save path only re-enables the buttons.
     */
    private boolean isShowSave = false;
    private boolean isShareVideo = false;
    private boolean isCopyPassword = false;
    /**
     * When set, initView hides the QQ and QZone buttons, leaving only WeChat targets.
     */
    private boolean isWx = false;
    /**
     * Set in onPause and checked in onResume, so the dialog closes when the user comes back after
     * it was paused, for example after a share app opened.
     */
    private boolean dialogPause = false;
    private boolean isSingleGoods = false;


    private TextView shareViewTitleTv;
    private ShareCallback shareWiXinCallback = null;
    private ShareCallback shareCallback = null;
    /**
     * Sent as discoverId by RecordNum. It stays 0 unless discoverId() is called.
     */
    private int itemId; //分享的id
    /**
     * Only the first element decides the robot button and feeds requestTKL. maiDian logs the whole
     * list.
     */
    private List<FindItemDetails> findItemDetails = null;
    private ArrayList<String> pics = null;
    private String controlLocation = null; //商品来源
    /**
     * Defaults to true. setIsCopy(false) turns off every clipboard write in copyContent.
     */
    private boolean isCopyContent = true;
    /**
     * Time of the last accepted click, used by the 100 ms debounce in onClick.
     */
    private long nowClickTime = 0;
    /**
     * Both start empty. requestTKL adds them to the robot payload only when they are non-empty.
     */
    private String sendText = "";
    private String videoUrl = "";
    /**
     * The robot button sends its request only when this is set and findItemDetails is non-empty.
     */
    private FragmentManager fragmentManager;

    /**
     * Only the Activity constructor sets this. With the no-arg constructor, show() returns without
     * adding the fragment.
     */
    protected Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public ShareDialog() {

    }

    @Override
    public int getContentView() {
        // Layout whose ids initView looks up. Every button id used below must exist in it.
        return R.layout.dialog_share;
    }

    /**
     * Null or empty makes initView fall back to the default share title string.
     */
    public ShareDialog shareViewTitle(String shareViewTitle) {
        this.shareViewTitle = shareViewTitle;
        return this;
    }

    public ShareDialog shareFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public ShareDialog setIsSingleGoods(boolean isSingleGoods) {
        // The robot button appears only when this is true, the goods list is non-empty and the
        // first item is not isZy.
        this.isSingleGoods = isSingleGoods;
        return this;
    }

    /**
     * 微信分享回调
     *
     * @param shareWiXinCallback
     * @return
     */
    public ShareDialog shareWiXinListener(ShareCallback shareWiXinCallback) {
        // share() uses this only for WeChat and Moments calls to WXUtils. QQ, QZone and the
        // ShareHelp multi-image paths report through shareCallback instead.
        this.shareWiXinCallback = shareWiXinCallback;
        return this;
    }

    /**
     * 需要单独复制的文案
     *
     * @param copySingleContent
     * @return
     */
    public ShareDialog copySingleContent(String copySingleContent) {
        this.copySingleContent = copySingleContent;
        return this;
    }

    public ShareDialog shareListener(ShareCallback shareCallback) {
        // Receives QQ and QZone results and the success of multi-image WeChat or QQ shares done
        // through ShareHelp.
        this.shareCallback = shareCallback;
        return this;
    }

    /**
     * 此处设置的值前台会拿去统计，才好方便统计
     *
     * @param uniqueId
     * @return
     */
    public ShareDialog setUniqueId(int uniqueId) {
        // Logged as unique_id on every maiDian event. It is 0 when never set.
        this.uniqueId = uniqueId;
        return this;
    }

    /**
     * 是否直接复制内容
     *
     * @param isCopyContent
     * @return
     */
    public ShareDialog setIsCopy(boolean isCopyContent) {
        this.isCopyContent = isCopyContent;
        return this;
    }

    public ShareDialog setFindItemDetails(List<FindItemDetails> findItemDetails, DailyBurstModel shareH5text) {
        this.findItemDetails = findItemDetails;
        // A null model leaves pics, sendText and videoUrl as they were. Only the goods list is
        // replaced.
        if (shareH5text != null) {
            pics = shareH5text.getPics();
            sendText = shareH5text.getContent();
            videoUrl = shareH5text.getVideoUrl();
        }
        return this;
    }

    public ShareDialog setFindItemDetails(List<FindItemDetails> findItemDetails) {
        this.findItemDetails = findItemDetails;
        return this;
    }

    /**
     * All three values are overwritten, even with null. A null sendText or videoUrl is later
     * skipped by the TextUtils.isEmpty checks.
     */
    public ShareDialog setFindItemDetails(List<FindItemDetails> findItemDetails, String sendText, String videoUrl, ArrayList<String> pics) {
        this.findItemDetails = findItemDetails;
        this.pics = pics;
        this.sendText = sendText;
        this.videoUrl = videoUrl;
        return this;
    }

    public ShareDialog setShareGoodsSource(String controlLocation) {
        // Logged as control_location only when non-empty.
        this.controlLocation = controlLocation;
        return this;
    }

    public ShareDialog shareUrl(String shareUrl) {
        // An empty URL makes the copy/save button take the save path in onClick, even when
        // isShowCopyLink is set.
        this.shareUrl = shareUrl;
        return this;
    }

    public ShareDialog shareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public ShareDialog shareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
        return this;
    }

    public ShareDialog shareImages(String image) {
        // Wraps one URL in a one-element list, so the size checks see exactly one image, for
        // example the save label becomes button_save_img.
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(image);
        shareImages(imageList);
        return this;
    }

    public ShareDialog shareImages(ArrayList<String> shareImage) {
        this.shareImage = shareImage;
        return this;
    }

    public ShareDialog isShareImage(boolean isShareImage) {
        // Switches share() between image mode and link mode. It also makes copyContent prefer the
        // title over the description.
        this.isShareImage = isShareImage;
        return this;
    }

    public ShareDialog isCopyPassword(boolean isCopyPassword) {
        // Shows copyPassword, which closes the dialog and posts CircleCopyClickEvent instead of
        // copying here.
        this.isCopyPassword = isCopyPassword;
        return this;
    }

    public ShareDialog isShowCopyLink(boolean isShowCopyLink) {
        this.isShowCopyLink = isShowCopyLink;
        return this;
    }

    public ShareDialog isShowSave(boolean isShowSave) {
        this.isShowSave = isShowSave;
        return this;
    }


    /**
     * 发现分享数量用
     *
     * @param itemId
     * @return
     */
    public ShareDialog discoverId(int itemId) {
        this.itemId = itemId;
        return this;
    }

    public ShareDialog shareVideoListener(ShareVideoListener shareVideoListener) {
        // Called from shareVideo when isShareVideo is set, in place of the normal share for
        // WeChat, Moments, QQ and QZone.
        this.shareVideoListener = shareVideoListener;
        return this;
    }

    public ShareDialog shareModeListener(ShareModeListener shareModeListener) {
        // Receives the chosen platform through shareMothed before sharing, and SAVE_PIC after
        // images are saved.
        this.shareModeListener = shareModeListener;
        return this;
    }


    public ShareDialog isShareVideo(boolean isShareVideo) {
        // Also hides the robot button in initView, overriding the goods check above.
        this.isShareVideo = isShareVideo;
        return this;
    }

    /**
     * When null or empty, maiDian uses share_controls as the event name.
     */
    private String eventName;

    /**
     * 设置打点的名字，默认：share_controls
     *
     * @param eventName
     * @return
     */
    public ShareDialog setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public ShareDialog show() {
        if (null == activity) {
            return this;
        }
        // Committed allowing state loss, so the add does not throw if the activity has already
        // saved its state. The dialog is then simply not restored.
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.add(this, "ShareDialog");
        transaction.commitAllowingStateLoss();
        return this;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initView() {
        super.initView();
        // Flow helper that receives the ids of the visible buttons below and arranges them in
        // rows.
        Flow ballFlow = rootView.findViewById(R.id.ballFlow);
        shareRobot = rootView.findViewById(R.id.shareRobot);
        shareViewTitleTv = rootView.findViewById(R.id.share_view_title_tv);
        shareWx = rootView.findViewById(R.id.share_wx_tv);
        sharePyq = rootView.findViewById(R.id.share_pyq_tv);
        shareQq = rootView.findViewById(R.id.share_qq);
        shareZone = rootView.findViewById(R.id.share_zone);
        shareCopyOrSave = rootView.findViewById(R.id.share_copy_or_save);
        copyPassword = rootView.findViewById(R.id.copyPassword);
        cancelBtn = rootView.findViewById(R.id.cancelBtn);
        relativelayout = rootView.findViewById(R.id.relativelayout);
        dialogView = rootView.findViewById(R.id.dialog_view);
        if (isWx) {
            shareQq.setVisibility(View.GONE);
            shareZone.setVisibility(View.GONE);
        }

        // Example: one goods item with isSingleGoods true and an empty H5 url, so isZy is false
        // and the robot button shows. Two items, or a ZY or Vip item with an H5 url, hide it.
        if (findItemDetails!= null && findItemDetails.size()>0 ) {
            if (isSingleGoods && !isZy(findItemDetails.get(0))) { //只有单个商品，并且不是isZy判定的商品时才显示发圈助手
                shareRobot.setVisibility(View.VISIBLE);
            }else {
                shareRobot.setVisibility(View.GONE);
            }
        }else {
            shareRobot.setVisibility(View.GONE);
        }

        if (isCopyPassword) {
            copyPassword.setVisibility(View.VISIBLE);
        } else {
            copyPassword.setVisibility(View.GONE);
        }

        // Every button and the outer relativelayout route to onClick, which switches on the view
        // id.
        cancelBtn.setOnClickListener(this);
        shareCopyOrSave.setOnClickListener(this);
        shareRobot.setOnClickListener(this);
        shareZone.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        sharePyq.setOnClickListener(this);
        shareWx.setOnClickListener(this);
        relativelayout.setOnClickListener(this);
        copyPassword.setOnClickListener(this);
        // This id has no case in onClick, so a tap on it falls to default and does nothing.
        View bottomRelativelayout = rootView.findViewById(R.id.bottom_relativelayout);
        bottomRelativelayout.setOnClickListener(this);
        if (isShareImage || !isShowSave) {
            shareCopyOrSave.setVisibility(View.GONE);
        }
        if (isShareVideo) {
            shareRobot.setVisibility(View.GONE);
        }
        // Image share with saving on: the label depends on the image count, button_save_img for
        // one and label_save_pic for two or more. Otherwise the button shows only as copy link
        // when isShowCopyLink is set.
        if (isShareImage && isShowSave && shareImage != null && shareImage.size() > 0) {//这说明是分享图文类型
            shareCopyOrSave.setVisibility(View.VISIBLE);
            // 保存大图
            shareCopyOrSave.setText(getString(shareImage.size() < 2 ? R.string.button_save_img : R.string.label_save_pic));

            shareCopyOrSave.setCompoundDrawables(null, CommonUtil.getDrawable(R.mipmap.icon_share_dowphoto), null, null);
        } else if (isShowCopyLink) {
            shareCopyOrSave.setVisibility(View.VISIBLE);
        } else {
            shareCopyOrSave.setVisibility(View.GONE);
        }

        // Visible ids are collected in a fixed order, and the Flow lays the buttons out in that
        // order.
        ArrayList<Integer> integers = new ArrayList<>();
        if (shareWx.getVisibility() == View.VISIBLE) {
            integers.add(R.id.share_wx_tv);
        }
        if (sharePyq.getVisibility() == View.VISIBLE) {
            integers.add(R.id.share_pyq_tv);
        }
        if (shareQq.getVisibility() == View.VISIBLE) {
            integers.add(R.id.share_qq);
        }
        if (shareZone.getVisibility() == View.VISIBLE) {
            integers.add(R.id.share_zone);
        }
        if (shareCopyOrSave.getVisibility() == View.VISIBLE) {
            integers.add(R.id.share_copy_or_save);
        }
        if (shareRobot.getVisibility() == View.VISIBLE) {
            integers.add(R.id.shareRobot);
        }

        if (copyPassword.getVisibility() == View.VISIBLE) {
            integers.add(R.id.copyPassword);
        }

        // Caps each row at 5. For example, 7 visible buttons wrap as 5 plus 2, while 3 visible
        // give one row of 3. With none visible, the Flow keeps its layout references.
        if (integers.size() > 0) {
            int size = integers.size();
            int[] integer = new int[size];
            for (int i = 0; i < integers.size(); i++) {
                integer[i] = integers.get(i);
            }
            if (size > 5) {
                ballFlow.setMaxElementsWrap(5);
            } else {
                ballFlow.setMaxElementsWrap(size);
            }
            ballFlow.setReferencedIds(integer);

        }

        shareViewTitleTv.setText(TextUtils.isEmpty(shareViewTitle) ? getResources().getString(R.string.label_share_title) : shareViewTitle);
    }

    /**
     * 判断是否为带H5链接的ZY商品或Vip商品
     *
     * @param findItemDetails
     * @return
     */
    private boolean isZy(FindItemDetails findItemDetails) {
       // True only when the item has a non-empty H5 url and its shop type is ZY or Vip goods. It
       // is called only on the first goods item.
       return  !TextUtils.isEmpty(findItemDetails.getH5Url())&& (HomeHelp.getInstens().isZYGoods(findItemDetails.getShopType()) || FindHelp.getInstens().isVipGoods(findItemDetails.getShopType()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Drops a click that comes within 100 ms of the last accepted one. For example, taps at
        // 1000 and 1060 ms: the second is ignored. abs also covers a clock set backward.
        if (Math.abs(System.currentTimeMillis() - nowClickTime) < 100) {
            return;
        }
        nowClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.share_copy_or_save://保存图片，复制链接
                // Disables the share and cancel targets. Each branch either re-enables them or
                // dismisses the dialog.
                setClickableFalse();
                // The button acts as "save" whenever the share is an image share, has no URL, or
                // has copy-link turned off; it copies the link only when all three allow it. On
                // the save path, nothing is saved unless saving is enabled and there is an image,
                // and then the buttons are enabled again.
                if (isShareImage || TextUtils.isEmpty(shareUrl) || !isShowCopyLink) {
                    if (isShowSave && shareImage != null && shareImage.size() > 0) {
                        // Text is copied before the images are saved to the album, then the saved
                        // toast is shown.
                        copyContent();//复制内容
                        copyImgFile(shareImage);
                        ToastUtil.showToast(getActivity(), R.string.label_pic_already_save);
                        maiDian("保存图片");
                        dismissAllowingStateLoss();
                        if (shareModeListener != null) {
                            shareModeListener.shareVideo(SHARE_MEDIA.SAVE_PIC);
                        }
                    } else {
                        setClickableFalse(true);
                    }
                } else {
                    // Copies shareUrl. The buttons stay disabled because the dialog is dismissed
                    // right after.
                    CommonUtil.copy(getContext(), shareUrl, true);
                    maiDian("复制链接");
                    dismissAllowingStateLoss();

                }
                break;
            case R.id.share_pyq_tv:
                // The install check runs before logging or disabling, so a missing WeChat only
                // shows a toast and leaves the buttons enabled.
                if (!CommonUtil.isPkgInstalledWX()) {
                    ToastUtil.showToast(getContext(), "您的手机没有安装微信");
                    setClickableFalse(true);
                    return;
                }
                // The mode listener hears about the platform before the share starts, even if it
                // later fails.
                shareMothed(SHARE_MEDIA.WEIXIN_CIRCLE);
                setClickableFalse();
                copyContent();
                // Video shares skip share() and so skip RecordNum and its install check.
                // shareVideo dismisses the dialog.
                if (isShareVideo) {
                    shareVideo(SHARE_MEDIA.WEIXIN_CIRCLE);
                    maiDian("朋友圈");
                    setClickableFalse(true);
                    return;
                }
                maiDian("朋友圈");
                setClickableFalse();
                share(SHARE_MEDIA.WEIXIN_CIRCLE, isShareImage);
                break;
            case R.id.share_wx_tv:
                if (!CommonUtil.isPkgInstalledWX()) {
                    ToastUtil.showToast(getContext(), "您的手机没有安装微信");
                    setClickableFalse(true);
                    return;
                }

                shareMothed(SHARE_MEDIA.WEIXIN);

                setClickableFalse();
                copyContent();
                if (isShareVideo) {
                    shareVideo(SHARE_MEDIA.WEIXIN);
                    maiDian("微信好友");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN, isShareImage);
                maiDian("微信好友");
                break;
            case R.id.share_qq:
                // For QQ and QZone, installation is checked only inside share() through isInstall,
                // after the mode listener, the copy and the log have already run.
                shareMothed(SHARE_MEDIA.QQ);
                copyContent();
                setClickableFalse();
                if (isShareVideo) {
                    shareVideo(SHARE_MEDIA.QQ);
                    maiDian("qq");
                    setClickableFalse(true);
                    return;
                }
                maiDian("qq");
                share(SHARE_MEDIA.QQ, isShareImage);
                break;
            case R.id.share_zone:
                shareMothed(SHARE_MEDIA.QZONE);
                copyContent();
                if (isShareVideo) {
                    shareVideo(SHARE_MEDIA.QZONE);
                    maiDian("qq空间");
                    setClickableFalse(true);
                    return;
                }
                maiDian("qq空间");
                setClickableFalse();
                share(SHARE_MEDIA.QZONE, isShareImage);
                break;
            case R.id.shareRobot:
                maiDian("发单助手");
                // The tap is logged even when the link request is not sent because fragmentManager
                // or the goods list is missing.
                if (fragmentManager != null && findItemDetails != null && findItemDetails.size() > 0) {
                    requestTKL(findItemDetails.get(0).getItemId(), findItemDetails.get(0).getShopType());
                }

                break;
            case R.id.cancelBtn://取消按钮
            // The cancel button and the outer area both just dismiss.
            case R.id.relativelayout: //取消
                dismissAllowingStateLoss();
                break;

            case R.id.copyPassword:
                // Copying the code is left to whoever subscribes to CircleCopyClickEvent.
                dismissAllowingStateLoss();
                maiDian("复制口令");
                EventBus.getDefault().post(new CircleCopyClickEvent());
                break;
            default:
                break;
        }
    }


    /**
     * 复制文案到剪切板
     */
    private void copyContent() {
        // Order of choice: copySingleContent first, then the title or description depending on the
        // share type. Example: an image share with an empty title and description "abc" copies
        // "abc".
        if (isCopyContent) {//复制文案
            if (!TextUtils.isEmpty(copySingleContent)) {
                CommonUtil.copy(getActivity(), copySingleContent, getString(R.string.toast_copy_share_text));
            } else if (isShareImage) {
                // When both are empty, nothing is copied and only the wait toast appears.
                if (!TextUtils.isEmpty(shareTitle) || !TextUtils.isEmpty(shareDesc)) {
                    CommonUtil.copy(getContext(), !TextUtils.isEmpty(shareTitle) ? shareTitle : shareDesc, getString(R.string.toast_copy_share_text));
                    ToastUtil.showToast(getContext(), R.string.toast_copy_share_text, true);
                } else {
                    ToastUtil.showToast(getContext(), R.string.toast_please_wait);
                }

            } else { //分享链接优先复制描述
                // Link shares prefer the description. The boolean argument replaces the toast text
                // passed in the other branches.
                CommonUtil.copy(getContext(), !TextUtils.isEmpty(shareDesc) ? shareDesc : shareTitle, false);
            }
        }
    }


    /**
     * 根据点击的按钮类型，产生具体的打点信息
     *
     * @param controlOptions
     */
    private void maiDian(String controlOptions) {
        // Each event carries the event name, unique_id and the option label. Goods, page_title and
        // control_location are added only when present, and commit sends the event.
        DotLog dotLog = new DotLog().setEventName(TextUtils.isEmpty(eventName) ? "share_controls" : eventName)
                .add("unique_id", uniqueId).add("control_options", controlOptions);
        if (findItemDetails != null && findItemDetails.size() > 0) {
            dotLog.addGoodsModles(findItemDetails);
        }
        if (!TextUtils.isEmpty(shareTitle)) {
            dotLog.add("page_title", shareTitle);
        }
        if (!TextUtils.isEmpty(controlLocation)) {
            dotLog.add("control_location", controlLocation);
        }
        dotLog.commit();
    }

    private void shareVideo(SHARE_MEDIA share_media) {
        // Hands the listener the platform and the first image, then closes. shareImage must be
        // non-empty here.
        shareVideoListener.shareVideo(share_media, shareImage.get(0));
        dismissAllowingStateLoss();
    }

    private void copyImgFile(ArrayList<String> shareImage) {
        // Saves each URL to the album in list order through MediaUtils, using the activity field
        // as the context.
        for (String imageUrl : shareImage) {
            MediaUtils.Companion.getInstance().saveFileToAlbum(activity, imageUrl);
        }
    }

    private void openHintDialog(ArrayList<String> imageUrlList) {
        dialogView.setVisibility(View.GONE);
        WXUtils.getInstance().setShareListener(shareCallback, new ShareCompleteListener())
                .shareWxPyq(getActivity(), imageUrlList);
        dismissAllowingStateLoss();
    }

    /**
     * Passed to WXUtils so the dialog dismisses when WXUtils reports completion.
     */
    public class ShareCompleteListener implements ShareCompleteCallback {
        @Override
        public void complete() {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Default 0. Set through setUniqueId and read by maiDian.
     */
    private int uniqueId;

    private void RecordNum() {

        // Posts discoverId=itemId to URL_TRANSMIT and ignores the response. An unset itemId is
        // sent as "0".
        Map<String, String> map = new HashMap<>();
        map.put("discoverId", "" + itemId);
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_TRANSMIT, map, new JsonCallback() {
            @Override
            public void onSuccess(Response response) {

            }
        });
    }


    /**
     * 通过第三方分享到各个平台
     *
     * @param share_media 参数1 选择的分享平台
     */
    private void share(SHARE_MEDIA share_media, boolean isShareImage) {
        // isInstall returns true when the needed app is missing. It has already shown a toast and
        // re-enabled the buttons, so share stops here.
        if (isInstall(share_media)) return; //先检测是否安装
        // Counted once for each share that passes the install check, even if shareImage turns out
        // empty below.
        RecordNum();

        // Every branch needs at least one image, because link shares use the first one as the
        // thumbnail. An empty or null list shows the fail toast and closes.
        if (shareImage != null && shareImage.size() >= 1) {
            if (share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                if (isShareImage) {//图文
                    // Several Moments images are saved to the album before WXUtils gets the full
                    // list. A single image goes straight to WXUtils.
                    if (shareImage.size() > 1) {//多图
                        copyImgFile(shareImage);
                        WXUtils.getInstance().setShareListener(shareWiXinCallback, new ShareCompleteListener())
                                .shareWxPyq(getActivity(), shareImage);
                    } else {//单图
                        WXUtils.getInstance().setShareListener(shareWiXinCallback, new ShareCompleteListener())
                                .shareWxPyq(getActivity(), shareImage);
                    }
                } else {//单链接
                    // Link mode sends shareUrl, the first image, shareTitle and shareDesc to
                    // Moments.
                    String image = shareImage.get(0);
                    WXUtils.getInstance().setShareListener(shareWiXinCallback).shareWxPyqUrl(getActivity(), shareUrl, image, shareTitle, shareDesc);
                }
            } else if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                if (isShareImage) {
                    // Several WeChat images go through ShareHelp. The sheet content is hidden
                    // behind the progress dialog, and the dialog is not dismissed here.
                    if (shareImage.size() > 1) {
                        showProgressDialog(getContext());
                        dialogView.setVisibility(View.GONE);
                        new ShareHelp(getContext(), new ShareHelp.ShareListener() {
                            @Override
                            public void onSuccess() {
                                if (shareCallback != null) {
                                    shareCallback.onSuccess();
                                }
                                hideProgressDialog();
                            }

                            @Override
                            public void onFail() {
                                hideProgressDialog();
                                ToastUtil.showToast(getActivity(), R.string.toast_share_fail);
                            }
                        }).setShareImage(share_media, shareImage, "");
                    } else {
                        // A single WeChat image is shared by URL alone, without an activity
                        // argument.
                        WXUtils.getInstance().setShareListener(shareWiXinCallback).shareWX(shareImage.get(0));
                    }

                } else {
                    String image = shareImage.get(0);
                    WXUtils.getInstance().setShareListener(shareWiXinCallback).shareWXUrl(getActivity(), shareUrl, image, shareTitle, shareDesc);
                }
            } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                // For QQ, several images always go through ShareHelp whatever the mode.
                // isShareImage matters only for a single image.
                if (shareImage.size() > 1) {
                    showProgressDialog(getContext());
                    dialogView.setVisibility(View.GONE);
                    new ShareHelp(getContext(), new ShareHelp.ShareListener() {
                        @Override
                        public void onSuccess() {
                            if (shareCallback != null) {
                                shareCallback.onSuccess();
                            }
                            hideProgressDialog();
                        }

                        @Override
                        public void onFail() {
                            hideProgressDialog();
                            ToastUtil.showToast(getActivity(), R.string.toast_share_fail);
                        }
                    }).setShareImage(share_media, shareImage, "");
                } else {
                    if (isShareImage) {
                        QQUtils.getInstance().setShareListener(shareCallback).shareImageQQ(getActivity(), shareImage.get(0));
                    } else {
                        QQUtils.getInstance().setShareListener(shareCallback).shareQQUrl(getActivity(), shareUrl, shareImage.get(0), shareTitle, shareDesc);
                    }
                }
            } else if (share_media.equals(SHARE_MEDIA.QZONE)) {
                // QZone image mode passes the whole list. Link mode uses the first image as the
                // thumbnail.
                if (isShareImage) {
                    QQUtils.getInstance().setShareListener(shareCallback).shareImageQzone(getActivity(), shareImage);
                } else {
                    QQUtils.getInstance().setShareListener(shareCallback).shareQzoneUrl(getActivity(), shareUrl, shareImage.get(0), shareTitle, shareDesc);
                }
            }
        } else {
            ToastUtil.showToast(getContext(), R.string.toast_share_fail);
            dismissAllowingStateLoss();
        }
    }

    /**
     * 判断是否安装微信和QQ
     *
     * @param share_media
     * @return
     */
    private boolean isInstall(SHARE_MEDIA share_media) {
        // WeChat and Moments need WeChat, and QQ and QZone need QQ. Any other platform returns
        // false and is let through.
        if (share_media.equals(SHARE_MEDIA.WEIXIN) || share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            if (!CommonUtil.isPkgInstalledWX()) {
                ToastUtil.showToast(getContext(), R.string.toast_share_wx_no);
                setClickableFalse(true);
                return true;
            }
        }
        if (share_media.equals(SHARE_MEDIA.QQ) || share_media.equals(SHARE_MEDIA.QZONE)) {
            if (!CommonUtil.isPkgInstalledQQ()) {
                ToastUtil.showToast(getContext(), R.string.toast_share_qq_no);
                setClickableFalse(true);
                return true;
            }
        }
        return false;
    }

    private void setClickableFalse() {
        // Shorthand that disables all the listed targets.
        setClickableFalse(false);
    }

    /**
     * true enables and false disables. shareRobot and copyPassword are not touched, so they keep
     * their state.
     */
    private void setClickableFalse(boolean res) {
        cancelBtn.setEnabled(res);
        shareCopyOrSave.setEnabled(res);
        shareZone.setEnabled(res);
        shareQq.setEnabled(res);
        sharePyq.setEnabled(res);
        shareWx.setEnabled(res);
        relativelayout.setEnabled(res);
        cancelBtn.setClickable(res);
        shareCopyOrSave.setClickable(res);
        shareZone.setClickable(res);
        shareQq.setClickable(res);
        sharePyq.setClickable(res);
        shareWx.setClickable(res);
        relativelayout.setClickable(res);
    }

    public void showProgressDialog(Context context) {
        // Only one dialog exists at a time, so a second call while it is showing does nothing. The
        // label comes from getContext() while the dialog uses the passed context.
        if (progressDialog == null) {
            progressDialog = new CustomDialog(context, getContext().getResources().getString(
                    R.string.progress_loadding_share));
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Clearing the field lets the next showProgressDialog create a new dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume has dialogPause false. Any later resume after a pause closes the
        // dialog, for example on return from WeChat or QQ.
        if (dialogPause) {
            dismiss();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        dialogPause = true;
    }

    /**
     * 视频分享接口
     */
    public interface ShareVideoListener {
        /**
         * Receives the platform and shareImage.get(0) from shareVideo.
         */
        void shareVideo(SHARE_MEDIA share_media, String saveImage);
    }

    /**
     * Called with a platform just before a share starts, or with SAVE_PIC after the save path
     * runs.
     */
    public interface ShareModeListener {
        void shareVideo(SHARE_MEDIA share_media);
    }

    private void shareMothed(SHARE_MEDIA share_media) {
        // Null-safe forwarding to shareModeListener. A null listener makes this a no-op.
        if (shareModeListener != null) {
            shareModeListener.shareVideo(share_media);
        }

    }

    public ShareDialog isWx(boolean isWx) {
        // Read only in initView, to hide the QQ and QZone buttons.
        this.isWx = isWx;
        return this;
    }

    /**
     * 获取口令或推广链接后交给发圈助手
     *
     * @param itemId
     */
    private void requestTKL(String itemId, String shapType) {
        // The request fields come from findItemDetails.get(0), while shapType picks the code field
        // in onSuccess.
        Map<String, String> map = new HashMap<>();
        map.put("existed", "" + findItemDetails.get(0).getExisted());
        map.put("itemId", findItemDetails.get(0).getItemId());
        map.put("shopType", findItemDetails.get(0).getShopType());

        // onStart shows the shared progress dialog and onFinish hides it, whether the request
        // succeeds or fails.
        HttpHelp.getInstance().requestPost(getActivity(), Urls.URL_CLICKURL, map, new JsonCallback<ResponseData<CopyCommentModel>>() {
                    @Override
                    public void onStart(Request<ResponseData<CopyCommentModel>, ? extends Request> request) {
                        showProgressDialog(getActivity());
                    }

                    @Override
                    public void onSuccess(Response<ResponseData<CopyCommentModel>> response) {

                        // With no data, nothing is handed off and the dialog stays open.
                        CopyCommentModel model = response.body().getData();
                        if (model != null) {
                            FindItemDetails findItemDetails = ShareDialog.this.findItemDetails.get(0);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("userId", MMKVUtil.INSTANCE.getUserId() + "");
                            // The item's picture sources are sent as a Gson JSON string under
                            // picUrl.
                            map.put("picUrl", new Gson().toJson(findItemDetails.getPicsSource()));
                            if (!TextUtils.isEmpty(ShareDialog.this.sendText)) {
                                map.put("sendText", ShareDialog.this.sendText + "");
                            }
                            if (!TextUtils.isEmpty(ShareDialog.this.videoUrl)) {
                                map.put("videoUrl", videoUrl);
                            }
                            // TB goods send the tpwd code, and other shop types send clickUrl.
                            // Both go through the item's convertComment.
                            if (HomeHelp.getInstens().isTBGoods(shapType)) { //淘宝传淘口令
                                map.put("sendTkl", findItemDetails.convertComment(model.getTpwd()));
                            } else {
                                map.put("sendTkl", findItemDetails.convertComment(model.getClickUrl()));
                            }
                            map.put("goodsId", findItemDetails.getItemId());

                            // RobotHelp gets the item's id, title and shop type for logging, plus
                            // the payload map. Its status callback is empty.
                            new RobotHelp(getActivity(), fragmentManager).setDotLogData(findItemDetails.getItemId(), findItemDetails.getItemTitle(), findItemDetails.getShopType()).checkRobotStatus("发圈", map, new RobotHelp.RobotStatusCallback() {
                                @Override
                                public void callback() {

                                }
                            });

                            // Closes the sheet once the payload is handed to RobotHelp.
                            ShareDialog.this.dismiss();
                        }


                    }

                    // Errors are not reported here. onFinish still hides the progress dialog, and
                    // the sheet stays open.
                    @Override
                    public void onError(Response<ResponseData<CopyCommentModel>> response) {

                    }

                    @Override
                    public void onFinish() {
                        hideProgressDialog();
                    }
                }
        );
    }
}
