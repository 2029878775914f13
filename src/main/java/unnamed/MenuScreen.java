/*
 * Shows a one-entry implicit list and ends the MIDlet through its exit method on any command the
 * list receives; the splash screen switches to it.
 */
package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import MVSR.MVSRM;

/**
 * The app's menu, shown after the splash screen; its one entry, Exit, ends the MIDlet.
 * 
 * @see SplashScreen
 */
public final class MenuScreen extends List implements CommandListener {

    private final MVSRM midlet;

    public MenuScreen(final MVSRM midlet, final Display display) {
        super("Menu", Choice.IMPLICIT, new String[] {"Exit"}, null);
        this.midlet = midlet;
        // Without this registration, choosing the implicit list's entry would deliver
        // SELECT_COMMAND to no listener and the app could not be left.
        setCommandListener(this);
    }

    /**
     * Ignores which command arrived, so SELECT_COMMAND from picking Exit and any added command
     * both end the app.
     */
    public final void commandAction(final Command command, final Displayable displayable) {
        this.midlet.exit();
    }
}
