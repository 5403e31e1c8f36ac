// Stand-in for the risk SDK's collection task runner that TaskRunnable calls: the stand-in collects nothing.
package com.ishumei.smantifraud;

import java.util.Set;

public class TaskRunner {
    public static void runTask(Set items, ScanState state, ReportSink sink, int index, Callback2 callback) {
    }
}
