/*
 * Holds the app's HTTP endpoint addresses as public static final strings, one per server call or
 * web page, so request code can refer to each by name instead of spelling out paths. Most are
 * built by appending a relative path to a base prefix inherited from BaseUrls: SERVER, H5_SERVER,
 * SELF_SERVER or LOTTERY_SERVER. A few are complete absolute addresses written inline. Each value
 * is fixed when the class is initialized and, being final, never changes afterwards. Entries
 * containing %s are templates: they must go through String.format, with arguments in the order the
 * placeholders appear, before they are requested.
 */
package com.brisalin.android.common.http;

import com.vellevan.base.network.BaseUrls;

/**
 * Extending BaseUrls lets every initializer below name SERVER, H5_SERVER, SELF_SERVER and
 * LOTTERY_SERVER without qualification, and callers can read those inherited prefixes through Urls
 * as well. No instance fields or methods are declared, so every member is a static string and an
 * instance would carry no data of its own.
 */
public class Urls extends BaseUrls {

    //用户信息采集授权及用途说明
    public static final String USER_INFO_COLLECT = "https://m.app-portal.example/fms/100015/cabe1565/index.html";

    /**
     * A full absolute page address rather than a SERVER-relative one, so it does not follow
     * whichever environment BaseUrls selects. Moving the page host means editing this literal and
     * its absolute neighbours by hand.
     */
    public static final String URL_ACCOUNT_AGREEMENT = "https://m.app-portal.example/act/persistent/prompt/agreement.html";
    /**
     * Also absolute, but it sits under a different page path from URL_ACCOUNT_AGREEMENT, so the
     * two constants point at separate pages and have to be updated independently.
     */
    public static final String URL_ACCOUNT_AGREEMENT_LIST = "https://m.app-portal.example/better-m/userAgreement/index.html";

    /**
     * Absolute and used as it stands: it has no placeholders, so String.format is not needed. It
     * changes only when this literal is edited.
     */
    public static final String URL_LIVE_AGREEMENT = "https://m.app-portal.example/act/persistent/prompt/register.html";

    /**
     * Fixed page address with no query string and no placeholders. Any parameters a caller needs
     * would have to be appended to the string, starting with ?, because none are present.
     */
    public static final String URL_LIVE_USER_CASHIN = "https://m.app-portal.example/fms/100063/9cf6eb/index.html";

    /**
     * Like USER_INFO_COLLECT, a plain literal under the same portal path family, so neither is
     * affected by the base prefixes in BaseUrls.
     */
    public static final String THIRD_DATA_COOPERATION = "https://m.app-portal.example/fms/100015/160d1b65/index.html";
    //常见问题
    public static final String URL_OIL_QA = "https://m.app-portal.example/better-m/oil/QA/index.html";


    /**
     * 首页导航
     */
    public static final String URL_HOME_NNAIGATION_V4 = SERVER + "v4/index";

    /**
     * 搜索联想词
     */
    public static final String URL_KEYWORD_SEARCH_RELATION = SERVER + "keyword/search/relation";
    /**
     * 摇一摇红包点击
     */
    public static final String URL_ACTIVITY_INDEX_RED_CLICK = SERVER + "activity/index/red/click";

    /**
     * 首页第一次弹框
     */
    public static final String URL_FIRST_DIALOG = SERVER + "index/popup/v2";
    /**
     * 全部分类数据
     */
    public static final String URL_HOME_CATRGORY = SERVER + "index/category";

    /**
     * 首页再次购买
     */
    public static final String URL_INDEX_REPURCHASE_POPUP = SERVER + "index/repurchase/popup";

    /**
     * 公益模块接口
     */
    public static final String URL_HOME_PUBLIC_WELFARE_MODULE = SERVER + "v4/index/donation";
    /**
     * 查询 用户授权域名
     */
    public static final String URL_PDD_QUERY_OAUTH = SERVER + "goods/pdd/oauth";
    /**
     * 首页 渠道页
     */
    public static final String URL_PLATFORM = SERVER + "/channel/index";
    /**
     * 选品推荐
     */
    public static final String URL_HOME_CHOICE_PAGE_V6 = SERVER + "goods/v6/choice";
    //用户账户
    /**
     * 手机号登录
     */
    public static final String URL_ACCOUNT_AREA = SERVER + "util/mobile/area";
    /**
     * 获取验证码
     */
    public static final String URL_ACCOUNT_SEND_CODE = SERVER + "util/sms/code";
    /**
     * 验证码登录
     */
    public static final String URL_ACCOUNT_PNONE_LOGIN = SERVER + "login/mobile";
    /**
     * 检验邀请码是否有效
     */
    public static final String URL_CHECK_CODE = SERVER + "register/check";
    /**
     * 进入app根据系统剪贴板自动绑定邀请码
     */
    public static final String URL_USERS_AUTO_BIND_PARENT = SERVER + "users/autoBindParent";
    /**
     * 上传用户头像
     */
    public static final String URL_USERS_UPDATE_HEAD_PIC = SERVER + "users/updateHeadPic";
    /**
     * 修改用户昵称
     */
    public static final String URL_USER_UPDATENICKNAME = SERVER + "users/updateNickname";
    /**
     * 引导填写推荐人
     * */
    public static final String URL_RECOMMEND_INVITATION = SERVER +"users/recommend/invitation";
    /**
     * 重新绑定
     */
    public static final String URL_ACCOUNT_BIND_PARENT = SERVER + "users/v2/bind/parent";
    /**
     * 第一次激活填写邀请码绑定推荐人
     */
    public static final String URL_ACTIVATION_BIND_PARENT = SERVER + "users/invite/bind/parent";
    /**
     * 设备信息上报
     */
    public static final String URL_RISK_TOKEN_ADD = SERVER + "risk/token/add";
    /**
     * 本机号码一键登录
     */
    public static final String URL_LOGIN_SY = SERVER + "login/mobile/autoCheck";
    /**
     * 本机号码绑定新用户
     */
    public static final String URL_LOGIN_SY_2 = SERVER + "register/autoCheck";
    /**
     * 微信授权手机号绑定新用户
     */
    public static final String URL_ACCOUNT_BIND_PHONE = SERVER + "v2/register";
    /**
     * 微信授权登录用户
     */
    public static final String URL_BING_WECHAT = SERVER + "users/v2/bind/wechat";
    /**
     * 微信登录
     */
    public static final String URL_ACCOUNT_WECHAT_LOGIN = SERVER + "v2/login/wechat";

    /**
     * 退出
     */
    public static final String URL_OUT_LOGIN = SERVER + "logout";


    //商品搜索
    /**
     * 商品详情
     */
    public static final String URL_GOODS_DETAIL = SERVER + "goods/detail";
    /**
     * 根据淘口令获取商品信息
     */
    public static final String URL_GOODS_TPWD_BUYLINK = SERVER + "goods/tpwd/buyLink";
    /**
     * 生成淘口令(商品分享 展示口令用)
     */
    public static final String URL_GOODS_TPWD_SHARE = SERVER + "goods/tpwd/share";
    /**
     * SERVER is joined to the path by plain string concatenation and the path has no leading
     * slash, so the result is a well-formed address only if SERVER itself ends with the separator.
     * Nothing here inserts one.
     */
    public static final String URL_NONCPS_ORDER_CALLBACK = SERVER + "goods/noncps/order/callback";

    /**
     * The receiveRedEnvelope path also appears in URL_RECEIVEREDENVELOPE. That constant is an
     * absolute gateway address built with a StringBuilder, while this one follows SERVER and adds
     * an /app segment, so the two are not interchangeable.
     */
    public static final String URL_RECEIVEREDENVELOPE_APP = SERVER + "tlj/activity/v2/receiveRedEnvelope/app";

    /**
     * Resolves to goods/v2/detail. URL_GOODS_DETAIL uses the unversioned goods/detail and
     * GET_MINI_DETAIL uses goods/v3/detail, so the version segment is the only thing separating
     * these three calls. Pick the constant by its path, not by its name.
     */
    public static final String URL_GET_JDCLICK_URL = SERVER + "goods/v2/detail";

    /**
     * Concatenation copies the mixed-case segment exactly as written. Retyping the path elsewhere
     * with different letter case would produce a different address.
     */
    public static final String URL_GET_REWARD_POINT = SERVER + "rewardPoints/notifyGetScoreEvent";
    /**
     * 支付签约上传人脸核验结果
     */
    public static final String URL_PAY_SIGNING_UPLOADFACEVERIFYRESULT = SERVER + "order/pay/signing/uploadFaceVerifyResult";
    /**
     * Read side of users/info. URL_UPDATA_USER_INFO appends /modify to the same prefix, so the two
     * addresses differ only in that trailing segment.
     */
    public static final String URL_USER_INFO = SERVER + "users/info";


//Banner 广告
    /**
     * 自动生成pid
     */
    public static final String URL_MOVE_BUBBLE = SERVER + "activity/move/bubble";


    //我的
    //用户信息
    /**
     * 我的页面数据
     */
    public static final String URL_USERS_MYPAGEINFO = SERVER + "users/myPageInfo";

    //搜索页
    /**
     * 商品搜索
     */
    public static final String URL_SEARCH_POST = SERVER + "search/item";
    /**
     * 激活填写邀请码绑定推荐人
     */
    public static final String URL_ACTIVATE_POST = SERVER + "users/activate";
    /**
     * 查看聚合搜索详情页
     */
    public static final String URL_SEARCH_DETAIL = SERVER + "keyword/search/v2/detail";

