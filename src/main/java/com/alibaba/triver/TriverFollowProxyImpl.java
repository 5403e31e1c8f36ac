/*
 * Bridges the follow interface onto the favorites calls of FavorProxyImpl. Each of the three
 * network operations wraps the caller's IFollowListener in an IRequestListener that turns the
 * favor result into onSuccess or onFailed. No state is kept between calls, so nothing here
 * remembers whether an app is followed, and the follow bar methods only report that they are
 * unsupported. Every listener is optional; with a null listener the result is dropped.
 */
package com.alibaba.triver;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.triver.kit.api.common.IRequestListener;
import com.alibaba.triver.kit.api.proxy.IFollowProxy;
import com.alibaba.triver.kit.api.widget.ITitleBar;
import com.alibaba.triver.kit.impl.FavorProxyImpl;

import java.util.HashMap;

public class TriverFollowProxyImpl implements IFollowProxy {

    /**
     * Adds the app to favorites with a null second argument; version and titleBar are accepted but
     * not used here.
     */
    @Override
    public void doFollow(@NonNull String appId, String version, @Nullable ITitleBar titleBar, @Nullable final IFollowListener listener) {
        FavorProxyImpl.addFavor(appId, null, new IRequestListener() {
            @Override
            public void onSuccess(Object result) {
                handleFollowResult((Boolean) result);
            }

            // The favor result is expected to be a Boolean, since onSuccess casts it. Only true
            // counts as success, while null or false becomes failure code "5" with "FavorError".
            private void handleFollowResult(Boolean result) {
                if (result != null && result) {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed("5", "FavorError");
                    }
                }
            }

            // Service or network errors pass through with their own code and message unchanged.
            @Override
            public void onFailure(String code, String error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }
        });
    }

    /**
     * Mirrors doFollow with removeFavor: a true result is success, and anything else is reported
     * as "5"/"FavorError".
     */
    @Override
    public void unFollow(@NonNull String appId, @Nullable ITitleBar titleBar, @Nullable final IFollowListener listener) {
        FavorProxyImpl.removeFavor(appId, new IRequestListener() {
            @Override
            public void onSuccess(Object result) {
                handleUnFollowResult((Boolean) result);
            }

            private void handleUnFollowResult(Boolean result) {
                if (result != null && result) {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed("5", "FavorError");
                    }
                }
            }

            @Override
            public void onFailure(String code, String error) {
                if (listener != null) {
                    listener.onFailed(code, error);
                }
            }
        });
    }

    @Override
    public void checkFollowStatus(@NonNull String appId, @Nullable final IFollowListener listener) {
        FavorProxyImpl.checkFavor(appId, new IRequestListener() {
            @Override
            public void onSuccess(Object result) {
                handleCheckResult((Boolean) result);
            }

            // Unlike follow and unfollow, both true and false are success here, because the value
            // is the follow state itself; only a missing result is an error.
            private void handleCheckResult(Boolean result) {
                if (result != null) {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed("5", "FavorError");
                    }
                }
            }

            @Override
            public void onFailure(String code, String error) {
                if (listener != null) {
                    // "108" means the app is simply not followed
                    if(TextUtils.equals(code, "108")){
                        listener.onSuccess(false);
                    }else{
                        listener.onFailed(code, error);
                    }
                }
            }
        });
    }

    /**
     * Always reports code "3" and shows nothing; hideFollowBar behaves the same way.
     */
    @Override
    public void showFollowBar(Context context, View view, @NonNull HashMap paramMap, @Nullable final IFollowListener listener) {
        if (listener != null) {
            listener.onFailed("3", "NOT SUPPORT");
        }
    }

    @Override
    public void hideFollowBar(HashMap paramMap, @Nullable final IFollowListener listener) {
        if (listener != null) {
            listener.onFailed("3", "NOT SUPPORT");
        }
    }

    /**
     * Always false whatever the appId; within this class the real state comes only from
     * checkFollowStatus.
     */
    @Override
    public boolean isFavored(@NonNull String appId) {
        return false;
    }

    /**
     * Does nothing; the status passed in is not stored.
     */
    @Override
    public void updateFavorStatus(@NonNull String appId, Boolean favorStatus) {
    }
}
