// Stand-in for the log service SDK's post result.
package com.aliyun.sls.android.sdk.result;

public class PostLogResult {
}
