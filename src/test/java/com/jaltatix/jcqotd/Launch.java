/*
 * Walks the app as a user would. It opens the launcher activity, clicks each id from the click
 * property on the current screen and follows any activity that the click starts. After every step
 * it prints the visible texts and saves a picture of the screen to a numbered file.
 */
package com.jaltatix.jcqotd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the launcher activity in Robolectric, clicks the ids given in
 * -Dclick in turn, and prints and saves each screen. Plain test runs leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Activity screen = start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg), 1);
        // With no property the split gives one empty entry, which the loop skips, so only the
        // first screen is printed.
        String[] clicks = System.getProperty("click", "").split(",");
        for (int i = 0; i < clicks.length; i++) {
            if (clicks[i].isEmpty()) {
                continue;
            }
            System.out.println("click " + clicks[i]);
            // Each id is looked up by its resource name in the app's package, so the property
            // holds names such as get_quote.
            screen.findViewById(screen.getResources().getIdentifier(clicks[i], "id", pkg)).performClick();
            // Runs the work that the click posted to the main thread before looking for a started
            // activity.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An intent with a component is explicit, so its class is built as the next screen,
            // and the second click becomes step 3. An intent without a component is for another
            // app and is only logged. With no intent at all, the same screen is printed again
            // under the new step.
            if (next != null && next.getComponent() != null) {
                screen = start(next, i + 2);
            } else if (next != null) {
                System.out.println("opens another app: " + next.getAction() + " " + next.getDataString());
            } else {
                print(screen, i + 2);
            }
        }
    }

    private static Activity start(Intent intent, int step) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity, step);
        return activity;
    }

    private static void print(Activity activity, int step) throws Exception {
        System.out.println("== " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, and the view draws itself into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen" + step + "-" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private static void printTexts(View view) {
        // isShown also checks the ancestors, so a hidden view ends the walk for its whole subtree,
        // which keeps a switcher's hidden child out of the output.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
