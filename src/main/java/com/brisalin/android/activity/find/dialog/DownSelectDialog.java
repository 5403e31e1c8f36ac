/*
 * Shows a dialog that lets the user choose what to save from a daily post: copy its text, download
 * its pictures and download its video. init parses the JSON string given to getInstance into the
 * model and keeps only the first item detail. initView hides the video option when there is no
 * video URL, and initListener keeps at least one box checked. A click on download switches to the
 * progress view, copies the text, starts the video and picture downloads and logs the choice. Each
 * download callback records videoState or picState, and whichever part finishes last, or an auth
 * failure, calls downloadState(2) to show per-item results and make the button close the dialog.
 */
package com.brisalin.android.activity.find.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.help.FindHelp;
import com.brisalin.android.activity.home.help.HomeHelp;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.DailyBurstModel;
import com.brisalin.android.model.FindItemDetails;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.down.ImageUtil;
import com.brisalin.android.utils.down.VideoUtils;
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener;
import com.vellevan.base.aspectjx.NjiaAspectx;
import com.vellevan.base.base.BaseDialogFragment;
import com.vellevan.base.utils.media_utils.MediaUtils;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择下载素材
 */
public class DownSelectDialog extends BaseDialogFragment {
    /**
     * Static part for the onClick method-execution join point, built once by ajc$preClinit and
     * reused by onClick on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private CheckBox textAndLinkCb, goodsPicCb, goodsVideoCb;
    private LinearLayout cancelLl;
    private LinearLayout textViewLl;
    private FrameLayout progressFl;
    private DailyBurstModel burstModel;
    private FindItemDetails itemDetails;
    /**
     * Moves to 2 only through the assignments inside downloadState(state = 2) calls. onClick
     * starts a download while it is 1 and dismisses once it is 2.
     */
    private int state = 1;//1下载中 2成功列表
    private TextView downloadTv;
    /**
     * 0 means the part was never attempted, so downloadState hides its row. A nonzero value also
     * tells the other part's callback that this part has already finished.
     */
    private int videoState = 0; //0 初始化 1 成功  2 失败
    private int picState = 0; //0 初始化 1 成功  2 失败
    /**
     * True when the post has a video URL; it also makes downImag drop the first picture.
     */
    private boolean isBeVideo = false;
    private TextView title_tv;
    /**
     * The context doubles as the request tag for both downloads, so the cancel button can stop
     * them with OkGo cancelTag.
     */
    private Context cancelTag;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DownSelectDialog.java", DownSelectDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.brisalin.android.activity.find.dialog.DownSelectDialog",
                        "android.view.View", "view", "", "void"), 150);
    }

    /**
     * The string should be the JSON of a DailyBurstModel, which init parses.
     */
    public static DownSelectDialog getInstance(String bundle) {
        DownSelectDialog downSelectDialog = new DownSelectDialog();
        Bundle bundle1 = new Bundle();
        bundle1.putString("BUNDLE_DATA", bundle);
        downSelectDialog.setArguments(bundle1);
        return downSelectDialog;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_down_select;
    }

    @Override
    public void init() {
        String data = getArguments().getString("BUNDLE_DATA");

        // An empty or null payload closes the dialog before any parsing.
        if (TextUtils.isEmpty(data)) {
            dismissAllowingStateLoss();
            return;
        }
        burstModel = new Gson().fromJson(data, DailyBurstModel.class);

        // Only the first item detail is used. With no details, itemDetails stays null and the
        // dialog closes.
        if (burstModel != null) {
            if (burstModel.getItemDetails() != null && burstModel.getItemDetails().size() > 0) {
                itemDetails = burstModel.getItemDetails().get(0);
            }
        }
        if (itemDetails == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void initView() {
        cancelTag = getContext();
        title_tv = findViewById(com.vellevan.life.R.id.title_tv);
        downloadTv = findViewById(R.id.download_tv);
        textAndLinkCb = findViewById(R.id.text_and_link_cb);
        goodsPicCb = findViewById(R.id.goods_pic_cb);
        goodsVideoCb = findViewById(R.id.goods_video_cb);
        textViewLl = findViewById(R.id.text_view_ll);
        progressFl = findViewById(R.id.progress_fl);
        cancelLl = findViewById(R.id.cancel_ll);


        // For VIP or ZY shop types the text option gets the share-text label instead of the layout
        // default.
        if (itemDetails != null && (FindHelp.getInstens().isVipGoods(itemDetails.getShopType()) || HomeHelp.getInstens().isZYGoods(itemDetails.getShopType()))) {
            textAndLinkCb.setText(getString(R.string.label_share_text));
        }


        // With no video URL the video box is unchecked and hidden, so download never fetches a
        // video and videoState stays 0.
        if (TextUtils.isEmpty(burstModel.getVideoUrl())) {
            isBeVideo = false;
            goodsVideoCb.setChecked(false);
            goodsVideoCb.setVisibility(View.GONE);

        } else {
            isBeVideo = true;
            goodsVideoCb.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initListener() {
        downloadTv.setOnClickListener(this);
        findViewById(R.id.cancel_tv).setOnClickListener(this);

        // Unchecking video while neither pictures nor text is checked is reverted, so at least one
        // option always stays selected.
        goodsVideoCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b && !(goodsPicCb.isChecked() || textAndLinkCb.isChecked())) {
                goodsVideoCb.setChecked(true);
            }
        });

        // Without a video the hidden, unchecked video box is ignored, and only text can stand in
        // for pictures.
        goodsPicCb.setOnCheckedChangeListener((compoundButton, b) -> {
            if (isBeVideo) {
                if (!b && !(goodsVideoCb.isChecked() || textAndLinkCb.isChecked())) {
                    goodsPicCb.setChecked(true);
                }
            } else {
                if (!b && !(textAndLinkCb.isChecked())) {
                    goodsPicCb.setChecked(true);
                }
            }

        });

        // Same rule as for pictures: text can be unchecked only while another visible option
        // remains checked.
        textAndLinkCb.setOnCheckedChangeListener((compoundButton, b) -> {

            if (isBeVideo) {
                if (!b && !(goodsPicCb.isChecked() || goodsVideoCb.isChecked())) {
                    textAndLinkCb.setChecked(true);
                }
            } else {
                if (!b && !(goodsPicCb.isChecked())) {
                    textAndLinkCb.setChecked(true);
                }
            }
        });
    }

    // 点击事件的实际处理，由 NjiaAspectx 切面包裹后调用
    static final void onClick_aroundBody0(DownSelectDialog dialog, View view, JoinPoint point) {
        // Cancel stops tagged requests and closes the dialog. Download either starts a run (state
        // 1) or, once the results are shown, closes the dialog.
        int id = view.getId();
        if (id == R.id.cancel_tv) {
            OkGo.getInstance().cancelTag(dialog.cancelTag);
            dialog.dismissAllowingStateLoss();
        } else if (id == R.id.download_tv) {
            if (dialog.state == 1) {
                // downloadState(1) only changes the views and disables the button so a second
                // click cannot start another run; the field state stays 1.
                dialog.downloadState(1);
                dialog.download();
                dialog.downDotLog();
            } else {
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            NjiaAspectx aspectx = NjiaAspectx.aspectOf();
            Object[] args = {this, view, point};
            aspectx.onClick(new DownSelectDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the advice leave onClick unchanged without declaring it.
            throw rethrow(throwable);
        }
    }

    private void download() {
        // The text is copied synchronously, so it has no failure state of its own.
        if (textAndLinkCb.isChecked()) {
            CommonUtil.copy(getContext(), burstModel.getContent());
        }

        // Only text was chosen, so there is nothing to wait for and the results show at once.
        if (!goodsVideoCb.isChecked() && !goodsPicCb.isChecked()) {
            downloadState(state = 2);
            return;
        }

        if (goodsVideoCb.isChecked()) {
            if (!TextUtils.isEmpty(burstModel.getVideoUrl())) {
                downVideo(burstModel.getVideoUrl());
            }
        }

        if (goodsPicCb.isChecked()) {
            // An empty picture list counts as a failure. The results show now unless a checked
            // video is still pending (videoState 0); in that case the video callback sees picState
            // 2 and finishes the run.
            if (itemDetails.getPics() != null && itemDetails.getPics().size() > 0) {
                downImag();
            } else {
                picState = 2;
                if (!goodsVideoCb.isChecked() || videoState != 0) {
                    downloadState(state = 2);
                }
            }
        }
    }

    private void downVideo(String videoUrl) {
        VideoUtils.getInstance().downloadVideo(cancelTag, videoUrl, new MultiFileDownloadListener() {
            @Override
            public void onDownResult(int errorCet, int fileCt, ArrayList<String> allDownPathList) {
                // Any downloaded file counts as success, and only the first path is saved to the
                // album.
                if (fileCt > 0) {
                    videoState = 1;

                    MediaUtils.Companion.getInstance().saveFileToAlbum(getActivity(), allDownPathList.get(0));
                } else {
                    ToastUtil.showToast(getActivity(), R.string.toast_video_download_error);
                    videoState = 2;
                }

                // When pictures were also requested, the results wait until picState is nonzero.
                // Otherwise the video alone completes the run.
                if (goodsPicCb.isChecked()) {
                    if (picState != 0) {
                        downloadState(state = 2);
                    }
                } else {
                    downloadState(state = 2);
                }

            }

            @Override
            public void onAuth(boolean success) {
                authFail(success);
            }
        });
    }

    private void downImag() {
        // The list is copied so removing from it leaves the model untouched. With a video the
        // first picture is skipped, so 5 pictures give 4 downloads.
        ArrayList<String> strings = new ArrayList<>(burstModel.getItemDetails().get(0).getPics());
        if (isBeVideo) {
            strings.remove(0);
        }

        ImageUtil.getInstance().downloadImage(cancelTag, strings, true, new MultiFileDownloadListener() {
            @Override
            public void onDownResult(int errorCet, int fileCt, ArrayList<String> allDownPathList) {

                if (fileCt > 0) {
                    picState = 1;
                } else {
                    picState = 2;
                }

                // Mirrors the video callback: a checked video still at 0 means the video callback
                // will finish the run.
                if (isBeVideo && goodsVideoCb.isChecked()) {
                    if (videoState != 0) {
                        downloadState(state = 2);
                    }
                } else {
                    downloadState(state = 2);
                }
            }

            @Override
            public void onAuth(boolean success) {
                authFail(success);
            }
        });
    }

    /**
     * A failed auth marks both parts failed, so both rows show the failure text, and ends the run
     * at once.
     */
    private void authFail(boolean success) {
        if (!success) {
            videoState = picState = 2;
            downloadState(state = 2);
        }
    }

    /**
     * The parameter shadows the field. The views are touched only while the activity is alive and
     * not finishing, because callbacks can arrive late.
     */
    private void downloadState(int state) {
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            // 1 shows the progress view; any other value shows the result view.
            if (state == 1) {
                textViewLl.setVisibility(View.INVISIBLE);
                progressFl.setVisibility(View.VISIBLE);
                downloadTv.setEnabled(false);
                downloadTv.setTextColor(getContext().getResources().getColor(R.color.color_assist_999999));
                title_tv.setText(getContext().getResources().getString(R.string.label_download_doing));
            } else {
                cancelLl.setVisibility(View.GONE);
                progressFl.setVisibility(View.GONE);
                textViewLl.setVisibility(View.VISIBLE);
                downloadTv.setText(getContext().getResources().getString(R.string.button_done));
                downloadTv.setTextColor(getContext().getResources().getColor(R.color.black));
                title_tv.setText(getContext().getResources().getString(R.string.label_download_resutlt));
                downloadTv.setEnabled(true);


                // A part never attempted (state 0) has its row hidden rather than marked.
                if (videoState != 0) {
                    goodsVideoCb.setText(getString(videoState == 2 ? (R.string.label_goods_video_fail) : R.string.label_goods_video_save));
                    goodsVideoCb.setCompoundDrawables(CommonUtil.getDrawable(videoState == 2 ? R.mipmap.error : R.mipmap.duigou), null, null, null);
                    if (videoState == 2) {
                        goodsVideoCb.setTextColor(getContext().getResources().getColor(R.color.color_assist_FF4C52));
                    } else {
                        goodsVideoCb.setTextColor(getContext().getResources().getColor(R.color.black));
                    }
                } else {
                    goodsVideoCb.setVisibility(View.GONE);
                }
                if (picState != 0) {
                    goodsPicCb.setText(getString(picState == 2 ? (R.string.label_goods_pic_fail) : R.string.label_goods_pic_save));
                    goodsPicCb.setCompoundDrawables(CommonUtil.getDrawable(picState != 2 ? R.mipmap.duigou : R.mipmap.error), null, null, null);
                    if (picState == 2) {
                        goodsPicCb.setTextColor(getContext().getResources().getColor(R.color.color_assist_FF4C52));
                    } else {
                        goodsPicCb.setTextColor(getContext().getResources().getColor(R.color.black));
                    }
                } else {
                    goodsPicCb.setVisibility(View.GONE);
                }
                // The text row appears only when copying was chosen, and it always gets the check
                // icon because copying has no failure path here.
                if (textAndLinkCb.isChecked()) {
                    textAndLinkCb.setVisibility(View.VISIBLE);
                    if (FindHelp.getInstens().isVipGoods(itemDetails.getShopType())) {
                        textAndLinkCb.setText(getContext().getResources().getString(R.string.label_share_text_link_copy));
                    } else {
                        textAndLinkCb.setText(getContext().getResources().getString(R.string.label_share_text_copy));
                    }

                } else {
                    textAndLinkCb.setVisibility(View.GONE);
                }
                textAndLinkCb.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.duigou), null, null, null);
            }
        }
    }

    private void downDotLog() {
        // download_type is three flags in the order text, pictures, video; for example, text plus
        // video gives "101".
        String[] string = new String[]{"", "", ""};
        string[0] = textAndLinkCb.isChecked() ? "1" : "0";
        string[1] = goodsPicCb.isChecked() ? "1" : "0";
        string[2] = !goodsVideoCb.isChecked() ? "0" : "1";

        new DotLog().setEventName("click_membership_inspection_material_download")
                .add("item_id", itemDetails.getItemId())
                .add("item_title", itemDetails.getItemTitle())
                .add("shop_type", itemDetails.getShopType())
                .add("unique_id", burstModel.getId())
                .add("download_type", string[0] + string[1] + string[2])
                .commit();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
