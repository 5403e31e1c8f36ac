/*
 * Glide bitmap transformation that blurs an image with a two-pass sliding-window blur. Each output
 * channel is a weighted average of the 2r+1 neighbours, first along a row and then along a column.
 * The weights fall linearly from r+1 at the centre to 1 at the edges. A ring buffer and running
 * sums make each window step cost constant time. The radius is part of the disk cache key, equals
 * and hashCode, and each source pixel's alpha is kept.
 */
package com.vellevan.imagloader.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 图片模糊
 */
public class BlurTransformation extends BitmapTransformation {
    /**
     * Class name used in the cache key, together with the radius.
     */
    private static final String ID = BlurTransformation.class.getName();

    /**
     * Window half-width, set by the constructor and used by the cache key, equals, hashCode and
     * the blur itself.
     */
    private int defaultRadius = 15;

    public BlurTransformation(int newValue) {
        defaultRadius = newValue;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the class name followed by the radius, so blurs of radius 15 and 20 never
        // share a cached result.
        messageDigest.update((ID + defaultRadius).getBytes(CHARSET));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Ignores the pool and the requested size; the result has the input's width and height.
        return fastBlur(toTransform, defaultRadius);
    }

    @Override
    public boolean equals(Object o) {
        // Instances count as equal only with the same radius, matching the cache key and hash.
        return o instanceof BlurTransformation && ((BlurTransformation) o).defaultRadius == defaultRadius;
    }

    @Override
    public int hashCode() {
        return 31 * ID.hashCode() + defaultRadius;
    }

