/*
 * Finds every public ViewBinding class compiled into the listed packages by listing class files in
 * class-path directories. It then calls each class's static inflate by reflection inside one
 * themed activity. Failures are collected rather than thrown, so one run names every broken
 * binding. The total is also pinned, so a binding that disappears or appears unexpectedly fails
 * the test.
 */
package cn.telviria.mt.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every binding class inflates its layout through its own inflate and finds all of its views:
 * a layout that lacks a bound view, holds it under another class, or names a view class that
 * cannot be built fails here with the binding's name.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /**
     * Slash-separated because they are looked up as class-loader resource directories;
     * bindingClasses turns them into dotted package names.
     */
    private static final String[] PACKAGES = {
            "cn/telviria/mt/databinding",
            "cn/telviria/mt/base/databinding",
            "cn/telviria/mt/base_view/databinding",
            "com/tencent/qcloud/tuikit/tuichat/databinding",
    };

    @Test
    public void everyBindingInflates() throws Exception {
        // The theme is set before create so that layouts using theme attributes resolve while
        // inflating.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(cn.telviria.mt.base_view.R.style.UI_Night_2);
        controller.create();
        LayoutInflater inflater = activity.getLayoutInflater();

        List<Class<?>> bindings = bindingClasses();
        // 391 in the first commit plus the nine it used without holding
        assertEquals(400, bindings.size());
        List<String> failures = new ArrayList<>();
        for (Class<?> c : bindings) {
            // A new parent for each binding, so merge layouts that attach their children to it do
            // not pile up across iterations.
            FrameLayout parent = new FrameLayout(activity);
            try {
                ViewBinding binding;
                // Bindings for ordinary layouts have the three-argument inflate; when find returns
                // null, the two-argument form is tried instead.
                Method three = find(c, LayoutInflater.class, ViewGroup.class, boolean.class);
                if (three != null) {
                    // The receiver is null because inflate is static, and false keeps the view
                    // detached from parent.
                    binding = (ViewBinding) three.invoke(null, inflater, parent, false);
                } else {
                    // merge layouts attach to the parent they are given
                    binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                if (binding.getRoot() == null) {
                    failures.add(c.getName() + ": no root");
                }
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever inflate threw, so its cause names the
                // real problem. Other reflection errors are not caught and stop the test at once.
                failures.add(c.getName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Returns null instead of throwing, so the caller can choose the other overload.
     */
    private static Method find(Class<?> c, Class<?>... params) {
        try {
            return c.getMethod("inflate", params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> out = new ArrayList<>();
        ClassLoader loader = BindingsInflateTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            // getResource returns null when no such directory is on the class path, which the
            // assertion reports as an uncompiled package.
            URL url = loader.getResource(pkg);
            assertNotNull(pkg + " is not compiled", url);
            // Listing requires the package to be a directory on disk, because File cannot be built
            // from a URI inside a jar.
            File[] files = new File(url.toURI()).listFiles();
            List<String> names = new ArrayList<>();
            for (File f : files) {
                String n = f.getName();
                // Nested classes, named like FooBinding$Inner.class, do not end in Binding.class
                // and are left out.
                if (n.endsWith("Binding.class")) {
                    names.add(n.substring(0, n.length() - ".class".length()));
                }
            }
            // Sorted so classes load, and failures are reported, in the same order on every run.
            Collections.sort(names);
            for (String n : names) {
                // initialize is false, so static initializers do not run just because the class is
                // checked.
                Class<?> c = Class.forName(pkg.replace('/', '.') + "." + n, false, loader);
                // Only public ViewBinding implementations count, so a helper class that happens to
                // end in Binding is skipped.
                if (ViewBinding.class.isAssignableFrom(c) && Modifier.isPublic(c.getModifiers())) {
                    out.add(c);
                }
            }
        }
        return out;
    }
}
