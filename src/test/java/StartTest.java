/*
 * Starts without waiting for the menu so the splash can be watched: the centre pixel must first
 * match splash1.png, then splash.png, and then the language list follows.
 */
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class StartTest {
    @Test
    public void splashThenIntroThenTheFirstRunLanguageList() {
        Phone.start("--propertiesjad", Phone.JAD);
        Phone.waitFor(() -> Phone.pixel(64, 80) == Phone.pixel("/splash1.png", 64, 80));
        Phone.waitFor(() -> Phone.pixel(64, 80) == Phone.pixel("/splash.png", 64, 80));
        Phone.waitFor(() -> SoundBoardCanvas.menuItems != null);
        assertArrayEquals(LocalizedText.languageNames, SoundBoardCanvas.menuItems);
        assertEquals("Language", SoundBoardCanvas.headerText);
    }
}
