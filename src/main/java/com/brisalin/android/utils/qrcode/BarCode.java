/*
 * Finds the newest gallery photo, decodes a QR code from it on a background thread, and reports
 * the text or a failure message to a listener. The worker in getLatestPhotoQRCodeResult skips
 * photos saved by the app itself and the last photo it decoded, then calls parseMultiFromBitmap.
 * It never calls the listener directly: sendMessage posts a one-entry Bundle to handler, and
 * handleMessage picks the callback by which key holds text.
 */
package com.brisalin.android.utils.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.brisalin.android.utils.ConfigUtil;
import com.brisalin.android.utils.FileUtils;
import com.brisalin.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarCode {

    /**
     * Decode hints used only by the GlobalHistogramBinarizer retry in parseMultiFromBitmap; the
     * first decode attempt passes none. Filled once when the class loads.
     */
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        HINTS.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    private Context context;
    /**
     * Set on each call to getLatestPhotoQRCodeResult and read later on the handler's thread, so if
     * a second call starts before the first finishes, both results go to the second listener.
     */
    private QRCodeResultListener qrCodeResultListener;
    private final String fialStr = "最新保存图片不存在二维码";
    private final String repeatFialStr = "重复识别";
    private final String locatFialStr = "不识别APP内保存在相册的图片";

    /**
     * The Handler field is built here with no Looper argument, so it binds to the constructing
     * thread's Looper; construct on a thread that has one, and listener callbacks run there.
     */
    public BarCode(Context context) {
        this.context = context;
    }

    public interface QRCodeResultListener {
        void success(String result);

        void fail(String msg);

    }

    public void getLatestPhotoQRCodeResult(final QRCodeResultListener resultListener) {
        this.qrCodeResultListener = resultListener;
        new Thread() {
            @Override
            public void run() {
                Pair<Long, String> lastAlumnPath = FileUtils.getLatestPhoto(context);
                String code = null;
                //如果都不存在图片
                if (lastAlumnPath == null) {
                    sendMessage("fail", fialStr);
                    return;
                }
                //是否是APP内保存到相册的图片
                if (Math.abs(ConfigUtil.getInstance().getLocalAlbumTime() - lastAlumnPath.first * 1000) < 1000) {
                    Log.e("TAG", "差值："+ Math.abs(ConfigUtil.getInstance().getLocalAlbumTime() - lastAlumnPath.first * 1000));
                    sendMessage("fail", locatFialStr);
                    return;
                }
                // Raw timestamp compared with the one stored after the last successful decode, so
                // the same photo is not reported twice.
                if (lastAlumnPath.first == ConfigUtil.getInstance().getExtractQRcode()) {
                    sendMessage("fail", repeatFialStr);
                    return;
                }
                try {
                    // A null return from the parser is reported as a failure, and the timestamp is
                    // not saved.
                    code = parseMultiFromBitmap(lastAlumnPath.second.toString());
                    if (code == null) {
                        sendMessage("fail", fialStr);
                        return;
                    }
                    sendMessage("success", code);
                    // Saved only after a decode that returned a result; a failed photo stays
                    // eligible for a retry.
                    ConfigUtil.getInstance().saveExtractQRcode(lastAlumnPath.first);
                } catch (Exception e) {
                    e.printStackTrace();
                    sendMessage("fail", fialStr);
                }
            }

        }.start();
    }

    private void sendMessage(String msgType, String msgSub) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString(msgType, msgSub);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                qrCodeResultListener.fail(fialStr);
            } else {
                Bundle data = msg.getData();
                // Success is chosen only when the "success" entry holds non-empty text; any other
                // message goes to fail with whatever the "fail" entry holds.
                if (!TextUtils.isEmpty(data.getString("success"))) {
                    qrCodeResultListener.success(data.getString("success"));
                } else {
                    qrCodeResultListener.fail(data.getString("fail"));
                }
            }

        }
    };


    /**
     * Returns the text of the first QR code read from the file, or null when no bitmap can be
     * built or nothing is decoded.
     */
    private static String parseMultiFromBitmap(String imgPath) {
        Bitmap tmp = BitmapFactory.decodeFile(imgPath);
        RGBLuminanceSource source = null;
        try {
            float rate = 1.0F;
            // A rate of 1.0 makes the scaled copy the same size as the original; if decodeFile
            // returned null, tmp.getWidth throws and the catch leaves source null.
            Bitmap scanBitmap = Bitmap.createScaledBitmap(tmp, (int) (rate * tmp.getWidth()), (int) (rate * tmp.getHeight()), false);
            int[] pixels = new int[scanBitmap.getWidth() * scanBitmap.getHeight()];
            scanBitmap.getPixels(pixels, 0, scanBitmap.getWidth(), 0, 0, scanBitmap.getWidth(), scanBitmap.getHeight());
            source = new RGBLuminanceSource(scanBitmap.getWidth(), scanBitmap.getHeight(), pixels);
            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeMultiReader reader = new QRCodeMultiReader();
            Result[] results = reader.decodeMultiple(bitmap1);
            // If no result sits at index 0 this access throws, and like any decode exception it
            // lands in the catch below.
            Result result = results[0];
            return result.getText();
        } catch (Exception e) {
            Log.e("tag", "解析二维码异常");
            e.printStackTrace();
        }
        // Retry, reached only when the first attempt failed after the luminance source was built;
        // anything it finds is only logged, and the method still returns null.
        if (source != null) {
            try {
                Result[] results = new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS);
                for (Result result : results) {
                    LogUtil.errorLog("异常二维码：" + result.getText());
                }
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }
}
