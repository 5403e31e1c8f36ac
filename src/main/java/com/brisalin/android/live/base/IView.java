/*
 * View contract exposing only a Context to its presenter.
 */
package com.brisalin.android.live.base;

import android.content.Context;

public interface IView {
    Context getContext();
}
