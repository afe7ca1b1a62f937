/*
 * Drives the app under Robolectric the way a user would. tap finds a screen's ListView, clicks a
 * row and builds whatever activity the click started from its Intent, while rows and texts flatten
 * views into strings of icon resource names and texts. start chains the taps given in the taps
 * system property, prints each screen or showing dialog, and writes the last one to a PNG.
 * JobsTest reuses tap, list, rows and texts.
 */
package com.veldenex.englishieltsnew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.veldenex.englishieltsnew.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, as Android's host would do it: opens MainActivity, taps the list rows given in
 * -Dtaps=a,b,... one screen after another, prints each screen and writes the last to
 * target/screen.png. Run: mvn -q test -Dtest=Launch -Dtaps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = print(activity);
        // An unset property gives a single empty string, which is skipped, so only MainActivity is
        // printed; -Dtaps=0,2 opens Book 1 and then taps Unit 3.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                System.out.println("-- tap " + tap.trim());
                activity = tap(activity, Integer.parseInt(tap.trim()));
                screen = print(activity);
            }
        }
        // Draws the last printed view, which is the dialog's window when a dialog is showing, into
        // an ARGB bitmap of its size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps a row of the activity's list and returns the activity that the tap started, or the same one. */
    public static Activity tap(Activity activity, int position) {
        ListView list = list(activity.getWindow().getDecorView());
        // The row view is built by the adapter, so a row can be clicked whether or not the list
        // has laid out a child for it; the id passed equals the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs work that the click posted to the main looper, such as showing a dialog or
        // committing a fragment transaction, before the result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the recorded Intent; null means the click started
        // nothing, as happens for a locked unit.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return activity;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Building with the same Intent keeps its extras readable through getIntent in the new
            // activity.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list's rows, each as its icon's name in brackets (if it has one) and its texts. */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built fresh by the adapter, so every row is read, not only the ones
            // shown.
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree has none.
     */
    public static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The icon names and texts shown in the view, in order. */
    public static String texts(View view) {
        // ListViews are skipped so that a screen's text leaves out list rows, and hidden views add
        // nothing.
        if (view instanceof ListView || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // A drawable not created from a resource reports no positive id and adds nothing;
            // otherwise ic_book, for example, prints as [ic_book].
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            return id > 0 ? "[" + view.getResources().getResourceEntryName(id) + "] " : "";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private static View print(Activity activity) {
        // A showing dialog is printed and returned in place of the activity, because it covers the
        // screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View view = dialog.getWindow().getDecorView();
            System.out.println("dialog: " + texts(view));
            return view;
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        View content = activity.findViewById(android.R.id.content);
        ListView list = list(content);
        if (list == null) {
            System.out.println("  " + texts(content));
        } else {
            List<String> rows = rows(list);
            for (int i = 0; i < rows.size(); i++) {
                System.out.println("  " + i + ": " + rows.get(i));
            }
        }
        return activity.getWindow().getDecorView();
    }
}
