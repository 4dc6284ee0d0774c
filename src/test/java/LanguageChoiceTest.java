/*
 * Two Downs on the first-run list highlight index 2 and retitle the header; Fire saves "2" and
 * opens the menu.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LanguageChoiceTest {
    @Test
    public void fireSavesTheHighlightedLanguageAndOpensTheMenuInIt() throws Exception {
        Phone.startToMenu();
        Phone.press(Phone.DOWN, Phone.DOWN);
        assertEquals("Sprache", SoundBoardCanvas.headerText);
        Phone.press(Phone.FIRE);
        assertEquals("Klänge", SoundBoardCanvas.menuItems[0]);
        assertEquals("2", Phone.savedLanguage());
    }
}
