package com.brisalin.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brisalin.android.activity.goods.GoodsDetailActivity;
import com.brisalin.android.activity.welcome.WelcomeActivity;
import com.vellevan.base.mmkv.MMKVUtil;
import com.vellevan.base.utils.ConfigUtil;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.StandInServer;
import backend.StandInServer.Recorded;

/** Steps the search/goods job tests share: the stand-in's requests, started screens, views by text, the SMS login. */
public final class AppSteps {
    public static final String PHONE = "13800138000";
    private static int mark;
    private static long clock;

    private AppSteps() {
    }

    public static StandInServer server() {
        return StandInBackend.server;
    }

    /**
     * Each test starts behind the privacy gate as a first launch does: the user agrees in the launcher's dialog, which
     * starts the SDKs. It starts later than the last test ended (the app keeps click times in statics), with no requests seen.
     */
    public static void start() {
        long now = SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(clock - now, 0) + 1000));
        ConfigUtil.getInstance().putShowPermissionsTip(true);
        dialogView(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mark();
    }

    /** A view of the activity's shown dialog fragment. */
    public static View dialogView(FragmentActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View v = ((DialogFragment) f).getDialog().findViewById(id);
                if (v != null) return v;
            }
        }
        throw new AssertionError("no dialog shows " + activity.getResources().getResourceEntryName(id));
    }

    /** The newest shown dialog holding the view: a loading dialog may have shown after it. */
    public static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) found[0] = shown.get(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper and its clock until done holds: the stand-in answers on other threads. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            clock = Math.max(clock, SystemClock.uptimeMillis());
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** From now on sent() and seen() look only at later requests. */
    public static void mark() {
        mark = server().requests().size();
    }

    public static Recorded seen(String route) {
        List<Recorded> all = server().requests();
        for (int i = all.size() - 1; i >= mark; i--) {
            if (all.get(i).route.equals(route)) return all.get(i);
        }
        return null;
    }

    /** The latest request to this route since mark(), once it arrives. */
    public static Recorded sent(String route) {
        await(() -> seen(route) != null);
        return seen(route);
    }

    /** Opens a screen by its ARouter path as the app's callers do, and returns it resumed. */
    public static <T extends Activity> T route(String path) {
        Postcard card = ARouter.getInstance().build(path);
        card.navigation();
        assertNotNull("no route " + path, card.getDestination());
        return next(card.getDestination());
    }

    /** The next started screen of this class (earlier other ones are passed over), created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<?> type) {
        Intent intent = started(type.getName());
        return Robolectric.buildActivity((Class<T>) type, intent).setup().get();
    }

    /** The next started Intent for this class name or action (earlier other ones are passed over). */
    public static Intent started(String classOrAction) {
        return started(i -> classOrAction.equals(i.getAction()) || i.getComponent() != null && i.getComponent().getClassName().equals(classOrAction));
    }

    public static Intent started(Predicate<Intent> which) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (which.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A shown TextView of the screen or its latest dialog whose text contains s, else null. */
    public static TextView text(Activity a, String s) {
        TextView t = find(a.getWindow().getDecorView(), s, true);
        Dialog d = ShadowDialog.getLatestDialog();
        return t != null || d == null || !d.isShowing() ? t : find(d.getWindow().getDecorView(), s, true);
    }

    public static TextView awaitText(Activity a, String s) {
        await(() -> text(a, s) != null);
        return text(a, s);
    }

    public static TextView awaitText(View root, String s) {
        await(() -> text(root, s) != null);
        return text(root, s);
    }

    /** Clicks the text's view, or its nearest clickable parent (a list row). */
    public static void click(Activity a, String s) {
        click(awaitText(a, s));
    }

    public static void click(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Touches the view's centre as a finger does: down and up at its place, sent to its window, so what lies over it takes the touch. */
    public static void touch(View v) {
        touch(v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** Touches the view at (vx, vy) of its own area, as touch(View) does at its centre. */
    public static void touch(View v, float vx, float vy) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + vx, y = at[1] + vy;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A shown TextView under root whose text contains s, else null. */
    public static TextView text(View root, String s) {
        return find(root, s, true);
    }

    public static boolean toasted(String s) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && find(t.getView(), s, false) != null) return true;
        }
        return false;
    }

    private static TextView find(View v, String s, boolean shown) {
        if (shown && !v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), s, shown);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Logs the seed user in on the app's SMS login screen, with the code the stand-in sent. */
    public static void login() {
        Activity login = route("/login/login/PhoneBindOrLoginActivity");
        ((EditText) login.findViewById(R.id.phoneNumEv)).setText(PHONE);
        login.findViewById(R.id.ivLoginAgree).performClick();
        login.findViewById(R.id.verification_code_bnt).performClick();
        await(() -> toasted("验证码已发送"));
        ((EditText) login.findViewById(R.id.verification_code_ev)).setText(server().smsCode(PHONE));
        login.findViewById(R.id.login_bnt).performClick();
        await(login::isFinishing);
        // the app's delayed post-login work saves the user's relation; later steps must not race it
        await(() -> MMKVUtil.INSTANCE.getUserInfo() != null && MMKVUtil.INSTANCE.getUserInfo().getUserRelationResult() != null);
        mark();
    }

    /** Opens goods detail from a calling screen through its static start, as the goods lists do. */
    public static GoodsDetailActivity detail(String itemId, String shopType) {
        GoodsDetailActivity.startActivity(Robolectric.buildActivity(Activity.class).setup().get(), itemId, shopType, 1);
        return next(GoodsDetailActivity.class);
    }

    /** A picture file in the app's cache, as a gallery holds one: a small PNG whose colour comes from its name. */
    public static File picture(String name) {
        try {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, name.hashCode() & 0xffffff);
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            javax.imageio.ImageIO.write(image, "png", file);
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the screen's latest request for a picture with this file, as the system's picker does. */
    public static void pick(Activity screen, File picture) {
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Whether the stand-in's file storage serves this file's bytes at this address. */
    public static boolean stored(File file, String url) {
        try (InputStream in = new URL(url).openStream()) {
            return java.util.Arrays.equals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        } catch (IOException e) {
            return false;
        }
    }

    /** Awaits the share poster the app drew: a picture 750 pixels wide, as the app draws posters, in its image folder. */
    public static android.graphics.Bitmap poster() {
        android.graphics.Bitmap[] found = new android.graphics.Bitmap[1];
        await(() -> {
            File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), "image").listFiles();
            for (File f : files == null ? new File[0] : files) {
                android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeFile(f.getPath());
                if (b != null && b.getWidth() == 750 && b.getHeight() > 0) found[0] = b;
            }
            return found[0] != null;
        });
        return found[0];
    }

}
