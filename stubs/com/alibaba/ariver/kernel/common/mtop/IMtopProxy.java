// Stand-in for the Taobao mini-app engine's gateway proxy.
package com.alibaba.ariver.kernel.common.mtop;

public interface IMtopProxy {
    void requestInnerAsync(SendMtopParams params, Callback callback);

    interface Callback {
        void onResult(SendMtopResponse response);
    }
}
