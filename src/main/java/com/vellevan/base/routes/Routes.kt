/*
 * Gathers compile-time string constants in nested classes grouped by feature: companion constants
 * that begin with a slash are page or service paths, and each nested Extra class holds keys for
 * values passed alongside those paths. Nothing here runs; every member is a const val, so Kotlin
 * inlines each value into the code that reads it, and a changed value only reaches callers that
 * are recompiled. Most paths within a feature share leading segments, and in several features a
 * root constant such as me or goods equals that shared prefix. Several Extra classes reuse the
 * same key text, so those constants are interchangeable at runtime even though they live in
 * different classes.
 */
package com.vellevan.base.routes

/**
 * 路由地址统一管理
 */
class Routes {
    /**
     * app 内各模块间功能服务
     */
    class Service {
        /**
         * Each value is a path for a cross-module service rather than a page, and unlike the page
         * groups these do not share one leading segment; service_json even uses /service as its
         * first segment.
         */
        companion object {
            const val app_service: String = "/app/service"

            const val authorization_service = "/authorization/service"

            //商品详情、上下架等
            const val promotion_service: String = "/promotoin/service"

            //生活、附近等
            const val life_service: String = "/life/service"

            //解析字典json
            const val service_json: String = "/service/json"
        }
    }

    /**
     * Holds only a key with no path of its own, and its value is snake case, unlike most keys in
     * the Extra classes.
     */
    class SaveMoneyParams {
        companion object {
            //榜单跳转用的ID
            const val TOP_ID: String = "top_id"
        }
    }

    class LifeRoutes {
        companion object {
            /**
             * 生活主页
             */
            const val life: String = "/life/main"
            /**
             * Like the search and search-result paths, this extends the root /life/main held by
             * life, whereas FEASTING_FUN_MT below starts with its own first segment and sits
             * outside that prefix.
             */
            const val life_child_oil: String = "/life/main/childOilFragment"
            const val life_search: String = "/life/main/search"
            const val life_search_result: String = "/life/main/search/result"

            /**
             * 回调 url
             */
            const val FEASTING_FUN_MT = "/feasting_fun/mt"
        }

        /**
         * source has the same text as SearchRoutes.Extra.source, so either constant reads the same
         * entry; lat and lng are separate keys, so a coordinate pair needs both set.
         */
        class Extra {
            companion object {
                const val source = "source"
                const val cat0Id = "cat0Id"
                const val cat0Name = "cat0Name"
                const val keyWords = "keyWords"
                const val lat = "lat"
                const val lng = "lng"
                const val cityName = "cityName"
                const val locationInfoModel = "locationInfoModel"
            }
        }
    }

    /**
     * 我的模块
     */
    class MeRoutes {
        /**
         * All paths here start with /me/main, which is also the value of me, and the three search
         * transit pages add a further /search segment after it.
         */
        companion object {
            /**
             * 启动银行卡授权认证
             */
            const val me_start_certification: String = "/me/main/StartCertificationActivity"

            /**
             * 我的粉丝页面
             */
            const val me_fans_activity: String = "/me/main/FansActivity"

            /**
             * 我的粉丝搜索页面
             */
            const val me_fans_search_activity: String = "/me/main/TeamSearchActivity"

            /**
             * 分享小助手（发帖设置页面）
             */
            const val INVITE_POST: String = "/me/main/invitePost"

            /**
             * 收益提现
             */
            const val me_putforward: String = "/me/main/PutForwardActivity"

            /**
             * 用户收益明细
             */
            const val me_income_detail: String = "/me/main/AccountDetailsActivity"

            /**
             * 个人资料页
             */
            const val me_personalInfo_activity: String = "/me/main/PersonalInfoActivity"

            /**
             * 个人资料页--填入微信账号
             */
            const val me_input_wx_activity: String = "/me/main/EditWxActivity"

            /**
             * 反馈意见
             */
            const val me_feedback_activity: String = "/me/main/FeedBackActivity"

            /**
             * 填写淘宝渠道标识
             */
            const val me_personalInfo_taoBao_rid: String = "/me/main/TaoBaoRidActivity"

            /**
             * 协议列表
             */
            const val me_agreementList_activity: String = "/me/main/AgreementListActivity"

            /**
             * 账户安全列表
             */
            const val me_accountSafe_activity: String = "/me/main/AccountSafeActivity"

            /**
             * 专属粉丝fragment
             */
            const val me_exclus_fans_fagment: String = "/me/main/ExclusFansFragment"

            /**
             * 提现页面验证手持身份证
             */
            const val me_put_id_card: String = "/me/main/PutIDCardActivity"

            /**
             * / 进入搜索历史页面跳转中转页
             */
            const val me_search_intermediate_transition_page = "/me/main/search/intermediateTransitionPage"

            /**
             * 进入普通醒目页面中转页
             */
            const val me_search_intermediate_result_page = "/me/main/search/intermediateResultPage"

            /**
             * 进入搜索结果页面中转页
             */
            const val me_search_intermediate_result_money_saving_page = "/me/main/search/intermediateResultMoneySavingPage"

            /**
             * / 编辑性别页面
             */
            const val me_edit_sex_activity = "/me/main/EditSexActivity"

            /**
             * 我的
             */
            const val me = "/me/main"
        }


