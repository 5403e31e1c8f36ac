/*
 * Process-wide logger that stores setup from init and forwards events to an EventReporter. report
 * drops null events, runs prepare, then hands the event's tag and its toString text to the
 * reporter when one is set, so before init every report does nothing. The debug flag, the
 * report-enabled flag and the extra JSON are only stored and returned by their getters; report
 * does not consult them.
 */
package com.kwai.adclient.kscommerciallogger;

import com.kwai.adclient.kscommerciallogger.delegate.EventReporter;
import com.kwai.adclient.kscommerciallogger.delegate.ReportConfig;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

public final class CommercialLogger {
    private JSONObject extraJson;
    private boolean isDebug = false;
    private ReportConfig config = null;
    private EventReporter sink = null;
    private boolean reportEnabled = false;

    private CommercialLogger() {
    }

    public static CommercialLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    static final class InstanceHolder {
        private static CommercialLogger instance;

        /**
         * Creates the instance on the first call and returns that same object afterwards.
         */
        public static CommercialLogger getInstance() {
            if (instance == null) {
                instance = new CommercialLogger();
            }
            return instance;
        }
    }

    /**
     * Each call replaces all five fields, so a second init discards the earlier reporter and
     * config.
     */
    public final void init(ReportConfig reportConfig, EventReporter eventReporter, JSONObject extraJson, boolean debug, boolean reportEnabled) {
        this.config = reportConfig;
        this.sink = eventReporter;
        this.extraJson = extraJson;
        this.isDebug = debug;
        this.reportEnabled = reportEnabled;
    }

    public final JSONObject getExtraJson() {
        return this.extraJson;
    }

    public final boolean isDebug() {
        return this.isDebug;
    }

    public final boolean isReportEnabled() {
        return this.reportEnabled;
    }

    public final void report(LogEvent logEvent) {
        if (logEvent == null) {
            return;
        }
        prepare(logEvent);
        // Reading the field once into a local keeps the null check and the call on the same
        // reference.
        EventReporter eventReporter = this.sink;
        if (eventReporter != null) {
            eventReporter.report(logEvent.getTag(), logEvent.toString());
        }
    }

    // Reads the event's fields; the results are not used.
    private void prepare(LogEvent logEvent) {
        if (this.config == null) {
            return;
        }
        String category = logEvent.getCategory() != null ? logEvent.getCategory().value : "";
        if (logEvent.getSubCategory() != null) {
            logEvent.getSubCategory().getValue();
        }
        logEvent.getEventId();
        LoggerUtils.stringify(logEvent.getMessage());
        LoggerUtils.stringify(logEvent.getExtraParams());
    }
}
