import java.io.File;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SavedLanguageTest {
    @Test
    public void theNextStartOpensTheMenuInTheSavedLanguage() {
        // a record store on file, so that it outlives the first run
        File home = new File("target/saved-language-home");
        new File(home, ".microemulator/suite-null/SoundBoard.rs").delete();
        System.setProperty("user.home", home.getAbsolutePath());
        Phone.startToMenu("--rms", "file");
        Phone.press(Phone.DOWN, Phone.FIRE);
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
        Phone.waitFor(() -> !Phone.running());

        // A phone starts the app in a new VM, where its statics start over.
        SoundBoardCanvas.statusLabels = null;
        SoundBoardCanvas.languageIndex = -1;
        SoundBoardCanvas.hasSavedLanguage = false;
        SoundBoardCanvas.menuItems = null;
        Phone.startToMenu("--rms", "file");
        assertNull(SoundBoardCanvas.headerText);
        assertEquals("Sons", SoundBoardCanvas.menuItems[0]);
    }
}
