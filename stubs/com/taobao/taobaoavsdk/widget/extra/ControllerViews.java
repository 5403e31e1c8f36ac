// Stand-in for the Taobao player's bottom controller views, filled by PlayerController.
package com.taobao.taobaoavsdk.widget.extra;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class ControllerViews {
    public View layout, playLayout;
    public ImageView playButton, fullScreenButton;
    public TextView currentTimeView, totalTimeView, playRateIcon;
    public SeekBar seekBar;
    public int pauseIconRes, startIconRes, enterFullScreenIconRes, exitFullScreenIconRes;
}
