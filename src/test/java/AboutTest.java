import javax.microedition.lcdui.Image;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutTest {
    static int[] background;

    /** How many pixels of the text area, from y to its bottom at 140, differ from the background. */
    static int textPixels(int y) {
        int[] screen = Phone.screen;
        int count = 0;
        for (int i = y * 128; i < 141 * 128; i++) {
            if (i % 128 >= 3 && i % 128 < 122 && screen[i] != background[i]) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theTextScrollsUpByItselfAndStartsOver() throws Exception {
        Phone.startToMenu();
        background = Phone.pixels(Image.createImage("/background.png"), 0, 0, 128, 160);
        Phone.press(Phone.FIRE, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
        assertTrue(SoundBoardCanvas.menuItems[0].startsWith("<b>" + LocalizedText.disclaimerLabel[0]));
        // it rises from below the text area into its top, out of it at the end, then in again
        Phone.waitFor(() -> textPixels(41) == 0);
        Phone.waitFor(() -> textPixels(41) > textPixels(100));
        Phone.waitFor(() -> textPixels(41) == 0);
        Phone.waitFor(() -> textPixels(41) > 0);
        Phone.press(Phone.BACK);
        assertEquals("Sounds", SoundBoardCanvas.menuItems[0]);
    }
}
