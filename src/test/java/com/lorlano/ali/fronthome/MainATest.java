/*
 * Robolectric tests of MainA's grid, share, rate and about actions and of the screens they open.
 * Each test starts a fresh MainA and drives the paused main looper by hand to release posted or
 * delayed work. It then reads started intents one at a time through next(). Whether an
 * interstitial has loaded decides whether a tap opens its target at once or only after the ad's
 * callbacks run.
 */
package com.lorlano.ali.fronthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainATest {

    private MainA main;
    private RecyclerView grid;
    private ShadowLooper looper;

    @Before
    public void setUp() {
        // setup() takes MainA through create, start and resume, so the grid is laid out and
        // getChildAt finds its cells.
        main = Robolectric.buildActivity(MainA.class).setup().get();
        grid = main.findViewById(R.id.recycler_viewlisthomeali);
        looper = shadowOf(Looper.getMainLooper());
    }

    private Intent next() {
        // Each call removes the intent it returns, so the following call sees the next one, or
        // null.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Lets the ads SDK hand back the interstitial that MainA requested. */
    private void waitForAd() {
        // Two seconds of looper time cover InterstitialAd's 500 ms load delay.
        looper.idleFor(Duration.ofSeconds(2));
    }

    private void assertOpensCcc(Intent intent, int val) {
        assertEquals(Ccc.class.getName(), intent.getComponent().getClassName());
        // The -1 default makes a missing extra fail rather than match.
        assertEquals(val, intent.getIntExtra("val", -1));
    }

    private static final String MARKET = "market://details?id=";
    private static final String WEB = "http://play.google.com/store/apps/details?id=";

    private void assertStorePage(String page) {
        assertEquals(Uri.parse(page + main.getPackageName()), next().getData());
    }

    @Test
    public void gridShowsTheDesignsInTwoColumnsFullScreen() {
        assertEquals(119, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Index 11 is the twelfth cell, so its image is ima12, the same design Ccc shows for val
        // 12.
        assertEquals(R.drawable.ima12, ((WordAdapter) grid.getAdapter()).mWordList.get(11).getImageResource());
        assertFalse(main.getSupportActionBar().isShowing());
    }

    @Test
    public void tapWithAdLoadedOpensCccAfterTheAdAndRequestsAnother() {
        waitForAd();
        grid.getChildAt(4).performClick();
        // The tap only shows the ad; its shown and dismissed callbacks wait in the looper, and
        // idle runs them before Ccc appears with val 5, position 4 plus one.
        assertNull(next());
        looper.idle();
        assertOpensCcc(next(), 5);

        // The next tap waits for the new ad, once it has loaded.
        waitForAd();
        grid.getChildAt(0).performClick();
        assertNull(next());
    }

    @Test
    public void tapWithNoAdOpensCccAtOnce() {
        // No idling has run, so the 500 ms ad load has not finished and the tap opens Ccc
        // directly.
        grid.getChildAt(0).performClick();
        assertOpensCcc(next(), 1);
    }

    @Test
    public void cccShowsTheDesignOfVal() {
        Intent intent = new Intent(main, Ccc.class).putExtra("val", 12);
        Ccc ccc = Robolectric.buildActivity(Ccc.class, intent).setup().get();
        ImageView design = ccc.findViewById(R.id.design);
        assertEquals(R.drawable.ima12, shadowOf(design.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareShowsAChooserAfter80ms() {
        main.findViewById(R.id.sh).performClick();
        // 79 ms is one short of the share delay, so nothing starts until the last millisecond.
        looper.idleFor(Duration.ofMillis(79));
        assertNull(next());
        looper.idleFor(Duration.ofMillis(1));

        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("اختر التطبيق للمشاركة:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("تطبيق تصاميم منازل", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
    }

    private void handle(String page) {
        // Registers a made-up activity for VIEW of that store URI, so the package manager resolves
        // it.
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "store";
        handler.activityInfo.name = "store.Page";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page + main.getPackageName())), handler);
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        // With checkActivities on, starting an intent that no registered activity resolves throws
        // ActivityNotFoundException, so removing the market handler below is what sends rate to
        // the web page.
        shadowOf(main.getApplication()).checkActivities(true);
        handle(MARKET);
        handle(WEB);
        main.findViewById(R.id.ra).performClick();
        looper.idleFor(Duration.ofMillis(80));
        assertStorePage(MARKET);

        shadowOf(main.getPackageManager()).removeResolveInfosForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET + main.getPackageName())), "store");
        main.findViewById(R.id.ra).performClick();
        looper.idleFor(Duration.ofMillis(80));
        assertStorePage(WEB);
    }

    @Test
    public void rateWithAdLoadedOpensTheStoreAfterTheAd() {
        waitForAd();
        main.findViewById(R.id.ra).performClick();
        // One task is not enough to reach the store; it opens only after idle runs the ad's
        // remaining callbacks.
        looper.runOneTask();
        assertNull(next());
        looper.idle();
        assertStorePage(MARKET);
    }

    @Test
    public void aboutOpensAbo() {
        main.findViewById(R.id.abo).performClick();
        Intent intent = next();
        assertEquals(Abo.class.getName(), intent.getComponent().getClassName());

        Abo abo = Robolectric.buildActivity(Abo.class, intent).setup().get();
        // Expects Abo's layout to put the about text view first in the content frame.
        TextView text = (TextView) ((ViewGroup) abo.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(abo.getString(R.string.about_text), text.getText().toString());
    }
}
