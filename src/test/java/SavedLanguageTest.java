import java.io.File;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.app.Headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

public class SavedLanguageTest {
    @Test
    public void theNextStartOpensTheMenuInTheSavedLanguage() throws Exception {
        // a record store on file, so that it outlives the first run
        File home = new File("target/saved-language-home");
        new File(home, ".microemulator/suite-null/SoundBoard.rs").delete();
        System.setProperty("user.home", home.getAbsolutePath());
        Phone.startToMenu("--rms", "file");
        Phone.press(Phone.DOWN, Phone.FIRE);
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.FIRE);
        Phone.waitFor(() -> !Phone.running());

        // The next start loads the app's classes anew, as a phone's new VM does.
        Headless.main(new String[] {"--rms", "file", "--appclasspath", "target/classes", "MainMidlet"});
        Phone.waitFor(() -> Phone.current() != null && Phone.current().getClass().getName().equals("SoundBoardCanvas"));
        Displayable canvas = Phone.current();
        assertNotSame(SoundBoardCanvas.class, canvas.getClass());
        // its menu opens without the language list, in the saved language
        Phone.waitFor(() -> menuItems(canvas) != null);
        assertEquals("Sons", menuItems(canvas)[0]);
    }

    static String[] menuItems(Displayable canvas) {
        try {
            return (String[]) canvas.getClass().getField("menuItems").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
