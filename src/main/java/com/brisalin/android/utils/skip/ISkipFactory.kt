/*
 * Routes a navigation URL string to a handler that implements ISkipListener. schemePage rejects a
 * null context or a blank URL, splits off any trailing anchor, and passes the rest to toPage,
 * which picks a handler by URL prefix. URLs under the native-page prefix that are not web views go
 * through getRealizeImp. It builds a fresh ISkipFactory whose init fills an ordered table of path
 * tags and handlers, then returns the first handler whose tag appears in the URL. The newest
 * factory is kept in a companion field shared by all callers.
 */
package com.brisalin.android.utils.skip

import android.app.Activity
import android.content.Context

import com.brisalin.android.activity.account.utils.checkToInviteTouristStatus
import com.brisalin.android.utils.skip.realize.AccountWithdrawRealizeImpl
import com.brisalin.android.utils.skip.realize.AiChatRealizeImpl
import com.brisalin.android.utils.skip.realize.AiSettingCenterRealizeImpl
import com.brisalin.android.utils.skip.realize.BigImageRealizeImpl
import com.brisalin.android.utils.skip.realize.BindInviteCodeRealizeImpl
import com.brisalin.android.utils.skip.realize.BindWechatRealizeImpl
import com.brisalin.android.utils.skip.realize.CriticalDetailRealizeImpl
import com.brisalin.android.utils.skip.realize.EarningsRecordRealizeImpl
import com.brisalin.android.utils.skip.realize.FaceRecognitionRealizeImpl
import com.brisalin.android.utils.skip.realize.FavouriteSearchRealizeImpl
import com.brisalin.android.utils.skip.realize.FeedDetailRealizeImpl
import com.brisalin.android.utils.skip.realize.FeedbackRealizeImpl
import com.brisalin.android.utils.skip.realize.FindCircleSearchRealizeImpl
import com.brisalin.android.utils.skip.realize.FindTabRealizeImpl
import com.brisalin.android.utils.skip.realize.HairTiePageRealizeImpl
import com.brisalin.android.utils.skip.realize.HomeRealizeImpl
import com.brisalin.android.utils.skip.realize.IdCardRealizeImpl
import com.brisalin.android.utils.skip.realize.IncomeDetailRealizeImpl
import com.brisalin.android.utils.skip.realize.LiveRoomRealizeImpl
import com.brisalin.android.utils.skip.realize.MineRealizeImpl
import com.brisalin.android.utils.skip.realize.MsgHomeRealizeImpl
import com.brisalin.android.utils.skip.realize.OrderRealizeImpl
import com.brisalin.android.utils.skip.realize.OtherRealizeImpl
import com.brisalin.android.utils.skip.realize.PhoneComparePriceRealizeImpl
import com.brisalin.android.utils.skip.realize.SavingStrategyPageRealizeImpl
import com.brisalin.android.utils.skip.realize.SearchDZPShopRealizeImpl
import com.brisalin.android.utils.skip.realize.SearchRealizeImpl
import com.brisalin.android.utils.skip.realize.SearchResultRealizeImpl
import com.brisalin.android.utils.skip.realize.StartCertificationRealizeImpl
import com.brisalin.android.utils.skip.realize.SurrondingRealizeImpl
import com.brisalin.android.utils.skip.realize.TTLRealizeImpl
import com.brisalin.android.utils.skip.realize.WithdrawDetailRealizeImpl
import com.brisalin.android.utils.skip.realize.XSDJRealizeImpl
import com.brisalin.android.utils.skip.scheme_realize.SDKRealizeImpl
import com.brisalin.android.utils.skip.scheme_realize.SchemeOtherRealizeImpl
import com.brisalin.android.utils.skip.scheme_realize.TPPRealizeImpl
import com.brisalin.android.utils.skip.scheme_realize.WebViewRealizeImpl
import com.vellevan.base.utils.LogUtil

