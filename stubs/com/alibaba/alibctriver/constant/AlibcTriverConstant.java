// Stand-in for the Taobao mini-app container's constants: its app-link patterns come from its config, none here.
package com.alibaba.alibctriver.constant;

public class AlibcTriverConstant {
    public static final String[] APPLINK_URL_PATTERNS = {};
}
