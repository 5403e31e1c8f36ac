/*
 * Forwards ad lifecycle events to one listener, always on the main thread. Any exception a
 * callback throws is logged instead of reaching the caller's thread. Each notify method reads the
 * listener once before posting, so the event goes to the listener set at that moment even if
 * setListener runs before the post. The shown flag pairs notifyShown with notifyClosed, and
 * rewards go out only when enabled at construction and the listener is a RewardVideoListener.
 */
package com.xy.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

final class ListenerNotifier {
    // Set once shown, so that onClosed is reported at most once per show
    private final AtomicBoolean shown = new AtomicBoolean(false);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final boolean rewardEnabled;
    /**
     * Volatile because events may be raised from threads other than the one calling setListener.
     */
    private volatile Listener listener;

    ListenerNotifier(boolean rewardEnabled) {
        this.rewardEnabled = rewardEnabled;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void notifyClicked() {
        final Listener current = listener;
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onClicked();
                } catch (Throwable ex) {
                    Logger2.error("Listener.onClicked", ex);
                }
            }
        });
    }

    void notifyClosed() {
        final Listener current = listener;
        // compareAndSet clears the flag, so a close without a prior show, or a second close, is
        // dropped.
        if (current != null && shown.compareAndSet(true, false)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        current.onClosed();
                    } catch (Throwable ex) {
                        Logger2.error("Listener.onClosed", ex);
                    }
                }
            });
        }
    }

    void notifyLeftApplication() {
        final Listener current = listener;
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onLeftApplication();
                } catch (Throwable ex) {
                    Logger2.error("Listener.onLeftApplication", ex);
                }
            }
        });
    }

    void notifyRendered() {
        final Listener current = listener;
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onRendered();
                } catch (Throwable ex) {
                    Logger2.error("Listener.onRendered", ex);
                }
            }
        });
    }

    void notifyShown() {
        final Listener current = listener;
        if (current == null) {
            return;
        }
        // Set before posting so a close raised right after the show is still reported.
        shown.set(true);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onShown();
                } catch (Throwable ex) {
                    Logger2.error("Listener.onShown", ex);
                }
            }
        });
    }

    Listener getListener() {
        return listener;
    }

    void notifyBeforeRequest() {
        final Listener current = listener;
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onBeforeRequest();
                } catch (Throwable ex) {
                    Logger2.error("Listener.onBeforeRequest", ex);
                }
            }
        });
    }

    /**
     * The runnable runs on the main thread even without a listener, and before onLoaded. If it
     * throws, onLoaded is skipped and the error is logged under onLoaded.
     */
    void notifyLoaded(final Runnable runnable) {
        final Listener current = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();

                    if (current == null) return;
                    current.onLoaded();
                } catch (Throwable ex) {
                    Logger2.error("Listener.onLoaded", ex);
                }
            }
        });
    }

    void notifyFailedToLoad(final Exception ex) {
        final Listener current = listener;
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    current.onFailedToLoad(ex);
                } catch (Throwable t) {
                    Logger2.error("Listener.onFailedToLoad", t);
                }
            }
        });
    }

    void notifyRewarded(final String reward) {
        final Listener current = listener;
        // Dropped before posting when rewards are disabled; a listener that is not a
        // RewardVideoListener is skipped on the main thread.
        if (current == null || !rewardEnabled) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (current instanceof RewardVideoListener) {
                        ((RewardVideoListener) current).onRewarded(reward);
                    }
                } catch (Throwable ex) {
                    Logger2.error("RewardVideoListener.onRewarded", ex);
                }
            }
        });
    }
}
