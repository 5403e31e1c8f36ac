package com.brisalin.android.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.brisalin.android.utils.LoadingUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the body into T (the subclass's type argument) through JsonConvert, which also routes the
 * envelope's error codes; subclasses override onSuccess / onError.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private Type type;
    /**
     * Set by HttpHelp.getInstance(true): the loading dialog it showed is hidden on finish.
     */
    private boolean hideLoadingOnFinish;

    public void setHideLoadingOnFinish(boolean hideLoadingOnFinish) {
        this.hideLoadingOnFinish = hideLoadingOnFinish;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        if (type == null) {
            Type genType = getClass().getGenericSuperclass();
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
        return new JsonConvert<T>(type).convertResponse(response);
    }

    @Override
    public void onSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (hideLoadingOnFinish) {
            LoadingUtil.Companion.getInstance().hideProgressDialog();
        }
    }
}
