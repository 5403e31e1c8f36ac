/*
 * Holds the target, authority and statistics form fields of a genCpsUrl request.
 */
package com.dalrevex.sdk.api.params;

import com.dalrevex.common.model.BaseParam;

/**
 * Request of the genCpsUrl API.
 */
public class GenCpsUrlReqParam extends BaseParam {
    public String targetType;
    public String targetValue;
    public String needAuthority;
    public String statParam;
}
