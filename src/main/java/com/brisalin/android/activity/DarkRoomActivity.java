/*
 * Activity that requests a PublicMobel from the dark-room endpoint as soon as its view is set up,
 * shows the violation image, and lets a tap on that image open the error URL. The response is kept
 * in publicMobel, which the click listener reads, so taps before the request succeeds do nothing.
 * Leaving takes two back presses close together and then hands off to MainActivity.
 */
package com.brisalin.android.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.brisalin.android.R;
import com.brisalin.android.activity.base.BaseActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.common.http.HttpHelp;
import com.brisalin.android.common.http.Urls;
import com.brisalin.android.model.PublicMobel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;

public class DarkRoomActivity extends BaseActivity {

    private ImageView imageIv;
    /**
     * Package-private so DarkRoomActivity$1 can read it; null until the request succeeds.
     */
    PublicMobel publicMobel;
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast.
     */
    private long exitTime;


    @Override
    public void initView() {
        imageIv = findViewById(R.id.image_iv);
        getData();
    }

    @Override
    public void initListener() {
        imageIv.setOnClickListener(new DarkRoomActivity$1(this));

    }

    @Override
    public void init() {
    }

    private void getData() {
        HttpHelp.getInstance().requestGet(DarkRoomActivity.this, Urls.URL_DARK_ROOM, new JsonCallback<ResponseData<PublicMobel>>() {
            @Override
            public void onSuccess(Response<ResponseData<PublicMobel>> response) {
                // Stored before the image check, so the tap target still works when the response
                // has no image URL.
                publicMobel = response.body().getData();
                if (TextUtils.isEmpty(publicMobel.getViolationImgUrl())) {
                    return;
                }
                Glide.with(DarkRoomActivity.this).load(publicMobel.getViolationImgUrl()).into(imageIv);
            }

            @Override
            public void onError(Response<ResponseData<PublicMobel>> response) {
                super.onError(response);
                // After the base callback runs, the failed request's exception message is shown as
                // a toast.
                ToastUtil.showToast(DarkRoomActivity.this, response.getException().getMessage());
            }

        });
    }


    @Override
    public void onBackPressed() {
        // Example: presses at 10,000 ms and 11,500 ms. The first gives 10,000 > 2000, so it shows
        // the toast and sets exitTime to 10,000. The second gives 1,500, which is not > 2000, so
        // it goes to MainActivity. A gap of exactly 2000 ms also counts as a second press.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToast(this, R.string.toast_press_agent_exit);
            exitTime = System.currentTimeMillis();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            // The flag travels in the map that ActivityUtil.upActivity receives along with
            // MainActivity.
            map.put("BUNDLE_OUT_APP", true);
            ActivityUtil.upActivity(DarkRoomActivity.this, MainActivity.class, map);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dark_room;
    }

}
