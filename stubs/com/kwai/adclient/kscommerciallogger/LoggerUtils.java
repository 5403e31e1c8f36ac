// Stand-in for the Kuaishou commercial logger's helper: turns an event part into text.
package com.kwai.adclient.kscommerciallogger;

final class LoggerUtils {
    static String stringify(Object value) { return value == null ? "" : value.toString(); }
}
