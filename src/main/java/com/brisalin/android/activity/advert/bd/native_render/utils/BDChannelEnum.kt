/*
 * Lists the Baidu content union channels, each pairing a Chinese display label (tips) with the
 * numeric channel code. Both properties are var, so assigning one changes it for every user of
 * that constant.
 */
package com.brisalin.android.activity.advert.bd.native_render.utils

/**
 * Description: 百度内容联盟频道 ID 枚举
 */

enum class BDChannelEnum(var tips: String, var code: Int  ) {
    /**
     * Declaration order does not follow code order, so ordinal and code are unrelated. Each code
     * appears only once in the list.
     */
    RECOMMENDED_CHANNEL("推荐", 1022),
    ENTERTAINMENT_CHANNEL("娱乐", 1001),
    VIDEO_CHANNEL("视频", 1057),
    HOT_CHANNEL("热讯", 1081),
    HEALTH_CHANNEL("健康", 1043),
    MILITARY_CHANNEL("军事", 1012),
    MOTHER_AND_BABY_CHANNEL("母婴", 1042),
    LIFE_CHANNEL("生活", 1035),
    GAME_CHANNEL("游戏", 1040),
    CAR_CHANNEL("汽车", 1007),
    FINANCE_CHANNEL("财经", 1006),
    TECHNOLOGY_CHANNEL("科技", 1013),
    HOTSPOT_CHANNEL("热点", 1021),
    GALLERY_CHANNEL("图集", 1068),
    FUNNY_CHANNEL("搞笑", 1025),
    SPORTS_CHANNEL("体育", 1002),
    FASHION_CHANNEL("时尚", 1009),
    WOMAN_CHANNEL("女人", 1034),
    LOCAL_CHANNEL("本地", 1080),
    CUTE_CHANNEL("萌萌哒", 1065),
    HIGHLIGHTS_CHANNEL("看点", 1047),
    ANIME_CHANNEL("动漫", 1055),
    SKETCH_CHANNEL("小品", 1062),
    CULTURE_CHANNEL("文化", 1036),
    MOBILE_CHANNEL("手机", 1005),
    PROPERTY_CHANNEL("房产", 1008),
    MUSIC_CHANNEL("音乐", 1058),
    FUNNY_VIDEO_CHANNEL("搞笑视频", 1059),
    MOVIES_CHANNEL("影视", 1060),
    GAME_VIDEO_CHANNEL("游戏视频", 1067),
    LIFE_VIDEO_CHANNEL("生活视频", 1066),
    VIEW_THE_WORLD_CHANNEL("观天下", 1064),
    ENTERTAINMENT_VIDEO_CHANNEL("娱乐视频", 1061),
    SOCIAL_VIDEO_CHANNEL("社会视频", 1063),


}
