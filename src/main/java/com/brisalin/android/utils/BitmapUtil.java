/*
 * Static bitmap helpers for Android. They convert images to and from files, byte arrays and
 * Base64, scale or recompress images into thumbnails, render QR codes to JPEG files in the app
 * image cache, crop a bitmap to a circle, and read EXIF rotation and image sizes. The save helpers
 * build a path from a directory string plus either a caller filename or System.nanoTime() and an
 * extension, and return that path or null. The thumbnail paths compute an inSampleSize from target
 * bounds and write through storeImage. The size-limit paths re-encode JPEG at falling quality
 * until the output fits. No state is shared between calls.
 */
package com.brisalin.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.brisalin.android.R;
import com.vellevan.base.utils.CachePathUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and works only on its arguments, so callers need no instance and calls
 * can come in any order.
 */
public class BitmapUtil {

    /**
     * 根据base64生成图片
     */
    public static String saveImageFromBase64(String savePath, Context context, String data,boolean showToast) {
        // Decodes the Base64 text to bytes, then to a bitmap, and saves it as PNG under a nanoTime
        // name. The decoded bitmap belongs only to this call, so it is recycled once saved. The
        // toast shows only when a path came back. Any exception, such as malformed Base64, is
        // caught and gives null.
        try {
            Bitmap bitmap = byteToBitmap(Base64.decode(data, Base64.DEFAULT));
            if (bitmap != null) {
                String path=saveImageFromBitmap(savePath,bitmap, Bitmap.CompressFormat.PNG,null);
                bitmap.recycle();
                if(showToast && path!=null){
                    ToastUtil.showLongToast(context, R.string.toast_save_image);
                }
                return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 通过ImageDrawable生成图片
     */
    public static String saveImageFromDrawable(String savePath,Context context, int resId) {
        // The cast assumes the resource decodes to a BitmapDrawable; any other drawable type
        // throws ClassCastException, which this method does not catch. The bitmap is not recycled
        // here because the drawable still holds it.
        BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(resId);
        Bitmap image = drawable.getBitmap();
        return saveImageFromBitmap(savePath,image, Bitmap.CompressFormat.JPEG,null);
    }

    /**
     * savePath is concatenated as is, so it must end with a separator. For example, "/cache/" with
     * a null filename and PNG gives "/cache/<nanoTime>.png". Every format other than PNG, WEBP
     * included, gets ".jpg". Quality is fixed at 100. Returns null for a null image or when the
     * file cannot be opened or written.
     */
    public static String saveImageFromBitmap(String savePath,Bitmap image, Bitmap.CompressFormat compressFormat,String filename) {
        if (image != null) {
            String imageSuffix = compressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
            String imagePath =savePath + (TextUtils.isEmpty(filename)? System.nanoTime() : filename) + imageSuffix;
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(imagePath);
                image.compress(compressFormat, 100, outputStream);
                outputStream.close();
                return imagePath;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    /**
     * Same path rules as the overload above, but the caller sets the 0–100 quality. PNG is
     * lossless and ignores it.
     */
    public static String saveImageFromBitmap(String savePath,Bitmap image, Bitmap.CompressFormat compressFormat,String filename,int quality) {
        if (image != null) {
            String imageSuffix = compressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
            String imagePath =savePath + (TextUtils.isEmpty(filename)? System.nanoTime() : filename) + imageSuffix;
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(imagePath);
                image.compress(compressFormat, quality, outputStream);
                outputStream.close();
                return imagePath;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }


    /**
     * 回收view的图片
     */
    public static void recycleImageView(View view) {
        // Acts only on an ImageView that shows a non-recycled BitmapDrawable; other views and
        // drawables are left alone. The image is cleared before recycle so the view never draws a
        // recycled bitmap.
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            ImageView img = ((ImageView) view);
            Drawable draw = img.getDrawable();
            if (draw instanceof BitmapDrawable) {
                Bitmap bmp = ((BitmapDrawable) draw).getBitmap();
                if (bmp != null && !bmp.isRecycled()) {
                    img.setImageBitmap(null);
                    bmp.recycle();
                }
            }
        }
    }

    /**
     * A zero width keeps the original width (scale 1). A zero height reuses the width factor,
     * which keeps the aspect ratio. Example: 400x300 with newWidth 200 and newHeight 0 gives
     * factor 0.5 on both axes and a 200x150 result. The input bitmap is not recycled.
     */
    public static Bitmap getNewCutBitmap(Bitmap bitmap,int newWidth,int newHeight)
    {
        float scaleWidht=0,scaleHeight=0;
        if(newWidth==0){
            scaleWidht=1f;
        }else {
            scaleWidht = ((float)newWidth) / bitmap.getWidth();
        }
        if(newHeight==0){
            scaleHeight = scaleWidht;
        }else {
            scaleHeight = ((float)newHeight) / bitmap.getHeight();
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidht, scaleHeight); //长和宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept. 400x300 to 100x100 uses 0.25
     * and about 0.333. Both targets must be non-zero, since zero gives a zero factor.
     */
    public static Bitmap getCutBitmap(Bitmap bitmap,int newWidth,int newHeight)
    {
        float scaleWidht=0,scaleHeight=0;
        scaleWidht = ((float)newWidth) / bitmap.getWidth();
        scaleHeight = ((float)newHeight) / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidht, scaleHeight); //长和宽放大缩小的比例
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * inSampleSize is unboxed, so passing null throws NullPointerException. RGB_565 uses 2 bytes
     * per pixel and has no alpha. decodeFile returns null when the file cannot be decoded.
     */
    public static Bitmap getBitmap(String filePath, Integer inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Always writes JPEG at 100, whatever extension savePath has. The finally block closes the
     * stream even if compress throws. FileNotFoundException reaches the caller.
     */
    private static void storeImage(Bitmap image, String savePath) throws FileNotFoundException {
        FileOutputStream fos = new FileOutputStream(savePath);
        try {
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按照比例缩放
     */
    @SuppressWarnings("deprecation")
    private static Bitmap ratio(String originalPath, float width, float height) {
        // Makes two decodes: a bounds-only pass fills outWidth and outHeight, then a real decode
        // samples by the computed size. Example: a 4000x3000 file with target 800x600 gives size
        // 4000/800 = 5. BitmapFactory rounds inSampleSize down to a power of two, so it decodes at
        // 4, giving 1000x750.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        // 此时返回bm为空
        BitmapFactory.decodeFile(originalPath, opts);
        opts.inJustDecodeBounds = false;
        int w = opts.outWidth;
        int h = opts.outHeight;
        int size = 0;
        // An equal target width and height always samples by 2, whatever the source size. A square
        // source with a non-square target matches neither branch below and keeps size 1.
        if(height==width){
            size=2;//宽高相同正方形
        }else {
            if (w > h && w > width) {
                size = (int) (opts.outWidth / width);
            } else if (w < h && h > height) {
                size = (int) (opts.outHeight / height);
            }
        }
        // Size stays 0 when the source is not larger than the target on its long side, or when it
        // is square; it is then clamped to 1, meaning full size.
        if (size <= 0)
            size = 1;
        opts.inSampleSize = size;
        return BitmapFactory.decodeFile(originalPath, opts);
    }

    /**
     * 通过降低图片的质量来压缩
     */
    @SuppressWarnings("deprecation")
    private static Bitmap ratio(Bitmap originalImage, float width, float height) {
        // First re-encodes at JPEG 100. If that is over 1024 KB, it re-encodes at 50. The sample
        // size then comes from those bytes, using the path-based rule without the square-target
        // case.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originalImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if ((baos.toByteArray().length / 1024) > 1024) {
            baos.reset();
            // 这里压缩50%，把压缩后的数据存放到baos中
            originalImage.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }
        ByteArrayInputStream stream = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(stream, null, opts);
        opts.inJustDecodeBounds = false;
        int originalWidth = opts.outWidth;
        int originalHeight = opts.outHeight;
        int size = 1;
        if (originalWidth > originalHeight && originalWidth > width) {
            size = (int) (opts.outWidth / width);
        } else if (originalWidth < originalHeight && originalHeight > height) {
            size = (int) (opts.outHeight / height);
        }
        if (size <= 0)
            size = 1;
        opts.inSampleSize = size;

        // A fresh stream is needed because the bounds pass already read the first one to its end.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, opts);
    }


    /**
     * 不压缩图片尺寸,降低质量压缩
     *
     * @param originalImage
     *            原bitmap
     * @param savePath
     *            保存路径
     * @param maxSize
     *            最大size kb
     * @throws IOException
     */
    private static void compressAndGenImage(Bitmap originalImage, String savePath,int maxSize)throws IOException {
        // Quality drops by 10 from 100 until the output is at most maxSize KB. KB is integer
        // division, so 1023 bytes counts as 0. Example: maxSize 200, where 100 gives 350 KB, 90
        // gives 240 KB and 80 gives 180 KB; the file is written at 80.
        int options = 100;// 设置压缩比例,100意味着不压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originalImage.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (((baos.toByteArray().length / 1024)) > maxSize) {
            baos.reset();
            options -= 10;
            originalImage.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        FileOutputStream out = new FileOutputStream(savePath);
        out.write(baos.toByteArray());
        out.flush();
        out.close();
    }
    /**
     * Decodes the file at full size in RGB_565, then uses the same quality loop. Here the loop
     * stops once options reaches 0, so quality 0 is written even if the output is still above
     * maxSize. If the file cannot be decoded, getBitmap returns null and compress throws
     * NullPointerException. The source is deleted only after the write succeeds, and the delete
     * result is ignored.
     */
    public static void compressAndGenImage(String originalPath, String savePath,int maxSize,boolean deleteSource)throws IOException {
        Bitmap originalImage =getBitmap(originalPath,1);
        int options = 100;// 设置压缩比例,100意味着不压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originalImage.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (((baos.toByteArray().length / 1024)) > maxSize && options > 0) {
            baos.reset();
            options -= 10;
            originalImage.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        FileOutputStream out = new FileOutputStream(savePath);
        out.write(baos.toByteArray());
        out.flush();
        out.close();
        if (deleteSource){
            File file=new File(originalPath);
            if(file.exists()){
                file.delete();
            }
        }
    }

    /**
     * 按比例压缩原bitmap并保存到savePath
     *
     * @throws FileNotFoundException
     */
    public static void ratioAndGenThumb(Bitmap originalImage, String savePath, float width, float height) throws FileNotFoundException {
        // The original bitmap is not recycled; only the sampled copy from ratio is written, as
        // JPEG 100.
        Bitmap temp = ratio(originalImage, width, height);
        storeImage(temp, savePath);

    }

    /**
     * 按比例压缩原图片并保存到savePath
     *
     * @throws FileNotFoundException
     */
    public static void ratioAndGenThumb(String originalPath, String savePath, float width, float height,boolean deleteSource) throws FileNotFoundException {
        // If decoding or storing throws, the exception leaves before the delete step, so the
        // source file is kept.
        Bitmap temp = ratio(originalPath, width, height);
        storeImage(temp, savePath);
        if (deleteSource){
            File file=new File(originalPath);
            if(file.exists()){
                file.delete();
            }
        }
    }

    /**
     * 将bitmap转换成 byte[]
     */
    public static byte[] bmpToByteArray(Bitmap frombmp,boolean isRecycle) {
        // Encodes as JPEG at 90. Recycling happens only after compress has written every byte to
        // the stream, so the returned array no longer needs the bitmap. Closing a
        // ByteArrayOutputStream has no effect on its contents.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        frombmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
        if (isRecycle){
            frombmp.recycle();
        }
        byte[] bs = os.toByteArray();
        try {
            if (os != null) {
                os.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bs;
    }

    /**
     * bitmap 转 byte[]
     */
    public static byte[] bitmapBytes(Bitmap bitmap,boolean recycle) {
        //因为Bitmap.Config.HARDWARE属性，导致bitmap在setImageList中出现BadParcelableException
        int bitmapWidth=bitmap.getWidth();
        // Drawing onto a new ARGB_8888 bitmap gives a software copy. Equal src and dst rects mean
        // a 1:1 copy with no scaling. The source is recycled only after drawing, because the copy
        // now holds the pixels. JPEG output drops any alpha.
        int bitmapHeight=bitmap.getHeight();
        Bitmap tempBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas cas = new Canvas(tempBitmap);
        Rect src = new Rect(0, 0, bitmapWidth, bitmapHeight);    //original size
        Rect dst = new Rect(0, 0, bitmapWidth, bitmapHeight);
        cas.drawBitmap(bitmap, src, dst, null);            // If no filtering is needed then use null as paint.

        if (recycle) bitmap.recycle();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();//outstream
        tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        tempBitmap.recycle();
        byte[] byteArray = baos.toByteArray();
        try {
            if (baos != null)
                baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    /**
     * 将bytes转换成Bitmap
     */
    private static Bitmap byteToBitmap(byte[] bytes) {
        // The SoftReference is read right away, and the returned bitmap is held by a strong local.
        // Returns null when the bytes are not a decodable image.
        ByteArrayInputStream isBm;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding samples by 1, so the image comes back at its full encoded size.
        options.inSampleSize = 1;
        isBm = new ByteArrayInputStream(bytes);
        SoftReference<Bitmap> bitmapReference = new SoftReference<Bitmap>(BitmapFactory.decodeStream(isBm, null, options));
        Bitmap bmp = bitmapReference.get();
        if (isBm != null) {
            try {
                isBm.close();
                isBm = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bmp;
    }

    /**
     * 获取view的Bitmap有时获取不到因为未加layout
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the view take whatever size it wants, ignoring any parent. Layout
        // then places it at the origin so the drawing cache has that size. The returned bitmap is
        // the view's own drawing cache, not a copy.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Encodes with UTF-8, the highest error-correction level and a one-module margin. Returns null
     * for empty content or an encode failure. It also returns null when the file cannot be opened
     * or compress reports failure.
     */
    public static String getBitmapFromQCode(Context context,String content,int width,int height){
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Bitmap bitmap = null;
        String path = CachePathUtil.INSTANCE.getAppImageCachePath(context) + System.nanoTime() + ".jpg";
        // 配置参数
        Map<EncodeHintType, Object> map = new HashMap<>();
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 容错级别
        map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 设置空白边距的宽度
        map.put(EncodeHintType.MARGIN, 1);

        BitMatrix bitMatrix = null;
        // 生成二维码
        try {
            bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, map);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // The pixel array uses the requested width and height, not the matrix size, and is filled
        // row-major. With width 200, column 5 of row 2 lands at index 2*200+5 = 405. Set modules
        // become opaque black and the rest opaque white.
        int[] pixels = new int[width * height];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                if (bitMatrix.get(j, i)) {
                    pixels[i * width + j] = 0xff000000;
                } else {
                    pixels[i * width + j] = 0xffffffff;
                }
            }
        }

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (bitmap != null) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(path);
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    return path;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return null;
    }



    /**
     * Passes only a margin hint, so character set and error correction are left to the encoder's
     * defaults. Unlike getBitmapFromQCode, the pixel size is taken from the matrix itself.
     */
    public static String createQRCode(Context context, String content, int width, int height) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Bitmap bitmap = null;
        String path = CachePathUtil.INSTANCE.getAppImageCachePath(context) + System.nanoTime() + ".jpg";
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        Map<EncodeHintType, Object> hst = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hst.put(EncodeHintType.MARGIN, 1);
        MultiFormatWriter mfw = new MultiFormatWriter();// 使用该对象时就注意调整边距的问题
        BitMatrix bitMatrix = null;// 定义生成二维码的类对象
        try {
            bitMatrix = mfw.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The matrix can be larger than requested when the code needs more modules, so its own
        // dimensions size the pixel array and the bitmap.
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        int[] datas = new int[w * h];
        for (int y = 0; y < h; y++) {// 从行开始迭代bitMatrix
            for (int x = 0; x < w; x++) {// 历遍列
                if (bitMatrix.get(x, y)) {
                    datas[y * w + x] = 0xff000000;// 如果有黑块点，记录信息
                } else {
                    datas[y * w + x] = 0xffffffff;// 记录白块信息
                }
            }
        }

        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(datas, 0, w, 0, 0, w, h);
        if (bitmap != null) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(path);
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    return path;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return null;
    }

    /**
     * 获取到圆形的bitmap
     */
    public static Bitmap getCirleBitmap(Bitmap bmp) {
        // 定义最终要生成的圆形image的width及height
        int targetWidth = Math.min(bmp.getWidth(), bmp.getHeight());
        // 定义将要用到的画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // 定义用来展示bmp的bitmap
        Bitmap output = Bitmap.createBitmap(targetWidth, targetWidth, Bitmap.Config.ARGB_8888);
        // 定义画布，并指定画到output上
        Canvas canvas = new Canvas(output);
        //shader指定了bmp为paint的渲染器，TileMode通常选用Clamp
        BitmapShader shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        //开始绘制。这里由于画布和我们之前定义的渲染変量shader是紧密相关的。
        //所以先声明的东西为准。
        float radius = targetWidth / 2;
        // The shader is not offset, so the circle shows the top-left square of bmp. A 300x200
        // source shows columns 0–199, not the centered part. radius is integer-divided before
        // widening: width 101 gives 50.0, so the circle spans 100 pixels on a 101-pixel canvas.
        canvas.drawCircle(radius, radius, radius, paint);
        return output;
    }

    /**
     * 从Resource中用ID获取Bitmap
     */
    public static Bitmap getBitmapFromResource(Context context, int resourceId) {
        // decodeResource scales for screen density and returns null when the resource is not a
        // decodable image.
        Resources res = context.getResources();
        Bitmap bmpT = BitmapFactory.decodeResource(res, resourceId);
        return bmpT;
    }

    /**
     * 获取拍照图片的角度，读取失败时返回-1
     */
    public static int getRotateDegree(String strPath) {
        // 从文件中获取exif
        int iOrien = ExifInterface.ORIENTATION_UNDEFINED;
        // A missing orientation tag defaults to NORMAL and gives 0. Flip and transpose
        // orientations also fall to the default and give 0. -1 comes only from an IOException
        // while reading.
        ExifInterface exif;
        try {
            exif = new ExifInterface(strPath);
            iOrien = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // 根据exif信息知道选旋转角度
            switch (iOrien) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0; // 0,正常
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * 获取图片尺寸
     */

    public static int[] getImageSize(Uri imgUrl) {
        // Uses an application-level context reached statically, so it can run without a caller
        // context.
        return getImageSize(com.brisalin.android.NPlusApplicationLike.getContext(), imgUrl);
    }

    /**
     * A null uri gives {0, 0}. The bounds-only decode reads the header without allocating pixels.
     * An undecodable file leaves outWidth and outHeight at -1. With rotation 90 or 270, the sizes
     * are swapped: a 4000x3000 photo tagged 90 returns {3000, 4000}. A failed EXIF read (-1)
     * returns the raw order.
     */
    public static int[] getImageSize(Context mContext, Uri imgUrl) {
        if (imgUrl == null) {
            return new int[]{0, 0};
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// 关闭图片按像素渲染，提高加载效率
        String imgPath = FileUtils.uri2File(mContext, imgUrl).getAbsolutePath();
        BitmapFactory.decodeFile(imgPath, options);
        int imgWidth = options.outWidth;
        int imgHight = options.outHeight;
        int degree = BitmapUtil.getRotateDegree(imgPath);
        if (degree == 90 || degree == 270) {
            return new int[]{imgHight, imgWidth};
        } else {
            return new int[]{imgWidth, imgHight};
        }
    }


}
