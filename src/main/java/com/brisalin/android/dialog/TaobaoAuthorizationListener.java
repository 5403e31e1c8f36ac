/*
 * Callbacks from the authorization dialog; close defaults to doing nothing.
 */
package com.brisalin.android.dialog;

public abstract class TaobaoAuthorizationListener {
    public abstract void onClickAuthor();
    public void closeBtn(){}
}
