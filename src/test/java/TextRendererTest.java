/*
 * Tests TextRenderer alone with the emulator's device fonts. The app is started only for its host
 * and then stopped, and one renderer with a 12-pixel line height is shared. drawn paints into a
 * 120 by 16 offscreen image so drawings can be compared pixel by pixel.
 */
import java.util.Arrays;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TextRendererTest {
    static TextRenderer font;

    @BeforeClass
    public static void startTheHost() {
        // the fonts come from the host's device
        Phone.start();
        // The app's loop ends first: its paints set the renderer's shared Graphics and switches.
        synchronized (Phone.canvas) {
            Phone.canvas.setState(-1);
        }
        Phone.waitFor(() -> !Phone.running());
        font = new TextRenderer(12);
    }

    /** What drawString paints for text at the renderer's current place and switches. */
    static int[] drawn(String text) {
        Image image = Image.createImage(120, 16);
        TextRenderer.setGraphics(image.getGraphics());
        font.drawString(text, 0, 0, Graphics.TOP | Graphics.LEFT);
        return Phone.pixels(image, 0, 0, 120, 16);
    }

    @Test
    public void linesBreakAtCaretsAndSpacesAndLongWordsAreCut() {
        // The first '^' ends "one two", and the second, right after it, yields an empty line
        // before "three".
        assertArrayEquals(new String[] {"one two", "", "three"}, font.wrapText("one two^^three", 100));

        String sentence = "Select the sound from the list, or play it directly by its number.";
        String[] lines = font.wrapText(sentence, 60);
        assertTrue(lines.length > 2);
        for (String line : lines) {
            assertTrue(line, font.stringWidth(line) <= 60);
        }
        // Each break at a space drops exactly that one space, so joining the lines with single
        // spaces gives the sentence back.
        assertEquals(sentence, String.join(" ", lines));

        String word = "Mundharmonikalegende";
        lines = font.wrapText(word, 40);
        assertTrue(lines.length > 1);
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            assertTrue(lines[i], font.stringWidth(lines[i]) <= 40);
            assertEquals(i < lines.length - 1, lines[i].endsWith("-"));
            // The '-' is removed from every line but the last, so the pieces rebuild the word.
            joined.append(i < lines.length - 1 ? lines[i].substring(0, lines[i].length() - 1) : lines[i]);
        }
        assertEquals(word, joined.toString());
    }

    @Test
    public void markupIsBoldAtItsPlaceAfterTheLinesSkipped() {
        // The bold word is wider than 40 pixels and is cut over several lines; " plain" fits on a
        // last line of its own.
        String[] lines = font.wrapText("<b>Mundharmonikalegende<b/> plain", 40);
        assertFalse(Arrays.toString(lines), Arrays.toString(lines).contains("<"));
        String last = lines[lines.length - 1];
        assertEquals("plain", last);

        TextRenderer.setBold(true);
        int[] boldFirst = drawn(lines[0]);
        TextRenderer.setBold(false);
        int[] plainFirst = drawn(lines[0]);
        int[] plainLast = drawn(last);
        // Bold and plain must draw differently, or the comparisons below would prove nothing.
        assertFalse(Arrays.equals(boldFirst, plainFirst));

        // as drawInfoText does: a colour starts the wrapped text, skipped lines move its place
        font.setColor(0);
        // With a colour set and place 0, the first line's characters fall in the bold run, so it
        // draws as if setBold were on.
        assertArrayEquals(boldFirst, drawn(lines[0]));
        font.reset();
        font.setColor(0);
        for (int i = 0; i < lines.length - 1; i++) {
            // A cut line such as "Mund-" has length 5, so 3 is passed and skipChars adds 1,
            // covering the 4 characters "Mund" with no break after them.
            font.skipChars(lines[i].endsWith("-") ? lines[i].length() - 2 : lines[i].length());
        }
        assertArrayEquals(plainLast, drawn(last));
        // Clears the colour and place so they do not carry into other tests sharing the renderer.
        font.reset();
    }
}
