// Stand-in for the Taobao trade SDK's affiliate link conversion callback.
package com.alibaba.alibcprotocol.callback;

import mtopsdk.mtop.domain.MtopResponse;

public interface CpsCommitCallback {
    void onSuccess(MtopResponse response);

    void onFail(String errorCode, String errorMsg);
}
