// Stand-in for the card-store SDK's result callback.
package com.android.sdklibrary.admin;

import org.json.JSONObject;

public interface OnComplete {
    void onSuccess(JSONObject data);

    void onError(String error);
}
