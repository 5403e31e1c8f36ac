// Stand-in for the Kuaishou ad SDK's UI runnable: run() does doTask().
package com.kwad.sdk.utils;

public abstract class UiTask implements Runnable {
    public abstract void doTask();

    @Override
    public void run() { doTask(); }
}
