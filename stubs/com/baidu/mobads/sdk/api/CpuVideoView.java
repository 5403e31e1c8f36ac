// Stand-in for the Baidu content-ad video view: an empty frame (no video is played here).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CpuVideoView extends FrameLayout {
    public CpuVideoView(Context context) { super(context); }

    public CpuVideoView(Context context, AttributeSet attrs) { super(context, attrs); }
}
