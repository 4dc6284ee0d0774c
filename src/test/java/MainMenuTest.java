/*
 * Both tests share one English start and one running app, so each test leaves the highlight on the
 * first row. A row counts as highlighted when its bar pixel matches but_2.png and as plain when it
 * matches but_1.png.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class MainMenuTest {
    // rows sit 22 pixels apart from y 63; x 20 is on the bar's left cap, clear of the label
    static int bar(int row) {
        return Phone.pixel(20, 63 + 22 * row);
    }

    @BeforeClass
    public static void startInEnglish() {
        Phone.startToMenu();
        Phone.press(Phone.FIRE);
    }

    @Test
    public void rowsMoveTheBarAndOpenTheirScreens() {
        assertArrayEquals(new String[] {"Sounds", "Settings", "Instructions", "About", "More Games", "Exit"},
                SoundBoardCanvas.menuItems);
        // Row 0 is at y 63 and row 1 at y 85, the pixel matching (5, 9) of the bar images.
        Phone.waitFor(() -> bar(0) == Phone.pixel("/but_2.png", 5, 9) && bar(1) == Phone.pixel("/but_1.png", 5, 9));
        Phone.press(Phone.DOWN);
        Phone.waitFor(() -> bar(0) == Phone.pixel("/but_1.png", 5, 9) && bar(1) == Phone.pixel("/but_2.png", 5, 9));
        Phone.press(Phone.FIRE);
        // the Settings screen shows the flag of the current language
        Phone.waitFor(() -> Phone.showsFlag("en"));
        Phone.press(Phone.BACK);
        Phone.waitFor(() -> bar(0) == Phone.pixel("/but_2.png", 5, 9));
    }

    @Test
    public void scrollingKeepsTheHighlightedRowInView() {
        int upArrow = Phone.pixel("/arrow0.png", 5, 4);
        int downArrow = Phone.pixel("/arrow1.png", 5, 1);
        assertEquals(4, SoundBoardCanvas.menuVisibleCount);
        // With 4 rows in view, Down three times reaches row 3, which is still shown, so the offset
        // stays 0. The fourth Down reaches row 4 and shifts the view by one. Of the next three
        // Downs, only the first moves, to the last row 5, giving offset 2, which is 6 rows less 4.
        // The other two stay there, so the highlight does not wrap.
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN);
        assertEquals(0, SoundBoardCanvas.menuScrollOffset);
        Phone.press(Phone.DOWN);
        assertEquals(1, SoundBoardCanvas.menuScrollOffset);
        Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN);
        assertEquals(2, SoundBoardCanvas.menuScrollOffset);
        // the last row is highlighted at the bottom, and only the up arrow shows
        Phone.waitFor(() -> bar(3) == Phone.pixel("/but_2.png", 5, 9)
                && Phone.pixel(64, 49) == upArrow && Phone.pixel(64, 142) != downArrow);
        // Five Ups bring the highlight from row 5 to row 0; the sixth shows it stays there and the
        // offset returns to 0.
        Phone.press(Phone.UP, Phone.UP, Phone.UP, Phone.UP, Phone.UP, Phone.UP);
        assertEquals(0, SoundBoardCanvas.menuScrollOffset);
        Phone.waitFor(() -> bar(0) == Phone.pixel("/but_2.png", 5, 9)
                && Phone.pixel(64, 49) != upArrow && Phone.pixel(64, 142) == downArrow);
    }
}