    /**
     * Shares the search/item prefix with URL_SEARCH_POST and appends /optional, so it is a
     * separate endpoint rather than an alias.
     */
    public static final String URL_SEARCH = SERVER + "search/item/optional";
    /**
     * 热门搜索词
     */
    public static final String URL_SEARCH_EXTRA = SERVER + "goods/search/extra";
    /**
     * 领券直播
     */
    public static final String URL_SELECTION = SERVER + "goods/selection";

    //收益记录(明细)
    /**
     * 查询账户基本信息
     */
    public static final String URL_REVENUE_RECORD = SERVER + "account/V2/balance";
    /**
     * 查询账户余额明细(type=2,查询全部)
     */
    public static final String URL_ACCOUNT_DETAIL = SERVER + "account/detail";

    /**
     * 查询奖励收益明细
     */
    public static final String URL_ACCOUNT_REWARD_DETAIL = SERVER + "account/rewardAccountProfitDetail";
    /**
     * 查询积分收益明细
     */
    public static final String URL_ACCOUNT_POINT_DETAIL = SERVER + "account/point/detail";
    /**
     * 查询奖励账户提现记录
     */
    public static final String URL_ACCOUNT_REWARD_WITHDRAW_DETAIL = SERVER + "account/rewardAccountWithdrawDetail";
    /**
     * 日统计
     */
    public static final String URL_DAILY = SERVER + "daily/getDailyCount";
    /**
     * 月统计
     */
    public static final String URL_MONTH = SERVER + "daily/v2/getMonthlyCount";
    /**
     * 查询最近月份统计
     */
    public static final String URL_LAST_MONTHES = SERVER + "daily/getSeveralMonthlyCount";
    /**
     *生成提现订单
     */
    public static final String URL_CREATE_PUT_FORWARD = SERVER + "order/withdraw/v4/create";
    /**
     * 生成提现订单v5
     */
    public static final String URL_CREATE_PUT_FORWARD_V5 = SERVER + "order/withdraw/v5/create";
    /**
     * 请求交易服务提现
     */
    public static final String URL_SUBMIT_PUT_FORWARD = SERVER + "order/withdraw/submit";
    /**
     * 美享优选接口提现
     */
    public static final String URL_SUBMIT_WITHDRAW_V2 = SERVER + "order/withdraw/v2/submit";
    /**
     * 严选便利店账户提现为绑定支付宝账号
     */
    public static final String URL_WITHDRAW_YX_ACCOUNT = SERVER + "order/withdraw/v3/submit";

    //实名认证
    /**
     * 支付解约身份证识别
     */
    public static final String URL_PAY_SIGNING_IDCARDOCR = SERVER + "order/pay/signing/idCardOcr";
    /**
     * 支付解约上传身份证信息
     */
    public static final String URL_PAY_SIGNING_UPLOADIDCARD = SERVER + "order/pay/signing/uploadIdCard";


    /**
     * 资产
     */

    /**
     * 团队邀请好友
     */
    public static final String Url_TEAM_INVIATION_lIST = SERVER + "users/team/v2/invite";
    /**
     * 查询用户详情
     */
    public static final String Url_TEAM_USER_INFO = SERVER + "users/team/detail";
    /**
     * 团队 潜在團隊接口
     */
    public static final String Url_TEAM_USER_POTENTIAL = SERVER + "users/team/v2/potential";
    /**
     * /粉丝排名
     *
     */
    public static final String URL_FANS_RANK_LIST = SERVER + "fans/rank/list";

    /**
     * 我的下属列表
     */
    public static final String URL_FANS =  SERVER + "users/fans";
    /**
     * 查询用户粉丝关系
     */
    public static final String URL_USERS_RELATION =  SERVER + "users/relation/info";

    /**
     * 我的订单列表(type值固定用0)
     */
    public static final String Url_ORDER_LIST = SERVER + "order/orders";

    /**
     * 查询定金预约订单
     */
    public static final String Url_ORDER_TERM_LIST = SERVER + "order/orders";
    /**
     * 绑定银行卡 ADD_BANK_CRAD
     */
    public static final String URL_ADD_BANK_CRAD = SERVER + "fundAccount/bind/bankCard";

    /**GET_BANK_LIST
     * 获取银行卡列表
     */
    public static final String URL_GET_BANK_LIST = SERVER + "fundAccount/bank/list";
    /**
     * 验证支付宝授权
     */
    public static final String URL_PRE_CHECK_AUTHOR = SERVER + "fundAccount/bind/alipay/pre";
    /**
     * 实名绑定支付宝账号
     */
    public static final String URL_NEW_ADD_ALIPY_ACCOUNT = SERVER + "fundAccount/bind/alipay/v2";
    /**
     * 绑定支付宝账号
     */
    public static final String URL_ADD_ALIPY_ACCOUNT = SERVER + "fundAccount/bind/alipay";
    /**
     * 商品跳转
     */
    public static final String URL_CLICKURL = SERVER + "goods/clickUrl";
    /**
     * The v2 counterpart of URL_CLICKURL. URL_BUY_LINK resolves to exactly the same string as
     * URL_CLICKURL, not to this one, so switching between those two names changes nothing on the
     * wire.
     */
    public static final String URL_V2_CLICKURL = SERVER + "goods/v2/clickUrl";

    /**
     * 优惠券
     */
    public static final String URL_COUPON_CATEGORY = SERVER + "coupon/categorys";
    /**
     * Shares the coupon/ prefix with URL_COUPON_CATEGORY but ends in vip, so categories and their
     * list come from two separate requests.
     */
    public static final String URL_COUPON_LIST = SERVER + "coupon/vip";

    /**
     * 系统消息
     */
    /**
     * 猜你喜欢
     */
    public static final String URL_GET_RECOMMEND = SERVER + "goods/search?page=0&size=8&sort=updateTime,desc";
    /**
     * 未读信息处理
     */
    public static final String URL_UNREADCONTENT_READ = SERVER + "messages/unReadContent";
    /**
     * 消息列表
     */
    public static final String URL_MSG_LIST = SERVER + "messages?page=%s&size=%s&type=%s";
    /**
     * 消息状态
     */
    public static final String URL_COMMISSION_STATUS = SERVER + "messages/commissionUnreadStatus";
    /**
     * 活动消息列表
     */
    public static final String URL_ACTIVITY_MSG_LIST = SERVER + "messages/activity/list?type=%s&page=%s&size=%s";


    /**
     * 发现、微供货
     */

    /**
     * 推荐橱窗列表
     */
    public static final String URL_SHOWCASE_LIST = SERVER + "discover/member/showcase";
    /**
     * 发现---热门推荐
     */
    public static final String URL_HOT_BANNER_LIST = SERVER + "discover/banner";
    //分享界面
    /**
     * 展示素材列表
     */
    public static final String URL_MATERIAL_LIST = SERVER + "discover/material/v2?createTime=%s&materialType=%s&page=%s&size=%s";


    /**
     * VIP中心
     */
    public static final String URL_VIP_AREA = SERVER + "vipCenter/v2/area";

    /***
     * 修改用户信息
     */
    public static final String URL_UPDATA_USER_INFO = SERVER + "users/info/modify";
    /**
     * 查询启动配置
     */
    public static final String URL_APP_CONFIG = SERVER + "config";
    /***
     * 查询tabbar
     */
    public static final String URL_BOTTOM_ICON = SERVER + "bottom/icon";

    /**
     * 查询推广海报
     */
    public static final String URL_POSTER = SERVER + "users/invitation/poster";
    /**
     * Appends /shareContent to the path of URL_POSTER. Both are SERVER-relative and have no
     * placeholders.
     */
    public static final String URL_POSTER_SHARE_CONTENT = SERVER + "users/invitation/poster/shareContent";
    /**
     * 商品分享文案等
     */
    public static final String URL_TKL = SERVER + "goods/v3/tpwd";
    /**
     * 获取联系上级的内容
     */
    public static final String URL_TPWD_EXT = SERVER + "goods/tpwd/ext";
    /**
     * The whole path is a single segment, so the resulting address depends entirely on what SERVER
     * ends with.
     */
    public static final String URL_HINT = SERVER + "hint";
    /**
     * Sits under discover/, together with URL_SHOWCASE_LIST, URL_HOT_BANNER_LIST and the other
     * discover paths further down.
     */
    public static final String URL_TRANSMIT = SERVER + "discover/transmit";
    /**
     * Template with one placeholder: String.format(URL_SHARE, "42") yields SERVER followed by
     * util/share?shareId=42. String.format does no URL encoding, so an id containing reserved
     * characters would have to be encoded by the caller first.
     */
    public static final String URL_SHARE = SERVER + "util/share?shareId=%s";
    /**
     * URL_CONVERT_TKL appends /tpwd to this same util/convert path, so the two addresses differ
     * only by that last segment.
     */
    public static final String URL_LINK_CHNAGE = SERVER + "util/convert";
    /**
     * 事件触发
     */
    public static final String URL_EVENT_TRACKING = SERVER + "util/track";

    //账户安全
    /**
     * 修改手机号码
     */
    public static final String URL_MOBILE_MODIFY = SERVER + "users/mobile/modify";