    private Bitmap fastBlur(Bitmap pImage, int radius) {
        // A null input or a radius below 1 returns null instead of a bitmap.
        if (null == pImage) return null;
        if (radius < 1) return null;

        int imageWidth = pImage.getWidth();
        int imageHeight = pImage.getHeight();
        int blurWidthHeight = imageWidth * imageHeight;

        int imagePixels[] = new int[blurWidthHeight];
        pImage.getPixels(imagePixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);

        int imageWidthMinus = imageWidth - 1;
        int imageHeightMinus = imageHeight - 1;
        int blurRadiusDiameter = radius + radius + 1;

        // Per-channel results of the horizontal pass. They are kept apart from imagePixels so the
        // vertical pass can still read each pixel's original alpha.
        int despairR[] = new int[blurWidthHeight];
        int despairG[] = new int[blurWidthHeight];
        int despairB[] = new int[blurWidthHeight];
        int yateChina;
        int indexInStreet;
        int yatePianChina;

        int rwtSum, gwtSum, bwtSum;
        int rinSum, ginSum, binSum;
        int routSum, goutSum, boutSum;

        // Caches the positions of the pixel entering the window. It is sized for the longer side
        // because both passes reuse it, and it is filled only on the first row or column.
        int squareWidman[] = new int[Math.max(imageWidth, imageHeight)];

        // The weights sum to (r+1)^2. For r = 2, the weights 1,2,3,2,1 add up to 9, and divisor =
        // ((5+1)>>1)^2 = 9.
        int divisor = blurRadiusDiameter + 1 >> 1;
        divisor *= divisor;
        // Lookup table that replaces division: dv[s] = s / divisor for every weighted sum up to
        // 255 * divisor. With divisor 9, dv[2295] = 255.
        int[] dv = new int[256 * divisor];
        for (int i = 0; i < 256 * divisor; i++) {
            dv[i] = (i / divisor);
        }

        // Ring buffer holding the RGB of the pixels currently in the window, one slot per window
        // position.
        int[][] stack = new int[blurRadiusDiameter][3];
        int stackPointer = 0;
        int stackStart;
        int[] sir;
        int rbs;
        int radiusPlusOne = radius + 1;
        int stackIn = 0;

        indexInStreet = 0;
        for (yateChina = 0; yateChina < imageHeight; yateChina++) {
            rwtSum = gwtSum = bwtSum = rinSum = ginSum = 0;
            binSum = routSum = goutSum = boutSum = 0;
            // Primes the window for this row. Indexes below 0 repeat the row's first pixel, and
            // indexes past the end repeat its last one.
            for (int i = -radius; i <= radius; i++) {
                int widman = imagePixels[indexInStreet + Math.min(imageWidthMinus, Math.max(i, 0))];

                sir = stack[i + radius];

                sir[0] = (widman & 0xff0000) >> 16;
                sir[1] = (widman & 0x00ff00) >> 8;
                sir[2] = (widman & 0x0000ff);

                // Weight of the pixel at distance |i|: r+1 at the centre, down to 1 at the
                // window's edge.
                rbs = radiusPlusOne - Math.abs(i);

                rwtSum += sir[0] * rbs;
                gwtSum += sir[1] * rbs;
                bwtSum += sir[2] * rbs;
                // The right half feeds the incoming sums, and the centre and left half feed the
                // outgoing sums, which is why the pointer starts at slot r.
                if (i > 0) {
                    rinSum += sir[0];
                    ginSum += sir[1];
                    binSum += sir[2];
                } else {
                    routSum += sir[0];
                    goutSum += sir[1];
                    boutSum += sir[2];
                }
            }
            stackPointer = radius;

            for (int i = 0; i < imageWidth; i++) {
                despairR[indexInStreet] = dv[rwtSum];
                despairG[indexInStreet] = dv[gwtSum];
                despairB[indexInStreet] = dv[bwtSum];

                // Moving right lowers every left-and-centre weight by one, so the outgoing sum is
                // subtracted before the window shifts.
                rwtSum -= routSum;
                gwtSum -= goutSum;
                bwtSum -= boutSum;

                // Slot of the leftmost pixel, which the incoming pixel replaces; adding the
                // diameter keeps the index from going negative.
                stackStart = stackPointer - radius + blurRadiusDiameter;
                sir = stack[stackStart % blurRadiusDiameter];

                routSum -= sir[0];
                goutSum -= sir[1];
                boutSum -= sir[2];

                // Every row has the same width, so the clamped incoming column is computed on row
                // 0 and reused for the other rows.
                if (yateChina == 0) {
                    squareWidman[i] = Math.min(i + radius + 1, imageWidthMinus);
                }
                int widman = imagePixels[stackIn + squareWidman[i]];

                sir[0] = (widman & 0xff0000) >> 16;
                sir[1] = (widman & 0x00ff00) >> 8;
                sir[2] = (widman & 0x0000ff);

                rinSum += sir[0];
                ginSum += sir[1];
                binSum += sir[2];

                // Adding the incoming sum raises each right-half weight by one, which completes
                // the shift.
                rwtSum += rinSum;
                gwtSum += ginSum;
                bwtSum += binSum;

                // The new centre pixel moves from the incoming side to the outgoing side.
                stackPointer = (stackPointer + 1) % blurRadiusDiameter;
                sir = stack[(stackPointer) % blurRadiusDiameter];

                routSum += sir[0];
                goutSum += sir[1];
                boutSum += sir[2];

                rinSum -= sir[0];
                ginSum -= sir[1];
                binSum -= sir[2];

                indexInStreet++;
            }
            stackIn += imageWidth;
        }


        for (int i = 0; i < imageWidth; i++) {
            rwtSum = gwtSum = bwtSum = rinSum = ginSum = binSum = routSum = goutSum = boutSum = 0;

            // yp starts r rows above the top, and max(0, yp) repeats the top row. yp stops
            // advancing at the last row, so short images repeat their bottom row.
            int yp = -radius * imageWidth;
            for (int j = -radius; j <= radius; j++) {
                yatePianChina = Math.max(0, yp) + i;

                sir = stack[j + radius];

                sir[0] = despairR[yatePianChina];
                sir[1] = despairG[yatePianChina];
                sir[2] = despairB[yatePianChina];

                rbs = radiusPlusOne - Math.abs(j);

                rwtSum += despairR[yatePianChina] * rbs;
                gwtSum += despairG[yatePianChina] * rbs;
                bwtSum += despairB[yatePianChina] * rbs;

                if (j > 0) {
                    rinSum += sir[0];
                    ginSum += sir[1];
                    binSum += sir[2];
                } else {
                    routSum += sir[0];
                    goutSum += sir[1];
                    boutSum += sir[2];
                }

                if (j < imageHeightMinus) {
                    yp += imageWidth;
                }
            }
            indexInStreet = i;
            stackPointer = radius;
            for (yateChina = 0; yateChina < imageHeight; yateChina++) {
                // Keeps the source alpha and packs the blurred RGB back into the same pixel.
                imagePixels[indexInStreet] = (0xff000000 & imagePixels[indexInStreet]) | (dv[rwtSum] << 16) | (dv[gwtSum] << 8) | dv[bwtSum];

                rwtSum -= routSum;
                gwtSum -= goutSum;
                bwtSum -= boutSum;

                stackStart = stackPointer - radius + blurRadiusDiameter;
                sir = stack[stackStart % blurRadiusDiameter];

                routSum -= sir[0];
                goutSum -= sir[1];
                boutSum -= sir[2];

                if (i == 0) {
                    // Row offset of the incoming pixel, clamped to the last row. It is computed
                    // only for column 0 because all columns share it.
                    squareWidman[yateChina] = Math.min(yateChina + radiusPlusOne, imageHeightMinus) * imageWidth;
                }
                yatePianChina = i + squareWidman[yateChina];
                sir[0] = despairR[yatePianChina];
                sir[1] = despairG[yatePianChina];
                sir[2] = despairB[yatePianChina];

                rinSum += sir[0];
                ginSum += sir[1];
                binSum += sir[2];

                rwtSum += rinSum;
                gwtSum += ginSum;
                bwtSum += binSum;

                stackPointer = (stackPointer + 1) % blurRadiusDiameter;
                sir = stack[stackPointer];

                routSum += sir[0];
                goutSum += sir[1];
                boutSum += sir[2];

                rinSum -= sir[0];
                ginSum -= sir[1];
                binSum -= sir[2];

                indexInStreet += imageWidth;
            }
        }
        // Builds a new ARGB_8888 bitmap from the blurred pixels.
        return Bitmap.createBitmap(imagePixels, 0, imageWidth, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
    }
}
