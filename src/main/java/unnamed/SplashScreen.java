/*
 * A full-screen Canvas becomes the current screen as soon as it is constructed, and starts its
 * countdown in showNotify once it is actually shown. When the delay elapses, SplashTimeout calls
 * onTimeout on the timer thread, and a key or pointer press leads to the same dismiss step. That
 * step cancels the timer and switches the Display to the next screen.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows a centered image until a key or pointer press or the delay elapses,
 * then switches to the next screen.
 * 
 * @see SplashTimeout
 */
public final class SplashScreen extends Canvas {

    private Display display;

    private Displayable nextScreen;

    private Timer timer = new Timer();

    private Image image;

    private int delayMs;

    public SplashScreen(final Display display, final Displayable nextScreen, final Image image, final int delayMs) {
        this.display = display;
        this.nextScreen = nextScreen;
        this.image = image;
        this.delayMs = delayMs;
        display.setCurrent(this);
    }

    /**
     * This is the static entry point the timeout task uses, and it runs on the timer's thread.
     */
    public static void onTimeout(final SplashScreen splashScreen) {
        splashScreen.dismiss();
    }

    private void dismiss() {
        // Cancelling first stops a still-pending timeout from dismissing a second time after a key
        // or pointer press.
        this.timer.cancel();
        this.display.setCurrent(nextScreen);
    }

    public final void keyPressed(int keyCode) {
        dismiss();
    }

    public final void paint(Graphics g) {
        g.setColor(0, 0, 0);
        // The black fill clears the whole canvas behind the image.
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0);
        // The anchor places the image's centre at the screen's midpoint, for example at (120, 160)
        // on a 240 by 320 screen.
        g.drawImage(this.image, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public final void pointerPressed(int x, int y) {
        dismiss();
    }

    public final void showNotify() {
        // With a delay of zero or less no timeout is scheduled, so only a key or pointer press
        // leaves the splash.
        if (this.delayMs > 0) {
            this.timer.schedule(new SplashTimeout(this), this.delayMs);
        }
    }
}
