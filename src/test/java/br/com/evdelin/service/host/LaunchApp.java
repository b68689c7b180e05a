/*
 * Launches the app in Robolectric the way a user would, with native graphics on a 360x640 dp xhdpi
 * screen. The launcher activity is found from the manifest and started. Each activity that screen
 * starts is then started in turn, up to MAX_SCREENS of them, and the tree of visible views of the
 * last one is printed, along with any showing dialog fragments. Finally the root view is drawn to
 * a PNG. start brings each activity up by alternating main-looper idles with real sleeps so that
 * server replies can land, then runs 3 s of simulated time for its timers.
 */
package br.com.evdelin.service.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Not a test of its own (no *Test name): run by {@link AppHost}, which starts the stand-in server first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    /** How many screens the start may open one after the other before the last one is shown. */
    private static final int MAX_SCREENS = 4;

    @Test
    public void launch() throws Exception {
        // the Remote Config values fetched by the application reach the app once the main looper runs
        ShadowLooper.idleMainLooper();

        // find the launcher activity the way a home screen would: from the manifest's MAIN/LAUNCHER filter
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // setPackage limits the lookup to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = pm.queryIntentActivities(main, 0);
        if (launchers.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        // If the manifest has several launcher entries, the first one returned is used.
        String activityName = launchers.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + activityName);

        // The launcher intent is copied and given an explicit class name. The activity receives
        // the same action and category a home screen would send, and start can load the class from
        // the intent's component.
        Intent intent = new Intent(main).setClassName(RuntimeEnvironment.getApplication(), activityName);
        Activity activity = start(intent);
        // follow the screens the start opens (the greeting waits 2 s before the next one)
        for (int i = 0; i < MAX_SCREENS; i++) {
            // The shadow records an activity that was started but does not create it. A null means
            // the current screen opened nothing more, so the loop stops before MAX_SCREENS is
            // reached.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            System.out.println("Opens: " + next.getComponent().getClassName());
            activity = start(next);
        }

        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("Screen: " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        dump(root, 0);
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // A dialog's window is separate from the activity's decor view, so it is missing
                // from the first dump. Only dialog fragments whose dialog exists are printed,
                // indented one level.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    System.out.println("Dialog: " + f.getClass().getSimpleName());
                    dump(((DialogFragment) f).getDialog().getWindow().getDecorView(), 1);
                }
            }
        }

        // The output path can be changed with the app.screenshot system property. mkdirs creates
        // the folders on a first run.
        File out = new File(System.getProperty("app.screenshot", "target/screenshots/main.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        int w = root.getWidth(), h = root.getHeight();
        // A zero width or height means layout never ran, and Bitmap.createBitmap rejects a zero
        // size, so the real cause is reported instead.
        if (w == 0 || h == 0) throw new AssertionError("root view not laid out: " + w + "x" + h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            // compress signals failure by returning false, not by throwing, so that case is turned
            // into an IOException.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) throw new IOException("compress failed");
        }
        System.out.println("Screenshot: " + out.getAbsolutePath() + " (" + w + "x" + h + ")");
    }

    /** Creates the intent's activity and lets it work: its requests to the server, then 3 s of its timers. */
    private static Activity start(Intent intent) throws Exception {
        // The class is loaded from the name in the intent's component, so the intent must be
        // explicit, as both intents passed in here are.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before the wait below.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Up to 40 rounds of 50 ms, about 2 s of wall time, run while the activity has not
        // finished itself. The sleeps give other threads time to post their results to the main
        // looper before the next idle.
        for (int i = 0; i < 40 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The simulated clock then moves 3 s, so delayed posts such as the greeting's 2 s wait run
        // before the next started activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    private static void dump(View v, int depth) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for an id with no resource entry. Such a view prints
                // without a name instead of stopping the dump.
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // id without a name
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