class ISkipFactory(source: String?, title: String?) {
    /**
     * Ordered lookup table: getRealizeImp scans it front to back, so an entry added earlier wins
     * whenever two tags both occur in a URL.
     */
    private val skipList: MutableList<SkipModel> = ArrayList()

    init {
        skipList.add(//打开App
            SkipModel(
                "nativePage/openApp",
                OtherRealizeImpl(source, title)
            )
        )
        skipList.add(SkipModel("nativePage/home", HomeRealizeImpl()))
        skipList.add(SkipModel("nativePage/surronding", SurrondingRealizeImpl()))
        skipList.add(SkipModel("nativePage/limitedTimeLowPrice", XSDJRealizeImpl()))
        skipList.add(SkipModel("nativePage/mine", MineRealizeImpl()))
        // Only this handler and the openApp one receive the constructor's title, and source goes
        // to the openApp handler alone.
        skipList.add(
            SkipModel(
                "nativePage/searchDZPShop",
                SearchDZPShopRealizeImpl(title)
            )
        )
        skipList.add(SkipModel("nativePage/feedback", FeedbackRealizeImpl()))
        skipList.add(
            SkipModel(
                "nativePage/favourite/search",
                FavouriteSearchRealizeImpl()
            )
        )
        skipList.add(SkipModel("nativePage/searchResult", SearchResultRealizeImpl()))
        skipList.add(SkipModel("nativePage/search?", SearchRealizeImpl()))
        skipList.add(SkipModel("nativePage/bindInviteCode", BindInviteCodeRealizeImpl()))
        skipList.add(SkipModel("nativePage/incomeDetail", IncomeDetailRealizeImpl()))
        skipList.add(SkipModel("nativePage/withdrawDetail", WithdrawDetailRealizeImpl()))
        skipList.add(
            SkipModel("nativePage/findCircleSearch", FindCircleSearchRealizeImpl())
        )
        skipList.add(SkipModel("nativePage/bindWechat", BindWechatRealizeImpl()))
        skipList.add(SkipModel("nativePage/saveMoneyList", SavingStrategyPageRealizeImpl()))
        skipList.add(SkipModel("nativePage/circle", HairTiePageRealizeImpl()))

        skipList.add(SkipModel("nativePage/ttl", TTLRealizeImpl()))
        skipList.add(SkipModel("nativePage/idCard", IdCardRealizeImpl()))
        skipList.add(SkipModel("nativePage/faceRecognition", FaceRecognitionRealizeImpl()))
        skipList.add(SkipModel("nativePage/startCertification", StartCertificationRealizeImpl()))
        skipList.add(SkipModel("nativePage/accountWithdraw", AccountWithdrawRealizeImpl()))

        skipList.add(SkipModel("nativePage/openAiTab", AiChatRealizeImpl()))
        skipList.add(SkipModel("nativePage/aiSettingCenter", AiSettingCenterRealizeImpl()))
        skipList.add(SkipModel("nativePage/bigImage", BigImageRealizeImpl()))//查看图片大图
        skipList.add(SkipModel("nativePage/phoneComparePrice", PhoneComparePriceRealizeImpl()))//手机比价
        skipList.add(SkipModel("nativePage/earningsRecord", EarningsRecordRealizeImpl()))//获取收益信息
        skipList.add(SkipModel("nativePage/liveRoom", LiveRoomRealizeImpl()))//直播间
        skipList.add(SkipModel("nativePage/feedDetail", FeedDetailRealizeImpl()))//动态详情
        skipList.add(SkipModel("nativePage/criticalDetail", CriticalDetailRealizeImpl()))//爆料详情
        skipList.add(SkipModel("nativePage/findTab", FindTabRealizeImpl()))//发现页
        skipList.add(SkipModel("nativePage/msgHome", MsgHomeRealizeImpl()))//消息首页
        skipList.add(SkipModel("nativePage/order", OrderRealizeImpl()))//返利订单
    }

