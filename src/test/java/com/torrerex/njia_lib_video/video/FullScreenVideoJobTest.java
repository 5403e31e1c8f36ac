package com.torrerex.njia_lib_video.video;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.next;
import static com.brisalin.android.AppSteps.server;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brisalin.android.AppSteps;
import com.brisalin.android.R;
import com.brisalin.android.activity.find.VideoPlayerActivity;
import com.brisalin.android.activity.find.video.SimpleFullVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Video play through the video library: the lists' full-screen start, and a video the device can't play. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoJobTest {

    @Before
    public void start() {
        AppSteps.start();
    }

    /** A list's video opens full screen with its close button; unplayable, the player shows its error tip and the close button leaves. */
    @Test
    public void unplayableVideoShowsErrorAndCloses() {
        VideoPlayerActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), server().baseUrl() + "/h5/video503.mp4");
        SimpleFullVideoActivity video = next(SimpleFullVideoActivity.class);
        await(() -> toasted("视频播放出错"));
        assertEquals(View.VISIBLE, video.findViewById(R.id.tvMsg).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.tvRetry).getVisibility());
        video.findViewById(R.id.ivVideoClose).performClick();
        assertTrue(video.isFinishing());
    }

    /** Without an address nothing plays: the page says so and stays open. */
    @Test
    public void emptyAddressSaysSo() {
        VideoPlayerActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), "");
        SimpleFullVideoActivity video = next(SimpleFullVideoActivity.class);
        await(() -> toasted("视频播放地址为空"));
        assertTrue(!video.isFinishing());
    }
}
