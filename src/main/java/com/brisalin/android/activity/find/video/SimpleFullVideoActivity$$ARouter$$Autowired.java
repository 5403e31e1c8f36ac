/*
 * Copies the video address, cover address and close-button flag from the launching intent's extras
 * onto the screen's fields; a key that is missing keeps the field's current value.
 */
package com.brisalin.android.activity.find.video;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class SimpleFullVideoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SimpleFullVideoActivity substitute = (SimpleFullVideoActivity)target;
    android.os.Bundle extras = substitute.getIntent().getExtras();
    // With no extras at all, every field keeps its value.
    if (extras == null) return;
    substitute.videoUrl = extras.getString("video_url", substitute.videoUrl);
    substitute.videoCoverUrl = extras.getString("video_cover_url", substitute.videoCoverUrl);
    substitute.isShowCloseBtn = extras.getBoolean("video_is_show_close_btn", substitute.isShowCloseBtn);
  }
}
