package org.talvavex.huahtmlreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of the start, with Robolectric as the host: launches the manifest's launcher
 * activity as a launcher does, lets the index load on its thread, opens the screen that the app
 * starts next, and prints its title and every row of its list.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Launches the launcher activity and waits until it has started the next screen. */
    public static Activity startLauncher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        for (int i = 0; i < 500 && shadowOf(launcher).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return launcher;
    }

    /** Opens the screen that an intent names. */
    public static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        return Robolectric.buildActivity(activityClass(intent), intent).setup();
    }

    /** Launches the app and returns the screen that the launcher activity opens. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        return open(shadowOf(startLauncher()).getNextStartedActivity());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws Exception {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    @Test
    public void start() throws Exception {
        Activity screen = launch().get();
        System.out.println("== " + ((TextView) screen.findViewById(R.id.textview_title)).getText());
        ListView list = screen.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            System.out.println((adapter.isEnabled(i) ? "    " : "  ") + texts(row));
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                sb.append(texts(group.getChildAt(i)));
        }
        return sb.toString();
    }
}
