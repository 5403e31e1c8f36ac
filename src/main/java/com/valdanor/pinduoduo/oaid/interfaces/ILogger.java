/*
 * Declares the logging calls the module makes to the host. There are five levels, d, e, i, v and
 * w, and each has four forms: a plain message, a format with arguments, a throwable alone, or a
 * message with a throwable. The interface fixes only the signatures; the host supplies the
 * behaviour.
 */
package com.valdanor.pinduoduo.oaid.interfaces;

/**
 * The host's log; the varargs forms format the message with the arguments.
 */
public interface ILogger {
    void d(String tag, String msg);
    void e(String tag, String msg);
    void i(String tag, String msg);
    void v(String tag, String msg);
    void w(String tag, String msg);
    void d(String tag, String format, Object... args);
    void e(String tag, String format, Object... args);
    void i(String tag, String format, Object... args);
    void v(String tag, String format, Object... args);
    void w(String tag, String format, Object... args);
    void d(String tag, Throwable throwable);
    void e(String tag, Throwable throwable);
    void i(String tag, Throwable throwable);
    void v(String tag, Throwable throwable);
    void w(String tag, Throwable throwable);
    void d(String tag, String msg, Throwable throwable);
    void e(String tag, String msg, Throwable throwable);
    void i(String tag, String msg, Throwable throwable);
    void v(String tag, String msg, Throwable throwable);
    void w(String tag, String msg, Throwable throwable);
}
