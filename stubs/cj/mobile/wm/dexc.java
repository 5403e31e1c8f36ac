// Stand-in for the cj ad SDK's string-obfuscation helper; decodes nothing: the text is returned as written.
package cj.mobile.wm;

public class dexc {
    public static String dexa(String text) { return text; }
}
