// Stand-in for the Taobao mini-app runtime's request callback.
package com.alibaba.triver.kit.api.common;

public interface IRequestListener {
    void onSuccess(Object result);

    void onFailure(String code, String error);
}
