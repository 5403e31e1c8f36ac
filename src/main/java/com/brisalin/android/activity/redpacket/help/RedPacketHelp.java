/*
 * Builds a shareable red-packet poster image and drives the password red-packet flow against the
 * server. getRedSpreadImage decodes a background asset and paints the avatar, sender name, code,
 * expiry and QR code onto a fixed 750x1314 canvas. It then saves the result to the image cache and
 * recycles the bitmaps it tracked. checkPacketWrod matches a keyword against a comma-separated
 * word list and, if the entry switch is on, either queries the packet or sends a logged-out user
 * to the receive screen. receiveRedEnvelope posts the code, opens the watch screen with the
 * response as JSON, logs the click and finishes the host Activity, which all methods share from
 * construction.
 */
package com.brisalin.android.activity.redpacket.help;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.activity.redpacket.activity.ReceiveRedpacketActivity;
import com.brisalin.android.activity.redpacket.activity.WatchRedPacketActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.dot.DotLog;
import com.brisalin.android.model.RedPakectCodeInfo;
import com.brisalin.android.model.RedReceiveInfoModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.BitmapUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.utils.CachePathUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 务必检查是否登录，是否可用过，业务是否允许
 */
public class RedPacketHelp {

    /**
     * Held as an Activity rather than a plain Context because it is used for assets, string
     * resources, launching screens and finish() after a successful receive.
     */
    private Activity context;

    public RedPacketHelp(Activity context) {
        this.context = context;
    }

    //本地生成图片
    public String getRedSpreadImage(RedPakectCodeInfo redPakectInfo, String path) {
        // Collects the bitmaps to recycle after saving; only the background, the canvas bitmap and
        // the type-2 icon are added to it.
        List<Bitmap> recycle = new ArrayList<>();
        InputStream open = null;
        Bitmap bmpAvatar = null;
        Bitmap bmpMoney2 = null;
        // An IOException or OutOfMemoryError leaves bmpAvatar null, which makes the method return
        // null once the canvas exists; the out-of-memory case also shows a toast.
        try {
            open = context.getAssets().open("bg_hb_imgshare.jpg");
            bmpAvatar = BitmapFactory.decodeStream(open);
            recycle.add(bmpAvatar);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            ToastUtil.showLongToast(context, context.getString(R.string.toast_memory_oom));
        } finally {
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The canvas is 750 px wide, so KIMG_WIDTH equals the width and 375 is the horizontal
        // centre used by the centred text below.
        float KIMG_WIDTH = 375 * 2;
        int height = 1314;
        int width = 750;

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        recycle.add(result);
        Canvas canvas = new Canvas(result);
        // Without a background there is nothing to draw on, so null is returned and no file is
        // saved.
        if (bmpAvatar == null)
            return null;
        canvas.drawBitmap(bmpAvatar, 0, 0, null);
        // Only type 2 decodes the extra icon; for other types bmpMoney2 stays null and no icon is
        // drawn beside the name.
        if (redPakectInfo.getType() == 2) {
            try {
                // The stream from the background decode is already closed, so the variable is
                // reused for the icon stream, which is closed right after decoding.
                open = context.getAssets().open("icon_hb_psq.png");
            } catch (IOException e) {
                e.printStackTrace();
                open = null;
            }
            bmpMoney2 = BitmapFactory.decodeStream(open);
            recycle.add(bmpMoney2);
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                open = null;
            }
        }

        //绘制头像
        if (!TextUtils.isEmpty(path)) {
            // The image file at path is cropped to 80x80 and made circular, then drawn at x 335 so
            // its centre sits at 375, the canvas centre.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Bitmap cutBitmap = BitmapUtil.getCutBitmap(bitmap, 80, 80);
            canvas.drawBitmap(BitmapUtil.getCirleBitmap(cutBitmap), 335, 60,
                    null);
        }

        //绘制名字
        Paint textPaint = new Paint();
        if (!TextUtils.isEmpty(redPakectInfo.getNickname())) {
            textPaint.setTextSize(28);
            textPaint.setColor(Color.parseColor("#733900"));
            textPaint.setAntiAlias(true);
            textPaint.setTextAlign(Paint.Align.CENTER);

            String nickName = redPakectInfo.getNickname();
            // Names longer than six characters keep their first five plus an ellipsis, e.g.
            // "ABCDEFG" becomes "ABCDE..."; a six-character name is drawn whole.
            if (redPakectInfo.getNickname().length() > 6) {
                nickName = redPakectInfo.getNickname().substring(0, 5) + "...";
            }
            // Centred at x 391, 16 px right of the canvas centre, on baseline y 179.
            canvas.drawText("来自 " + nickName + " 的红包", 375 + 16, 122 + 57, textPaint);

            if (redPakectInfo.getType() == 2 && bmpMoney2 != null) {
                // The icon sits left of the centred sentence: x is half the space beside the text
                // minus 24, so text 300 px wide gives (750 - 300) / 2 - 24 = 201, at y 152. Since
                // this branch already requires type 2, the ternary always yields 24.
                canvas.drawBitmap(bmpMoney2, (KIMG_WIDTH - textPaint.measureText("来自 " + nickName + " 的红包")) / 2 - (redPakectInfo.getType() == 2 ? 24 : 0), 76 * 2, null);
            }
        }

        //绘制口令
        if (!TextUtils.isEmpty(redPakectInfo.getCode())) {
            Paint paint = new Paint();
            paint.setTextSize(40);
            // Letter spacing exists only from API 21, so older devices draw the code without the
            // extra spacing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                paint.setLetterSpacing(0.11f);
            }
            paint.setColor(Color.parseColor("#F83E46"));
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(redPakectInfo.getCode(), 375, 568, paint);
        }

