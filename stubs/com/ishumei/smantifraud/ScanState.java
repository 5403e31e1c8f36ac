// Stand-in for the risk SDK's collection state type that TaskRunnable carries.
package com.ishumei.smantifraud;

public interface ScanState {
}
