// Stand-in for the Taobao mini-app engine's extension marker.
package com.alibaba.ariver.kernel.api.extension;

public interface Extension {
}
