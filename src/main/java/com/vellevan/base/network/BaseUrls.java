/*
 * Resolves base addresses for the API, social, lottery, H5 and activity hosts from one server
 * index read through ConfigUtil. Each resolver first turns an index of 0 into 1, so 0 behaves as
 * production. Index 2 is pre-release, 3 through 11 pick the DEGUG to DEGUG9 hosts and 12 through
 * 16 pick the DEV to DEV5 hosts. getServer starts from getDomainName's host and, for the social
 * and lottery codes, swaps in a service-specific host before appending a path. The public static
 * fields capture these results once, when the class is initialized, so a later change to the index
 * does not reach them.
 */
package com.vellevan.base.network;

import com.vellevan.base.utils.ConfigUtil;

public class BaseUrls {

    public static final String SERVER_IP = "https://api.mall.example";
    public static final String SELF_SERVER_IP = "https://self-api.mall.example"; //社恋线上
    public static final String API_1_SERVER_IP = "https://api-1.mall.example/njia/"; //api-1
    public static final String API_LIVE_SERVER_IP = "https://njia-live-api.mall.example"; //直播API线上
    public static final String API_LOTTERY_SERVER_IP = "https://lottery-api.mall.example"; //抽奖API线上
    public static final String PRE_SERVER_IP = "https://api-pre.mall.example";  //预发
    public static final String PRE_SELF_SERVER_IP = "https://api-pre.mall.example"; //社恋预发
    public static final String PRE_LIVE_SERVER_IP = "https://api-pre.mall.example"; //直播API预发
    public static final String PRE_FIND_SERVER_IP = "https://api-pre.mall.example"; //发现API预发
    public static final String DEV_SERVER_IP = "http://k8s-api-dev.mall.example/dev1";//dev1
    public static final String DEV2_SERVER_IP = "http://k8s-api-dev.mall.example/dev2";//dev2
    public static final String DEV3_SERVER_IP = "http://k8s-api-dev.mall.example/dev3";//dev3
    public static final String DEV4_SERVER_IP = "http://k8s-api-dev.mall.example/dev4";//dev4
    public static final String DEV5_SERVER_IP = "http://192.168.99.15:8080";//dev5
    public static final String DEGUG_SERVER_IP = "http://k8s-api-test.mall.example/test1";//测试1
    public static final String DEGUG2_SERVER_IP = "http://k8s-api-test.mall.example/test2";//测试2
    public static final String DEGUG3_SERVER_IP = "http://k8s-api-test.mall.example/test3";//测试3
    public static final String DEGUG4_SERVER_IP = "http://k8s-api-test.mall.example/test4";//测试4
    public static final String DEGUG5_SERVER_IP = "http://k8s-api-test.mall.example/test5";//测试5
    public static final String DEGUG6_SERVER_IP = "http://k8s-api-test.mall.example/test6";//测试6
    public static final String DEGUG7_SERVER_IP = "http://k8s-api-test.mall.example/test7";//测试7
    public static final String DEGUG8_SERVER_IP = "http://k8s-api-test.mall.example/test8";//测试8
    public static final String DEGUG9_SERVER_IP = "http://k8s-api-test.mall.example/test9";//测试9
    public static final String DEV_LIVE_SERVER_IP = "https://k8s-api-dev.mall.example/dev1"; //直播开发环境
    public static final String DEV_SELF_SERVER_IP = "https://devself.mall.example"; //社恋开发环境

    /**
     * Evaluated once at class initialization; for example, index 1 gives SELF_SERVER_IP followed
     * by /njia-self/.
     */
    public static String SELF_SERVER = getServer(1);
    /**
     * Ends in "/njia/", which is why Urls appends endpoint paths with no leading slash.
     */
    public static String SERVER = getServer(2);
    public static String LOTTERY_SERVER = getServer(5);
    /**
     * These initializers run before the H5_SERVER_* lines below, but those are compile-time String
     * constants, so they are already usable here rather than null.
     */
    public static String H5_SERVER = getH5Server();
    public static String H5_SERVER_ACT = getH5ServerAct();
    public static final String H5_SERVER_RELEASE = "https://m.mall.example/";
    public static final String H5_SERVER_TEST = "https://front-test.mall.example/";
    public static final String H5_SERVER_PRE = "https://front-pre.mall.example/";//H5预发

    public static final int SERVER_INDEX = 3;


    //获取小程序码
    public static String getMiniCode() {
        // Returns one fixed address whatever the configured index is.
        int serviceIndex = ConfigUtil.getInstance().getServerIndex();
        return "https://self-api.mall.example/njia-self";
    }

    public static String getLiveSelectionPoolId() {
        // Index 3 to 6 and 10 to 11 give "1150", and 7 to 9 give "1142". Everything else gives
        // "1141", including 0 (turned into 1), 2 and 12 to 16.
        int serviceIndex = ConfigUtil.getInstance().getServerIndex();
        if(serviceIndex == 0) {
            serviceIndex = 1;
        }
        switch (serviceIndex) {
            case 3:
            case 4:
            case 5:
            case 6:
                return "1150";
            case 7:
            case 8:
            case 9:
                return  "1142";
            case 10:
            case 11:
                return "1150";
            default:
                return "1141";
        }
    }

