/*
 * On its first start this MIDlet loads the splash image, gets the Display, builds the menu screen
 * and shows a splash screen that passes to the menu after 2500 ms or on a key press. The started
 * flag keeps later startApp calls from rebuilding the screens. Both destroyApp and exit end the
 * app by calling notifyDestroyed.
 */
package MVSR;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.MenuScreen;
import unnamed.SplashScreen;

public class MVSRM extends MIDlet {

    // Set to 1 once the splash and menu screens have been created
    private int started = 0;

    public void startApp() {
        // startApp runs again whenever the app resumes after pauseApp, so this guard keeps the
        // screens from being created a second time.
        if (started == 0) {
            try {
                Image logo = Image.createImage("/MVSR/sprites/Splash.png");
                Image.createImage("/MVSR/sprites/blank.png");
                display = Display.getDisplay(this);

                MenuScreen menu = new MenuScreen(this, display);
                // The splash makes itself the current screen in its constructor, so no reference
                // needs to be kept here.
                new SplashScreen(display, menu, logo, 2500);

                // This is set only after both screens are built, so a failure above leaves it at 0
                // and the next startApp tries again.
                started = 1;
            } catch (Exception e) {
                System.out.println(e);
                return;
            }
        }
    }

    public Display display;

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        exit();
    }

    public void exit() {
        System.gc();
        //Now tell the framework that we can die
        notifyDestroyed();
    }

    public Display getDisplay() {
        return display;
    }
}
