/*
 * Supplies fixed JSON payloads that all share one envelope: an outer object with type RESULT,
 * timestamp, sessionId and messageId, wrapping a data object. That data object's own type field
 * names the card kind, and its nested data carries the fields for that kind. Every property is a
 * custom getter, so each read runs trimIndent again and returns a fresh String. The timed sequence
 * also builds a new List on each read. The object keeps no mutable state, so its members can be
 * read in any order, and reading one never changes another.
 */
package com.brisalin.android.activity.ai_chat_2.data.network

/**
 * SSE Mock 并不是正式接口数据，而是按事件类型堆的一组可直接回放的 case。
 */
object MockSseData {
    /**
     * A const val is a compile-time constant that Kotlin inlines into every site that reads it.
     * Changing it therefore means rebuilding those readers, and it cannot be switched at runtime.
     * Nothing inside this object reads it: the timed list below is built the same way whatever its
     * value.
     */
    const val ENABLE_GOODS_RECOMMENDATION_SKELETON_MOCK = false

    /**
     * Returns five Long-to-JSON pairs whose Long values rise strictly: 300, 600, 5600, 5700, 8800.
     * The payloads come in this order: a text message, then a bone_screen card with
     * defaultShowItemCount 2, then a page_scrolling_goods_list holding four items with
     * defaultShowItemCount 4. After that come a second bone_screen with defaultShowItemCount 4 and
     * the same goods list again. Each string is trimmed on its own, so the two goods-list strings
     * lose their own deeper margin and end up shaped like the rest.
     */
    val goodsRecommendationSkeletonStream: List<Pair<Long, String>>
        get() = listOf(
            300L to """
            {
                "type": "RESULT",
                "timestamp": 1710000000001,
                "sessionId": "mock_goods_skeleton_session",
                "messageId": "mock_goods_skeleton_message",
                "data": {
                    "type": "text",
                    "data": "我先按你的需求筛了一组高性价比商品，商品信息马上加载。"
                }
            }
            """.trimIndent(),
            600L to """
            {
                "type": "RESULT",
                "timestamp": 1710000000002,
                "sessionId": "2612651561",
                "messageId": "5961561",
                "data": {
                    "type": "bone_screen",
                    "data": {
                        "scene": "GOODS_RECOMMEND",
                        "viewMoreButton": {
                            "defaultShowItemCount":2
                        }
                    }
                }
            }
            """.trimIndent(),
            5600L to """
                {
                    "type": "RESULT",
                    "timestamp": 1710000000003,
                    "sessionId": "mock_goods_skeleton_session",
                    "messageId": "mock_goods_skeleton_message",
                    "data": {
                        "type": "page_scrolling_goods_list",
                        "data": {
                            "searchId": "mock_search_goods_skeleton",
                            "lastId": "mock_last_1",
                            "scene": "goods_list",
                            "title": "高性价比精选",
                            "viewMoreButton": {
                                "showButton": true,
                                "sendRequest": false,
                                "defaultShowItemCount": 4
                            },
                            "list": [
                                {
                                    "itemId": "mock_goods_001",
                                    "itemIdStr": "mock_goods_001",
                                    "chatText": "帮我查一下 iPhone 16 Pro 256GB 的价格",
                                    "itemTitle": "Apple iPhone 16 Pro 256GB 沙漠色",
                                    "itemFullTitle": "Apple iPhone 16 Pro 256GB 沙漠色",
                                    "guidePicUrl": "https://img14.360buyimg.com/n1/jfs/t1/246888/32/17051/63150/66e93f52F2f6ad2a9/b9f513d7e4d6c401.jpg",
                                    "shopType": "J",
                                    "shopName": "京东自营",
                                    "itemPrice": 799900,
                                    "finalPrice": 759900,
                                    "priceDesc": "到手价",
                                    "totalComm": 1200
                                },
                                {
                                    "itemId": "mock_goods_002",
                                    "itemIdStr": "mock_goods_002",
                                    "chatText": "戴森 Supersonic HD15 电吹风多少钱",
                                    "itemTitle": "戴森 Supersonic HD15 电吹风",
                                    "itemFullTitle": "戴森 Supersonic HD15 电吹风",
                                    "guidePicUrl": "https://img14.360buyimg.com/n1/jfs/t1/232312/23/17950/45872/65fbd87bF22f48280/ce7e2ab7a64a1ce2.jpg",
                                    "shopType": "J",
                                    "shopName": "京东自营",
                                    "itemPrice": 299900,
                                    "finalPrice": 269900,
                                    "priceDesc": "券后",
                                    "totalComm": 900
                                },
                                {
                                    "itemId": "mock_goods_003",
                                    "itemIdStr": "mock_goods_003",
                                    "chatText": "小米米家扫拖机器人全能版什么价",
                                    "itemTitle": "小米 米家扫拖机器人 全能版",
                                    "itemFullTitle": "小米 米家扫拖机器人 全能版",
                                    "guidePicUrl": "https://img14.360buyimg.com/n1/jfs/t1/227025/37/36257/80520/6614e02bF34f76c4d/bf89710173ca4a2a.jpg",
                                    "shopType": "J",
                                    "shopName": "京东自营",
                                    "itemPrice": 399900,
                                    "finalPrice": 329900,
                                    "priceDesc": "补贴后",
                                    "totalComm": 1500
                                },
                                {
                                    "itemId": "mock_goods_004",
                                    "itemIdStr": "mock_goods_004",
                                    "chatText": "蕉下防晒衣女夏季款价格",
                                    "itemTitle": "蕉下防晒衣女夏季轻薄透气",
                                    "itemFullTitle": "蕉下防晒衣女夏季轻薄透气",
                                    "guidePicUrl": "https://img14.360buyimg.com/n1/jfs/t1/223213/5/36273/75170/6617c1cbF0381de96/6d2f121a0c1002dd.jpg",
                                    "shopType": "J",
                                    "shopName": "京东旗舰店",
                                    "itemPrice": 39900,
                                    "finalPrice": 29900,
                                    "priceDesc": "到手",
                                    "totalComm": 300
                                }
                            ]
                        }
                    }
                }
            """.trimIndent(),
            5700L to """
            {
                "type": "RESULT",
                "timestamp": 1710000000002,
                "sessionId": "mock_goods_skeleton_session",
                "messageId": "mock_goods_skeleton_message",
                "data": {
                    "type": "bone_screen",
                    "data": {
                        "scene": "GOODS_RECOMMEND",
                        "viewMoreButton": {
                            "defaultShowItemCount":4
                        }
                    }
                }
            }
            """.trimIndent(),
            8800L to """
                {
                    "type": "RESULT",
                    "timestamp": 1710000000003,
                    "sessionId": "mock_goods_skeleton_session",
                    "messageId": "mock_goods_skeleton_message",
                    "data": {
                        "type": "page_scrolling_goods_list",
                        "data": {
                            "searchId": "mock_search_goods_skeleton",
                            "lastId": "mock_last_1",
                            "scene": "goods_list",
                            "title": "高性价比精选",
                            "viewMoreButton": {
                                "showButton": true,
                                "sendRequest": false,
                                "defaultShowItemCount": 4
                            },
                            "list": [
                                {
                                    "itemId": "mock_goods_001",
                                    "itemIdStr": "mock_goods_001",
                                    "chatText": "帮我查一下 iPhone 16 Pro 256GB 的价格",
                                    "itemTitle": "Apple iPhone 16 Pro 256GB 沙漠色",
                                    "itemFullTitle": "Apple iPhone 16 Pro 256GB 沙漠色",
                                    "guidePicUrl": "https://img14.360buyimg.com/n1/jfs/t1/246888/32/17051/63150/66e93f52F2f6ad2a9/b9f513d7e4d6c401.jpg",
                                    "shopType": "J",
                                    "shopName": "京东自营",
                                    "itemPrice": 799900,
                                    "finalPrice": 759900,
                                    "priceDesc": "到手价",
                                    "totalComm": 1200
                                },
                                {
                                    "itemId": "mock_goods_002",
                                    "itemIdStr": "mock_goods_002",
                                    "chatText": "戴森 Supersonic HD15 电吹风多少钱",
                                    "itemTitle": "戴森 Supersonic HD15 电吹风",
                                    "itemFullTitle": "戴森 Supersonic HD15 电吹风",
                                    "guidePicUrl": "https://img14.360buyimg.com/n1/jfs/t1/232312/23/17950/45872/65fbd87bF22f48280/ce7e2ab7a64a1ce2.jpg",
                                    "shopType": "J",
                                    "shopName": "京东自营",
                                    "itemPrice": 299900,
                                    "finalPrice": 269900,
                                    "priceDesc": "券后",
                                    "totalComm": 900
                                },
                                {
                                    "itemId": "mock_goods_003",
                                    "itemIdStr": "mock_goods_003",
                                    "chatText": "小米米家扫拖机器人全能版什么价",
                                    "itemTitle": "小米 米家扫拖机器人 全能版",
                                    "itemFullTitle": "小米 米家扫拖机器人 全能版",
                                    "guidePicUrl": "https://img14.360buyimg.com/n1/jfs/t1/227025/37/36257/80520/6614e02bF34f76c4d/bf89710173ca4a2a.jpg",
                                    "shopType": "J",
                                    "shopName": "京东自营",
                                    "itemPrice": 399900,
                                    "finalPrice": 329900,
                                    "priceDesc": "补贴后",
                                    "totalComm": 1500
                                },
                                {
                                    "itemId": "mock_goods_004",
                                    "itemIdStr": "mock_goods_004",
                                    "chatText": "蕉下防晒衣女夏季款价格",
                                    "itemTitle": "蕉下防晒衣女夏季轻薄透气",
                                    "itemFullTitle": "蕉下防晒衣女夏季轻薄透气",
                                    "guidePicUrl": "https://img14.360buyimg.com/n1/jfs/t1/223213/5/36273/75170/6617c1cbF0381de96/6d2f121a0c1002dd.jpg",
                                    "shopType": "J",
                                    "shopName": "京东旗舰店",
                                    "itemPrice": 39900,
                                    "finalPrice": 29900,
                                    "priceDesc": "到手",
                                    "totalComm": 300
                                }
                            ]
                        }
                    }
                }
            """.trimIndent()
        )

