// Stands in for the mini-game SDK's change notifier under the name the game list uses; it is the
// SDK's own ChangeNotifier.
package com.cmcm.cmgame.callback;
import com.cmcm.cmgame.event.ChangeNotifier;

public final class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(Callback callback) {
        ChangeNotifier.getInstance().addCallback(callback);
    }

    public void removeCallback(Callback callback) {
        ChangeNotifier.getInstance().removeCallback(callback);
    }

    public interface Callback extends ChangeNotifier.Callback {
    }
}
