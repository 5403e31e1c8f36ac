// Stand-in for the Baidu native content-ad item (none is ever delivered here).
package com.baidu.mobads.sdk.api;

public interface IBasicCPUData {
}