    /**
     * Holds a shopping_cart payload whose content string wraps part of its text in an
     * angle-bracket color tag. The tag sits inside the JSON string value, so parsing keeps it
     * verbatim, and whatever displays content has to deal with it. The lines mix tabs and spaces.
     * trimIndent counts each whitespace character as one, so it strips only the shared
     * twelve-space margin and leaves the tabs in place. JSON ignores that leftover whitespace
     * between tokens.
     */
    val sSE1: String
        get() = """
            {
            	"type": "RESULT",
            	"timestamp": 1710000000001,
            	"sessionId": "",
            	"messageId": "",
            	"data": {
            		"type": "shopping_cart",
            		"data": {
            			"content": "🛒 <color=#ff2626>一键同步购物车，批量领返利</color>"
            		}
            	}
            }
            """.trimIndent()

    /**
     * Holds a butler_dialog_guide payload with title, subtitle and ctaText strings. The title line
     * is indented with tabs after the common margin, while subtitle and ctaText use spaces only.
     * After trimIndent removes the shared twelve-space margin, these lines keep unequal leading
     * whitespace, which does not affect JSON parsing. The envelope is identical to sSE1's, so only
     * data.type and the nested fields tell the two apart.
     */
    val sSE2: String
        get() = """
            {
            	"type": "RESULT",
            	"timestamp": 1710000000001,
            	"sessionId": "",
            	"messageId": "",
            	"data": {
            		"type": "butler_dialog_guide",
            		"data": {
            			"title": "给我起个名字，让我更懂你",
                        "subtitle":"换个昵称和语气，对话更有意思",
                        "ctaText":"去设置"
            		}
            	}
            }
            """.trimIndent()

