// Stand-in for the Taobao trade SDK's protocol constants: its affiliate short-link patterns come from its server, none here.
package com.alibaba.alibcprotocol.base;

public class AlibcProtocolConstant {
    public static final String[] TUNION_URL_PATTERNS = {};
}
