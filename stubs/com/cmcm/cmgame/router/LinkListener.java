// Stands in for the mini-game SDK's link listener: answers true when it handled the link.
package com.cmcm.cmgame.router;
import android.net.Uri;

public interface LinkListener {
    boolean handleLink(Uri uri);
}