    /**
     * Holds a scene_card payload whose list has one entry. That entry carries picUrl, two
     * fractional numbers (ratio 0.64 and imageScreenWidthRatio 0.456) and a jumpUrl. The jumpUrl
     * passes the same image address in its imageSrc query parameter, percent-encoded once more:
     * each slash becomes %2F, the colon becomes %3A, and the %20 already inside picUrl becomes
     * %2520. Decoding that parameter once therefore gives back picUrl exactly, so any edit to
     * picUrl needs the matching encoded edit in jumpUrl.
     */
    val sSE3: String
        get() = """
            {
            	"type": "RESULT",
            	"timestamp": 1710000000001,
            	"sessionId": "",
            	"messageId": "",
            	"data": {
            		"type": "scene_card",
            		"data": {
                        "scene":"XXXX",
            			"list":[
                            {
                                "picUrl": "https://static.mall.example/apk/android/Newcomer%20guidance.gif",
                                "ratio":0.64,
                                "imageScreenWidthRatio":0.456,
                                "jumpUrl":"nplus://nativePage/bigImage?imageSrc=https%3A%2F%2Fstatic.mall.example%2Fapk%2Fandroid%2FNewcomer%2520guidance.gif"
                            }
                        ]
            		}
            	}
            }
            """.trimIndent()

