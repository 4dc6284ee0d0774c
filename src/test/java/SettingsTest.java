/*
 * All tests share one English start, and each leaves with Back. openSettings assumes the menu's
 * highlight is on the first row, where Back leaves it.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsTest {
    @BeforeClass
    public static void startInEnglish() {
        Phone.startToMenu();
        Phone.press(Phone.FIRE);
    }

    static void openSettings() {
        Phone.press(Phone.DOWN, Phone.FIRE);
    }

    @Test
    public void rightChangesTheLanguageAndBackSavesIt() throws Exception {
        openSettings();
        // Six Lefts reach index 0 from any of the seven indices 0 to 6, so the single Right always
        // lands on index 1.
        Phone.press(Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.LEFT, Phone.RIGHT);
        assertEquals(1, SoundBoardCanvas.languageIndex);
        Phone.waitFor(() -> Phone.showsFlag("fr"));
        Phone.press(Phone.BACK);
        assertEquals("Sons", SoundBoardCanvas.menuItems[0]);
        assertEquals("1", Phone.savedLanguage());
    }

    @Test
    public void theLanguageStopsAtBothEnds() {
        int leftArrow = Phone.pixel("/left.png", 2, 5);
        int rightArrow = Phone.pixel("/right.png", 2, 5);
        openSettings();
        // Eight presses exceed the six steps between the ends, so the index rests at 0. Only the
        // arrow pointing toward the other end is drawn.
        for (int i = 0; i < 8; i++) {
            Phone.press(Phone.LEFT);
        }
        assertEquals(0, SoundBoardCanvas.languageIndex);
        Phone.waitFor(() -> Phone.showsFlag("en") && Phone.pixel(86, 90) != leftArrow && Phone.pixel(118, 90) == rightArrow);
        for (int i = 0; i < 8; i++) {
            Phone.press(Phone.RIGHT);
        }
        assertEquals(6, SoundBoardCanvas.languageIndex);
        Phone.waitFor(() -> Phone.showsFlag("es") && Phone.pixel(86, 90) == leftArrow && Phone.pixel(118, 90) != rightArrow);
        Phone.press(Phone.BACK);
    }

    @Test
    public void theHiddenSequencePlaysItsSoundAndZeroClearsIt() {
        // The expected line carries /ee.dat's byte size, so finding it in the output means that
        // resource's player started.
        String started = Phone.player("started", "/ee.dat");
        openSettings();
        Phone.digit(0);
        Phone.press(Phone.UP, Phone.RIGHT, Phone.RIGHT);
        // Here a 0 comes before the 7, and with it this run of keys must not play the sound.
        Phone.digit(0);
        Phone.digit(7);
        Phone.press(Phone.RIGHT);
        assertFalse(Phone.output.toString().contains(started));
        // The same keys without the extra 0 play it.
        Phone.digit(0);
        Phone.press(Phone.UP, Phone.RIGHT, Phone.RIGHT);
        Phone.digit(7);
        Phone.press(Phone.RIGHT);
        assertTrue(Phone.output.toString().contains(started));
        // While the sound plays, 0 must close its player.
        Phone.digit(0);
        assertTrue(Phone.output.toString().contains(Phone.player("closed", "/ee.dat")));
        Phone.press(Phone.BACK);
    }
}
