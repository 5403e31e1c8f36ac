/*
 * Supplies the single MagicDialogManager that getInstance hands out through the Singleton base.
 */
package com.cmcm.cmgame.popup;

import com.cmcm.cmgame.utils.Singleton;

final class PopupManagerFactory extends Singleton<MagicDialogManager> {
    @Override
    protected MagicDialogManager create() {
        return new MagicDialogManager();
    }
}
