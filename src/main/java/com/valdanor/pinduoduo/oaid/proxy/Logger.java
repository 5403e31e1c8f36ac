/*
 * Static logging facade that forwards each call unchanged to an ILogger implementation, found
 * through ImplLocator on first use and cached in a volatile field. Each of the five methods d, e,
 * i, v and w comes in four overloads: two strings, two strings with varargs objects, a string with
 * a Throwable, and two strings with a Throwable.
 */
package com.valdanor.pinduoduo.oaid.proxy;

import com.valdanor.pinduoduo.oaid.ImplLocator;
import com.valdanor.pinduoduo.oaid.interfaces.ILogger;

public class Logger {
    private static volatile ILogger impl;

    private Logger() {
    }

    /**
     * Kept private, so callers reach the implementation only through the static forwarding methods
     * below.
     */
    private static ILogger impl() {
        if (impl == null) {
            impl = ImplLocator.locate(ILogger.class);
        }
        return impl;
    }

    /**
     * A call with exactly two strings binds here and not to the varargs overload, because Java
     * chooses non-varargs candidates first.
     */
    public static void d(String s, String s1) {
        impl().d(s, s1);
    }

    public static void e(String s, String s1) {
        impl().e(s, s1);
    }

    public static void i(String s, String s1) {
        impl().i(s, s1);
    }

    public static void v(String s, String s1) {
        impl().v(s, s1);
    }

    public static void w(String s, String s1) {
        impl().w(s, s1);
    }

    /**
     * Used only when at least one extra argument is passed, and the objects array reaches the
     * implementation as is; what it does with them is decided there.
     */
    public static void d(String s, String s1, Object... objects) {
        impl().d(s, s1, objects);
    }

    public static void e(String s, String s1, Object... objects) {
        impl().e(s, s1, objects);
    }

    public static void i(String s, String s1, Object... objects) {
        impl().i(s, s1, objects);
    }

    public static void v(String s, String s1, Object... objects) {
        impl().v(s, s1, objects);
    }

    public static void w(String s, String s1, Object... objects) {
        impl().w(s, s1, objects);
    }

    /**
     * A call like d(tag, null) matches both this overload and d(String, String) and will not
     * compile, so a null second argument needs a cast to pick one.
     */
    public static void d(String s, Throwable throwable) {
        impl().d(s, throwable);
    }

    public static void e(String s, Throwable throwable) {
        impl().e(s, throwable);
    }

    public static void i(String s, Throwable throwable) {
        impl().i(s, throwable);
    }

    public static void v(String s, Throwable throwable) {
        impl().v(s, throwable);
    }

    public static void w(String s, Throwable throwable) {
        impl().w(s, throwable);
    }

    /**
     * Needed when both a message and a Throwable are logged, since the two-argument Throwable
     * overloads take no message.
     */
    public static void d(String s, String s1, Throwable throwable) {
        impl().d(s, s1, throwable);
    }

    public static void e(String s, String s1, Throwable throwable) {
        impl().e(s, s1, throwable);
    }

    public static void i(String s, String s1, Throwable throwable) {
        impl().i(s, s1, throwable);
    }

    public static void v(String s, String s1, Throwable throwable) {
        impl().v(s, s1, throwable);
    }

    public static void w(String s, String s1, Throwable throwable) {
        impl().w(s, s1, throwable);
    }
}
