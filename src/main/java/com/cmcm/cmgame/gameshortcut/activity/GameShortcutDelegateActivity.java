// Stands in for the mini-game SDK's shortcut target: the home-screen shortcut opens this screen
// with the shortcut's link, which it routes (a game link opens that game) before closing.
package com.cmcm.cmgame.gameshortcut.activity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.router.LinkRouter;
import com.cmcm.cmgame.shortcut.model.ShortcutInfo;

public class GameShortcutDelegateActivity extends Activity {
    public static Intent createIntent(Context context, ShortcutInfo info) {
        return new Intent(context, GameShortcutDelegateActivity.class).setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse(info.getShortcutId())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CmGameSdk.attach(this);
        if (getIntent().getData() != null) LinkRouter.open(this, getIntent().getData());
        finish();
    }
}
