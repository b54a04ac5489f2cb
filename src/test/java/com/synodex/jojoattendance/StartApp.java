/*
 * Runs the app against the stub server outside any assertion: it opens the launcher activity and
 * then the screen it starts, and prints the visible texts of each. It then renders the second
 * screen into a 1080 by 1920 PNG. collectTexts walks the view tree depth-first and gathers every
 * non-empty text of a visible TextView, which print appends after the activity's simple name.
 */
package com.synodex.jojoattendance;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the server replacement on a loopback port, then JJAApplication and
 * the launcher activity as Android starts them, pointed at that server through Url/UrlGateway.
 * Prints each screen that shows (the splash, then the one it opens) and saves a screenshot of the
 * last to target/screenshot.png. Run: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppStart.pointAtServer();
        System.out.println("server replacement: " + AppStart.server().url());
        Activity splash = AppStart.open(AppStart.launcherIntent());
        print(splash);
        Activity next = AppStart.open(AppStart.nextStarted(splash));
        print(next);

        // The decor view is measured and laid out at exactly 1080 by 1920 before drawing, and the
        // bitmap has the same size, so the whole screen is drawn into it.
        View root = next.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the directory the test runs in.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getSimpleName() + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