    companion object {
        /**
         * Prefix for in-app pages; toPage tests it after the TPP prefix and before sdk.
         */
        private const val NATIVE_PAGE = "nplus://nativePage"
        /**
         * Shares the NATIVE_PAGE prefix, so it is checked inside the native branch, with contains
         * rather than startsWith.
         */
        private const val NATIVE_PAGE_WEBVIEW = "nplus://nativePage/webView"
        /**
         * Checked first in toPage; any URL starting with this prefix goes to TPPRealizeImpl with
         * the title only.
         */
        private const val TPP = "https://pages.taopiaopiao.com"
        /**
         * Built anew for each native lookup, so the handlers get that call's source and title.
         */
        private var mISkipFactory: ISkipFactory? = null

        /**
         * 页面跳转
         */
        fun schemePage(context: Context?, url: String?, title: String?, source: String?) {
            // A null context or a blank URL ends the call with no navigation and no log.
            if (context == null || url.isNullOrBlank()) {
                return
            }
            LogUtil.debugLog("scheme", "scheme跳转：" + url)
            var mUrl = url
            var anchorPoint = ""  //锚点
            // Splits at the last #, keeping the # in the anchor: a#b#c gives mUrl a#b and
            // anchorPoint #c. With no # the anchor stays empty.
            if (url.contains("#")) {
                anchorPoint = url.substring(url.lastIndexOf("#"))
                mUrl = url.substring(0, url.lastIndexOf("#"))
            }
            // Only the web view and fallback handlers receive anchorPoint; native, TPP and sdk
            // handlers get the URL without it.
            toPage(context = context, aRouteUrl = mUrl, anchorPoint = anchorPoint, title = title, source = source)
        }

        /**
         * Branch order matters: a URL is tested for the TPP prefix, then the native prefix, then a
         * leading sdk, and anything else goes to SchemeOtherRealizeImpl with anchor, title and
         * source.
         */
        private fun toPage(context: Context, aRouteUrl: String, anchorPoint: String, title: String?, source: String?) {
            when {
                aRouteUrl.startsWith(TPP) -> {
                    TPPRealizeImpl(title).toSkip(context, aRouteUrl)
                }

                aRouteUrl.startsWith(NATIVE_PAGE) -> {
                    //原生页跳转
                    when {
                        aRouteUrl.contains(NATIVE_PAGE_WEBVIEW) -> {
                            WebViewRealizeImpl(anchorPoint, title, source).toSkip(context, aRouteUrl)
                        }

                        else -> {
                            // A native page opens only from an Activity context; with any other
                            // Context the call returns silently.
                            if (context is Activity) {
                                //检测游客状态
                                if (checkToInviteTouristStatus(context, aRouteUrl)) {
                                    // When checkToInviteTouristStatus returns true, navigation is
                                    // abandoned here, before any factory is built.
                                    return
                                }
                                // A null result from getRealizeImp is skipped by the safe call, so
                                // nothing opens.
                                getRealizeImp(realizeStr = aRouteUrl, source = source, title = title)?.toSkip(context, aRouteUrl)
                            }
                        }
                    }
                }

                // Matches a literal leading sdk with no separator required, so sdkfoo also lands
                // here.
                aRouteUrl.startsWith("sdk") -> {
                    //sdk
                    SDKRealizeImpl(title).toSkip(context, aRouteUrl)
                }

                else -> {
                    //其他路由
                    SchemeOtherRealizeImpl(anchorPoint, title, source).toSkip(context, aRouteUrl)
                }
            }


        }

        private fun getRealizeImp(realizeStr: String, source: String? = null, title: String? = null): ISkipListener? {
            // Overwrites the shared companion field on every call, discarding the previous
            // factory.
            mISkipFactory = ISkipFactory(source, title)
            return if (mISkipFactory?.skipList?.isEmpty() == true || realizeStr.isBlank()) {
                null
            } else {
                // 未匹配到时回退到第一项
                mISkipFactory?.skipList?.firstOrNull { realizeStr.contains(it.tagStr) }?.implClass
                    ?: mISkipFactory?.skipList?.get(0)?.implClass
            }
        }
    }

}
