// Stand-in for apng-view's ApngImageLoader: reads an animated PNG (from "assets://" or a file path), composes
// its frames as the APNG chunks describe, and plays them in the ImageView; a plain PNG is shown as it is.
package com.github.sahasbhop.apngview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

public class ApngImageLoader {
    private static final String ASSETS = "assets://";
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
    private static final ApngImageLoader INSTANCE = new ApngImageLoader();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public static ApngImageLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isInited() {
        return context != null;
    }

    public static class ApngConfig {
        final int numPlays;
        final boolean clearLastFrame;

        /** numPlays 0 uses the file's own play count (0 there means forever). */
        public ApngConfig(int numPlays, boolean clearLastFrame) {
            this.numPlays = numPlays;
            this.clearLastFrame = clearLastFrame;
        }
    }

    public void displayApng(String uri, ImageView imageView, ApngConfig config) {
        if (context == null || imageView == null) return;
        executor.execute(() -> {
            try (InputStream in = uri.startsWith(ASSETS) ? context.getAssets().open(uri.substring(ASSETS.length())) : new FileInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                AnimationDrawable animation = decode(out.toByteArray(), config);
                byte[] bytes = out.toByteArray();
                main.post(() -> {
                    if (animation == null) {
                        imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    } else {
                        imageView.setImageDrawable(animation);
                        animation.start();
                    }
                });
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        });
    }

    private static byte[] chunk(String type, byte[] data, int offset, int length) {
        ByteBuffer buffer = ByteBuffer.allocate(12 + length);
        buffer.putInt(length).put(type.getBytes()).put(data, offset, length);
        CRC32 crc = new CRC32();
        crc.update(buffer.array(), 4, 4 + length);
        buffer.putInt((int) crc.getValue());
        return buffer.array();
    }

    /** Frames of an APNG (acTL/fcTL/fdAT chunks) as an AnimationDrawable, or null for a plain PNG. */
    private AnimationDrawable decode(byte[] png, ApngConfig config) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(png, 8, png.length - 8);
        byte[] ihdr = null;
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        List<int[]> controls = new ArrayList<>();
        List<ByteArrayOutputStream> data = new ArrayList<>();
        int width = 0, height = 0, filePlays = 0;
        boolean animated = false;
        while (in.remaining() >= 12) {
            int length = in.getInt();
            byte[] typeBytes = new byte[4];
            in.get(typeBytes);
            String type = new String(typeBytes);
            int start = in.position();
            ByteBuffer body = ByteBuffer.wrap(png, start, length);
            if (type.equals("IHDR")) {
                ihdr = new byte[length];
                body.get(ihdr);
                width = ByteBuffer.wrap(ihdr).getInt();
                height = ByteBuffer.wrap(ihdr).getInt(4);
            } else if (type.equals("acTL")) {
                animated = true;
                body.getInt();
                filePlays = body.getInt();
            } else if (type.equals("fcTL")) {
                body.getInt();
                controls.add(new int[]{body.getInt(), body.getInt(), body.getInt(), body.getInt(),
                        body.getShort() & 0xffff, body.getShort() & 0xffff, body.get(), body.get()});
                data.add(new ByteArrayOutputStream());
            } else if (type.equals("IDAT") || type.equals("fdAT")) {
                int skip = type.equals("fdAT") ? 4 : 0;
                if (!data.isEmpty()) data.get(data.size() - 1).write(png, start + skip, length - skip);
            } else if (!type.equals("IEND") && controls.isEmpty()) {
                shared.write(chunk(type, png, start, length));
            }
            in.position(start + length + 4);
        }
        if (!animated || ihdr == null || controls.isEmpty()) return null;

        AnimationDrawable animation = new AnimationDrawable();
        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        List<BitmapDrawable> frames = new ArrayList<>();
        List<Integer> delays = new ArrayList<>();
        for (int i = 0; i < controls.size(); i++) {
            int[] fc = controls.get(i);
            ByteBuffer header = ByteBuffer.wrap(ihdr.clone());
            header.putInt(0, fc[0]).putInt(4, fc[1]);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(SIGNATURE);
            frame.write(chunk("IHDR", header.array(), 0, ihdr.length));
            frame.write(shared.toByteArray());
            byte[] idat = data.get(i).toByteArray();
            frame.write(chunk("IDAT", idat, 0, idat.length));
            frame.write(chunk("IEND", new byte[0], 0, 0));
            byte[] bytes = frame.toByteArray();
            Bitmap part = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            Bitmap previous = fc[6] == 2 ? canvasBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
            if (fc[7] == 0) {
                canvas.save();
                canvas.clipRect(fc[2], fc[3], fc[2] + fc[0], fc[3] + fc[1]);
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.restore();
            }
            if (part != null) canvas.drawBitmap(part, fc[2], fc[3], null);
            frames.add(new BitmapDrawable(context.getResources(), canvasBitmap.copy(Bitmap.Config.ARGB_8888, false)));
            delays.add(fc[5] == 0 ? fc[4] * 10 : fc[4] * 1000 / fc[5]);
            if (fc[6] == 1) {
                canvas.save();
                canvas.clipRect(fc[2], fc[3], fc[2] + fc[0], fc[3] + fc[1]);
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.restore();
            } else if (previous != null) {
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                canvas.drawBitmap(previous, 0, 0, null);
            }
        }
        int plays = config != null && config.numPlays > 0 ? config.numPlays : filePlays;
        for (int play = 0; play < Math.max(plays, 1); play++) {
            for (int i = 0; i < frames.size(); i++) animation.addFrame(frames.get(i), Math.max(delays.get(i), 10));
        }
        if (plays > 0 && config != null && config.clearLastFrame) animation.addFrame(new ColorDrawable(Color.TRANSPARENT), 10);
        animation.setOneShot(plays > 0);
        return animation;
    }
}
