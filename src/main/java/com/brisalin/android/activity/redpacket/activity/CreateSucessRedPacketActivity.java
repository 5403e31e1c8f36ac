/*
 * Shows a just-created red packet as a generated promo image and lets the user share it. init
 * parses the packet from the intent's JSON extra. initView sizes the image view and then builds
 * the picture via downHeadPic, which stores the result in imgPath. The share button reads imgPath,
 * so tapping it does nothing until the image exists. Sharing also needs storage permission, and
 * picking a share target logs an event with the packet's id and code.
 */
package com.brisalin.android.activity.redpacket.activity;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.activity.redpacket.help.RedPacketHelp;
import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.RedPakectCodeInfo;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.StateBarUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.vellevan.base.model.UserInfoModel;
import com.vellevan.base.utils.media_utils.DownloadFileCallback;

import java.io.File;
import java.util.ArrayList;

public class CreateSucessRedPacketActivity extends BaseActivity {

    /**
     * Local file path of the generated promo image; empty until downHeadPic finishes, and the
     * share click checks for that.
     */
    String imgPath;
    RedPakectCodeInfo redPakectCodeInfo;
    private ImageView imgIv;

    @Override
    public void init() {
        // The packet arrives as a JSON string under "BUNDLE_DATA" and is deserialised with Gson
        // into RedPakectCodeInfo.
        String bundle = getIntent().getStringExtra("BUNDLE_DATA");
        if (!TextUtils.isEmpty(bundle)) {
            redPakectCodeInfo = new Gson().fromJson(bundle, RedPakectCodeInfo.class);
        }else {
            finish();
        }
    }


    @Override
    public void initView() {
        StateBarUtils.normalLightMode(this);
        setBack(R.mipmap.btn_back_gold);
        findViewById(R.id.ll_root).setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0);
        imgIv = findViewById(R.id.img_iv);
        setSpreadImage();
        downHeadPic();

    }


    /**
     * Sizes the image view to a width-to-height ratio of 0.56: for example, on a screen 1080 px
     * wide with 136 dp = 408 px, width is 672 and height is 672 / 0.56 = 1200. It only changes the
     * layout params, so the new size applies at the next layout pass.
     */
    private void setSpreadImage() {
        // 分享图宽高比 0.56
        Point screen = CommonUtil.getScreenProperty(this);
        int width;
        int height;
        if (screen != null) {
            width = screen.x - CommonUtil.dip2px(136);
            height = (int) (width / 0.56f);
        } else {
            // Fixed fallback when the screen size is unavailable; 240/427 is about the same 0.56
            // ratio.
            width = CommonUtil.dip2px(240);
            height = CommonUtil.dip2px(427);
        }
        imgIv.getLayoutParams().width = width;
        imgIv.getLayoutParams().height = height;
    }

    @Override
    public void initListener() {
        findViewById(R.id.share_code_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until the promo image path is ready.
                if(!TextUtils.isEmpty(imgPath)){
                    final ArrayList imagePaths = new ArrayList();
                    imagePaths.add(imgPath);
                    // Storage permission is checked before the dialog opens, because the dialog is
                    // given a local image file and offers to save it.
                    PermissionUtils.getInstance().checkPermission(CreateSucessRedPacketActivity.this, PermissionUtils.PermissionEnum.SD, new PermissionUtils.PermissionListener() {
                        @Override
                        public void authorized() {
                            new ShareDialog(CreateSucessRedPacketActivity.this)
                                    .isShareImage(true)
                                    .shareImages(imagePaths)
                                    .isShowSave(true)
                                    .shareDesc(redPakectCodeInfo.getShareContent())
                                    .shareModeListener(new ShareDialog.ShareModeListener() {
                                        @Override
                                        public void shareVideo(SHARE_MEDIA share_media) {
                                            // Logs the chosen share target only when packet data
                                            // was parsed, since init can leave it null.
                                            if(CreateSucessRedPacketActivity.this.redPakectCodeInfo != null){
                                                new DotLog().setEventName("click_password_redpacket_page_gocashout")
                                                        .add("id",CreateSucessRedPacketActivity.this.redPakectCodeInfo.getId())
                                                        .add("title",CreateSucessRedPacketActivity.this.redPakectCodeInfo.getCode())
                                                        .commit();
                                            }
                                        }
                                    }).show();
                        }

                        @Override
                        public void unauthorized() {
                            ToastUtil.showToast(CreateSucessRedPacketActivity.this, "请检查手机储存权限");
                        }
                    });

                }
            }
        });
    }


    /**
     * 获取用户头像并生成推广图
     */
    private void downHeadPic() {
        // When the user has a head picture, it is downloaded first and passed to the image builder
        // as a file path. Otherwise the image is built at once with a null path. Both branches set
        // imgPath and load it into the same view.
        UserInfoModel infoModel = AccountUtil.getInstance(this).getUserInfo();
        if(null != infoModel && null != infoModel.getUserInfo() && !TextUtils.isEmpty(infoModel.getUserInfo().getHeadPic())){
            ImageUtil.getInstance().downloadImage(this, infoModel.getUserInfo().getHeadPic(), new DownloadFileCallback(infoModel.getUserInfo().getHeadPic()) {
                @Override
                public void onSuccess(Response<File> response) {
                    RedPacketHelp redPacketHelp = new RedPacketHelp(CreateSucessRedPacketActivity.this);
                    // The downloaded file's absolute path is handed to RedPacketHelp, which
                    // returns the path of the composed promo image.
                    imgPath = redPacketHelp.getRedSpreadImage(redPakectCodeInfo, response.body().getAbsolutePath());
                    Glide.with(CreateSucessRedPacketActivity.this)
                            .load(imgPath)
                            .into((ImageView) findViewById(R.id.img_iv));
                }
            });
        }else {
            // Fallback for a missing user, profile or head picture: the promo image is built
            // without an avatar.
            RedPacketHelp redPacketHelp = new RedPacketHelp(this);
            imgPath = redPacketHelp.getRedSpreadImage(redPakectCodeInfo,null);
            Glide.with(this)
                    .load(imgPath)
                    .into((ImageView) findViewById(R.id.img_iv));
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_redpacket_creat_sucess;
    }
}
