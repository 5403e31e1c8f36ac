// Stand-in for Walle's channel reader (com.meituan.android.walle): reads the channel JSON stored under Walle's id
// in the installed APK's signing block; null when there is no APK, block or entry.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    public static String getChannel(Context context) {
        return get(context, "channel");
    }

    public static String get(Context context, String key) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            FileChannel channel = apk.getChannel();
            // End of central directory: its signature, then the central directory offset at +16.
            int tail = (int) Math.min(channel.size(), 0xFFFF + 22);
            ByteBuffer end = ByteBuffer.allocate(tail).order(ByteOrder.LITTLE_ENDIAN);
            channel.read(end, channel.size() - tail);
            int eocd = tail - 22;
            while (eocd >= 0 && end.getInt(eocd) != 0x06054b50) eocd--;
            if (eocd < 0) return null;
            long centralDirectory = end.getInt(eocd + 16) & 0xFFFFFFFFL;
            // The signing block ends right before it: size (8 bytes) and the magic (16 bytes).
            ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
            channel.read(footer, centralDirectory - 24);
            if (!"APK Sig Block 42".equals(new String(footer.array(), 8, 16, StandardCharsets.US_ASCII))) return null;
            long blockSize = footer.getLong(0);
            if (blockSize < 24 || blockSize > centralDirectory - 8) return null;
            ByteBuffer pairs = ByteBuffer.allocate((int) (blockSize - 24)).order(ByteOrder.LITTLE_ENDIAN);
            channel.read(pairs, centralDirectory - blockSize);
            pairs.flip();
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int id = pairs.getInt();
                if (length < 4 || length - 4 > pairs.remaining()) return null;
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[(int) (length - 4)];
                    pairs.get(value);
                    return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString(key, null);
                }
                pairs.position(pairs.position() + (int) (length - 4));
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