    /**
     * 验证修改手机号码
     */
    public static final String URL_MOBILE_MODIFY_CHECK = SERVER + "users/mobile/modify/check";


    /**
     * 查询是否可以进入爆款专区
     */
    public static final String URL_SUPER_IN_INNER = SERVER + "brands/inner";
    //---------------------------   网页授权链接  --------------

    public static final String H5_URL_LOGOUT = H5_SERVER + "better-m/logout/index.html";
    /**
     * Built on H5_SERVER rather than SERVER, like H5_URL_LOGOUT, so it follows the web-page prefix
     * alone. The .html ending marks it as a static page path rather than an API route.
     */
    public static final String H5_URL_ENTERPRISE_INFO = H5_SERVER + "h5-official/appPages/general/idInfo/index.html";
    /**
     * Same H5_SERVER base and h5-official/appPages prefix as H5_URL_ENTERPRISE_INFO, so a change
     * to that directory layout affects both constants.
     */
    public static final  String H5_CUSTOMER_SERVICE = H5_SERVER + "h5-official/appPages/independent/customerService/index.html";
    /**
     * 好物推荐H5分享详情
     */
    public static final String URL_H5_DETAIL = SERVER + "goods/cpsDomains";
    /**
     * 校验某个安装包的版本号
     */
    public static final String URL_INSTALL_INFORMATION = SERVER + "util/appInstallCheck";

    /**
     * H5 查询通用搜索
     */
    public static final String URL_H5_COMMISSIONSEARCHS = SERVER + "goods/commissionSearch";
    /**
     * 商品评论
     */
    public static final String URL_COMMENT = SERVER + "discover/comment?itemId=%s";


    /**
     * 点赞 （首页点赞，搜索结果点赞）
     */
    public static final String URL_LIKE = SERVER + "goods/search/extra";
    /**
     * 收藏点赞
     */
    public static final String URL_FAVORITE_LIKE = SERVER + "users/favorite/guess/like";
    /**
     * 是否为银行卡
     */
    public static final String URL_RSA = SERVER + "card/rsa";
    /**
     * 商品收藏列表
     */
    public static final String URL_COLLECTION_LIST = SERVER + "users/favorite/getList";
    /**
     * The v2 list under users/favorite. Deleting goes through the v3 path in URL_DELETE_COLLECTION
     * and adding through the v2 path in URL_COLLECT_ADD, so the favorite calls do not share a
     * single version number.
     */
    public static final String URL_FAVORITE_LIST = SERVER + "users/favorite/v2/getList";
    /**
     * 删除收藏
     */
    public static final String URL_DELETE_COLLECTION = SERVER + "users/favorite/v3/delete";
    /**
     * 热搜商品
     */
    public static final String URL_HOT_AREA = SERVER + "discountTopic/list";
    /**
     * 收藏/取消收藏新接口
     */
    public static final String URL_COLLECT_ADD = SERVER + "users/favorite/v2/add";

    /**
     * 查询
     */
    public static final String URL_CONVERT_TKL = SERVER + "util/convert/tpwd";
    /**
     * 获取淘口令
     */
    public static final String URL_SHOP_TKL = SERVER + "getShopTkl";
    /**
     * Opens a run of commercial/ paths: tags, article lists, comments, likes and single articles.
     * All of them are SERVER-relative.
     */
    public static final String URL_CHANNELS = SERVER + "commercial/findChannels";
    /**
     * No placeholders; it sits under the same commercial/ prefix as URL_CHANNELS.
     */
    public static final String URL_CHANNELS_TAGS = SERVER + "commercial/tags";
    /**
     * The v2 findArticles path. It has no placeholders and is used as is, unlike the unversioned
     * URL_ARTICLES template below, which carries page and size in its query string.
     */
    public static final String URL_SCHOOL_ATR = SERVER + "commercial/v2/findArticles";
    //修改个性推荐开关
    public static final String URL_CRECOMMEND_OFF = SERVER + "users/personalize/status";
    /**
     * Shares users/personalize with URL_CRECOMMEND_OFF. One ends in status and this one ends in
     * switch, so the two are separate paths under a common prefix.
     */
    public static final String URL_SWITCH_OFF = SERVER + "users/personalize/switch";
    /**
     * Template with page, then size. String.format(URL_ARTICLES, 0, 10) gives SERVER followed by
     * commercial/findArticles?page=0&size=10. Supplying fewer arguments than placeholders throws
     * MissingFormatArgumentException.
     */
    public static final String URL_ARTICLES = SERVER + "commercial/findArticles?page=%s&size=%s";
    /**
     * Three placeholders, in the order articleId, page, size. For example,
     * String.format(URL_COMMENT_LIST, 7, 1, 20) ends in findComments?articleId=7&page=1&size=20.
     * Because every value is formatted as text, swapping arguments raises no error and simply
     * sends the wrong numbers.
     */
    public static final String URL_COMMENT_LIST = SERVER + "commercial/findComments?articleId=%s&page=%s&size=%s";
    /**
     * No placeholders: unlike the templates around it, this path carries no query string, so any
     * data travels in the request itself.
     */
    public static final String URL_ADD_LIKT_LIST = SERVER + "commercial/addLike";
    /**
     * Pairs with URL_COMMENT_LIST: that template lists comments for an article, while this plain
     * path sits beside it under commercial/.
     */
    public static final String URL_ADD_COMMENT = SERVER + "commercial/addComment";
    /**
     * One placeholder, articleId: String.format(URL_GET_ARTICLES, 7) ends in
     * getArticle?articleId=7. String.format ignores arguments beyond the placeholders, so passing
     * extra values raises no error.
     */
    public static final String URL_GET_ARTICLES = SERVER + "commercial/getArticle?articleId=%s";
    /**
     * Sits under discover/, not commercial/, even though it is declared among the commercial
     * entries.
     */
    public static final String URL_GET_SHARECONTENT = SERVER + "discover/shareContent";

    /**
     * A single-segment path directly under SERVER with no version segment.
     */
    public static final String URL_CODE_GUIDE = SERVER + "noInviteCodeGuide";
    /**
     * 暗室
     */
    public static final String URL_DARK_ROOM = SERVER + "util/violationUrl";
    /**
     * 淘宝关键字联想
     */
    public static final String URL_TB_KEYWODRS = SERVER + "goods/keywords/associative";
    /**
     * 生成跳转信息
     */
    public static final String URL_BUY_LINK = SERVER + "goods/clickUrl";
    /**
     * 是否绑定转链
     */
    public static final String URL_TB_ACCESSTOKEN = SERVER + "relation/buildRelationIdByApp";
    //标签二期--
    /**
     * 根据条件查询对应标签的文章列表
     */
    public static final String URL_TAGS_2 = SERVER + "discover/v2/tags?materialType=%s";
    /**
     * 秒杀
     */
    public static final String URL_SECKILL = SERVER + "seckill/list";
    /**
     * 获取秒杀商品
     */
    public static final String URL_SECKILL_GOODS = new StringBuilder().append("https://api-1.app-portal.example/gateway/")
            .append("seckill/v2/goods").toString();

    /*********************************
     * 红包 REDENVELOPE
     ***********************************/
    /**
     * 计算金额
     */
    public static final String URL_RECEIVEREDENVELOPE = new StringBuilder()
            .append("https://api-1.app-portal.example/gateway/").append("tlj/activity/v2/receiveRedEnvelope").toString();

    /**
     * 红包规则
     */
    public static final String URL_REDENVELOPE_RULE = SERVER + "redEnvelope/rule";

    /**
     * Nests receive/detail under redEnvelope/. URL_REDENVELOPE_QUERY and URL_REDENVELOPE_RECEIVE
     * share the redEnvelope/receive prefix with it.
     */
    public static final String URL_REDENVELOPE_DETAIL = SERVER + "redEnvelope/receive/detail";
    /**
     * 红包列表 ，包含我发出的、我获得的以及最佳手气
     */
    public static final String URL_REDENVELOPE_LIST = SERVER + "/redEnvelope/list";
    /**
     * 红包数据统计
     */
    public static final String URL_REDENVELOPE = SERVER + "redEnvelope/total";
    /**
     * 红包查询
     */
    public static final String URL_REDENVELOPE_QUERY = SERVER + "redEnvelope/receive/query";


    /**
     * 获取红包
     */
    public static final String URL_REDENVELOPE_RECEIVE = SERVER + "redEnvelope/receive";
    /**
     * 创建红包
     */
    public static final String URL_REDENVELOPE_CREATE = SERVER + "redEnvelope/create";

    /**
     * Share, create, receive, rule and total all hang off the same redEnvelope/ prefix under
     * SERVER, so moving that route touches every one of them.
     */
    public static final String URL_REDENVELOPE_SHARE = SERVER + "redEnvelope/share";

    /***********************************
     * 分享相关
     ********************************/
    /**
     * 修改、新建推荐商品 /
     */
    public static final String URL_RECOMMEND_GOODS_MODIFY = SERVER + "recommend/goods/modify";
    /**
     * 查询启动配置
     */
    public static final String URL_CPS_PAGECONFIG = SERVER + "util/cps/pageConfig?productId=%s";


