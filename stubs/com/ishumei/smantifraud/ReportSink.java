// Stand-in for the risk SDK's report sink type that TaskRunnable carries.
package com.ishumei.smantifraud;

public interface ReportSink {
}
