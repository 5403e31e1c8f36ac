package com.meltara.speech.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** For reports whose answer is not used: a failure is only logged. */
public class ApiCallback<T> implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        Log.w("SpeechSdk", "report failed: " + e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