    /**
     * 获取文案
     */
    public static final String URL_MATERIAL_DETAIL = SERVER + "material/detail";
    /**
     *
     * 播报
     */
    public static final String URL_V2_MATERIAL_BROADCAST = SERVER + "material/v2/broadcast";
    /**
     * The unversioned counterpart of URL_V2_MATERIAL_BROADCAST; the two differ only by the v2
     * segment.
     */
    public static final String URL_MATERIAL_BROADCAST = SERVER + "material/broadcast";
    /**
     * 根据二级标签查询素材
     */
    public static final String URL_MATERIAL_LIST_BYPOST = SERVER + "material/list";
    /**
     * 素材下载统计
     */
    public static final String URL_MATERIAL_STATISTICS = SERVER + "material/download/statistics";
    /**
     * Sits under util/, beside util/convert, util/track and util/share, all on SERVER.
     */
    public static final String URL_NAVIGATION = SERVER + "util/navigation";

    /*****************
     * 微商城
     ********/
    /**
     * 推荐的店铺答谢
     */
    public static final String URL_RECOMMEND_SHOP_OTHERS = SERVER + "recommend/shop/others";

    /**
     * 推荐的店铺编辑
     */
    public static final String URL_RECOMMEND_SHOP_EDIT = SERVER + "recommend/shop/edit";
    /**
     * 推荐的店铺移除
     */
    public static final String URL_RECOMMEND_SHOP_REMOVE = SERVER + "recommend/shop/remove";
    /**
     * 根据条件查询符合商品列表
     */
    public static final String URL_RECOMMEND_SHOP_SEARCH = SERVER + "recommend/shop/search";


    /**
     * Under index/, alongside the index/ paths used by URL_FIRST_DIALOG and URL_HOME_CATRGORY.
     */
    public static final String URL_CHANNEL_lIST = SERVER + "index/channel/list";

    /**
     * A plain goods/comment path with no placeholders. URL_COMMENT, by contrast, is a template
     * that formats an itemId into discover/comment, so the two are not interchangeable.
     */
    public static final String URL_GOODS_DETAIL_COMMENT = SERVER + "goods/comment";

    /**
     * Part of the goods/ family; it has no query string, so reminder details are not encoded in
     * the address.
     */
    public static final String URL_CALENDAR_REMIND = SERVER + "goods/calendar/remind";
    /**
     * goods/recommend and goods/similar on the next constant are sibling paths with no version
     * segment.
     */
    public static final String URL_GOODS_DETAIL_RECOMMEND = SERVER + "goods/recommend";

    /**
     * Ends a run of unversioned goods/ paths, unlike the goods/v2 and goods/v3 detail routes
     * declared elsewhere.
     */
    public static final String URL_GOODS_DETAIL_SIMILAR = SERVER + "goods/similar";
    /***********************
     *
     *
     * vip中心
     *
     *
     *********************/
    public static final String URL_VIPCENTER_USERINFO = SERVER + "vipCenter/userInfo";
    /**
     * Pairs with URL_VIPCENTER_USERINFO under vipCenter/, while URL_VIP_AREA uses vipCenter/v2, so
     * this group mixes versioned and unversioned paths.
     */
    public static final String URL_VIPCENTER_RIGHTINFO = SERVER + "vipCenter/rightInfo";

    /*****************
     * 自营商城
     *********/
    public static final String URL_GET_SELF_CATEGORY = SELF_SERVER + "item/getCategory/V2";
    /**
     * The query type=1 is baked into the string. Any further parameter has to be appended with &
     * rather than ?, or the address gets a second query start.
     */
    public static final String URL_VIP_DESC_SELF_CONFIG = SELF_SERVER + "miniapp/window/config?type=1";
    /**
     * Built on SELF_SERVER rather than SERVER, like the whole block from URL_GET_SELF_CATEGORY to
     * URL_GIFTORDER_INFO, so these calls follow that separate base.
     */
    public static final String URL_FINDGIFTITEMS = SELF_SERVER +"item/findGiftItems/v2";
    /**
     * Under SELF_SERVER the version is written three ways: getCategory/V2, findGiftItems/v2 and a
     * V2 suffix on the segment itself, as in the next constant. Copy each path exactly.
     */
    public static final String URL_FINDHIGHCOMMISSIONITEMS = SELF_SERVER +"item/findHighCommissionItems";
    /**
     * The V2 here is part of the segment name findTopicItemsV2, not a separate /v2 segment.
     */
    public static final String URL_FINDTOPICITEMSV2 = SELF_SERVER +"topic/findTopicItemsV2";
    /**
     * item/search on SELF_SERVER is distinct from URL_SEARCH_POST, which uses search/item on
     * SERVER. The segments are reversed and the bases differ.
     */
    public static final String URL_SELF_SEARCH = SELF_SERVER + "item/search";
    /**
     * util/banner/v2 resolves against SELF_SERVER, while the util/ paths elsewhere in the file
     * resolve against SERVER.
     */
    public static final String URL_SELF_BANNER = SELF_SERVER + "util/banner/v2";
    /**
     * Differs from Url_ORDER_LIST only in letter case. Java treats them as two separate fields:
     * this one is a SELF_SERVER template with page, then size, while Url_ORDER_LIST is a plain
     * SERVER path. String.format(URL_ORDER_LIST, 0, 20) ends in giftorder/search?page=0&size=20.
     */
    public static final String URL_ORDER_LIST = SELF_SERVER + "giftorder/search?page=%s&size=%s";
    /**
     * No placeholders, unlike the giftorder/search template above it. Any order identifier is not
     * part of the address.
     */
    public static final String URL_ORDER_DETAILS = SELF_SERVER + "giftorder/detail";
    /**
     * Another giftorder/ path on SELF_SERVER; it changes with that base, not with SERVER.
     */
    public static final String URL_ORDER_FINISH = SELF_SERVER + "giftorder/finish";
    /**
     * A util/ path resolved on SELF_SERVER, so it is not the same route family as the util/ paths
     * built on SERVER.
     */
    public static final String URL_LOGISTIC_INFO = SELF_SERVER + "util/logistic/info";
    /**
     * The last SELF_SERVER entry in this block. The next constant returns to SERVER.
     */
    public static final String URL_GIFTORDER_INFO = SELF_SERVER + "giftorder/giftAfterInfo";

    /**
     * Back on SERVER after the SELF_SERVER block, grouped with the other util/ paths.
     */
    public static final String URL_OSS_STS = SERVER + "util/oss/sts";


    /**
     * The version segment sits in the middle of the path, at activity/v2/popup, unlike
     * URL_FIRST_DIALOG, where v2 ends the path.
     */
    public static final String URL_ACTIVITY_POPUP = SERVER + "index/activity/v2/popup";
    /**
     * Shares the activity/ prefix with URL_MOVE_BUBBLE and URL_ACTIVITY_INDEX_RED_CLICK.
     */
    public static final String URL_ACTIVITY_CLIP_RED_TPWD = SERVER + "activity/clip/red/tpwd";

    /*********************
     *
     * 小程序
     *
     ***********/
    public static final String URL_CREATE_QRCODE = SELF_SERVER + "wx/wechatMin/createQrcode";

    /*****
     * 这个接口用于完成签到或其它任务完成接口
     */
    public static final String URL_WEB_TASK_FINISH = SERVER + "game/task/finish";

    /**
     * 加油站列表
     */
    public static final String URL_REFUEL_LIST = SERVER + "oil/station/list";
    /**
     * 加油中转地址
     */
    public static final String URL_REFUEL_WEB_URL = SERVER + "oil/convert/url";
    /**
     * 加油站加油卡tab配置接口
     */
    public static final String URL_REFUEL_CONFIG_URL = SERVER + "oil/station/tab/config";
    /**
     * 优惠券tab配置接口
     */
    public static final String URL_OIL_COUPON_TAB_CONFIG = SERVER + "oil/coupon/tab/config";
    /**
     * 加油地点搜索
     */
    public static final String URL_REFUEL_SEARCH_LIST = SERVER + "oil/place/search";
    /**
     * 秒杀提醒
     */
    public static final String URL_CONFIG_NOTIFICATION = SERVER + "seckill/goods/remind";
    /**
     * 秒杀商品
     */
    public static final String URL_SPIKE_GOODS = SERVER + "seckill/top/goods/list";
    /**
     * 微信制定二维码
     */
    public static final String URL_MEMBER_SHARE = SERVER + "wx/wechatMini/qrcode";

    /**
     * 灰度产品功能发布
     */
    public static final String URL_GREY_TEST = SERVER + "ver/loadGrayInfo";

    /**
     * 热搜词接口
     */
    public static final String URL_SEARCH_RANKING = SERVER + "goods/v4/keywords";
    /**
     * 专栏跳转接口
     */
    public static final String URL_CHANNEL_JUMP = SERVER + "beforeIndex";

