/*
 * Robolectric test that starts the activity the manifest marks as launcher and writes its visible
 * texts and a PNG of its window. launch and start are static, so other tests use them to create
 * activities from intents.
 */
package com.belvovex.maintenance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The start command (README): starts the platform's stand-in, launches the manifest's launcher
 * activity under Robolectric and writes what the screen shows to target/screen.txt and
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ServerTestBase {

    /** The activity that the manifest's launcher intent names, created and resumed. */
    static Activity launch() throws ClassNotFoundException {
        // The package manager resolves the launcher intent from the manifest; the intent's
        // component then names the class to build.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        // An intent without a component throws here, so only explicit intents can be passed.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so its views exist when the
        // caller gets it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Writes the texts on the screen, one a line, and a picture of it under target/. */
    static void dump(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The target directory must already exist, or the writer throws.
        try (PrintWriter out = new PrintWriter("target/" + name + ".txt", "UTF-8")) {
            texts(root, out);
        }
        // createBitmap throws on a zero width or height, so the window must be laid out; NATIVE
        // graphics mode makes the drawing real.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View view, PrintWriter out) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditTexts and Buttons are TextViews too, so their non-empty text is listed; empty texts
        // are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        // Children are visited in order, so parent text comes before child text (depth first).
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void showLauncher() throws Exception {
        dump(launch(), "screen");
    }
}
