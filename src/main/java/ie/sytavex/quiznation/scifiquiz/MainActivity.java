/*
 * Launcher that shows the splash layout and schedules the move to the menu on the main thread
 * after a fixed delay.
 */
package ie.sytavex.quiznation.scifiquiz;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Launcher. Shows the splash screen, then NavigateToMenuTask opens the menu after a delay.
 */
public class MainActivity extends android.support.v7.app.o {

    /**
     * Milliseconds; package-visible so the test can advance the clock by exactly this amount.
     */
    static final long SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new Handler(Looper.getMainLooper()).postDelayed(new NavigateToMenuTask(this), SPLASH_DELAY);
    }
}
