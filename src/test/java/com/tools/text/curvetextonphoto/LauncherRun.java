/*
 * Drives the app from its launcher activity through a chain of screens. run() starts the local
 * server and sets pixabay.base.url before launch() builds any activity, and closes the server
 * afterwards. launch() finds each next activity from the intent the previous screen started,
 * advances the main looper in small slices, then draws the decor view into a bitmap. The chain
 * ends when a screen starts nothing or the screen limit is reached.
 */
package com.tools.text.curvetextonphoto;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tools.text.curvetextonphoto.pixabay.LocalPixabayServer;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): launches the manifest's MAIN/LAUNCHER activity as a phone's launcher
 * does, lets each screen run for a while, prints every screen it reaches and saves a PNG of each
 * under target/screens/. The Pixabay stand-in (stubs/pixabay-server) runs on 127.0.0.1 meanwhile,
 * and the app's setting pixabay.base.url points at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {
    @Test
    public void run() throws Exception {
        try (LocalPixabayServer pixabay = new LocalPixabayServer()) {
            System.setProperty("pixabay.base.url", pixabay.baseUrl());
            launch();
        }
    }

    private static void launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // found.get(0) throws IndexOutOfBoundsException if the manifest declares no launcher
        // activity, and only the first match is used.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(context, found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Both limits come from system properties; by default each screen gets 8 seconds of looper
        // time and at most 3 screens are visited.
        int seconds = Integer.getInteger("start.seconds", 8);
        for (int step = 1; intent != null && step <= Integer.getInteger("start.screens", 3); step++) {
            // The class is loaded from the intent's explicit component, so each followed intent
            // must name one.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            System.out.println("screen " + step + ": " + type.getSimpleName());
            // In steps, with a little real time, so that image loads off the main thread land.
            for (int tenth = 0; tenth < seconds * 10; tenth++) {
                // With the default 8 seconds this runs 80 slices of 100 ms looper time, each with
                // 20 ms of real sleep, about 1.6 s of wall time per screen.
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            save(activity, new File(dir, step + "-" + type.getSimpleName() + ".png"));
            // Only the first activity this screen started is followed; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects zero sizes, so a decor view that was never laid out still yields a
        // 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
