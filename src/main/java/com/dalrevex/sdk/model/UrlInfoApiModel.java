package com.dalrevex.sdk.model;

import com.dalrevex.common.model.BaseApiModel;

/**
 * Answer of the checkAuth and genCpsUrl APIs.
 */
public class UrlInfoApiModel extends BaseApiModel<UrlInfo> {
}
