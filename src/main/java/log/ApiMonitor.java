/*
 * Turns a finished HTTP API call into an m_api monitoring record and sends it through
 * MonitorLogger. The URL is split into the API path after a configured host prefix and its query.
 * Timing, status, network and response details are added. setApiHosts must run first: with no
 * hosts, or when the URL matches none of them, nothing is reported. Any failure while building the
 * record is logged as a warning and dropped.
 */
package log;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dalrevex.common.model.BaseApiModel;
import com.dalrevex.sdk.utils.NetworkUtils;

import http.HttpRequestInfo;
import http.RequestInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报接口调用监控 : m_api
 *
 */
public class ApiMonitor {

    /**
     * 接口域名
     */
    public static String[] apiHosts;
    /**
     * 接口域名长度
     */
    public static int[] apiHostLengths;

    /**
     * API调用后, 上报的数据信息
     * @param params 请求参数
     * @param callInfo Request
     * @param model Response
     */
    public static void reportApiCall(Map<String, String> params, RequestInfo callInfo, BaseApiModel<?> model){
        // Only HTTP call info carries the URL, duration and retry count, so other kinds are
        // ignored.
        if(!(callInfo instanceof HttpRequestInfo)){
            return;
        }

        if (apiHosts == null || apiHosts.length == 0) {
            return;
        }

        HttpRequestInfo httpRequestInfo = (HttpRequestInfo) callInfo;
        try{
            String fetchUrl = httpRequestInfo.getUrl();
            String stripQueryUrl = ApiMonitor.stripQuery(fetchUrl);
            String apiName = ApiMonitor.stripApiHost(stripQueryUrl);
            // An empty name means no configured host prefixed the URL, so calls to other hosts are
            // not reported.
            if (TextUtils.isEmpty(apiName)) {
                return;
            }

            Map<String, String> fixedParams = new HashMap<String, String>();
            fixedParams.put("api_name", apiName);
            fixedParams.put("fetch_duration", String.valueOf(httpRequestInfo.getFetchDuration()));
            fixedParams.put("status", String.valueOf(httpRequestInfo.getStatus()));
            fixedParams.put("request_url", stripQueryUrl);
            // The query comes from the original URL, since stripQueryUrl no longer has it.
            String queryStr = ApiMonitor.parseUrlQuery(fetchUrl);
            fixedParams.put("url_query", queryStr);
            fixedParams.put("rpc_status", ApiMonitor.mapRpcStatus(httpRequestInfo.getStatus()));
            fixedParams.put("service_ip", NetworkUtils.getHostIp(extractHost(fetchUrl)));
            fixedParams.put("service_providers", NetworkUtils.getOperator());
            // No response means a network-level failure, so the response-specific fields are left
            // out.
            if (!httpRequestInfo.hasResponse()) {
                //网络错误
                fixedParams.put("network_mark", "1");
            } else {
                fixedParams.put("network_mark", "0");
                String msg = "";
                // With a null model, msg and service_code are sent as empty strings.
                if (model != null) {
                    msg = model.getMsg();
                }
                fixedParams.put("msg", msg);
                fixedParams.put("http_code", String.valueOf(callInfo.getHttpCode()));
                fixedParams.put("exception_code", callInfo.getExceptionCode());
                String code = "";
                if (model != null) {
                    code = String.valueOf(model.getCode());
                }
                fixedParams.put("service_code", code);
            }
            String network_type = NetworkUtils.getNetworkType();
            fixedParams.put("network", network_type);
            fixedParams.put("retry_times", String.valueOf(httpRequestInfo.getRetryTimes()));

            Map<String, String> extraParams = new HashMap<String, String>();
            // Gson writes a null params map or a null model as the text null.
            extraParams.put("params", new Gson().toJson(params));
            extraParams.put("response", new Gson().toJson(model));

            MonitorLogger.sendMonitorMaps("m_api", fixedParams, extraParams);
        } catch (Throwable e) {
            Log.w(ApiMonitor.class.getSimpleName(), e);
        }
    }

