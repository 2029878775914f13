package unnamed;

import java.util.TimerTask;

/**
 * Dismisses the splash screen when its delay has elapsed.
 * 
 * @see SplashScreen
 */
public final class SplashTimeout extends TimerTask {

    private final SplashScreen splashScreen;

    public SplashTimeout(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    /**
     * Runs on the Timer's own thread, not the UI thread.
     */
    public final void run() {
        SplashScreen.onTimeout(this.splashScreen);
    }
}
