/*
 * Starts the app for a person to watch, not to assert. main checks that the application and
 * launcher classes load, then runs the nested Run class through JUnitCore so Robolectric's runner
 * provides the Android environment. Run.start resolves the launcher through the package manager
 * and builds it to resumed. It taps agree in the privacy dialog, then skip on the next screen,
 * using follow to build each screen started in turn. Every screen passes through show, which
 * prints its view tree and dialogs. Each screenshot overwrites the same file, so the last screen
 * shown is the one kept.
 */
package com.brisalin.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: runs the app under Robolectric the way Android would (the Application from
 * the manifest, then the LAUNCHER activity), prints the visible view tree and saves a screenshot to
 * target/start.png. Not part of the test suite (surefire runs *Test classes only).
 */
public class AppStart {

    static final String APPLICATION = "com.brisalin.android.NPlusApplication";
    static final String LAUNCHER = "com.brisalin.android.activity.welcome.WelcomeActivity";

    public static void main(String[] args) {
        for (String name : new String[]{APPLICATION, LAUNCHER}) {
            try {
                // Passing false loads the class without running its static initializers, so this
                // checks only that the class is present.
                Class.forName(name, false, AppStart.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println(name + " is still in parked/ (see README): the app can't start yet.");
                System.exit(1);
            }
        }
        // Run needs the Robolectric runner for its application and looper, which is why it goes
        // through JUnitCore; the process exits 0 only when start finished without failure.
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            android.content.Context app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // The answer comes from the manifest Robolectric parsed, so the activity built is the
            // one declared for MAIN/LAUNCHER, not the LAUNCHER constant.
            ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
            // setClassName makes the launch intent explicit for the built activity; setup drives
            // it through create, start, resume and visible.
            Activity activity = Robolectric.buildActivity(cls, launch.setClassName(app, cls.getName())).setup().get();
            // Idling runs work posted to the main looper, such as a dialog fragment's transaction,
            // so the printout shows it.
            ShadowLooper.idleMainLooper();
            show(activity);
            // The first launch asks for the privacy agreement: agree, as the user would, and follow on.
            View agree = dialogView(activity, app.getResources().getIdentifier("tvAgree", "id", app.getPackageName()));
            if (agree == null) return;
            System.out.println("-- tapping \"" + ((TextView) agree).getText() + "\"");
            agree.performClick();
            ShadowLooper.idleMainLooper();
            Activity next = follow(activity);
            // A first launch shows the onboarding pages next: skip them, as the user may, on to the main window.
            View skip = next == null ? null : next.findViewById(app.getResources().getIdentifier("btnSkip", "id", app.getPackageName()));
            // The button must be shown, not merely present; the one-second idle then runs tasks
            // scheduled up to a second ahead before the tap.
            if (skip == null || !skip.isShown()) return;
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            System.out.println("-- tapping \"" + ((TextView) skip).getText() + "\"");
            skip.performClick();
            follow(next);
        }

        /** Builds and shows the screen that activity started, if any. */
        static Activity follow(Activity activity) throws Exception {
            // getNextStartedActivity takes the started intent out of Robolectric's record, so a
            // later call does not return it again.
            Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) return null;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(nextCls, next).setup().get();
            ShadowLooper.idleMainLooper();
            show(shown);
            return shown;
        }

        static void show(Activity activity) {
            System.out.println("Screen: " + activity.getClass().getName());
            // The decor view is the window's root; dialogs live in windows of their own and are
            // printed separately below.
            View root = activity.getWindow().getDecorView();
            print(root, "");
            for (View dialog : dialogs(activity)) {
                System.out.println("Dialog:");
                print(dialog, "  ");
            }
            screenshot(root);
        }

        /**
         * Only DialogFragments whose dialog exists are collected; for an activity that is not a
         * FragmentActivity the list is empty.
         */
        static java.util.List<View> dialogs(Activity activity) {
            java.util.List<View> out = new java.util.ArrayList<>();
            if (activity instanceof androidx.fragment.app.FragmentActivity) {
                for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                        out.add(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView());
                    }
                }
            }
            return out;
        }

        static View dialogView(Activity activity, int id) {
            for (View dialog : dialogs(activity)) {
                View v = dialog.findViewById(id);
                if (v != null) return v;
            }
            return null;
        }

        static void print(View v, String indent) {
            // Returning here prunes the whole subtree, so children of a GONE or INVISIBLE group
            // are never printed.
            if (v.getVisibility() != View.VISIBLE) return;
            StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                try {
                    // getResourceEntryName throws for ids that don't name a resource, such as ids
                    // set in code; such a view is printed without its name.
                    line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
                } catch (Exception ignored) {
                }
            }
            // Empty text is left off, so only views showing text add a quoted part.
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                line.append(" \"").append(((TextView) v).getText()).append('"');
            }
            System.out.println(line);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
            }
        }

        static void screenshot(View root) {
            try {
                // A view not yet laid out has width or height 0, which createBitmap rejects;
                // clamping to 1 gives such a view a 1×1 image.
                int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File out = new File("target/start.png");
                try (FileOutputStream s = new FileOutputStream(out)) {
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, s);
                }
                System.out.println("Screenshot: " + out.getPath());
            } catch (Throwable t) {
                System.out.println("No screenshot here: " + t);
            }
        }
    }
}
