// Stand-in for the risk SDK's collection callback type that TaskRunnable carries.
package com.ishumei.smantifraud;

public interface Callback2 {
}
