// Stands in for the mini-game SDK's change notifier under the name the cards use; it is the SDK's
// own ChangeNotifier, which the game list fires when its items move on screen.
package com.cmcm.cmgame.visibility;
import com.cmcm.cmgame.event.ChangeNotifier;

public final class VisibilityNotifier {
    private static final VisibilityNotifier INSTANCE = new VisibilityNotifier();

    public static VisibilityNotifier getInstance() {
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
