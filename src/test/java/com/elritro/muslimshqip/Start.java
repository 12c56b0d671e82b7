package com.elritro.muslimshqip;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elritro.muslimshqip.newDesign.ui.main.MainActivity;
import com.elritro.muslimshqip.standin.PrayerTimesServer;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start (README): the prayer-times stand-in is started (BuildConfig's site addresses point at it),
 * then Robolectric creates App and starts the launcher activity; the screen is saved
 * as target/start/main_activity.png and its visible texts are printed. Not part of the test suite:
 * run with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h900dp")
public class Start {
    @Test
    public void start() throws Exception {
        System.out.println("Prayer-times stand-in at " + PrayerTimesServer.start());
        Robolectric.setupContentProvider(PicassoProvider.class);
        AppCompatActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // This makes at most 250 rounds of 20 ms, about 5 s. After that the screen is saved even
        // if some pictures are still missing.
        for (int i = 0; i < 250 && !picturesShown(root); i++) {   // Picasso decodes them on its own threads
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);   // its batches wait on the clock
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the pictures' fade-in ends
        // The Config qualifiers give the root a size. Bitmap.createBitmap throws on a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/main_activity.png");
        // mkdirs lets the first run create target/start.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath() + "; visible texts:");
        printTexts(root);
    }

    /**
     * This is true only when every ImageView in the tree has a drawable. A view that is neither,
     * or a group with no children, counts as shown.
     */
    private static boolean picturesShown(View view) {
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!picturesShown(((ViewGroup) view).getChildAt(i))) return false;
            }
        }
        return true;
    }

    /**
     * This prints depth first. A view that is not VISIBLE is skipped with its whole subtree, and
     * so is an empty text.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
