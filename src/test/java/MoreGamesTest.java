/*
 * The listener is added before start because the platform message comes as the app exits. Choosing
 * the fifth row must end the app and pass the JAD's URL to the emulator.
 */
import java.util.Vector;

import org.junit.Test;
import org.microemu.app.ui.Message;

import static org.junit.Assert.assertEquals;

public class MoreGamesTest {
    @Test
    public void theUrlGoesToThePlatformAndTheAppExits() {
        Vector<String> messages = new Vector<>();
        Message.addListener((level, title, text, throwable) -> messages.add(text));
        Phone.startToMenu();
        Phone.press(Phone.FIRE);
        assertEquals("More Games", SoundBoardCanvas.menuItems[4]);
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
        Phone.waitFor(() -> !Phone.running());
        Phone.waitFor(() -> messages.contains("MIDlet requests that the device handle the following URL: http://acmesoft.example/"));
    }
}