        /**
         * selectIndex here has the same text as the selectIndex keys in VipRoutes.Extra and
         * FindRoutes.Extra, so all three name one and the same entry even though each is
         * documented with a different meaning.
         */
        class Extra {
            companion object {

                /**
                 * 设置页面的类型
                 */
                const val invitationType = "invitationType"

                /**
                 * 专属粉丝id
                 */
                const val selectIndex = "selectIndex"

                const val PUT_FORWARD_JUMP_TYPE = "put_forward_jump_type"

                const val wxId = "wxId"

                const val sex = "sex"

                /**
                 * 是否是从提现页面进入实名认证页面
                 */
                const val ifFromWithdraw = "ifFromWithdraw"

                //开始时间戳
                const val START_TIMESTAMP = "start_timestamp"
                //结束时间戳
                const val END_TIMESTAMP = "end_timestamp"

                /**
                 * 进入醒目结果页面，搜索词的Key
                 */
                const val FAVORITE_SEARCH_RESULT_TERMS = "favorite_search_result_terms"

                /**
                 * 进入醒目页面，搜索词的Key
                 */
                const val FAVORITE_SEARCH_TERMS = "favorite_search_terms"

                /**
                 * 进入醒目页面，商品类型的Key
                 */
                const val FAVORITE_SEARCH_TYPE = "favorite_search_type"
            }

        }
    }

    /**
     * 商品模块，包含商品详情等
     */
    class GoodsRoutes {
        /**
         * goods is /goods and every other path here extends it; goods_details and
         * goods_details_list differ only in their last segment.
         */
        companion object {

            /**
             * / 商品详情界面
             */
            const val goods_details: String = "/goods/details"

            const val goods_details_list: String = "/goods/details_list"

            /**
             * / 商品模块界面
             */
            const val goods: String = "/goods"

            /**
             * 分享页面
             */
            const val goods_share: String = "/goods/ShareActivity"
        }


        /**
         * 各页面传递参数常量
         */
        class Extra {
            /**
             * The constant names carry a goods_ prefix but the stored text does not, so
             * goods_shopType equals SearchRoutes.Extra.shopType and goods_itemId equals
             * SearchRoutes.Extra.itemId; changing the text of one breaks its match with the other.
             */
            companion object {

                /**
                 * 父类目的名称
                 */
                const val goods_rootCategoryName: String = "rootCategoryName"

                /**
                 * 叶子类目的名称
                 */
                const val goods_leafCategoryName: String = "leafCategoryName"

                /**
                 * 商品详情页面item id
                 */
                const val goods_itemId: String = "itemId"

                /**
                 * 淘宝商品类型Id
                 */
                const val goods_shopType: String = "shopType"

                /**
                 * 是否已被首页推荐
                 */
                const val goods_existed: String = "existed"

                const val extJson: String = "extJson"
            }
        }
    }

