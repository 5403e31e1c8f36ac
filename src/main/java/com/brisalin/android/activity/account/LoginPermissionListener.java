/*
 * Callback interface with one method, onLogin, taking nothing and returning nothing.
 */
package com.brisalin.android.activity.account;

public interface LoginPermissionListener {
     void onLogin();
}
