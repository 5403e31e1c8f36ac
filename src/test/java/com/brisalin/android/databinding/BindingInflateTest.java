/*
 * A parameterized test that inflates every generated view-binding class once, one run per class.
 * bindings() scans each class-path directory of four databinding packages for those classes.
 * inflates() builds a bare Activity, applies AppTheme and makes sure Fresco is initialised. It
 * then calls the class's static inflate by reflection, using the two-argument form for merge
 * layouts, and asserts that a root view came back.
 */
package com.brisalin.android.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

/** Every ViewBinding class of the app and its modules inflates its layout: each view it binds is found. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * These are the app's binding package and three module binding packages; a binding class in
     * any other package is never tested.
     */
    private static final String[] PACKAGES = {"com.brisalin.android.databinding", "com.vellevan.base.databinding",
            "com.vellevan.life.databinding", "com.vellevan.promotion.databinding"};

    /**
     * The name pattern labels each run with its binding class name, so a failure names the layout.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws IOException {
        List<Object[]> all = new ArrayList<>();
        for (String pkg : PACKAGES) {
            // getResources returns one URL per class-path root that holds the package, so the app
            // and every module root are scanned; each URL is read as a directory.
            Enumeration<URL> dirs = BindingInflateTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                for (String name : new File(dirs.nextElement().getPath()).list()) {
                    // This keeps top-level classes ending in Binding and drops nested classes,
                    // whose file names contain "$".
                    if (name.endsWith("Binding.class") && !name.contains("$")) {
                        // Removing the six characters of ".class" turns
                        // "ActivityMainBinding.class" into "ActivityMainBinding", which is then
                        // prefixed with the package.
                        all.add(new Object[]{pkg + "." + name.substring(0, name.length() - 6)});
                    }
                }
            }
        }
        return all;
    }

    private final String bindingClass;

    public BindingInflateTest(String bindingClass) {
        this.bindingClass = bindingClass;
    }

    @Test
    public void inflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflating so that theme attributes in the layouts resolve.
        activity.setTheme(com.brisalin.android.R.style.AppTheme);
        // the app's start-up (InitARouter) initialises Fresco before any SimpleDraweeView inflates
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(activity.getApplicationContext());
        Class<?> cls = Class.forName(bindingClass);
        Method inflate;
        ViewBinding binding;
        try {
            inflate = cls.getMethod("inflate", LayoutInflater.class);
            binding = (ViewBinding) inflate.invoke(null, activity.getLayoutInflater());
        } catch (NoSuchMethodException merge) {
            // <merge> layouts inflate into a parent
            inflate = cls.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
            // A merge layout has no root of its own, so its children are attached to this
            // throwaway FrameLayout.
            android.widget.FrameLayout parent = new android.widget.FrameLayout(activity);
            binding = (ViewBinding) inflate.invoke(null, activity.getLayoutInflater(), parent);
        }
        View root = binding.getRoot();
        assertNotNull(root);
        // This confirms the instance came from the class loaded by name.
        assertSame(binding.getClass(), cls);
    }
}
