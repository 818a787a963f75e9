/*
 * Checks the splash-to-menu hand-off under Robolectric by running the main looper forward by the
 * splash delay.
 */
package ie.sytavex.quiznation.scifiquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashOpensMenuAfterDelayAndFinishes() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(splash.findViewById(R.id.splashTitle).isShown());
        assertFalse(splash.isFinishing());

        // Idling the main looper for exactly SPLASH_DELAY lets the delayed task run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_DELAY));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself as it opens the menu.
        assertTrue(splash.isFinishing());
        // Building the menu from the started intent confirms that it sets up and shows its play
        // button.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        assertTrue(menu.findViewById(R.id.btn_play).isShown());
    }
}
