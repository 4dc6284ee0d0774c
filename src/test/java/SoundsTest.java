/*
 * Fire, Fire picks English and opens Sounds, and Down, Fire plays the second sound. Digit 9 then
 * selects index 8, scrolls the list so item 5 is first, and closes the first player before the
 * next one plays. Back closes that one too.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SoundsTest {
    @Test
    public void fireAndDigitsPlayTheirSoundAndBackStopsIt() {
        Phone.startToMenu();
        Phone.press(Phone.FIRE, Phone.FIRE);
        Phone.press(Phone.DOWN, Phone.FIRE);
        Phone.waitFor(() -> Phone.output.toString().contains(Phone.player("started", "/car.mp3")));
        Phone.digit(9);
        assertEquals(8, Phone.canvas.selectedItem);
        assertEquals(5, Phone.canvas.firstVisibleItem);
        assertTrue(Phone.output.toString().contains(Phone.player("closed", "/car.mp3")));
        Phone.waitFor(() -> Phone.output.toString().contains(Phone.player("started", "/kungfu.mp3")));
        Phone.press(Phone.BACK);
        assertTrue(Phone.output.toString().contains(Phone.player("closed", "/kungfu.mp3")));
        assertEquals("Sounds", SoundBoardCanvas.menuItems[0]);
    }
}
