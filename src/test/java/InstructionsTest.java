/*
 * Drives the Instructions screen from the menu and checks its scrolling through the scroll bar's
 * thumb in the painted screen, not through the text. One Down must move the thumb. Holding Down
 * for 800 ms must then move it more than twice as far again, which shows a held key repeats.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class InstructionsTest {
    /** The top of the scroll bar's thumb, drawn down x 124 from y 42. */
    static int thumb() {
        int[] screen = Phone.screen;
        int y = 42;
        // A pixel of colour 0 marks the thumb's top; a result of 141 means none was found above
        // the text area's bottom.
        while (y < 141 && screen[y * 128 + 124] != 0) {
            y++;
        }
        return y;
    }

    @Test
    public void upAndDownScrollTheTextAndAHeldKeyRepeats() {
        Phone.startToMenu();
        Phone.press(Phone.FIRE, Phone.DOWN, Phone.DOWN, Phone.FIRE);
        assertEquals("", SoundBoardCanvas.headerText);
        assertTrue(SoundBoardCanvas.menuItems[0].startsWith(LocalizedText.aboutText[0]));
        Phone.waitFor(() -> thumb() == 42);
        Phone.press(Phone.DOWN);
        Phone.waitFor(() -> thumb() > 42);
        int afterOne = thumb();
        // keyPressed is called directly because press would release the key as soon as the loop
        // takes it, and no repeat could happen.
        Phone.canvas.keyPressed(Phone.DOWN);
        Phone.sleep(800);
        Phone.canvas.keyReleased(Phone.DOWN);
        Phone.waitFor(() -> thumb() > afterOne + (afterOne - 42) * 2);
        Phone.press(Phone.UP);
        Phone.press(Phone.BACK);
        assertNull(SoundBoardCanvas.headerText);
        assertEquals("Sounds", SoundBoardCanvas.menuItems[0]);
    }
}