    /**
     * @return true 是线上跟预发
     */
    public static boolean isReleaseOrPre() {
        int serviceIndex = ConfigUtil.getInstance().getServerIndex();
        // As in the other methods, index 0 maps to 1 here, so an unset index counts as release,
        // matching getServer, which treats the same 0 as production.
        if (serviceIndex == 0) {
            serviceIndex = 1;
        }
        // Only production and pre-release return true; every test, dev or custom index returns
        // false.
        return serviceIndex == 1 || serviceIndex == 2;
    }


    /**
     * A serverCode other than 1, 2 or 5 falls through the outer switch and returns getDomainName's
     * host with no path appended.
     */
    public static String getServer(int serverCode) {
        String ip = "";
        int serviceIndex = ConfigUtil.getInstance().getServerIndex();
        if (serviceIndex == 0) {
            serviceIndex = 1;
        }
        // This general host is the default, and the inner switches replace it only for indices 1,
        // 2 and 12 to 16. Test indices 3 to 11 therefore keep their DEGUG host for every service:
        // for example, index 4 with code 5 gives DEGUG2_SERVER_IP + "/lottery/".
        ip = getDomainName(serviceIndex);
        switch (serverCode) {
            case 1://社交
                switch (serviceIndex) {
                    case 1:
                        ip = SELF_SERVER_IP;
                        break;
                    case 2:
                        ip = PRE_SELF_SERVER_IP;
                        break;
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        // All five dev indices share DEV_SERVER_IP for the social service, while
                        // getDomainName gives each of them its own dev host.
                        ip = DEV_SERVER_IP;
                        break;
                }
                ip += "/njia-self/";
                break;
            case 2://交易
                ip += "/njia/";
                break;
            case 5: //抽奖
                switch (serviceIndex) {
                    case 1:
                        ip = API_LOTTERY_SERVER_IP;
                        break;
                    case 2:
                        ip = PRE_LIVE_SERVER_IP;
                        break;
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        ip = DEV_SERVER_IP;
                        break;
                }
                // Every returned path ends in a slash, so callers append endpoint names directly.
                ip += "/lottery/";
                break;
        }

        return ip;
    }


    /**
     * The index is not remapped here, so a direct call with 0, a negative number or anything above
     * 16 returns ConfigUtil's custom server.
     */
    public static String getDomainName(int serviceIndex) {
        String ip = "";
        switch (serviceIndex) {
            case 1:
                ip = SERVER_IP;
                break;
            case 2:
                ip = PRE_SERVER_IP;
                break;
            case 16:
                ip = DEV5_SERVER_IP;
                break;
            case 15:
                ip = DEV4_SERVER_IP;
                break;
            case 14:
                ip = DEV3_SERVER_IP;
                break;
            case 13:
                ip = DEV2_SERVER_IP;
                break;
            case 12:
                ip = DEV_SERVER_IP;
                break;
            case 3:
                ip = DEGUG_SERVER_IP;
                break;
            case 4:
                ip = DEGUG2_SERVER_IP;
                break;
            case 5:
                ip = DEGUG3_SERVER_IP;
                break;
            case 6:
                ip = DEGUG4_SERVER_IP;
                break;
            case 7:
                ip = DEGUG5_SERVER_IP;
                break;
            case 8:
                ip = DEGUG6_SERVER_IP;
                break;
            case 9:
                ip = DEGUG7_SERVER_IP;
                break;
            case 10:
                ip = DEGUG8_SERVER_IP;
                break;
            case 11:
                ip = DEGUG9_SERVER_IP;
                break;
            default:
                // Whatever this custom value holds becomes the host, and getServer then appends
                // its service path to it.
                ip = ConfigUtil.getInstance().getCustomServer();
                break;
        }
        return ip;
    }

    private static String getH5Server() {
        int serviceIndex = ConfigUtil.getInstance().getServerIndex();
        if(serviceIndex == 0) {
            serviceIndex = 1;
        }
        String url = null;
        // Pre-release shares the release H5 host, and 3 to 16 use the test host. Any other index
        // leaves url null.
        switch (serviceIndex) {
            case 1: //线上
            case 2: //预发
                url = H5_SERVER_RELEASE;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                url = H5_SERVER_TEST;
                break;
        }
        return url;
    }

    private static String getH5ServerAct() {
        int serviceIndex = ConfigUtil.getInstance().getServerIndex();
        if(serviceIndex == 0) {
            serviceIndex = 1;
        }
        String url = null;
        // Pre-release gets its own host here, and any index outside 1 to 16 returns null.
        switch (serviceIndex) {
            case 1: //线上
                url = H5_SERVER_RELEASE + "act";
                break;
            case 2: //预发
                url = H5_SERVER_PRE + "act";
                break;
            case 3:
                url = H5_SERVER_TEST + "act";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                // The number after "act" is two below the index: 4 gives act2 and 16 gives act14,
                // while index 3 gets plain act.
                url = H5_SERVER_TEST + "act" + (serviceIndex - 2);
                break;
        }
        return url;
    }

    public static final String URL_PRIVACY = "https://m.mall.example/act/persistent/prompt/privacy.html?platform=Android&versionName=6.9.6";
    public static final String URL_PRIVACY_WELCOME = "https://m.mall.example/act/persistent/prompt/privacy/20210803.html";//首页隐私协议
}