    /**
     * Back on SERVER; discover/index sits beside the other discover/ paths.
     */
    public static final String SCRUNCH_TOP_ICON_LIST_INTERFACE = SERVER + "discover/index";
    /**
     * 抽奖
     */
    public static final String LOTTERY_INF = LOTTERY_SERVER + "home/activityConfig";
    /**
     * Only this constant and LOTTERY_INF use LOTTERY_SERVER, so those two move together when that
     * prefix changes and are unaffected by SERVER.
     */
    public static final String LOTTERY_GUIDE = LOTTERY_SERVER + "user/guide";
    /**
     * A v2 path under goods/ with no placeholders.
     */
    public static final String SEARCH_SHADE_V2_WORLD_LIST = SERVER + "goods/v2/shade/words";
    /**
     * goods/mini/detail and the goods/v3/detail on the next constant are distinct endpoints
     * despite their similar names.
     */
    public static final String GET_MINI_DETAIL_LIST = SERVER + "goods/mini/detail";
    /**
     * One of three goods detail paths: the unversioned one in URL_GOODS_DETAIL, v2 in
     * URL_GET_JDCLICK_URL and v3 here.
     */
    public static final String GET_MINI_DETAIL = SERVER + "goods/v3/detail";
    /**
     * A single feedback/add path; it is unrelated to the guide/content feedback paths declared
     * further down.
     */
    public static final String FEEDBACK = SERVER + "feedback/add";
    /**
     * Under channel/, like the channel/index path declared near the top of the file.
     */
    public static final String WITHDRAW_SUCCESS_INFO = SERVER + "channel/withdrawSuccessIndex";
    /**
     * Shares the oil/ prefix with the refuel constants, though its segment is written as
     * couponList rather than coupon/list.
     */
    public static final String OIL_COUPONLIST = SERVER + "oil/couponList";
    /**
     * Sits under order/, beside the withdraw and signing order paths.
     */
    public static final String ORDER_THIRD_ORDERS = SERVER + "order/third/orders";
    /**
     * A plain recommend/ path; the other recommend/goods and recommend/shop paths are declared
     * elsewhere.
     */
    public static final String POST_RECOMMEND_DAILYGOODS = SERVER + "recommend/dailyGoods";
    /**
     * order/withdraw/switch shares its prefix with the withdraw submit and create paths, which
     * carry their own version segments.
     */
    public static final String ORDER_WITHDRAW_SWITCH = SERVER + "order/withdraw/switch";
    /**
     * Unversioned discover/material. URL_MATERIAL_LIST is a v2 template with four placeholders, so
     * the two are called differently.
     */
    public static final String URL_DISCOVER_MATERIAL = SERVER + "discover/material";
    /**
     * A version segment of v1, while most other versioned paths in the file start at v2.
     */
    public static final String URL_DISCOVER_FIND = SERVER + "discover/v1";
    /**
     * Under util/domain with a v2 segment.
     */
    public static final String SHARE_CONTENTS = SERVER + "util/domain/v2";
    /**
     * The v2 of account/detail, which URL_ACCOUNT_DETAIL reaches unversioned. It pairs with
     * account/filter/config on the next constant.
     */
    public static final String INCOME_EXPENDITURE_LIST = SERVER + "account/detail/v2";
    /**
     * Under account/, like the balance and detail endpoints.
     */
    public static final String INCOME_EXPENDITURE_FILTER = SERVER + "account/filter/config";
    /**
     * Single personal/ path, separate from users/personalize used by the personalization switch.
     */
    public static final String URL_PERSONAL_CONFIG = SERVER + "personal/config";
    /**
     * Under users/point, distinct from account/point/detail used by URL_ACCOUNT_POINT_DETAIL.
     */
    public static final String USER_POINTS_ASSESSMENT_DETAILS = SERVER + "users/point/assess/detail";
    /**
     * save/money/guide prefix, shared with search, convertUrl and share below.
     */
    public static final String URL_SAVE_GUIDE_CONFIG = SERVER + "save/money/guide/config";
    /**
     * Same save/money/guide prefix; the path has no query string, so search terms are not encoded
     * in the address.
     */
    public static final String URL_MONEY_GUIDE_SEARCH = SERVER + "save/money/guide/search";
    /**
     * Pairs with the guide search above under the same prefix.
     */
    public static final String URL_MONEY_GUIDE_CONVERTURL = SERVER + "save/money/guide/convertUrl";
    /**
     * localDiscount/v2/index and localDiscount/config on the next constant share a prefix; only
     * this one is versioned.
     */
    public static final String URL_LOCALDISCOUNT_V2_INDEX = SERVER + "localDiscount/v2/index";
    /**
     * Unversioned sibling of the v2 index path above.
     */
    public static final String URL_LOCALDISCOUNT_CONFIG = SERVER + "localDiscount/config";
    /**
     * List path of a three-constant group: list, share and convert share one prefix.
     */
    public static final String URL_DOUYIN_CSJLIFE_LIST = SERVER + "douyin/csjLife/list";
    /**
     * The two overlord/meal paths, list and confirm, sit together.
     */
    public static final String URL_BWC_OVERLORD_MEAL_LIST = SERVER + "overlord/meal/list";
    /**
     * Confirm counterpart of the meal list above.
     */
    public static final String URL_BWC_OVERLORD_MEAL_CONFIRM = SERVER + "overlord/meal/confirm";
    /**
     * Share path of the same three-part group as the list above.
     */
    public static final String URL_DOUYIN_CSJLIFE_SHARE = SERVER + "douyin/csjLife/share";
    /**
     * Convert path completing that group.
     */
    public static final String URL_DOUYIN_CSJLIFE_CONVERT = SERVER + "douyin/csjLife/convert";
    /**
     * List and convert pair under one shop/ prefix.
     */
    public static final String URL_ELEME_SHOP_LIST = SERVER + "eleme/shop/list";
    /**
     * Convert half of the shop pair above.
     */
    public static final String URL_ELEME_SHOP_CONVERT = SERVER + "eleme/shop/convert";
    /**
     * Belongs with the save/money/guide group above, though declared after the shop pair.
     */
    public static final String URL_SAVE_MONEY_GUIDE_SHARE = SERVER + "save/money/guide/share";
    /**
     * The version is fused into the segment as configv2, not a separate /v2 segment.
     */
    public static final String URL_HOME_CONTENT_CONFIG = SERVER + "guide/content/configv2";
    /**
     * guide/content/shopType is unversioned.
     */
    public static final String URL_GUIDE_CONTENT_SHOP_TYPE = SERVER + "guide/content/shopType";
    /**
     * guide/content/v3/search. URL_GUIDE_CONTENT_V2_SEARCH on the next constant is the v2 path;
     * the two differ only by that segment.
     */
    public static final String URL_HOME_CONTENT = SERVER + "guide/content/v3/search";
    /**
     * The v2 search path beside the v3 one above.
     */
    public static final String URL_GUIDE_CONTENT_V2_SEARCH = SERVER + "guide/content/v2/search";
    /**
     * Another guide/content path; feedback variants follow further down.
     */
    public static final String URL_HOME_CONTENT_SECOND_TABS = SERVER + "guide/content/secondTabs";
    /**
     * A single price/protect path.
     */
    public static final String URL_PRICE_PROTECT_ADD = SERVER + "price/protect/add";
    /**
     * Under users/favorite/content, a different branch from the users/favorite goods list paths.
     */
    public static final String URL_FAVORITE_CONTENT_LIST = SERVER + "users/favorite/content/getList";
    /**
     * Delete counterpart of the content favorites list above.
     */
    public static final String URL_DELETE_FAVORITE_CONTENT = SERVER + "users/favorite/content/delete";
    /**
     * 比价
     */
    public static final String URL_PRICE_COMPAREPRICE_MODULE = SERVER + "compare/price/getComparePriceModule";
    /**
     * compare/price family, shared with the module and clickUrl paths.
     */
    public static final String URL_COMPARE_SKUS = SERVER + "compare/price/getSkus";
    /**
     * Third compare/price path; none of them has placeholders.
     */
    public static final String URL_COMPARE_PRICE_CLICKURL = SERVER + "compare/price/getClickUrl";
    /**
     * shopping/cart/tool/analysis is separate from URL_SHOPPING_CART_LIST's shopping/cart/list.
     */
    public static final String URL_SHOPPING_CART_TOOL_ANALYSIS = SERVER + "shopping/cart/tool/analysis";
    /**
     * A search/tool path with no placeholders.
     */
    public static final String URL_SEARCH_TOOL_BANNER_LIST = SERVER + "search/tool/banner/list";
    /**
     * 历史价格与价格监控
     */
    public static final String URL_HISTORY_PRICE_CURVE = SERVER + "item/history/price/curve";
    /**
     * item/monitor family: detail, notify/switch, add, edit and the noAuth variants.
     */
    public static final String URL_MONITOR_DETAIL = SERVER + "item/monitor/detail";
    /**
     * Adds notify/switch under item/monitor.
     */
    public static final String URL_MONITOR_NOTIFY_SWITCH = SERVER + "item/monitor/notify/switch";
    /**
     * The plain add path. URL_MONITOR_NO_AUTH_ADD inserts a noAuth segment before add, giving a
     * separate route.
     */
    public static final String URL_MONITOR_ADD = SERVER + "item/monitor/add";
    /**
     * item/monitor/noAuth/add. The _V2 constant of the same name goes to
     * ai/chat/price/monitor/add, a separate route, not a v2 of this one.
     */
    public static final String URL_MONITOR_NO_AUTH_ADD = SERVER + "item/monitor/noAuth/add";
    /**
     * Edit counterpart of the plain add path.
     */
    public static final String URL_MONITOR_EDIT = SERVER + "item/monitor/edit";
    /**
     * noAuth edit, paired with the noAuth add above.
     */
    public static final String URL_MONITOR_NO_AUTH_EDIT = SERVER + "item/monitor/noAuth/edit";
    /**
     * Shares item/history/price with URL_HISTORY_PRICE_CURVE.
     */
    public static final String URL_HISTORY_PRICE_ANALYZE = SERVER + "item/history/price/analyze";
    /**
     * guide/content/feedback/option and the index/feedback path on the next constant are separate
     * routes.
     */
    public static final String URL_CONTENT_FEEDBACK_OPTION = SERVER + "guide/content/feedback/option";
    /**
     * Sibling of the feedback option path above.
     */
    public static final String URL_GUIDE_CONTENT_INDEX_FEEDBACK = SERVER + "guide/content/index/feedback";
    /**
     * Adds /unbind to the users/relation prefix, whose read path is users/relation/info.
     */
    public static final String URL_USERS_RELATION_UNBIND = SERVER + "users/relation/unbind";
    /**
     * AI 对话
     */
    public static final String URL_AI_CHAT_HOME_DATA = SERVER + "ai/chat/requestAiChatHomeData";
    /**
     * ai/chat/home prefix; URL_AI_CHAT_HOME_DATA uses a single requestAiChatHomeData segment
     * instead.
     */
    public static final String URL_AI_CHAT_HOME_DYNAMIC_DATA = SERVER + "ai/chat/home/dynamicData";
    /**
     * Under ai/chat, like most constants in this group.
     */
    public static final String URL_AI_MESSAGE = SERVER + "ai/chat/message";
    /**
     * Session list and delete share ai/chat/session.
     */
    public static final String URL_AI_HISTORY_SESSION_LIST = SERVER + "ai/chat/session/list";
    /**
     * Delete counterpart of the session list.
     */
    public static final String URL_AI_DELETE_HISTORY_SESSION = SERVER + "ai/chat/session/delete";
    /**
     * An ai/chat path ending in a single camel-case segment.
     */
    public static final String URL_AI_RED_PACKET_URL = SERVER + "ai/chat/requestWaimaiConvertUrl";
    /**
     * The name carries an AI prefix, but the path is cart/tab/list, outside ai/chat. It shares the
     * cart/ prefix with the cart item list, html parse and item delete paths.
     */
    public static final String URL_AI_CART_TABS = SERVER + "cart/tab/list";
    /**
     * cart/item/list; the delete path on the cart item branch is declared further down.
     */
    public static final String URL_CART_LIST = SERVER + "cart/item/list";
    /**
     * Shares the cart/ prefix with the item list above.
     */
    public static final String URL_CART_HTML_PARSE = SERVER + "cart/html/parse";
    /**
     * The name says dislike, but the path ends in reply/fallback; match by path.
     */
    public static final String URL_AI_CHAT_REPLY_DISLIKE = SERVER + "ai/chat/reply/fallback";
    /**
     * The _V2 suffix is not a v2 segment: the path is ai/chat/price/monitor/add, a different route
     * from item/monitor/noAuth/add.
     */
    public static final String URL_MONITOR_NO_AUTH_ADD_V2 = SERVER + "ai/chat/price/monitor/add";
    /**
     * Edit counterpart on the same ai/chat/price/monitor route.
     */
    public static final String URL_MONITOR_NO_AUTH_EDIT_V2 = SERVER + "ai/chat/price/monitor/edit";
    /**
     * Cancel completes the ai/chat/price/monitor group; there is no cancel path under
     * item/monitor.
     */
    public static final String URL_MONITOR_CANCEL = SERVER + "ai/chat/price/monitor/cancel";
    /**
     * ai/chat/item/search/list.
     */
    public static final String URL_AI_CHAT_ITEM_SEARCH_LIST = SERVER + "ai/chat/item/search/list";
    /**
     * agent/compare-price uses a hyphenated segment, unlike the camel-case compare/price paths
     * above.
     */
    public static final String URL_AI_MOBILE_PRICE_BRANDS = SERVER + "agent/compare-price/home";
    /**
     * Same hyphenated prefix, ending in market.
     */
    public static final String URL_AI_MOBILE_PRICE_LIST = SERVER + "agent/compare-price/market";
    /**
     * detail under agent/compare-price.
     */
    public static final String URL_AI_MOBILE_PRICE_DETAIL = SERVER + "agent/compare-price/detail";
    /**
     * analysis under agent/compare-price.
     */
    public static final String URL_AI_AGENT_COMPAREPRICE_ANALYSIS = SERVER + "agent/compare-price/analysis";
    /**
     * followup/chips nests two segments under agent/compare-price.
     */
    public static final String URL_AI_AGENT_COMPAREPRICE_FOLLOWUP_CHIPS = SERVER + "agent/compare-price/followup/chips";
    /**
     * ai/chat/share/message.
     */
    public static final String URL_AI_CHAT_SHARE = SERVER + "ai/chat/share/message";
    /**
     * The name says followup submit, but the path ends in clarifyConfirm.
     */
    public static final String URL_SCENARIO_FOLLOWUP_SUBMIT = SERVER + "ai/chat/clarifyConfirm";
    /**
     * Delete on the cart item branch, beside the cart item list above.
     */
    public static final String URL_CART_ITEM_DELETE = SERVER + "cart/item/delete";
    /**
     * A single camel-case segment under ai/chat.
     */
    public static final String URL_CHAT_ADDAIASSISTANTWHITELISTUSER = SERVER + "ai/chat/addAiAssistantWhiteListUser";
    /**
     * An auth/callback path under SERVER with no placeholders.
     */
    public static final String MEITUAN_AUTH_CALLBACK = SERVER + "meituan/auth/callback";
    /**
     * 管家设置
     */
    public static final String URL_BUTLER_SETTING = SERVER + "app/butler/setting";
    /**
     * app/butler prefix, shared with persona and userAlias.
     */
    public static final String URL_BUTLER_BUTLER_NAME = SERVER + "app/butler/butlerName";
    /**
     * Another app/butler path.
     */
    public static final String URL_BUTLER_PERSONA = SERVER + "app/butler/persona";
    /**
     * The name ends in NICK, but the path segment is userAlias.
     */
    public static final String URL_BUTLER_USER_NICK = SERVER + "app/butler/userAlias";
    /**
     * goods/ path ending in reconvert.
     */
    public static final String URL_GOODS_MEITUAN_RECONVERT = SERVER + "goods/meituan/reconvert";
    /**
     * util/goods/identifier/detect nests under util/, not goods/.
     */
    public static final String URL_GOODS_IDENTIFIER_DETECT = SERVER + "util/goods/identifier/detect";
    /**
     * The name mentions cart goods deletion, but the path is cart/account/logout.
     */
    public static final String URL_DELETE_CART_GOODS_LIST = SERVER + "cart/account/logout";