    /**
     * 首页
     */
    class Home {
        /**
         * Mixes one path with three keys: only content_list_fragment starts with a slash, while
         * homeTabTitle, homeTabType and homeTabCategories are keys kept beside it rather than in
         * an Extra class.
         */
        companion object {
            /**
             * 首页内容列表fragment
             */
            const val content_list_fragment: String = "/home/content_list_fragment"

            const val homeTabTitle = "homeTabTitle"
            const val homeTabType = "homeTabType"
            const val homeTabCategories = "homeTabCategories"
        }
    }

    /**
     * 好价查询
     */
    class SearchRoutes {
        /**
         * Every path starts with /search/main, and search holds exactly that prefix; naming styles
         * vary between constants here, so match them by value rather than by name pattern.
         */
        companion object {
            const val SEARCH_LOWER_PART_FRAGMENT = "/search/main/SearchLowerPartFragment"

            const val search_SearchHistoryActivity = "/search/main/SearchHistoryActivity"

            const val search_searchresultactivity = "/search/main/SearchResultActivity"

            const val Savings_Strategies_Fragment: String = "/search/main/SavingsStrategiesFragment"

            const val E_Commerce_Platform_Fragment = "/search/main/ECommercePlatformFragment"

            const val Savings_Strategies_Secondary_Page: String = "/search/main/SavingsStrategiesSecondaryPage"

            const val DISCOUNTS_REBATES_FRAGMENT: String = "/search/main/DiscountsRebatesFragment"

            /**
             * 商品选中 激活码组件 头部部分界面
             */
            const val search_HairTieActivity: String = "/search/main/HairTieActivity"

            /**
             * 省钱攻略 跳转到原生页面路由常量
             */
            const val SAVINGS_STRATEGIES_SHARE_PAGE = "/search/main/savings_strategies_share_page"
            const val search: String = "/search/main"  //跳搜索框
        }

        /**
         * source, itemId and shopType share their text with keys in LifeRoutes.Extra and
         * GoodsRoutes.Extra, while originalShopType is a distinct key, so it can carry a second
         * shop type next to shopType.
         */
        class Extra {
            companion object {
                const val originalShopType = "originalShopType"
                const val shopType = "shopType"
                const val isFromResultPage = "isFromResultPage"
                const val searchhintwords = "searchhintwords"

                /**
                 * 入口来源类型
                 */
                const val source = "source"
                const val itemId = "itemId"

                //是否不从首页直接跳进来的key 值
                const val isHomeDirect = "isHomeDirect"
                const val searchText = "searchText"
                const val showAllHistory = "showAllHistory"
                /**
                 * showAllHistory and isShowHistoryAll hold different text, so a value stored under
                 * one is not found under the other.
                 */
                const val isShowHistoryAll = "isShowHistoryAll"

                const val interests = "interests"
                const val bannerBean = "bannerBean"
                const val isJumpSearchPage = "isJumpSearchPage"

                const val isJumpTitleCuttingBoard = "isJumpTitleCuttingBoard"

                /**
                 * Distinct from isFromResultPage above; the two keys name separate entries and are
                 * not read in place of each other.
                 */
                const val isSearchResultBack = "isSearchResultBack"

                const val pageSource = "pageSource"

                const val convertErrToastMsg = "convertErrToastMsg"
            }
        }
    }

    /**
     * 登录注册相关
     */
    class LoginRoutes {
        /**
         * Page paths nest under /login/login, which is login's own value, except dark_room, which
         * sits directly under /login.
         */
        companion object {

            /**
             * 登录
             */
            const val login: String = "/login/login"

            /**
             * 注册
             */
            const val register_invitation_code: String = "/login/login/RegisterInvitationCodeActivity"

            /**
             * 手机号绑定或登录
             */
            const val login_PhoneBindOrLogin: String = "/login/login/PhoneBindOrLoginActivity"

            /**
             * 邀请码
             */
            const val login_InvitationCode: String = "/login/login/InvitationCodeActivity"

            /**
             * 小黑屋
             */
            const val dark_room: String = "/login/dark_room"
        }


