// Stand-in for the Taobao mini-app engine's bridge call context.
package com.alibaba.ariver.engine.api.bridge.model;

public class ApiContext {
}
