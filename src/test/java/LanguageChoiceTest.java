import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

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
        RecordStore store = RecordStore.openRecordStore("SoundBoard", false);
        assertEquals("2", new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF());
    }
}
