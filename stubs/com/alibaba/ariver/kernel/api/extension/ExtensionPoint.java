// Stand-in for the Taobao mini-app engine's extension lookup: no mini-app engine here, so no extension is installed.
package com.alibaba.ariver.kernel.api.extension;

public class ExtensionPoint<T> {
    private ExtensionPoint() {
    }

    public static <T> ExtensionPoint<T> as(Class<T> type) { return new ExtensionPoint<>(); }

    public ExtensionPoint<T> node(Object node) { return this; }

    public T create() { return null; }
}
