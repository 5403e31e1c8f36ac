/*
 * Singleton that exposes the shared API client's service and JSON body builder, so live reports
 * build and send their requests through that one client.
 */
package com.meltara.speech.report;

import com.meltara.speech.net.ApiClient;

import java.util.Map;

import okhttp3.RequestBody;

/** Reports about a live showing to the SDK's server. */
public class ReportManager {
    public static final class SingletonHolder {
        public static final ReportManager INSTANCE = new ReportManager();
    }

    public final ApiClient.Service apiService = ApiClient.Holder.INSTANCE.service;

    public RequestBody buildRequestBody(Map<String, Object> params) {
        return ApiClient.Holder.INSTANCE.buildRequestBody(params);
    }
}
