/*
 * Builds the splash, takes the intent it starts and builds MainA from it. It then draws MainA's
 * decor view into a bitmap, saves it as a PNG and prints the file's absolute path.
 */
package com.lorlano.ali.fronthome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here, where Robolectric is the host (not part of the normal test run):
 * starts the launcher activity, lets the splash hand over to MainA, and writes MainA's screen to
 * target/start.png. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        Intent next = StartActivityTest.awaitSplash();
        // MainA gets the exact intent the splash started.
        MainA main = Robolectric.buildActivity(MainA.class, next).setup().get();

        View screen = main.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the view must already be laid out, which
        // setup() does.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw real pixels into the bitmap.
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument is ignored for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("MainA's screen: " + png.getAbsolutePath());
    }
}