        /**
         * Every key's text equals its constant name, for example schemeUrl is "schemeUrl", so the
         * name found in one place can be searched for as a literal elsewhere.
         */
        class Extra {
            companion object {

                /**
                 * 活动内容 判断从哪进入，由于在webview内弹出的注册登录页，finish后页面未刷新，需更新h5
                 */
                const val h5Transfer = "h5Transfer"

                /**
                 * 判断登录成功后，角标是否需要设置成我的页面
                 */
                const val isHideQustion = "isHideQustion"

                //活动码
                const val activityCode = "activityCode"

                //邀请用户id
                const val userId: String = "userId"

                //上级用户邀请码
                const val parentInvitationCode: String = "parentInvitationCode"

                //用户微信openId
                const val weChatSecretKey: String = "weChatSecretKey"

                const val title: String = "title"

                const val schemeUrl: String = "schemeUrl"
            }
        }
    }

    /**
     * 生活超市模块，包含生活超市所有的内容
     */
    class VipRoutes {
        /**
         * Every path extends vip's /vip/main; vip_activity and vip_tag_activity end in lower-case
         * segments while vip_tag_atr_content_activity ends in a class-style one.
         */
        companion object {

            const val vip: String = "/vip/main"

            //标签列表界面
            const val vip_activity: String = "/vip/main/vip_activity"

            const val vip_tag_atr_content_activity: String = "/vip/main/VipTagAtrContentActivity"

            const val vip_tag_activity: String = "/vip/main/vip_tag_activity"
        }

        /**
         * selectIndex reuses the text of the selectIndex keys in MeRoutes.Extra and
         * FindRoutes.Extra, and the other keys here match their constant names.
         */
        class Extra {
            companion object {

                /**
                 * 祛痘顾问标签id
                 */
                const val selectIndex: String = "selectIndex"

                /**
                 * 标签详情
                 */
                const val tagID: String = "tagID"

                /**
                 * 标签列表标题名
                 */
                const val tagTitle: String = "tagTitle"

                /**
                 * 标签文案
                 */
                const val tagAtrUrl: String = "tagAtrUrl"

                /**
                 * 标签排序值
                 */
                const val tagPosition: String = "tagPosition"

                const val channleID: String = "channleID"
            }
        }


    }

    /**
     * 发现模块
     */
    class FindRoutes {
        /**
         * Inside Routes this nested class shadows the top-level FindRoutes of the same package, so
         * a bare FindRoutes written in this file means this one; both paths sit under
         * /find/content, which is find's value.
         */
        companion object {

            const val find_circle_search_activity: String = "/find/content/find_circle_search_activity"

            const val find: String = "/find/content"
        }

        class Extra {
            companion object {
                /**
                 * 发帖圈子选择的目标圈子id标识
                 */
                const val selectIndex: String = "selectIndex"
            }

        }

    }

    /**
     * 搜索地址页面
     */
    class LocationRoutes {
        /**
         * location is /location and the address-selection path extends it with one more segment.
         */
        companion object {
            const val location_select_loaction_address_activity: String = "/location/search_select_loaction_address"
            const val location = "/location"
        }
    }

    /**
     * 播放视频页面（全屏播放）
     */
    class PlayVideoFullScreen {
        companion object {
            const val PLAY_THE_VIDEO_IN_FULL_SCREEN: String = "/video/play_video_full_screen"
        }

        /**
         * These keys are snake case, unlike most keys in the other Extra classes, so their text
         * does not match their constant names.
         */
        class Extra {
            companion object {
                //播放视频的地址
                const val VIDEO_URL: String = "video_url"

                //视频封面图
                const val VIDEO_COVER_URL: String = "video_cover_url"

                //是否显示关闭按钮
                const val VIDEO_IS_SHOW_CLOSE_BTN: String = "video_is_show_close_btn"
            }
        }
    }
}
