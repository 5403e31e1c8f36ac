// Stand-in for the Kuaishou commercial logger's event sink.
package com.kwai.adclient.kscommerciallogger.delegate;

public interface EventReporter {
    void report(String tag, String message);
}
