/*
 * Drives the MIDlet through MicroEmulator's headless host and checks which displayable is current
 * after key, pointer and lifecycle events. Each test inherits the MIDletAccess and DisplayAccess
 * captured by start(), and some call start() again for a fresh launch. Because the host acts on
 * its own thread, every event is followed by a sleep before asserting: 300 ms to settle, or 2700
 * ms more so about three seconds have passed since launch, by which time the splash timeout is
 * expected to have fired.
 */
package MVSR;

import static org.junit.Assert.*;

import java.io.File;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

import unnamed.MenuScreen;
import unnamed.SplashScreen;

/**
 * Starts the MIDlet in MicroEmulator's headless host, as the phone does, before each test.
 */
public class MVSRMTest {

    private MIDletAccess access;

    private DisplayAccess display;

    @Before
    public void start() throws Exception {
        // Lets the emulator run without opening an AWT window.
        System.setProperty("java.awt.headless", "true");
        // Keeps the record store in memory and loads MVSR.MVSRM through the system class loader,
        // so the test classpath's compiled classes are used.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MVSR.MVSRM"});
        // The host runs startApp on its own thread.
        Thread.sleep(300);
        this.access = MIDletBridge.getMIDletAccess();
        this.display = this.access.getDisplayAccess();
    }

    @Test
    public void startShowsSplashThenMenu() throws Exception {
        assertTrue(this.display.getCurrent() instanceof SplashScreen);
        Thread.sleep(2700);
        assertTrue(this.display.getCurrent() instanceof MenuScreen);
    }

    @Test
    public void startWithoutSpriteShowsNothingAndRetries() throws Exception {
        File sprite = new File("target/classes/MVSR/sprites/Splash.png");
        File aside = new File("target/Splash.png");
        // Hiding the splash image makes the next launch fail before any screen is set.
        sprite.renameTo(aside);
        start();
        // Restored before the retry so the second startApp can load the image.
        aside.renameTo(sprite);
        assertNull(this.access.getDisplayAccess());
        this.access.startApp();
        Thread.sleep(300);
        assertTrue(this.access.getDisplayAccess().getCurrent() instanceof SplashScreen);
    }

    @Test
    public void keyOrPointerPressSkipsSplash() throws Exception {
        this.display.keyPressed(-5);
        Thread.sleep(300);
        assertTrue(this.display.getCurrent() instanceof MenuScreen);
        // Relaunches to get a new splash for the pointer path.
        start();
        this.display.pointerPressed(1, 1);
        Thread.sleep(300);
        assertTrue(this.display.getCurrent() instanceof MenuScreen);
        // The timeout that was pending must not switch screens again.
        Form other = new Form("");
        this.display.setCurrent(other);
        Thread.sleep(2700);
        assertSame(other, this.display.getCurrent());
    }

    @Test
    public void resumeKeepsScreens() throws Exception {
        Object splash = this.display.getCurrent();
        this.access.pauseApp();
        // A pause followed by startApp is a resume; the same splash object must stay current
        // rather than a new one being built.
        this.access.startApp();
        Thread.sleep(300);
        assertSame(splash, this.display.getCurrent());
    }

    @Test
    public void exitFromMenuEndsApp() throws Exception {
        this.display.keyPressed(-5);
        Thread.sleep(300);
        // Mimics choosing the Exit entry of the implicit list.
        this.display.commandAction(List.SELECT_COMMAND, this.display.getCurrent());
        assertEnded();
    }

    @Test
    public void hostDestroyEndsApp() throws Exception {
        this.access.destroyApp(true);
        assertEnded();
    }

    /**
     * The host shows its launcher once the app has told it through notifyDestroyed that it is done.
     */
    private static void assertEnded() {
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }

    @Test
    public void splashWithoutDelayWaitsForKey() throws Exception {
        Form next = new Form("");
        // A delay of 0 sets no timeout, so only a key press leaves the splash; a 1x1 image is
        // enough since only screen switching is checked.
        SplashScreen splash = new SplashScreen(this.display.getDisplay(), next, Image.createImage(1, 1), 0);
        Thread.sleep(300);
        assertSame(splash, this.display.getCurrent());
        this.display.keyPressed(-5);
        Thread.sleep(300);
        assertSame(next, this.display.getCurrent());
    }
}
