/*
 * Tests for the photo search screen, run under Robolectric against the app's test steps: each test
 * opens SearchPicActivity with a new-task intent, catches the camera intent it starts, writes a
 * small PNG to that intent's output Uri in place of a camera, then answers the camera request. An
 * accepted shot must lead to the picture search request being sent and then to the toast saying
 * the shop app is missing. This holds even when the screen is saved, destroyed and rebuilt in
 * between. A cancelled shot must finish the screen with no such request.
 */
package com.brisalin.android.search_pic;

import static com.brisalin.android.AppSteps.await;
import static com.brisalin.android.AppSteps.awaitText;
import static com.brisalin.android.AppSteps.login;
import static com.brisalin.android.AppSteps.seen;
import static com.brisalin.android.AppSteps.sent;
import static com.brisalin.android.AppSteps.started;
import static com.brisalin.android.AppSteps.toasted;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import com.brisalin.android.AppSteps;
import com.brisalin.android.search_pic.activity.SearchPicIntroduceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

/** Search by a photo: the camera's shot is previewed, then the shop app's picture search is asked for. */
@RunWith(RobolectricTestRunner.class)
public class SearchPicJobTest {

    @Before
    public void start() {
        AppSteps.start();
        // The camera and storage permissions are granted before any screen opens, because camera()
        // expects the camera intent right after setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opened as the floating search button's long press does, then the camera is started for a photo. */
    private static Activity camera(Intent[] shot) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SearchPicActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity screen = Robolectric.buildActivity(SearchPicActivity.class, open).setup().get();
        // The camera intent goes back through the one-element array so the caller can read its
        // EXTRA_OUTPUT Uri and later answer exactly that request with receiveResult.
        shot[0] = started(MediaStore.ACTION_IMAGE_CAPTURE);
        return screen;
    }

    @Test
    public void photoAsksForShopPictureSearch() throws Exception {
        login();
        Intent[] shot = new Intent[1];
        Activity screen = camera(shot);
        // EXTRA_OUTPUT is the Uri the screen gave the camera to write into; with no camera app
        // running, the test writes the photo there itself.
        Uri photo = shot[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = screen.getContentResolver().openOutputStream(photo)) {
            // A 64x64 all-black RGB image is enough for the screen to have a readable picture file
            // at the Uri.
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        // The result carries no data intent, so the screen has to take the photo from the Uri it
        // handed out, not from the result.
        shadowOf(screen).receiveResult(shot[0], Activity.RESULT_OK, null);
        sent("pailitao/convert");
        // The toast is awaited, not checked at once, because it comes only after the search
        // request's answer is handled.
        await(() -> toasted("您的手机未安装淘宝APP"));
    }

    /** The system recreates the screen while the camera is in front: the shot is still previewed and searched. */
    @Test
    public void photoSearchedAfterScreenRecreated() throws Exception {
        login();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SearchPicActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityController<SearchPicActivity> first = Robolectric.buildActivity(SearchPicActivity.class, open).setup();
        Uri photo = started(MediaStore.ACTION_IMAGE_CAPTURE).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = first.get().getContentResolver().openOutputStream(photo)) {
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        Bundle state = new Bundle();
        // The steps follow the system's order before it kills a hidden screen; state receives
        // whatever the first instance saves, so the second one can restore it.
        first.pause().stop().saveInstanceState(state).destroy();
        // Idling a second lets work still posted by the destroyed instance run before the new one
        // is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // setup(state) hands the saved Bundle to the new instance's creation, as after the system
        // recreates it.
        Activity screen = Robolectric.buildActivity(SearchPicActivity.class, open).setup(state).get();
        // The camera request is looked up again and its OK result goes to the rebuilt instance,
        // which must still find the photo written to the first instance's Uri.
        shadowOf(screen).receiveResult(started(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null);
        sent("pailitao/convert");
        await(() -> toasted("您的手机未安装淘宝APP"));
    }

    /** The floating search's introduction (no screen of the app opens it: opened by its class) lays out its tips. */
    @Test
    public void introductionShowsTips() {
        // awaitText waits until the tip text is shown in the opened screen.
        awaitText(Robolectric.buildActivity(SearchPicIntroduceActivity.class).setup().get(), "点击识屏，一键搜同款");
    }

    /** A cancelled shot closes the screen without asking the server. */
    @Test
    public void cancelledShotCloses() {
        Intent[] shot = new Intent[1];
        Activity screen = camera(shot);
        shadowOf(screen).receiveResult(shot[0], Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
        // seen gives null when no request to that path was recorded, so the cancel made no server
        // call.
        assertNull(seen("pailitao/convert"));
    }
}
