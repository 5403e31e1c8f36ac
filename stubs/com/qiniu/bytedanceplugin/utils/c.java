// Stand-in for the effect plugin's resource lists (obfuscated name utils.c, as ByteDancePlugin calls it): no effect
// resources ship here, so every list is empty.
package com.qiniu.bytedanceplugin.utils;

import com.qiniu.bytedanceplugin.model.FilterItem;
import com.qiniu.bytedanceplugin.model.MakeUpModel;
import com.qiniu.bytedanceplugin.model.StickerItem;

import java.util.ArrayList;
import java.util.List;

public class c {
    /** Beauty items. */
    public static List<MakeUpModel> a() { return new ArrayList<>(); }

    /** Shape items. */
    public static List<MakeUpModel> i() { return new ArrayList<>(); }

    /** Stickers. */
    public static List<StickerItem> k() { return new ArrayList<>(); }

    /** Filters. */
    public static List<FilterItem> e() { return new ArrayList<>(); }
}