        //绘制时间
        if (!TextUtils.isEmpty(redPakectInfo.getExpiredDate())) {
            Paint paint = new Paint();
            paint.setTextSize(20);
            paint.setColor(Color.parseColor("#C78821"));
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            // lable_reb_packet_time is formatted with the expiry date as its argument.
            canvas.drawText(context.getString(R.string.lable_reb_packet_time, redPakectInfo.getExpiredDate()), 375, 628, paint);
        }

        if (!TextUtils.isEmpty(redPakectInfo.getUrl())) {
            // getBitmapFromQCode is given a 200x200 size and its return is decoded as a file path;
            // a failed decode skips the QR code. At x 276 the 200 px code spans 276 to 476, about
            // centred.
            Bitmap qrCode = BitmapFactory.decodeFile(BitmapUtil.getBitmapFromQCode(context, redPakectInfo.getUrl(), 200, 200));
            if (qrCode != null) {
                canvas.drawBitmap(qrCode, 276, 401 * 2, null);
            }
        }

        // Saved as PNG at quality 100 into the app image cache; the returned path becomes the
        // method's result.
        String string = BitmapUtil.saveImageFromBitmap(CachePathUtil.INSTANCE.getAppImageCachePath(context), result, Bitmap.CompressFormat.PNG, null, 100);
        // Recycling follows the save because result is one of the tracked bitmaps and a recycled
        // bitmap can no longer be written out.
        recycleBitmap(recycle);
        if (open != null) {
            try {
                open.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // An empty path is turned into null so callers check a single failure value.
        if (TextUtils.isEmpty(string))
            return null;
        return string;
    }

    /**
     * Skips null entries and bitmaps already recycled, so a list holding a failed decode or a
     * repeated entry does not throw.
     */
    private static void recycleBitmap(List<Bitmap> bitmaps) {
        for (Bitmap b : bitmaps) {
            if (null == b) {
                continue;
            }
            if (!b.isRecycled()) {
                b.recycle();
            }
        }
    }

    /**
     * Passes the code under the "invitationcode" key to AccountUtil.isLogin(context, map) and
     * returns its answer.
     */
    private boolean isLogin(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("invitationcode", code);
        return AccountUtil.getInstance().isLogin(context, map);
    }

    /**
     * Returns true whenever keyword exactly equals one entry of the comma-separated list, logged
     * in or not; false when the red-envelope switch is off or nothing matches. Entries are not
     * trimmed, so with list "a, b" the keyword "b" does not match " b".
     */
    public boolean checkPacketWrod(String keyword) {
        //红包入口开关
        if (!ConfigUtil.getInstance().getAppConfigInfo().isRedEnvelopeSwitchV2()) {
            return false;
        }
        String[] word = ReceiveRedpacketActivity.redPacketWrod.split(",");
        for (String w : word) {
            if (w.equals(keyword)) {
                // A logged-in user gets the server query; otherwise the receive screen opens
                // directly.
                if (AccountUtil.getInstance().isLogin()) {
                    checkRedPakect(keyword);

                } else {
                    ActivityUtil.upActivity(context, ReceiveRedpacketActivity.class);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 检查红包口令是否可用
     */
    public void checkRedPakect(String keyword) {
        HttpHelp.getInstance().requestGet(context, Urls.URL_REDENVELOPE_QUERY,
                new JsonCallback<ResponseData<RedReceiveInfoModel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<RedReceiveInfoModel>> response) {
                        RedReceiveInfoModel result = response.body().getData();
                        // A non-null id means the response describes a packet, so the model goes
                        // to the watch screen as JSON under BUNDLE_DATA; otherwise the receive
                        // screen opens.
                        if (result.getRedEnvelopeId() != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("BUNDLE_DATA", new Gson().toJson(result));
                            ActivityUtil.upActivity(context, WatchRedPacketActivity.class, map);
                        } else {
                            ActivityUtil.upActivity(context, ReceiveRedpacketActivity.class);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<RedReceiveInfoModel>> response) {
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response));
                    }
                });
    }

    /**
     * 领取红包
     */
    public void receiveRedEnvelope(final String keyword) {
        Map<String, String> map = new HashMap<>();
        map.put("code", keyword);
        HttpHelp.getInstance().requestPost(context, Urls.URL_REDENVELOPE_RECEIVE, map,
                new JsonCallback<ResponseData<RedReceiveInfoModel>>() {
                    @Override
                    public void onSuccess(Response<ResponseData<RedReceiveInfoModel>> response) {
                        RedReceiveInfoModel result = response.body().getData();
                        // isLogin is evaluated first, so it runs even when the id is null; the
                        // screen change, the log with type 1 and finish() happen only when both
                        // conditions hold, otherwise success changes nothing on screen.
                        if (isLogin(result.getParentInvitationCode()) && result.getRedEnvelopeId() != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("BUNDLE_DATA", new Gson().toJson(result));
                            ActivityUtil.upActivity(context, WatchRedPacketActivity.class, map);
                            dotLog(result.getRedEnvelopeId(), keyword, 1);

                            // finish() runs after starting the watch screen, so the current screen
                            // leaves the back stack once the packet is shown.
                            context.finish();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseData<RedReceiveInfoModel>> response) {
                        ToastUtil.showToast(context, CommonUtil.getErrorText(response));
                        // Failures log type 0 with an empty id, while successes log type 1 with
                        // the packet id.
                        dotLog("", keyword, 0);
                    }
                });
    }

    /**
     * Records one event under a fixed name with the packet id, the keyword as title and the
     * outcome type.
     */
    private void dotLog(String id, String keyword, int type) {
        new DotLog().setEventName("click_password_redpacket_page_get")
                .add("id", id)
                .add("title", keyword)
                .add("type", type)
                .commit();
    }
}