    /**
     * Lengths are precomputed for stripApiHost; null or empty input keeps the previous length
     * array.
     */
    public static void setApiHosts(String[] apiHosts){
        ApiMonitor.apiHosts = apiHosts;
        if(apiHosts!=null && apiHosts.length > 0){
            ApiMonitor.apiHostLengths = new int[apiHosts.length];
            for(int i = 0; i<apiHosts.length; i++){
                ApiMonitor.apiHostLengths[i] = apiHosts[i].length();
            }
        }
    }

    /**
     * 获取当前环境的域名
     */
    public static String[] getApiHosts(){
        // Returns a fresh one-element array on each call and does not read apiHosts.
        return new String[]{"https://api.affiliate.example"};
    }

    public static String stripApiHost(String url){
        if(ApiMonitor.apiHosts == null || url == null || url.length()<=0){
            return "";
        }
        int urlLen = url.length();
        try{
            // The first prefix match wins, so the order of apiHosts matters when hosts overlap.
            for(int i=0; i<ApiMonitor.apiHosts.length; i++){
                if(urlLen>ApiMonitor.apiHostLengths[i]
                        && url.startsWith(apiHosts[i])){
                    return url.substring(ApiMonitor.apiHostLengths[i]);
                }
            }
        }catch (Exception e){
            Log.w(ApiMonitor.class.getSimpleName(), e);
        }
        return "";
    }

    /**
     * 0 and -101 give -10000, -102 gives 12000, -104 gives 14000, and any other status gives 0;
     * for example, -104 returns "14000".
     */
    public static String mapRpcStatus(int status) {
        int rpcStatus;
        switch (status) {
            case 0:
                rpcStatus = -10000;
                break;
            case -101:
                rpcStatus = -10000;
                break;
            case -102:
                rpcStatus = 12000;
                break;
            case -104:
                rpcStatus = 14000;
                break;
            default:
                rpcStatus = 0;
                break;
        }
        return String.valueOf(rpcStatus);
    }

    /**
     * True for 1 through 999 inclusive.
     */
    public static boolean isValidCode(int code) {
        return 1 <= code && 1000 > code;
    }

    /**
     * Rebuilds the query as a JSON key-to-value object; for example, a=1&b&c=2=3 gives a as 1, b
     * as empty and c as 2, in no fixed order. Duplicate keys keep the last value. A missing query
     * or any failure gives an empty string.
     */
    public static String parseUrlQuery(String request_url) {
        try {
            if (TextUtils.isEmpty(request_url)) {
                return "";
            }

            Map<String, String> params = new HashMap<>();

            Uri fetchUri = Uri.parse(request_url);
            String queryStr = fetchUri.getQuery();

            if (TextUtils.isEmpty(queryStr)) {
                return "";
            }

            String[] parts = queryStr.split("&");
            if (parts.length == 0) {
                return "";
            }

            for (String part : parts) {
                String[] kvs = part.split("=");
                if (kvs.length >= 2) {
                    String key = kvs[0];
                    String value = kvs[1];
                    params.put(key, value);
                } else if (kvs.length == 1) {
                    String key = kvs[0];
                    params.put(key, "");
                }
            }

            return new Gson().toJson(params);

        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Falls back to the input itself if parsing throws; getHost returns null for a URL without a
     * host.
     */
    public static String extractHost(String fetchUrl) {
        try {
            Uri fetch = Uri.parse(fetchUrl);
            return fetch.getHost();
        } catch (Exception e) {

        }
        return fetchUrl;
    }

    /**
     * Cuts at the first '?' only when it is past index 0; a null input comes back as null because
     * the exception is caught.
     */
    public static String stripQuery(String oUrl) {
        try {
            int pos = oUrl.indexOf("?");
            if (pos > 0) {
                oUrl = oUrl.substring(0, pos);
            }
        } catch (Exception e) {

        }
        return oUrl;
    }

}
