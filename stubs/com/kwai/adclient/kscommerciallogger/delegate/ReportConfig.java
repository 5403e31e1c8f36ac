// Stand-in for the Kuaishou commercial logger's report settings.
package com.kwai.adclient.kscommerciallogger.delegate;

public class ReportConfig {
}
