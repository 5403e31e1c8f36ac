// Stand-in for the Taobao mini-app engine's bridge permission.
package com.alibaba.ariver.kernel.api.security;

public interface Permission {
}
