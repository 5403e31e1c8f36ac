/*
 * Around closure that unpacks the listener, view and join point from its state and calls
 * SelectFileDialogAlbumListener.onClickAroundBody with them. The run args are ignored.
 */
package com.brisalin.android.activity.webview.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectFileDialogAlbumListenerClosure extends AroundClosure {
    public SelectFileDialogAlbumListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectFileDialogAlbumListener.onClickAroundBody((SelectFileDialogAlbumListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
