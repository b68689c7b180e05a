/*
 * Lists the directory holding ToolbarLayoutBinding's class file and inflates each binding found
 * there through its static inflate(LayoutInflater), under the app theme. Every failure is
 * collected before asserting, so one run reports all broken layouts together.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.evdelin.service.R;

/**
 * Every layout inflated through its binding: a view that a binding needs and the layout lacks, or
 * holds as another class, makes its inflate throw.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // new File requires a file: URI, so the compiled binding classes must sit in a directory
        // on the classpath, not inside a jar.
        File dir = new File(ToolbarLayoutBinding.class.getResource("ToolbarLayoutBinding.class").toURI())
                .getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class") && !file.endsWith("Binding2.class")) {
                continue;
            }
            Class<?> binding = Class.forName("app.ui.binding." + file.replace(".class", ""));
            Method inflate;
            try {
                inflate = binding.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException e) {
                continue; // a binding of a part laid out inside another layout: bound by that one
            }
            try {
                // inflate is static, hence the null receiver, and getRoot is called on the binding
                // it returns. An exception thrown inside either call arrives wrapped in
                // InvocationTargetException, and its cause is what gets recorded.
                Object root = binding.getMethod("getRoot").invoke(inflate.invoke(null, inflater));
                if (!(root instanceof View)) {
                    failures.add(binding.getSimpleName() + ": no root view");
                }
                // Counted even when the root is not a View, so that case appears among the
                // failures rather than lowering the count.
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // The fixed count also catches bindings skipped for lacking inflate(LayoutInflater).
        // Adding or removing such a binding means changing this number.
        assertEquals(258, inflated);
    }
}
