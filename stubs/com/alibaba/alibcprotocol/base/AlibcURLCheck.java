// Stand-in for the Taobao trade SDK's address checker: matches an address against regular-expression patterns.
package com.alibaba.alibcprotocol.base;

import java.util.regex.Pattern;

public class AlibcURLCheck {
    public static final AlibcURLCheck regular = new AlibcURLCheck();

    public boolean check(String[] patterns, String url) {
        if (patterns == null || url == null) return false;
        for (String p : patterns) if (Pattern.compile(p).matcher(url).find()) return true;
        return false;
    }
}