    /**
     * Holds a compare_price_detail payload whose parts refer to each other by id. The top-level
     * skuStandardId 7901 names the SKU entry with valueList 6302 and 6304, and that entry's itemId
     * and skuId equal those of product and of the rank 1 store. The nine SKU entries cover every
     * pairing of the three value ids under property 1307 with the three under 1308. One itemId
     * appears on two SKU entries, while every skuId differs. The seven stores equal fold's
     * defaultVisibleCount 5 plus remainCount 2. Store finalPrice never falls as rank rises,
     * starting from 749900, which matches product.finalPrice.
     */
    val sSE4: String
        get() = """
            {
            	"type": "RESULT",
            	"timestamp": 1710000000001,
            	"sessionId": "",
            	"messageId": "",
            	"data": {
            		"type": "compare_price_detail",
            		"data": {
                        "spuStandardId": 674,
                        "skuStandardId": 7901,
                        "title": "全网比价",
                        "subTitle": "已对比7家店铺",
                        "product": {
                            "itemId": "6ZT7QdIHXmyFdZxHSePtFdZx7YKNpT_3FGg4CwOGYjddqK7yL",
                            "skuId": "3FGg4CwOGYjddqK7yL",
                            "brandName": "Apple",
                            "modelName": "iPhone 17 Pro",
                            "itemTitle": "Apple iPhone 17 Pro",
                            "itemPicUrl": "https://static.mall.example/standardProductLib/100104/7929848/5dddc7177b70ecb9d14404cdb8055d2d.jpg",
                            "skuName": "银色,256GB",
                            "finalPrice": 749900,
                            "lastLowestPriceCent": 799900,
                            "priceChangeRate": -625,
                            "itemHistoryLowestPrice": 749900
                        },
                        "stores": [
                            {
                                "rank": 1,
                                "itemId": "6ZT7QdIHXmyFdZxHSePtFdZx7YKNpT_3FGg4CwOGYjddqK7yL",
                                "itemIdStr": "6ZT7QdIHXmyFdZxHSePtFdZx7YKNpT_3FGg4CwOGYjddqK7yL",
                                "skuId": "3FGg4CwOGYjddqK7yL",
                                "skuStandardRelationId": 239,
                                "shopType": "J",
                                "platformName": "京东",
                                "platformLogoUrl": null,
                                "shopId": null,
                                "shopName": "中国联通京东自营旗舰店",
                                "shopLabel": "自营",
                                "finalPrice": 749900,
                                "itemDiscountPrice": 749900,
                                "badge": "全网最低",
                                "lowestType": "GLOBAL_LOWEST",
                                "priorityWeight": 100,
                                "available": true,
                                "jumpable": true
                            },
                            {
                                "rank": 2,
                                "itemId": "enbPBrZHDtdWpV202zf840uVC0-VAkq2nFQkw4P0zZug",
                                "itemIdStr": "enbPBrZHDtdWpV202zf840uVC0-VAkq2nFQkw4P0zZug",
                                "skuId": "5930919544532",
                                "skuStandardRelationId": 233,
                                "shopType": "B",
                                "platformName": "天猫",
                                "platformLogoUrl": null,
                                "shopId": null,
                                "shopName": "Apple产品潮玩专营店",
                                "shopLabel": null,
                                "finalPrice": 799900,
                                "itemDiscountPrice": 799900,
                                "badge": null,
                                "lowestType": null,
                                "priorityWeight": 50,
                                "available": true,
                                "jumpable": true
                            },
                            {
                                "rank": 3,
                                "itemId": "0rXmXwKi7t8y8aGadXh0p4SGU6-O6Ab2vc0RRkgJVgu8o",
                                "itemIdStr": "0rXmXwKi7t8y8aGadXh0p4SGU6-O6Ab2vc0RRkgJVgu8o",
                                "skuId":"6167447410060",
                                "skuStandardRelationId": 235,
                                "shopType": "B",
                                "platformName": "天猫",
                                "platformLogoUrl": null,
                                "shopId": null,
                                "shopName": "Apple产品臻选专营店",
                                "shopLabel": null,
                                "finalPrice": 799900,
                                "itemDiscountPrice": 799900,
                                "badge": null,
                                "lowestType": null,
                                "priorityWeight": 50,
                                "available": true,
                                "jumpable": true
                            },
                            {
                                "rank": 4,
                                "itemId": "P94DdDMU3t6rnqqOXJivbwuGC6-68oYyqt6AjegvOasg",
                                "itemIdStr": "P94DdDMU3t6rnqqOXJivbwuGC6-68oYyqt6AjegvOasg",
                                "skuId": "6168339975206",
                                "skuStandardRelationId": 236,
                                "shopType": "B",
                                "platformName": "天猫",
                                "platformLogoUrl": null,
                                "shopId": null,
                                "shopName": "Apple产品臻选专营店",
                                "shopLabel": null,
                                "finalPrice": 799900,
                                "itemDiscountPrice": 799900,
                                "badge": null,
                                "lowestType": null,
                                "priorityWeight": 50,
                                "available": true,
                                "jumpable": true
                            },
                            {
                                "rank": 5,
                                "itemId": "IpQMC6ySOwYJ6YjjdLAyJ6YjrGEwtQ_3zxzlTvMe3G6v0G0tJ",
                                "itemIdStr": "IpQMC6ySOwYJ6YjjdLAyJ6YjrGEwtQ_3zxzlTvMe3G6v0G0tJ",
                                "skuId": "3zxzlTvMe3G6v0G0tJ",
                                "skuStandardRelationId": 238,
                                "shopType": "J",
                                "platformName": "京东",
                                "platformLogoUrl": null,
                                "shopId": null,
                                "shopName": "Apple产品京东自营旗舰店",
                                "shopLabel": "自营",
                                "finalPrice": 869900,
                                "itemDiscountPrice": 869900,
                                "badge": null,
                                "lowestType": null,
                                "priorityWeight": 90,
                                "available": true,
                                "jumpable": true
                            },
                            {
                                "rank": 6,
                                "itemId": "6R9KwrnXF8tGbDQyZ0wTwJNSYU3-Y8NQ2vtjBRMeJGrSB",
                                "itemIdStr": "6R9KwrnXF8tGbDQyZ0wTwJNSYU3-Y8NQ2vtjBRMeJGrSB",
                                "skuId": "6095381907562",
                                "skuStandardRelationId": 234,
                                "shopType": "B",
                                "platformName": "天猫",
                                "platformLogoUrl": null,
                                "shopId": null,
                                "shopName": "天猫优品官方旗舰店",
                                "shopLabel": "官方旗舰店",
                                "finalPrice": 899900,
                                "itemDiscountPrice": 899900,
                                "badge": null,
                                "lowestType": null,
                                "priorityWeight": 90,
                                "available": true,
                                "jumpable": true
                            },
                            {
                                "rank": 7,
                                "itemId": "d4vyg57uZt3ZmdamoqFjYDt7C3-DBAY7aT6MKReeJYU64",
                                "itemIdStr": "d4vyg57uZt3ZmdamoqFjYDt7C3-DBAY7aT6MKReeJYU64",
                                "skuId": "6186695786207",
                                "skuStandardRelationId": 237,
                                "shopType": "B",
                                "platformName": "天猫",
                                "platformLogoUrl": null,
                                "shopId": null,
                                "shopName": "天猫优品官方旗舰店",
                                "shopLabel": "官方旗舰店",
                                "finalPrice": 917215,
                                "itemDiscountPrice": 917215,
                                "badge": null,
                                "lowestType": null,
                                "priorityWeight": 90,
                                "available": true,
                                "jumpable": true
                            }
                        ],
                        "itemSkuDetailResultList": [
                            {
                                "itemId": "WVovedMIot24KDMY6qfaVwtxCa-Y8NQ2vtjBqvzxGwtRX",
                                "skuId": "6098980771569",
                                "skuName": "【直降千元】Apple/苹果 iPhone17 Pro 5G 手机 航空级铝合金材质 全新散热系统 7层抗反射涂层 4800万像素后摄全覆盖 全网通 双卡双待 视网膜屏 星宇橙色 256GB",
                                "skuPicUrl": "https://static.mall.example/standardProductLib/100104/7929848/f571f8e657f9e484e05081f27420a05d.jpeg",
                                "finalSkuPrice": 799900,
                                "thirdOriginalDiscountPrice": null,
                                "valueList": [
                                    "6301",
                                    "6304"
                                ],
                                "itemPrice": null,
                                "rate": null,
                                "totalComm": 0,
                                "finalPrice": 799900,
                                "multipleTag": null,
                                "priceDesc": null,
                                "savingMoney": null,
                                "stock": null,
                                "adjustAmount": null,
                                "subsidyTag": null,
                                "spuStandardId": "674",
                                "skuStandardId": "7898"
                            },
                            {
                                "itemId": "q3zPm4XH2t4a9mmMYjhgN3fJC0-DBAY7aT6MKReeJYU64",
                                "skuId": "6022338601042",
                                "skuName": "【直降千元】Apple/苹果 iPhone17 Pro 5G 手机 航空级铝合金材质 全新散热系统 7层抗反射涂层 4800万像素后摄全覆盖 全网通 双卡双待 视网膜屏 星宇橙色 512GB",
                                "skuPicUrl": "https://static.mall.example/standardProductLib/100104/7929848/f571f8e657f9e484e05081f27420a05d.jpeg",
                                "finalSkuPrice": 1121670,
                                "thirdOriginalDiscountPrice": null,
                                "valueList": [
                                    "6301",
                                    "6305"
                                ],
                                "itemPrice": null,
                                "rate": null,
                                "totalComm": 0,
                                "finalPrice": 1121670,
                                "multipleTag": null,
                                "priceDesc": null,
                                "savingMoney": null,
                                "stock": null,
                                "adjustAmount": null,
                                "subsidyTag": null,
                                "spuStandardId": "674",
                                "skuStandardId": "7899"
                            },
                            {
                                "itemId": "KXexrN8nZviycRf3WIgHRnik_3KLpG8h9OZbliWTDjd",
                                "skuId": "3KLpG8h9OZbliWTDjd",
                                "skuName": "【直降千元】Apple/苹果 iPhone17 Pro 5G 手机 航空级铝合金材质 全新散热系统 7层抗反射涂层 4800万像素后摄全覆盖 全网通 双卡双待 视网膜屏 星宇橙色 1TB",
                                "skuPicUrl": "https://static.mall.example/standardProductLib/100104/7929848/f571f8e657f9e484e05081f27420a05d.jpeg",
                                "finalSkuPrice": 1199900,
                                "thirdOriginalDiscountPrice": null,
                                "valueList": [
                                    "6301",
                                    "6306"
                                ],
                                "itemPrice": null,
                                "rate": null,
                                "totalComm": 0,
                                "finalPrice": 1199900,
                                "multipleTag": null,
                                "priceDesc": null,
                                "savingMoney": null,
                                "stock": null,
                                "adjustAmount": null,
                                "subsidyTag": null,
                                "spuStandardId": "674",
                                "skuStandardId": "7900"
                            },
                            {
                                "itemId": "6ZT7QdIHXmyFdZxHSePtFdZx7YKNpT_3FGg4CwOGYjddqK7yL",
                                "skuId": "3FGg4CwOGYjddqK7yL",
                                "skuName": "【直降千元】Apple/苹果 iPhone17 Pro 5G 手机 航空级铝合金材质 全新散热系统 7层抗反射涂层 4800万像素后摄全覆盖 全网通 双卡双待 视网膜屏 银色 256GB",
                                "skuPicUrl": "https://static.mall.example/standardProductLib/100104/7929848/5dddc7177b70ecb9d14404cdb8055d2d.jpg",
                                "finalSkuPrice": 749900,
                                "thirdOriginalDiscountPrice": null,
                                "valueList": [
                                    "6302",
                                    "6304"
                                ],
                                "itemPrice": null,
                                "rate": null,
                                "totalComm": 0,
                                "finalPrice": 749900,
                                "multipleTag": null,
                                "priceDesc": null,
                                "savingMoney": null,
                                "stock": null,
                                "adjustAmount": null,
                                "subsidyTag": null,
                                "spuStandardId": "674",
                                "skuStandardId": "7901"
                             },
                            {
                                "itemId": "WVovedMIot24KDMY6qfaVwtxCa-Y8NQ2vtjBqvzxGwtRX",
                                "skuId": "6098980771576",
                                "skuName": "【直降千元】Apple/苹果 iPhone17 Pro 5G 手机 航空级铝合金材质 全新散热系统 7层抗反射涂层 4800万像素后摄全覆盖 全网通 双卡双待 视网膜屏 银色 512GB",
                                "skuPicUrl": "https://static.mall.example/standardProductLib/100104/7929848/5dddc7177b70ecb9d14404cdb8055d2d.jpg",
                                "finalSkuPrice": 999900,
                                "thirdOriginalDiscountPrice": null,
                                "valueList": [
                                    "6302",
                                    "6305"
                                ],
                                "itemPrice": null,
                                "rate": null,
                                "totalComm": 0,
                                "finalPrice": 999900,
                                "multipleTag": null,
                                "priceDesc": null,
                                "savingMoney": null,
                                "stock": null,
                                "adjustAmount": null,
                                "subsidyTag": null,
                                "spuStandardId": "674",
                                "skuStandardId": "7902"
                            },
                            {
                                "itemId": "kKgbgROtYtaGB442rNiGwPT0CJ-wpKG80tM0YNRMQZiyx",
                                "skuId": "6030464368093",
                                "skuName": "【直降千元】Apple/苹果 iPhone17 Pro 5G 手机 航空级铝合金材质 全新散热系统 7层抗反射涂层 4800万像素后摄全覆盖 全网通 双卡双待 视网膜屏 银色 1TB",
                                "skuPicUrl": "https://static.mall.example/standardProductLib/100104/7929848/5dddc7177b70ecb9d14404cdb8055d2d.jpg",
                                "finalSkuPrice": 1441897,
                                "thirdOriginalDiscountPrice": null,
                                "valueList": [
                                    "6302",
                                    "6306"
                                ],
                                "itemPrice": null,
                                "rate": null,
                                "totalComm": 0,
                                "finalPrice": 1441897,
                                "multipleTag": null,
                                "priceDesc": null,
                                "savingMoney": null,
                                "stock": null,
                                "adjustAmount": null,
                                "subsidyTag": null,
                                "spuStandardId": "674",
                                "skuStandardId": "7903"
                            },
                            {
                                "itemId": "6ZT7QdIHXmyFdZxHMHotFdZ0FVVITT_3FGg4CwOGYjddqK7kL",
                                "skuId": "3FGg4CwOGYjddqK7kL",
                                "skuName": "【直降千元】Apple/苹果 iPhone17 Pro 5G 手机 航空级铝合金材质 全新散热系统 7层抗反射涂层 4800万像素后摄全覆盖 全网通 双卡双待 视网膜屏 深蓝色 256GB",
                                "skuPicUrl": "https://static.mall.example/standardProductLib/100104/7929848/4d813553b9bb26050fb06d9dbec0d66b.jpg",
                                "finalSkuPrice": 749900,
                                "thirdOriginalDiscountPrice": null,
                                "valueList": [
                                    "6303",
                                    "6304"
                                ],
                                "itemPrice": null,
                                "rate": null,
                                "totalComm": 0,
                                "finalPrice": 749900,
                                "multipleTag": null,
                                "priceDesc": null,
                                "savingMoney": null,
                                "stock": null,
                                "adjustAmount": null,
                                "subsidyTag": null,
                                "spuStandardId": "674",
                                "skuStandardId": "7904"
                            },
                            {
                                "itemId": "453yb48FgtNwbWJxd8UwRbcQCg-k47Z9AfRROzN2NYt5v",
                                "skuId": "5961707556790",
                                "skuName": "【直降千元】Apple/苹果 iPhone17 Pro 5G 手机 航空级铝合金材质 全新散热系统 7层抗反射涂层 4800万像素后摄全覆盖 全网通 双卡双待 视网膜屏 深蓝色 512GB",
                                "skuPicUrl": "https://static.mall.example/standardProductLib/100104/7929848/4d813553b9bb26050fb06d9dbec0d66b.jpg",
                                "finalSkuPrice": 999900,
                                "thirdOriginalDiscountPrice": null,
                                "valueList": [
                                    "6303",
                                    "6305"
                                ],
                                "itemPrice": null,
                                "rate": null,
                                "totalComm": 0,
                                "finalPrice": 999900,
                                "multipleTag": null,
                                "priceDesc": null,
                                "savingMoney": null,
                                "stock": null,
                                "adjustAmount": null,
                                "subsidyTag": null,
                                "spuStandardId": "674",
                                "skuStandardId": "7905"
                            },
                            {
                                "itemId": "lfQiPn9KPAuSnqC2CltlSnqSodZgFQ_3ASiJIz1hIhnbbIqMN",
                                "skuId": "3ASiJIz1hIhnbbIqMN",
                                "skuName": "【直降千元】Apple/苹果 iPhone17 Pro 5G 手机 航空级铝合金材质 全新散热系统 7层抗反射涂层 4800万像素后摄全覆盖 全网通 双卡双待 视网膜屏 深蓝色 1TB",
                                "skuPicUrl": "https://static.mall.example/standardProductLib/100104/7929848/4d813553b9bb26050fb06d9dbec0d66b.jpg",
                                "finalSkuPrice": 1269900,
                                "thirdOriginalDiscountPrice": null,
                                "valueList": [
                                    "6303",
                                    "6306"
                                ],
                                "itemPrice": null,
                                "rate": null,
                                "totalComm": 0,
                                "finalPrice": 1269900,
                                "multipleTag": null,
                                "priceDesc": null,
                                "savingMoney": null,
                                "stock": null,
                                "adjustAmount": null,
                                "subsidyTag": null,
                                "spuStandardId": "674",
                                "skuStandardId": "7906"
                            }
                        ],
                        "itemPropertyList": [
                            {
                                "propertyId": "1307",
                                "propertyName": "颜色",
                                "itemPropertyValues": [
                                    {
                                        "valueId": "6301",
                                        "value": "星宇橙色",
                                        "pic": "https://static.mall.example/standardProductLib/100104/7929848/f571f8e657f9e484e05081f27420a05d.jpeg",
                                        "badge": null
                                    },
                                    {
                                        "valueId": "6302",
                                        "value": "银色",
                                        "pic": "https://static.mall.example/standardProductLib/100104/7929848/5dddc7177b70ecb9d14404cdb8055d2d.jpg",
                                        "badge": null
                                    },
                                    {
                                        "valueId": "6303",
                                        "value": "深蓝色",
                                        "pic": "https://static.mall.example/standardProductLib/100104/7929848/4d813553b9bb26050fb06d9dbec0d66b.jpg",
                                        "badge": null
                                    }
                                ]
                            },
                            {
                                "propertyId": "1308",
                                "propertyName": "容量",
                                "itemPropertyValues": [
                                    {
                                        "valueId": "6304",
                                        "value": "256GB",
                                        "pic": null,
                                        "badge": null
                                    },
                                    {
                                        "valueId": "6305",
                                        "value": "512GB",
                                        "pic": null,
                                        "badge": null
                                    },
                                    {
                                        "valueId": "6306",
                                        "value": "1TB",
                                        "pic": null,
                                        "badge": null
                                    }
                                ]
                            }
                        ],
                        "fold": {
                            "defaultVisibleCount": 5,
                            "expanded": false,
                            "remainCount": 2
                        }
                    }
            	}
            }
            """.trimIndent()

