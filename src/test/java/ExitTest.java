import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class ExitTest {
    @Test
    public void exitEndsTheApp() {
        // without the JAD's X-GetMoreURL, the menu has no More Games row
        Phone.startToMenu(new String[0]);
        Phone.press(Phone.FIRE);
        assertArrayEquals(new String[] {"Sounds", "Settings", "Instructions", "About", "Exit"}, SoundBoardCanvas.menuItems);
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
        Phone.waitFor(() -> !Phone.running());
    }
}
