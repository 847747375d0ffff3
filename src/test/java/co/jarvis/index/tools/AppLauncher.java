/*
 * Boots the launcher Activity on a fixed 411 by 820 dp xhdpi screen with native graphics and
 * drains the main looper. It then writes two files into the directory named by the app.out system
 * property, which defaults to target/app-run. The first is a PNG of the window's decor view. The
 * second is a text tree of that view's visible descendants, printed depth first with two spaces of
 * indent per level. Each tree line carries the class name, the resource entry name or numeric id,
 * and the on-screen rectangle, plus the text for text views.
 */
package co.jarvis.index.tools;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import static org.robolectric.Shadows.shadowOf;

/** The host's part of a start: opens the Activity the manifest names as launcher and saves what it shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent's component names the Activity only as a string, so the class is
        // loaded by name to give Robolectric a concrete type.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        // Drains posted main-thread work so the drawn frame and the dumped tree show the settled
        // first screen.
        shadowOf(Looper.getMainLooper()).idle();

        File out = new File(System.getProperty("app.out", "target/app-run"));
        out.mkdirs();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the screen qualifiers fix, at
        // four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter txt = new PrintWriter(new File(out, "screen.txt"))) {
            dump(root, 0, txt);
        }
    }

    private static void dump(View view, int depth, PrintWriter out) {
        // Returning before the child loop means a hidden view drops its whole subtree from the
        // dump.
        if (view.getVisibility() != View.VISIBLE) return;
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // An id the resources cannot name is printed as its raw number instead of an entry
                // name.
                id = String.valueOf(view.getId());
            }
        }
        out.println("  ".repeat(depth) + view.getClass().getSimpleName() + " " + id + " " + rect.toShortString()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, out);
        }
    }
}
