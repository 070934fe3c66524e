/*
 * Checks that the splash hides its action bar, starts MainA and finishes; awaitSplash is shared
 * with StartApp, which waits the same way.
 */
package com.lorlano.ali.fronthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /** Waits in real time for the splash's thread; returns the activity it started, or null. */
    static Intent awaitSplash() throws InterruptedException {
        Intent next = null;
        // At most 100 polls 50 ms apart, about five seconds in all; the loop stops at the first
        // started intent.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void splashOpensMainAndFinishes() throws InterruptedException {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertFalse(splash.getSupportActionBar().isShowing());

        Intent next = awaitSplash();
        assertNotNull(next);
        assertEquals(MainA.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that the splash called finish, so it does not stay behind MainA.
        assertTrue(splash.isFinishing());
    }
}
