// Stand-in for android-gif-drawable's GifDrawable (the served library decodes in a native library that can't
// load here): decodes the GIF with Glide's pure-Java gifdecoder, plays its frames with their delays, counts
// loops against the loop count (0 = forever) and tells the listeners when a loop completes.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GifDrawable extends Drawable implements Animatable, Runnable {
    private final StandardGifDecoder decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
        public Bitmap obtain(int width, int height, Bitmap.Config config) { return Bitmap.createBitmap(width, height, config); }
        public void release(Bitmap bitmap) { }
        public byte[] obtainByteArray(int size) { return new byte[size]; }
        public void release(byte[] bytes) { }
        public int[] obtainIntArray(int size) { return new int[size]; }
        public void release(int[] array) { }
    });
    /**
     * Frames are decoded and advanced on the main thread through this handler, whereas the library
     * decodes on its own background thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private final int width;
    private final int height;
    private int loopCount;
    private int loopsDone;
    private boolean running;

    public GifDrawable(Resources res, int id) throws IOException {
        try (InputStream in = res.openRawResource(id)) {
            byte[] data = new byte[in.available()];
            int n = 0;
            for (int r; n < data.length && (r = in.read(data, n, data.length - n)) > 0; ) n += r;
            if (decoder.read(data) != GifDecoder.STATUS_OK || decoder.getFrameCount() == 0) throw new IOException("not a GIF: " + id);
        }
        // kept: a recycled drawable still tells its size, as the served one does
        width = decoder.getWidth();
        height = decoder.getHeight();
        loopCount = Math.max(decoder.getNetscapeLoopCount(), 0);
        decoder.advance();
        frame = decoder.getNextFrame();
        start();
    }

    /**
     * No range check here; the library rejects counts below 0 or above 65535 with
     * IllegalArgumentException.
     */
    public void setLoopCount(int loopCount) { this.loopCount = loopCount; }

    public int getLoopCount() { return loopCount; }

    public void addAnimationListener(AnimationListener listener) { listeners.add(listener); }

    @Override
    public void run() {
        if (!running) return;
        decoder.advance();
        if (decoder.getCurrentFrameIndex() == 0) {
            loopsDone++;
            for (AnimationListener listener : new ArrayList<>(listeners)) listener.onAnimationCompleted(loopsDone - 1);
            if (loopCount != 0 && loopsDone >= loopCount) { running = false; return; }
        }
        frame = decoder.getNextFrame();
        invalidateSelf();
        handler.postDelayed(this, decoder.getDelay(decoder.getCurrentFrameIndex()));
    }

    @Override
    public void start() {
        if (running || frame == null) return;
        running = true;
        handler.postDelayed(this, decoder.getDelay(decoder.getCurrentFrameIndex()));
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public boolean isRunning() { return running; }

    public void recycle() {
        stop();
        decoder.clear();
        frame = null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() { return width; }

    @Override
    public int getIntrinsicHeight() { return height; }

    @Override
    public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