    // live, find and feed endpoints the screens read: path from the name (URL_/GET_/POST_ dropped)
    public static final String ADD_ADMIN = SERVER + "add/admin";
    /**
     * add/live/goods reverses the order of REMOVE_LIVE_GOODS's remove/live/goods and differs from
     * POST_LIVE_GOODS_ADD's live/goods/add.
     */
    public static final String ADD_LIVE_GOODS = SERVER + "add/live/goods";
    /**
     * create/ prefix, also used by POST_CREATE_LIVE.
     */
    public static final String CREATE_AUDIT = SERVER + "create/audit";
    /**
     * current/live/detail differs from LIVE_DETAIL's live/detail and LIVE_GET_CURRENT_BROADCAST's
     * path.
     */
    public static final String CURRENT_LIVE_DETAIL = SERVER + "current/live/detail";
    /**
     * find/article family: collect, delete, detail, dislike, like, publish and share.
     */
    public static final String FIND_ARTICLE_COLLECT = SERVER + "find/article/collect";
    public static final String FIND_ARTICLE_DELETE = SERVER + "find/article/delete";
    /**
     * Detail path among the find/article entries.
     */
    public static final String FIND_ARTICLE_DETAIL = SERVER + "find/article/detail";
    public static final String FIND_ARTICLE_DISLIKE = SERVER + "find/article/dislike";
    public static final String FIND_ARTICLE_LIKE = SERVER + "find/article/like";
    public static final String FIND_ARTICLE_PUBLISH = SERVER + "find/article/publish";
    /**
     * Share path; POST_FIND_CARD_SHARE uses find/card/share instead.
     */
    public static final String FIND_ARTICLE_SHARE = SERVER + "find/article/share";
    /**
     * find/collect cancel and list sit apart from find/article/collect.
     */
    public static final String FIND_COLLECT_CANCEL = SERVER + "find/collect/cancel";
    public static final String FIND_COLLECT_LIST = SERVER + "find/collect/list";
    /**
     * find/feed/content.
     */
    public static final String FIND_FEED_CONTENT = SERVER + "find/feed/content";
    public static final String FIND_GOODS_ADD = SERVER + "find/goods/add";
    /**
     * find/information family: analysis, create, detail, subscribe.
     */
    public static final String FIND_INFORMATION_ANALYSIS = SERVER + "find/information/analysis";
    public static final String FIND_INFORMATION_CREATE = SERVER + "find/information/create";
    public static final String FIND_INFORMATION_DETAIL = SERVER + "find/information/detail";
    public static final String FIND_INFORMATION_SUBSCRIBE = SERVER + "find/information/subscribe";
    /**
     * find/message family: clear, home, list, unread. These are separate from the messages paths
     * used by URL_MSG_LIST.
     */
    public static final String FIND_MESSAGE_CLEAR = SERVER + "find/message/clear";
    public static final String FIND_MESSAGE_HOME = SERVER + "find/message/home";
    public static final String FIND_MESSAGE_LIST = SERVER + "find/message/list";
    /**
     * The unread path of the find/message group.
     */
    public static final String FIND_MESSAGE_UNREAD = SERVER + "find/message/unread";
    /**
     * find/self/search differs from POST_FIND_SEARCH's find/search.
     */
    public static final String FIND_SELF_SEARCH = SERVER + "find/self/search";
    /**
     * find/topic info and list.
     */
    public static final String FIND_TOPIC_INFO = SERVER + "find/topic/info";
    public static final String FIND_TOPIC_LIST = SERVER + "find/topic/list";
    /**
     * find/user family: auth/identity, like, modify.
     */
    public static final String FIND_USER_AUTH_IDENTITY = SERVER + "find/user/auth/identity";
    public static final String FIND_USER_LIKE = SERVER + "find/user/like";
    public static final String FIND_USER_MODIFY = SERVER + "find/user/modify";
    /**
     * find/video/list.
     */
    public static final String FIND_VIDEO_LIST = SERVER + "find/video/list";
    /**
     * The GEL_ prefix is dropped the same way GET_ is, giving live/list. GET_LIVELIST resolves to
     * livelist and LIVE_LIST_NEW to live/list/new, so the three are distinct.
     */
    public static final String GEL_LIVE_LIST = SERVER + "live/list";
    /**
     * adminlist is a single segment; ADD_ADMIN and UNBIND_ADMIN use two.
     */
    public static final String GET_ADMINLIST = SERVER + "adminlist";
    /**
     * A single segment, livehistorylist.
     */
    public static final String GET_LIVEHISTORYLIST = SERVER + "livehistorylist";
    /**
     * livelist, without a slash, differs from live/list above.
     */
    public static final String GET_LIVELIST = SERVER + "livelist";
    /**
     * live/coupon/receive.
     */
    public static final String GET_LIVE_COUPON_RECEIVE = SERVER + "live/coupon/receive";
    /**
     * live/fans detail and intimacy; POST_LIVE_FANS_COMPLETE adds complete under the same prefix.
     */
    public static final String GET_LIVE_FANS_DETAIL = SERVER + "live/fans/detail";
    public static final String GET_LIVE_FANS_INTIMACY = SERVER + "live/fans/intimacy";
    public static final String GET_LIVE_INDEX = SERVER + "live/index";
    /**
     * reason/add and reason/list. REPORT_GET_REASON_LIST goes to report/get/reason/list instead.
     */
    public static final String GET_REASON_ADD = SERVER + "reason/add";
    public static final String GET_REASON_LIST = SERVER + "reason/list";
    /**
     * The path is just user, the shortest in this block.
     */
    public static final String GET_USER = SERVER + "user";
    /**
     * live/anchor/goods/add. The delete and list for that branch carry a POST_ prefix in their
     * names.
     */
    public static final String LIVE_ANCHOR_GOODS_ADD = SERVER + "live/anchor/goods/add";
    /**
     * live/banner index and list.
     */
    public static final String LIVE_BANNER_INDEX = SERVER + "live/banner/index";
    public static final String LIVE_BANNER_LIST = SERVER + "live/banner/list";
    /**
     * live/broadcast; closing it is live/close/broadcast/live, separate from plain live/close.
     */
    public static final String LIVE_BROADCAST = SERVER + "live/broadcast";
    public static final String LIVE_CANCEL = SERVER + "live/cancel";
    public static final String LIVE_CATEGORY = SERVER + "live/category";
    /**
     * live/close is distinct from the live/close/broadcast/live path on the next constant.
     */
    public static final String LIVE_CLOSE = SERVER + "live/close";
    public static final String LIVE_CLOSE_BROADCAST_LIVE = SERVER + "live/close/broadcast/live";
    /**
     * live/coin family: account, charge, charge/levels, detail.
     */
    public static final String LIVE_COIN_ACCOUNT = SERVER + "live/coin/account";
    public static final String LIVE_COIN_CHARGE = SERVER + "live/coin/charge";
    /**
     * Nests levels under live/coin/charge.
     */
    public static final String LIVE_COIN_CHARGE_LEVELS = SERVER + "live/coin/charge/levels";
    public static final String LIVE_COIN_DETAIL = SERVER + "live/coin/detail";
    public static final String LIVE_CONFIG = SERVER + "live/config";
    public static final String LIVE_DELETE_LIVE = SERVER + "live/delete/live";
    /**
     * live/detail, live/detail/for/user and live/get/live/detail/ext are three separate paths.
     */
    public static final String LIVE_DETAIL = SERVER + "live/detail";
    public static final String LIVE_DETAIL_FOR_USER = SERVER + "live/detail/for/user";
    public static final String LIVE_END_DATA = SERVER + "live/end/data";
    /**
     * A single live/follow/unfollow path for both actions.
     */
    public static final String LIVE_FOLLOW_UNFOLLOW = SERVER + "live/follow/unfollow";
    public static final String LIVE_GET_CURRENT_BROADCAST = SERVER + "live/get/current/broadcast";
    public static final String LIVE_GET_LIVE_DETAIL_EXT = SERVER + "live/get/live/detail/ext";
    /**
     * live/gift/present.
     */
    public static final String LIVE_GIFT_PRESENT = SERVER + "live/gift/present";
    /**
     * live/goods click/url, refresh and selection. URL_SELECTION uses goods/selection without the
     * live prefix.
     */
    public static final String LIVE_GOODS_CLICK_URL = SERVER + "live/goods/click/url";
    public static final String LIVE_GOODS_REFRESH = SERVER + "live/goods/refresh";
    public static final String LIVE_GOODS_SELECTION = SERVER + "live/goods/selection";
    public static final String LIVE_LIKES = SERVER + "live/likes";
    /**
     * live/list/new.
     */
    public static final String LIVE_LIST_NEW = SERVER + "live/list/new";
    /**
     * live/profit family: list, total, withdraw.
     */
    public static final String LIVE_PROFIT_LIST = SERVER + "live/profit/list";
    public static final String LIVE_PROFIT_TOTAL = SERVER + "live/profit/total";
    public static final String LIVE_PROFIT_WITHDRAW = SERVER + "live/profit/withdraw";
    /**
     * live/receive/records and live/recommend/records share only the live/ prefix.
     */
    public static final String LIVE_RECEIVE_RECORDS = SERVER + "live/receive/records";
    public static final String LIVE_RECOMMEND_RECORDS = SERVER + "live/recommend/records";
    /**
     * live/red/envelope receive, send and send/list, separate from the redEnvelope paths declared
     * earlier.
     */
    public static final String LIVE_RED_ENVELOPE_RECEIVE = SERVER + "live/red/envelope/receive";
    public static final String LIVE_RED_ENVELOPE_SEND = SERVER + "live/red/envelope/send";
    public static final String LIVE_RED_ENVELOPE_SEND_LIST = SERVER + "live/red/envelope/send/list";
    /**
     * live/reward/top.
     */
    public static final String LIVE_REWARD_TOP = SERVER + "live/reward/top";
    public static final String LIVE_SET_NOTICE = SERVER + "live/set/notice";
    /**
     * live/start; creating uses create/live.
     */
    public static final String LIVE_START = SERVER + "live/start";
    public static final String LIVE_SWAP = SERVER + "live/swap";
    /**
     * live/video/upload/check.
     */
    public static final String LIVE_VIDEO_UPLOAD_CHECK = SERVER + "live/video/upload/check";
    public static final String LIVE_WD_ENTRANCE_SWITCH = SERVER + "live/wd/entrance/switch";
    /**
     * A convert path outside the util/convert family.
     */
    public static final String PAILITAO_CONVERT = SERVER + "pailitao/convert";
    /**
     * comment/ add, delete and like; the information variants insert an information segment.
     */
    public static final String POST_COMMENT_ADD = SERVER + "comment/add";
    public static final String POST_COMMENT_DELETE = SERVER + "comment/delete";
    /**
     * comment/information add, delete and like.
     */
    public static final String POST_COMMENT_INFORMATION_ADD = SERVER + "comment/information/add";
    public static final String POST_COMMENT_INFORMATION_DELETE = SERVER + "comment/information/delete";
    public static final String POST_COMMENT_INFORMATION_LIKE = SERVER + "comment/information/like";
    public static final String POST_COMMENT_LIKE = SERVER + "comment/like";
    /**
     * create/live.
     */
    public static final String POST_CREATE_LIVE = SERVER + "create/live";
    public static final String POST_FIND_CARD_SHARE = SERVER + "find/card/share";
    /**
     * find/index, find/search and the search history paths.
     */
    public static final String POST_FIND_INDEX = SERVER + "find/index";
    public static final String POST_FIND_SEARCH = SERVER + "find/search";
    /**
     * History clear appends /clear to the history path.
     */
    public static final String POST_FIND_SEARCH_HISTORY = SERVER + "find/search/history";
    public static final String POST_FIND_SEARCH_HISTORY_CLEAR = SERVER + "find/search/history/clear";
    /**
     * A single getidentity segment; FIND_USER_AUTH_IDENTITY uses find/user/auth/identity instead.
     */
    public static final String POST_GETIDENTITY = SERVER + "getidentity";
    /**
     * goods/list and goods/list/by/user.
     */
    public static final String POST_GOODS_LIST = SERVER + "goods/list";
    public static final String POST_GOODS_LIST_BY_USER = SERVER + "goods/list/by/user";
    /**
     * like/goods delete, list, search, top.
     */
    public static final String POST_LIKE_GOODS_DELETE = SERVER + "like/goods/delete";
    public static final String POST_LIKE_GOODS_LIST = SERVER + "like/goods/list";
    public static final String POST_LIKE_GOODS_SEARCH = SERVER + "like/goods/search";
    public static final String POST_LIKE_GOODS_TOP = SERVER + "like/goods/top";
    /**
     * live/anchor/goods delete and list pair with LIVE_ANCHOR_GOODS_ADD.
     */
    public static final String POST_LIVE_ANCHOR_GOODS_DELETE = SERVER + "live/anchor/goods/delete";
    public static final String POST_LIVE_ANCHOR_GOODS_LIST = SERVER + "live/anchor/goods/list";
    /**
     * live/change.
     */
    public static final String POST_LIVE_CHANGE = SERVER + "live/change";
    /**
     * live/comment; the information variant inserts an information segment.
     */
    public static final String POST_LIVE_COMMENT = SERVER + "live/comment";
    /**
     * Completes the live/fans group.
     */
    public static final String POST_LIVE_FANS_COMPLETE = SERVER + "live/fans/complete";
    /**
     * live/goods/add differs from add/live/goods in ADD_LIVE_GOODS.
     */
    public static final String POST_LIVE_GOODS_ADD = SERVER + "live/goods/add";
    public static final String POST_LIVE_GOODS_LIST_FOR_ANCHOR = SERVER + "live/goods/list/for/anchor";
    /**
     * live/goods/sort.
     */
    public static final String POST_LIVE_GOODS_SORT = SERVER + "live/goods/sort";
    public static final String POST_LIVE_INFORMATION_COMMENT = SERVER + "live/information/comment";
    /**
     * live/official/list.
     */
    public static final String POST_LIVE_OFFICIAL_LIST = SERVER + "live/official/list";
    /**
     * my/center/user.
     */
    public static final String POST_MY_CENTER_USER = SERVER + "my/center/user";
    /**
     * reply/ add, delete, list; the information variants nest under reply/information.
     */
    public static final String POST_REPLY_ADD = SERVER + "reply/add";
    public static final String POST_REPLY_DELETE = SERVER + "reply/delete";
    /**
     * reply/information add, delete, list.
     */
    public static final String POST_REPLY_INFORMATION_ADD = SERVER + "reply/information/add";
    public static final String POST_REPLY_INFORMATION_DELETE = SERVER + "reply/information/delete";
    public static final String POST_REPLY_INFORMATION_LIST = SERVER + "reply/information/list";
    public static final String POST_REPLY_LIST = SERVER + "reply/list";
    /**
     * remove/live/goods reverses the segments of live/goods.
     */
    public static final String REMOVE_LIVE_GOODS = SERVER + "remove/live/goods";
    /**
     * report/add; report reasons come from report/get/reason/list.
     */
    public static final String REPORT_ADD = SERVER + "report/add";
    public static final String REPORT_GET_REASON_LIST = SERVER + "report/get/reason/list";
    /**
     * unbind/admin pairs with ADD_ADMIN.
     */
    public static final String UNBIND_ADMIN = SERVER + "unbind/admin";
    /**
     * cancel/and/user/follow differs from the cancel/user/follow path on the next constant.
     */
    public static final String URL_CANCEL_AND_USER_FOLLOW = SERVER + "cancel/and/user/follow";
    public static final String URL_CANCEL_USER_FOLLOW = SERVER + "cancel/user/follow";
    /**
     * code/check differs from URL_CHECK_CODE's register/check.
     */
    public static final String URL_CODE_CHECK = SERVER + "code/check";
    /**
     * create/put/forward/transfer is unrelated to the order/withdraw create paths.
     */
    public static final String URL_CREATE_PUT_FORWARD_TRANSFER = SERVER + "create/put/forward/transfer";
    /**
     * A single-segment path, fix.
     */
    public static final String URL_FIX = SERVER + "fix";
    /**
     * follow/frends/list.
     */
    public static final String URL_FOLLOW_FRENDS_LIST = SERVER + "follow/frends/list";
    /**
     * free/item/detail.
     */
    public static final String URL_FREE_ITEM_DETAIL = SERVER + "free/item/detail";
    /**
     * getred/live/send differs from live/red/envelope/send.
     */
    public static final String URL_GETRED_LIVE_SEND = SERVER + "getred/live/send";
    /**
     * getroll/live/detail.
     */
    public static final String URL_GETROLL_LIVE_DETAIL = SERVER + "getroll/live/detail";
    /**
     * goods/check/recommendgoods.
     */
    public static final String URL_GOODS_CHECK_RECOMMENDGOODS = SERVER + "goods/check/recommendgoods";
    /**
     * goods/detail/order/user/list extends the goods/detail prefix of URL_GOODS_DETAIL.
     */
    public static final String URL_GOODS_DETAIL_ORDER_USER_LIST = SERVER + "goods/detail/order/user/list";
    /**
     * home/category/banner differs from URL_HOME_CATRGORY's index/category.
     */
    public static final String URL_HOME_CATEGORY_BANNER = SERVER + "home/category/banner";
    /**
     * home/choice, home/choices and home/choice/page are three paths. URL_HOME_CHOICE_PAGE_V6 uses
     * goods/v6/choice instead.
     */
    public static final String URL_HOME_CHOICE = SERVER + "home/choice";
    public static final String URL_HOME_CHOICES = SERVER + "home/choices";
    public static final String URL_HOME_CHOICE_PAGE = SERVER + "home/choice/page";
    /**
     * home/special/code/link.
     */
    public static final String URL_HOME_SPECIAL_CODE_LINK = SERVER + "home/special/code/link";
    /**
     * life/entertainment.
     */
    public static final String URL_LIFE_ENTERTAINMENT = SERVER + "life/entertainment";
    /**
     * live moderation paths: add/blacklist, add/gag, kick/out, recall/message.
     */
    public static final String URL_LIVE_ADD_BLACKLIST = SERVER + "live/add/blacklist";
    public static final String URL_LIVE_ADD_GAG = SERVER + "live/add/gag";
    public static final String URL_LIVE_KICK_OUT = SERVER + "live/kick/out";
    public static final String URL_LIVE_RECALL_MESSAGE = SERVER + "live/recall/message";
    /**
     * live/update/recommend/flag.
     */
    public static final String URL_LIVE_UPDATE_RECOMMEND_FLAG = SERVER + "live/update/recommend/flag";
    /**
     * loading/info.
     */
    public static final String URL_LOADING_INFO = SERVER + "loading/info";
    /**
     * recommend/ config, follow/live, goods and its subpaths, shop, user/follow.
     */
    public static final String URL_RECOMMEND_CONFIG = SERVER + "recommend/config";
    public static final String URL_RECOMMEND_FOLLOW_LIVE = SERVER + "recommend/follow/live";
    /**
     * recommend/goods plus choice, others, remove and share. URL_RECOMMEND_GOODS_MODIFY adds
     * modify under the same prefix.
     */
    public static final String URL_RECOMMEND_GOODS = SERVER + "recommend/goods";
    public static final String URL_RECOMMEND_GOODS_CHOICE = SERVER + "recommend/goods/choice";
    public static final String URL_RECOMMEND_GOODS_OTHERS = SERVER + "recommend/goods/others";
    public static final String URL_RECOMMEND_GOODS_REMOVE = SERVER + "recommend/goods/remove";
    public static final String URL_RECOMMEND_GOODS_SHARE = SERVER + "recommend/goods/share";
    /**
     * recommend/shop; its edit, others, remove and search subpaths are declared earlier.
     */
    public static final String URL_RECOMMEND_SHOP = SERVER + "recommend/shop";
    public static final String URL_RECOMMEND_USER_FOLLOW = SERVER + "recommend/user/follow";
    /**
     * search/ coupon, guide/config and keywords. The keyword suggestion path is
     * goods/keywords/associative instead.
     */
    public static final String URL_SEARCH_COUPON = SERVER + "search/coupon";
    public static final String URL_SEARCH_GUIDE_CONFIG = SERVER + "search/guide/config";
    public static final String URL_SEARCH_KEYWORDS = SERVER + "search/keywords";
    /**
     * shopping/cart/list, beside shopping/cart/tool/analysis.
     */
    public static final String URL_SHOPPING_CART_LIST = SERVER + "shopping/cart/list";
    /**
     * super/in differs from URL_SUPER_IN_INNER's brands/inner.
     */
    public static final String URL_SUPER_IN = SERVER + "super/in";
    /**
     * tab/sub/classify.
     */
    public static final String URL_TAB_SUB_CLASSIFY = SERVER + "tab/sub/classify";
    /**
     * top/list/list.
     */
    public static final String URL_TOP_LIST_LIST = SERVER + "top/list/list";
    /**
     * user/information/list uses the singular user, unlike the users/ paths elsewhere.
     */
    public static final String USER_INFORMATION_LIST = SERVER + "user/information/list";

}
