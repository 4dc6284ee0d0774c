import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.impl.DeviceImpl;

import static org.junit.Assert.assertTrue;

/**
 * Starts MainMidlet in MicroEmulator's headless host and drives its canvas by keys. Each test
 * class runs in a JVM of its own (see pom.xml), as each start of the app on a phone does.
 */
class Phone {
    static final int UP = -1;
    static final int DOWN = -2;
    static final int LEFT = -3;
    static final int RIGHT = -4;
    static final int FIRE = -5;
    static final int BACK = -7;
    static final String JAD = "target/SoundBoard.jad";

    /** What the app and the media stand-in print. */
    static final ByteArrayOutputStream output = new ByteArrayOutputStream();

    static SoundBoardCanvas canvas;

    /** The app's 128 by 160 screen, as its last finished paint left it. */
    static volatile int[] screen = new int[128 * 160];

    /** Starts the app with the built JAD's properties and waits through the splash and intro. */
    static void startToMenu() {
        startToMenu("--propertiesjad", JAD);
    }

    static void startToMenu(String... hostArguments) {
        start(hostArguments);
        waitFor(() -> SoundBoardCanvas.menuItems != null);
    }

    static void start(String... hostArguments) {
        System.setOut(new PrintStream(output, true));
        String[] arguments = new String[hostArguments.length + 3];
        arguments[0] = "--appclassloader";
        arguments[1] = "system";
        arguments[2] = "MainMidlet";
        System.arraycopy(hostArguments, 0, arguments, 3, hostArguments.length);
        Headless.main(arguments);
        DeviceImpl.getEmulatorContext().getDisplayComponent().addDisplayRepaintListener(
                image -> screen = pixels((Image) image, 0, 0, 128, 160));
        waitFor(() -> running() && current() instanceof SoundBoardCanvas);
        canvas = (SoundBoardCanvas) current();
    }

    /** What the running MIDlet shows. */
    static Displayable current() {
        return Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
    }

    static boolean running() {
        return MIDletBridge.getCurrentMIDlet() instanceof MainMidlet;
    }

    /** Presses and releases each key once the frame loop has taken it. */
    static void press(int... keys) {
        for (int key : keys) {
            canvas.keyPressed(key);
            waitFor(() -> canvas.pendingCommand == -1);
            canvas.keyReleased(key);
        }
    }

    static void digit(int n) {
        press(Canvas.KEY_NUM0 + n);
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep(20);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static int[] pixels(Image image, int x, int y, int width, int height) {
        int[] rgb = new int[width * height];
        image.getRGB(rgb, 0, width, x, y, width, height);
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] &= 0xFFFFFF;
        }
        return rgb;
    }

    /** The colour the app last painted at x, y. */
    static int pixel(int x, int y) {
        return screen[y * 128 + x];
    }

    /** The colour of a resource image at x, y. */
    static int pixel(String image, int x, int y) {
        try {
            return pixels(Image.createImage(image), x, y, 1, 1)[0];
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Whether the Settings screen shows the flag of this language code. */
    static boolean showsFlag(String code) {
        return pixel(96, 85) == pixel("/" + code + ".png", 2, 2);
    }

    /** The language index that the app saved in its record store. */
    static String savedLanguage() throws Exception {
        RecordStore store = RecordStore.openRecordStore("SoundBoard", false);
        try {
            return new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF();
        } finally {
            // an open store could not be deleted by the app's next save
            store.closeRecordStore();
        }
    }

    /** The line the media stand-in prints when a player for this resource starts or closes. */
    static String player(String event, String resource) {
        int size = 0;
        try {
            size = MainMidlet.class.getResourceAsStream(resource).available();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return "player " + event + ": audio/mp3, " + size + " bytes";
    }
}