    /**
     * Holds a login_guide payload whose inner data has a single content field. Its envelope
     * matches sSE1 through sSE4 field for field, timestamp included. When several of these cases
     * are replayed together, the events therefore differ only in data.type and the nested payload.
     */
    val sSE5: String
        get() = """
            {
            	"type": "RESULT",
            	"timestamp": 1710000000001,
            	"sessionId": "",
            	"messageId": "",
            	"data": {
            		"type": "login_guide",
            		"data": {
            			"content": ""
            		}
            	}
            }
            """.trimIndent()

    /**
     * Holds a clarify_card payload with status 0, a text field, and a content list of two
     * questions. Each question has a selectType (1 for the first, 2 for the second) and four
     * option strings. The JSON starts at a four-space margin and the closing quotes sit at column
     * zero. trimIndent therefore drops the blank first and last lines and strips four spaces from
     * every remaining line. Adding a question means appending another object with the same three
     * fields to content.
     */
    val scenarioFollowup: String
        get() = """
    {
        "type": "RESULT",
        "timestamp": 1710000000001,
        "sessionId": "",
        "messageId": "",
        "data": {
            "type": "clarify_card",
            "data": {
                "status": 0,
                "text": "",
                "content": [
                    {
                        "question": "这次主要送给谁？",
                        "selectType": 1,
                        "options": ["父母长辈", "公婆岳父母", "朋友闺蜜", "客户领导"]
                    },
                    {
                        "question": "预算大概多少？",
                        "selectType": 2,
                        "options": ["100块以内", "100块到200块之间", "200块到800块之间", "800块以上"]
                    }
                ]
            }
        }
    }
""".trimIndent()
}
