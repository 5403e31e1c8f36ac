package com.brisalin.android.view.sidebar;

import java.nio.charset.Charset;

/**
 * Gives the pinyin initials of Chinese text, as the city list sorts by them: each Chinese
 * character of the GB2312 first level becomes its initial in lower case; other characters stay.
 */
public class CharacterParser {

    // GB2312 codes where the characters of each initial begin, in the order of INITIALS; the last
    // entry ends the first level.
    private static final int[] STARTS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324,
            49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    private static final String INITIALS = "abcdefghjklmnopqrstwxyz";
    private static final CharacterParser INSTANCE = new CharacterParser();
    private static final Charset GB2312 = Charset.forName("GB2312");

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        StringBuilder builder = new StringBuilder();
        for (char c : chs.toCharArray()) {
            byte[] bytes = String.valueOf(c).getBytes(GB2312);
            int code = bytes.length == 2 ? ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff) : 0;
            char initial = c;
            for (int i = 0; i < INITIALS.length(); i++) {
                if (code >= STARTS[i] && code < STARTS[i + 1]) {
                    initial = INITIALS.charAt(i);
                    break;
                }
            }
            builder.append(initial);
        }
        return builder.toString();
    }
}
