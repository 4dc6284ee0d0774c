/*
 * Runs a full-screen sound board on a fixed 128×160 layout. The run loop calls updateState and
 * then paints, repeating every 40 ms or so. screenState picks both the update handler and the
 * paint routine, and setState is where screens change. On the way out of a state it frees or loads
 * images, and on the way in it builds that state's menu, text and soft keys. Key events come in on
 * the UI thread and go through mapKey into pendingCommand and heldCommand. updateState reads
 * pendingCommand and then sets it back to -1 each frame. The chosen language index is stored as a
 * string in the "SoundBoard" record store, saved from the language screens and read back while the
 * splash is shown.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

public class SoundBoardCanvas extends Canvas implements Runnable {
    private MainMidlet midlet;
    /**
     * Static and set only in setupScreen, so all layout arithmetic in this class assumes 128×160
     * whatever the real display size is.
     */
    public static int screenWidth;
    public static int screenHeight;
    private int centerX;
    /**
     * Set during the splash from the X-GetMoreURL application property. When non-null, the main
     * menu gets one more row whose action -99 opens this address.
     */
    public static String moreGamesUrl = null;
    /**
     * States seen in this class: 0, 1 (splash), 26 (intro), 2 (main menu), 23 (first-run language
     * list), 10 (sounds), 11 (settings), 12 and 20 (text screens), -99 (open URL) and -1, which
     * ends the run loop. previousState holds the state before the last setState and is the target
     * of Back on state 12.
     */
    private int screenState = 0;
    private int previousState = 0;
    public SoundPlayer soundManager = null;
    private TextRenderer currentFont = null;
    TextRenderer smallFont = new TextRenderer(12);
    /**
     * listFont and highlightFont refer to the same renderer object as smallFont, so choosing one
     * of the three for drawing or measuring gives the same metrics.
     */
    TextRenderer listFont=smallFont;
    TextRenderer highlightFont=smallFont;
    TextRenderer titleFont=new TextRenderer(16);
    int textColor = 0xFFFFFF;
    int backgroundColor = 0x000000;
    int highlightColor = 0xE71414;
    int normalColor =  0x0C93D6;
    /**
     * Pixel rows kept free at the bottom for soft-key labels. paint clips content above them,
     * setSoftKeys sets the value to 0 or 20, and paint sets it to 0 for states 1, 10, 11, 12 and
     * 20.
     */
    private int bottomOffset = 0;
    private static Image leftArrowImage = null;
    private static Image rightArrowImage = null;
    private Image[] flagImages = new Image[8];
    /**
     * -1 means no language chosen yet. Once chosen, it indexes every LocalizedText table and the
     * LANGUAGE_ arrays, so it must be 0 or more before states 2, 10, 11, 12 or 20 are entered.
     */
    public static int languageIndex = -1;
    /**
     * Stays 0 until the splash state is left, when it becomes highlightFont height plus 4. Menu
     * row spacing and arrow positions depend on it.
     */
    private int lineHeight = 0;
    private int labelWidth = 0;
    private int availableHeight = 0;
    private Image splashImage = null;
    private Image introImage = null;
    private long splashStartTime = 0;
    /**
     * Highlighted row of a menu state. A byte, used directly as an index into menuActions and
     * LANGUAGE_TITLES, and as the language index in state 23.
     */
    private byte selectedIndex = 0;
    private Image backgroundImage = null;
    private Image[] buttonImages = new Image[2];
    /**
     * One horizontal marquee position per sound row, reset to 10 when a row becomes selected. Ten
     * slots, so only rows 0 to 9 have a position to scroll with.
     */
    private static int[] scrollOffsets = { 10, 10, 10, 10, 10, 10, 10, 10, 10, 10};
    final int panelWidth = 120;
    final int panelMargin = 20;
    int listTop = 45;
    int marginX = 8;
    int rowGap = 4;
    int listX = marginX;
    int listY = listTop + 10;
    /**
     * Window into the sound list: index of the first shown row and the number of rows shown, which
     * setState sets to 4 whenever menuItems is non-null.
     */
    int firstVisibleItem = 0;
    int visibleItemCount = 0;
    /**
     * Sound labels narrower than this many pixels are drawn whole. Wider ones scroll when selected
     * and are cut with "..." when not.
     */
    int maxTextWidth = 90;
    /**
     * Row whose marquee was last restarted. Used to spot a change of selection while drawing.
     */
    int lastScrollItem = 0;
    private Image spareImage = null;
    private boolean secretMatched = false;
    private boolean pendingFlag = false;
    /**
     * Up to five commands from the settings screen, filled from slot keyHistoryLength and compared
     * with secretKeys once all five slots are filled.
     */
    private int keyHistory[] = new int[5];
    private int secretKeys[] = { 3, 6, 6, 55, 6 };
    private int keyHistoryLength = 0;
    private long startTime = 0;
    int selectedItem = 0;
    /**
     * One-element holder for the string that is written to or read from the record store.
     */
    private static String [] saveBuffer = new String[1];
    /**
     * Decides, when the intro ends, whether to go straight to the main menu or to the first-run
     * language list.
     */
    public static boolean hasSavedLanguage = false;
    public static String headerText = null;
    public static String[] menuItems = null;
    /**
     * Each entry of menuItems split by wrapText to at most screenWidth - 20 pixels. Rebuilt in
     * setState whenever menuItems is non-null.
     */
    public static String[][] wrappedItems = null;
    public static int[] menuActions = null;
    public static Image[] scrollArrows = new Image[2];
    /**
     * First visible row and number of visible rows for drawMenu. menuVisibleCount comes from the
     * height left below the header divided by row pitch.
     */
    public static int menuScrollOffset = 0;
    public static int menuVisibleCount = 0;
    /**
     * Indexed by selectedIndex in state 23, so the header switches to the word for "Language" in
     * whichever language is highlighted.
     */
    public static final String[] LANGUAGE_TITLES = { 
    	"Language",  
    	"Langue", 
    	"Sprache", 
    	"Lingua", 
    	"Język",
    	"Idioma", 
    	"Lenguaje"};
    /**
     * Same order as LANGUAGE_CODES and the LocalizedText columns. Its length is the upper bound
     * for languageIndex on the settings screen.
     */
    public static String[] LANGUAGE_NAMES = { 
    	"English",
        "Français",
        "Deutsch",
        "Italiano",
        "Polski",
        "Português",
        "Español"
        };
    /**
     * Also the file names of the flag images, loaded as "/" + code + ".png" when the settings
     * screen opens.
     */
    public static final String[] LANGUAGE_CODES = { "en", "fr", "de", "it", "pl", "pt", "es"};
    public static final String[] MORE_GAMES_LABELS = { 
            "More Games", 
            "Plus de Jeux", 
            "Weitere Spiele", 
            "Altri Giochi",
            "Więcej Gier",
            "Mais Jogos",
            "Más Juegos"};

    Image soundBoardImage = null;
    /**
     * True only on state 20, where the text moves upward by itself instead of being stepped by
     * keys.
     */
    private boolean scrollingText = false;
    private String[] wrappedLines = null;
    private int scrollPosition = 0;
    private int textAreaHeight = 0;
    private int visibleLines = 0;
    /**
     * Counts 0, 1, 2 to pace key repeat on the keyed text screen.
     */
    private int frameCounter = 0;
    /**
     * Vertical pixel offset of the auto-scrolling text. It starts at -textAreaHeight so the first
     * line enters from the bottom of the text area, and it grows by scrollStep every 100 ms.
     */
    private int scrollPixel = 0;
    private long lastScrollTime = 0;
    private int scrollStep = 0;
    /**
     * pendingCommand is the command to act on this frame and is cleared after each update.
     * heldCommand stays until the matching key is released. releasedCommand keeps the last
     * released command.
     */
    public int pendingCommand;
    public int releasedCommand;
    public int heldCommand;

    /**
     * Soft-key label table, where index 5 holds the OK text and index 6 the Back text for the
     * current language. It stays null until the main menu is first entered or the language is
     * changed on the settings screen. setSoftKeys does nothing while it is null, and updateSplash
     * keeps loading settings while it is null.
     */
    public static String [] statusLabels = null;
    /**
     * Indexes into statusLabels for the left and right soft-key labels, -1 meaning no label.
     */
    private int leftSoftKey = -1;
    private int rightSoftKey = -1;
    /**
     * Chooses which of the two results mapKey returns: the navigation command when true, the raw
     * digit, star or pound number when false.
     */
    protected boolean active = true;
    public int lastKeyCode;

    /**
     * Only prepares the screen and the sound player. Nothing is shown until run calls setState(1).
     */
    public SoundBoardCanvas(MainMidlet midlet) {

        this.midlet = midlet;
        setupScreen();
        soundManager = new SoundPlayer(midlet);
    }

    private void setupScreen() {
        // The sizes are fixed here rather than read from getWidth or getHeight, and centerX
        // becomes 64. TextRenderer gets the same sizes so its wrapping and placement match this
        // canvas.
        setFullScreenMode(true);
        screenWidth = 128;
        screenHeight = 160;
        centerX = screenWidth >> 1;
        TextRenderer.setScreenSize(screenWidth, screenHeight);
    }

    protected void paint(Graphics gfx) {
        // These screens draw their own content up to the full 160 rows, so no strip is kept for
        // soft keys.
        if (screenState == 1
                || screenState == 10
                || screenState == 11
                || screenState == 12
                || screenState == 20) {
            bottomOffset = 0;
        }
        gfx.setColor(backgroundColor);
        gfx.fillRect(0, 0, screenWidth, screenHeight);
        // Content is clipped above the soft-key strip. drawSoftKeys then opens the clip to the
        // full fixed height for the labels.
        gfx.setClip(0, 0, screenWidth, screenHeight - bottomOffset);
        TextRenderer.setGraphics(gfx);
        switch (screenState) {
            case 1:
                drawSplash(gfx);
                break;
            case 2:
            case 23:
                drawMenu(gfx);
                break;
            case 10:
                drawSoundList(gfx);
                break;
            case 11:
                drawLanguagePicker(gfx);
                break;
            case 12:
            case 20:
                drawInfoText(gfx, headerText);
                break;
            case 26:
                drawIntro(gfx);
                break;
        }

            drawSoftKeys(gfx);
        // Rows below the fixed 160-pixel area, up to 200 more, are painted in the background color
        // so a taller real display shows nothing there.
        gfx.setClip(0, 0, screenWidth, screenHeight + 200);
        gfx.setColor(backgroundColor);
        gfx.fillRect(0, screenHeight, screenWidth, screenHeight + 200);
    }

    /**
     * Lays out one row 85 pixels down: the label is right-aligned at x = 64 + 12 = 76, the left
     * arrow is at 84, the flag at 76 + 2 + 16 = 94 and two pixels higher, and the right arrow
     * follows the flag plus 8. The arrows disappear at the first and last language. It needs
     * languageIndex of 0 or more and the images loaded by setState(11).
     */
    private void drawLanguagePicker(Graphics gfx) {
       gfx.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
       int arrowOffsetX = (screenWidth >> 1) + 12;
       int arrowGap = 8;
       int textY = 55;int menuOriginY = 30 ;
       gfx.setColor(0x91, 0, 0x05);
       currentFont = smallFont;
       // drawn twice, one pixel apart, for a heavier title
       currentFont.drawString(LocalizedText.settingsLabel[languageIndex], screenWidth >>1,   35 + menuOriginY,
                Graphics.TOP|Graphics.HCENTER);
       currentFont.drawString(LocalizedText.settingsLabel[languageIndex], (screenWidth >>1)+1,   35 + menuOriginY,
                Graphics.TOP|Graphics.HCENTER);
       // The label and arrows are drawn in the background color over the background image.
       gfx.setColor(backgroundColor);
       currentFont = smallFont;
       int offsetX = 2;
       int displayY = textY - 2;
       TextRenderer.setOutline(false);
       currentFont.drawString(LocalizedText.languageMenuItems[0][languageIndex], arrowOffsetX,textY+menuOriginY , Graphics.TOP | Graphics.RIGHT);
       if (languageIndex > 0) {
            gfx.drawImage(leftArrowImage, arrowOffsetX+arrowGap, textY + menuOriginY, Graphics.TOP | Graphics.LEFT);
        }

       gfx.drawImage( flagImages[languageIndex],  arrowOffsetX+offsetX + (arrowGap * 2), displayY+menuOriginY,
               Graphics.TOP | Graphics.LEFT);
        if (languageIndex < LANGUAGE_NAMES.length - 1) {
            gfx.drawImage(rightArrowImage, arrowOffsetX + (arrowGap * 3) + flagImages[languageIndex].getWidth(), textY+menuOriginY, Graphics.TOP | Graphics.LEFT);
        }
        TextRenderer.setBold(false);
}

    /**
     * Rows start at y = 35, move down by lineHeight if there is a header, then by 18, and in state
     * 2 by 10 more. With no header in state 2 the first row sits at 35 + 18 + 10 = 63. Each row is
     * lineHeight + 6 below the one before it.
     */
    private void drawMenu(Graphics gfx) {
        if (backgroundImage != null) { gfx.drawImage(backgroundImage,(screenWidth>>1), 0, Graphics.TOP | Graphics.HCENTER);}
        int y = 30+5;
        if (headerText != null) {
            gfx.setColor(textColor);
            currentFont = highlightFont;
            currentFont.drawString(headerText, centerX, y, Graphics.TOP | Graphics.HCENTER);
            y += lineHeight;
        }
        y += 18;
        if (screenState == 2) {
            y = y + 10;
        }
        int segmentWidth = labelWidth;
        currentFont = listFont;
        int seperator = 6;
        int topY = y;
        for (int i = 0; i < wrappedItems.length; i++) {
            // Only rows from menuScrollOffset up to menuScrollOffset + menuVisibleCount - 1 are
            // drawn, and the loop stops at the first row past the window.
            if (i >= menuScrollOffset) {
                if (i == menuScrollOffset + menuVisibleCount) {
                    break;
                }
                int topWidth = 1;
                int bottomWidth = 1;
                boolean extendHighlight = false;
                int color = normalColor;
                if (i == selectedIndex) {
                    color = highlightColor;
                    currentFont = highlightFont;
                    extendHighlight = true;
                } else {
                    currentFont = listFont;
                }
                int originalY = y;
                drawSelectionBar(gfx, y, color, segmentWidth, lineHeight, extendHighlight);
                gfx.setColor(textColor);
                for (int j = 0; j < wrappedItems[i].length; j++) {
                    currentFont.drawString(wrappedItems[i][j],centerX, y+1,  Graphics.VCENTER | Graphics.HCENTER);
                }
                y = originalY + lineHeight+ seperator;
            }
        }
        // The down arrow goes just under the last drawn row and the up arrow lineHeight + 2 above
        // the first row. Each appears only when the list is longer than the window and the window
        // is not already at that end.
        int downArrowY = y - lineHeight + 4 + 4;
        downArrowY -= 2;
        // The clip is widened to the whole fixed screen so the arrows can reach into the soft-key
        // strip, then set back to the content area.
        gfx.setClip(0, 0, screenWidth, screenHeight);
        if (menuVisibleCount < wrappedItems.length) {
            if (menuScrollOffset != wrappedItems.length - menuVisibleCount) {
                gfx.drawImage(scrollArrows[1], centerX, downArrowY, Graphics.TOP | Graphics.HCENTER);
            }
        }
        int upArrowY = topY - lineHeight;
        upArrowY -= 2;
        if (menuVisibleCount < wrappedItems.length) {
            if (menuScrollOffset != 0) {
                gfx.drawImage(scrollArrows[0], centerX, upArrowY, Graphics.TOP | Graphics.HCENTER);
            }
        }
        gfx.setClip(0, 0, screenWidth, screenHeight -bottomOffset);
    }

    /**
     * Builds a bar of the given width, centered on centerX, out of one button image (index 1 when
     * highlighted). The image is drawn 20 pixels left of each clip, so each slice shows it from
     * column 20 onward, and a separate 20-pixel slice at startX - 11 shows its left cap. The image
     * must be wider than 40 pixels, or stripWidth is zero and the division fails.
     */
    private void drawSelectionBar(Graphics gfx, int y, int color, int width, int height, boolean highlighted) {
        int startX = centerX - (width / 2);
        int imageIndex = highlighted ? 1 : 0;
        // the button image is drawn in clipped slices: left cap, repeated middle, and the remainder
        int stripWidth = buttonImages[imageIndex].getWidth() - 40;
        int remainingWidth = width - 18;
        int sliceWidth = 0;
        int capWidth = 20;
        int drawX = startX + 9;
        // The odd remainder is drawn first, so the slices after it fit exactly. For example, with
        // a width of 100 and an image 80 wide: stripWidth is 40, remainingWidth is 82, the partial
        // slice is 2, then comes one slice of 40, then a last slice of 40 + 20 = 60.
        int partialSlice = remainingWidth - remainingWidth / stripWidth * stripWidth;
        if (partialSlice > 0) {
            gfx.setClip(drawX, 0, partialSlice, screenHeight);
            gfx.drawImage(buttonImages[imageIndex], drawX - capWidth, y, Graphics.VCENTER | Graphics.LEFT);
            drawX += partialSlice;
            remainingWidth -= partialSlice;
        }
        do {
            sliceWidth = stripWidth;
            // The last slice is widened by capWidth so it reaches the image's right end and shows
            // its right cap.
            if (remainingWidth <= stripWidth) {
                sliceWidth = remainingWidth + capWidth;
            }
            gfx.setClip(drawX, 0, sliceWidth, screenHeight);
            gfx.drawImage(buttonImages[imageIndex], drawX - capWidth, y, Graphics.VCENTER | Graphics.LEFT);
            remainingWidth -= sliceWidth;
            drawX += sliceWidth;

        } while (remainingWidth > 0);
        gfx.setClip(startX - 11, 0, capWidth, screenHeight);
        gfx.drawImage(buttonImages[imageIndex], startX - 11, y, Graphics.VCENTER | Graphics.LEFT);
        gfx.setClip(0, 0, screenWidth, screenHeight);
    }

    /**
     * Labels are drawn outlined in the background color, left at x = 2 and right at width - 2,
     * with their bottom edge on row 160, inside the strip paint keeps free.
     */
    private void drawSoftKeys(Graphics gfx) {
        int width = screenWidth;
        int y = screenHeight;

        TextRenderer.setGraphics(gfx);
        gfx.setClip(0, 0, width, y);
        gfx.setColor(backgroundColor);
        currentFont = listFont;
        TextRenderer.setOutline(true);
        if (leftSoftKey != -1) {
            currentFont.drawString(statusLabels[leftSoftKey], 2, y, Graphics.BOTTOM | Graphics.LEFT);
        }
        if (rightSoftKey != -1) {
            currentFont.drawString(statusLabels[rightSoftKey], width - 2, y, Graphics.BOTTOM | Graphics.RIGHT);
        }
        TextRenderer.setOutline(false);
    }

    /**
     * The splash clock starts at the first frame where the image has actually been drawn, so
     * updateSplash times the splash from when it became visible.
     */
    private void drawSplash(Graphics gfx) {
        gfx.setColor(backgroundColor);
        gfx.fillRect(0, 0, screenWidth, screenHeight);
        if (splashImage != null) {
            gfx.drawImage(splashImage, screenWidth >> 1, screenHeight >> 1, Graphics.VCENTER | Graphics.HCENTER);
            if (splashStartTime == 0) {
                splashStartTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * splashStartTime is not cleared between states. The intro therefore reuses the clock started
     * on the splash screen, and updateIntro measures its 4000 ms from the splash's first paint.
     */
    private void drawIntro(Graphics gfx) {
        gfx.setColor(backgroundColor);
        gfx.fillRect(0, 0, screenWidth, screenHeight);
        if (introImage != null) {
            gfx.drawImage(introImage, screenWidth >> 1, screenHeight >> 1, Graphics.VCENTER | Graphics.HCENTER);
            if (splashStartTime == 0) {
                splashStartTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Adds up character widths until the total goes over maxTextWidth - 10 = 80, then keeps the
     * characters before the previous one and appends "...". For example, with 6-pixel characters
     * the sum reaches 84 at i = 13, giving the first 12 characters plus "...".
     */
    private String truncateText(String in) {
        char[] text = in.toCharArray();
        int width = 0;
        int offset = 10;
        String appendString = "...";
        String result = "";
        for (int i = 0; i < text.length; i++) {
            width += currentFont.charWidth(text[i]);
            if (width > maxTextWidth - offset) {
                result = in.substring(0, i - 1) + appendString;
                break;
            }
        }
        return result;
    }

    /**
     * itemIndex picks the scroll slot and is compared with selectedItem. Text moves 2 pixels per
     * frame, about 50 per second at 40 ms frames. Once its right end passes startX it restarts
     * maxTextWidth to the right of startX.
     */
    public void drawScrollingText(Graphics g, String text, int startX, int startY, int itemIndex) {

        int textWidth = currentFont.stringWidth(text);
        // The clip is a 20-pixel-high band, maxTextWidth + 22 wide, starting at startX, so a
        // moving label cannot spill outside its row.
        g.setClip(startX, startY, (maxTextWidth + 22), 20);
        if (textWidth > maxTextWidth && itemIndex == selectedItem) {
            // The x position is absolute and comes from scrollOffsets, not startX. For example,
            // with startX 8 and a text width of 150, it moves from 10 down to -142 in 76 frames,
            // then starts again at 90 + 8 = 98.
            currentFont.drawString(text,
                    scrollOffsets[itemIndex], startY, Graphics.TOP | Graphics.LEFT);
            scrollOffsets[itemIndex] -= 2;
            if ((scrollOffsets[itemIndex] + textWidth) <= startX) {
                scrollOffsets[itemIndex] = maxTextWidth + startX;
            }
        } else {
            String truncatedString = truncateText(text);
            currentFont.drawString(truncatedString, startX,startY, Graphics.TOP | Graphics.LEFT);
        }
        g.setClip(0, 0, screenWidth, screenHeight);
    }

    /**
     * Has two modes. Keyed mode draws a scrollbar and the lines from scrollPosition on. Auto mode
     * turns scrollPixel into a first line and a pixel offset, and draws centered lines. Lines
     * start at y = 41, clipped to a box 119 wide and textAreaHeight (100) high.
     */
    private void drawInfoText(Graphics gfx, String header) {
        if (backgroundImage != null) { gfx.drawImage(backgroundImage,(screenWidth>>1), 0, Graphics.TOP | Graphics.HCENTER);}
        currentFont = smallFont;
        int extraLines = 0;
        int y = 30 + 5;
        int w = screenWidth;
        int h = textAreaHeight + 10;
        int padding = 4;

        // Scrollbar with example numbers: a 12-pixel font gives 8 visible lines. The track is 4
        // pixels wide at x = 122, and the bar runs over 95 pixels from y = 42. With 20 lines the
        // bar is 95 × 8 / 20 = 38 long, and it moves 57 pixels over the 12 scroll positions. The
        // bar is never shorter than 5 pixels.
        if (visibleLines < wrappedLines.length && !scrollingText) {
            gfx.setColor(backgroundColor);
            int x = w - padding - 2;
            int y2 = y + padding + 1;
            h = h - padding * 2 - 3;
            gfx.drawRect(x, y2, 4, h);
            h = h - 4;
            y2 = y2 + 2;
            int barH = h * visibleLines / wrappedLines.length;
            if (barH < 5) {
                barH = 5;
            }
            int barY = scrollPosition * (h - barH) / (wrappedLines.length - visibleLines);
            gfx.drawLine(x + 2, y2 + barY, x + 2, y2 + barY + barH);
        }
        gfx.setColor(backgroundColor);
        y = 30 + 11;
        currentFont = smallFont;
        int x = 3;
        gfx.setClip(x, y, w - 9, textAreaHeight);
        currentFont.setColor(0x910005);
        int offsetY = 0;
        int anchor = Graphics.TOP | Graphics.LEFT;
        int start = 0;
        if (scrollingText) {
            // Java division truncates toward zero. For example, scrollPixel -100 with a font
            // height of 12 gives scrollPosition -8 and offsetY -4. The loop then starts at -8, and
            // negative indices only advance y, so the first line lands at 41 + 96 + 4 = 141, the
            // bottom edge of the clip.
            scrollPosition = scrollPixel / currentFont.getHeight();
            offsetY = scrollPixel % currentFont.getHeight();
            // Two extra lines are drawn so partly visible lines at the bottom edge appear while
            // the text moves by single pixels.
            extraLines = 2;
            x = screenWidth >> 1;
            anchor = Graphics.TOP | Graphics.HCENTER;

            if (scrollPosition < 0) {
                start = scrollPosition;
            }
        }
        for (int i = start; i < wrappedLines.length && i < scrollPosition + visibleLines + extraLines; i++) {
            if (i >= 0) {
                if (i < scrollPosition) {
                    // lines above the view are not drawn, only passed over
                    if (wrappedLines[i].endsWith("-")) {
                        // A line ending in "-" is skipped with two fewer characters than its
                        // length.
                        currentFont.skipChars(wrappedLines[i].length()-2);
                    } else {
                        currentFont.skipChars(wrappedLines[i].length());
                    }
                    continue;
                }
                currentFont.drawString(wrappedLines[i], x, y-offsetY, anchor);
            }

            y += currentFont.getHeight();
        }
        currentFont.reset();
    }
    /**
     * Rows start at y = 55 and are 24 pixels apart (20 + rowGap), with at most visibleItemCount
     * rows drawn. Each label is prefixed with "[n] ", a 1-based number matching the digit key that
     * plays it. The selected row gets the Sb1 image centered on its y.
     */
    private void drawSoundList(Graphics gfx) {
        if (backgroundImage != null) { gfx.drawImage(backgroundImage,(screenWidth>>1), 0, Graphics.TOP | Graphics.HCENTER);}
        int x = listX;
        int y = listY;
        currentFont = smallFont;
        TextRenderer.setBold(true);
        int yOffset = 0;
        gfx.setColor(0x91, 0, 0x05);
        for (int i = 0; i < LocalizedText.soundLabels.length; i++) {
                if (i >= firstVisibleItem) {
                    if (i == firstVisibleItem + visibleItemCount) {
                        break;
                    }
                    if (selectedItem == i) {
                        gfx.drawImage(soundBoardImage, screenWidth>>1, y  , Graphics.VCENTER| Graphics.HCENTER);
                        TextRenderer.setBold(true);
                        TextRenderer.setOutline(false);
                        currentFont = listFont;
                    } else {
                        TextRenderer.setBold(false);
                        TextRenderer.setOutline(false);
                        currentFont = smallFont;
                    }
                    yOffset = y - 5;
                    // When the selection moves to another row, that row's marquee starts again
                    // from x = 10.
                    if (i == selectedItem && lastScrollItem != i) {
                        lastScrollItem = i;
                        scrollOffsets[i] = 10;
                    }
                    // The width test measures the label alone. The "[n] " prefix is added only
                    // when drawing.
                    if (currentFont.stringWidth(LocalizedText.soundLabels[i][languageIndex]) < maxTextWidth) {
                        currentFont.drawString("[" + (i + 1) + "] " + LocalizedText.soundLabels[i][languageIndex], x, yOffset, Graphics.TOP | Graphics.LEFT);
                    } else {
                        drawScrollingText(gfx, "[" + (i + 1) + "] " + LocalizedText.soundLabels[i][languageIndex], x, yOffset, i);
                    }
                    y = y + 20 + rowGap;
                }

        }
        TextRenderer.setBold(false);
        TextRenderer.setOutline(false);
        int extraY = 6;
        int downArrowY = y-lineHeight + extraY;
        gfx.setClip(0, 0, screenWidth, screenHeight);
        if (visibleItemCount < LocalizedText.soundLabels.length) {
            if (firstVisibleItem != LocalizedText.soundLabels.length - visibleItemCount) {
                gfx.drawImage(scrollArrows[1], centerX, downArrowY, Graphics.TOP | Graphics.HCENTER);
            }
        }
        // The up arrow sits 20 pixels above the first row, at y = 35, and the down arrow sits
        // below the last drawn row. Each appears only when the four-row window does not already
        // reach that end of the list.
        int upArrowY = listY - 20;
        if (visibleItemCount < LocalizedText.soundLabels.length) {
            if (firstVisibleItem != 0) {
                gfx.drawImage(scrollArrows[0], centerX, upArrowY, Graphics.TOP | Graphics.HCENTER);
            }
        }
        gfx.setClip(0, 0, screenWidth, screenHeight -bottomOffset);
    }

    /**
     * Each frame aims at 40 ms. If update and paint took 15 ms the thread sleeps 25, and if they
     * took 40 ms or more it still sleeps 5. serviceRepaints makes the paint finish before the
     * timing is taken. When the state becomes -1 the loop ends and the MIDlet is destroyed.
     */
    public void run() {
        setState(1);
        while (screenState != -1) {
            long startTime = System.currentTimeMillis();
            updateState();
            repaint();
            serviceRepaints();
            long endTime = System.currentTimeMillis();
            long processingTime = endTime - startTime;
            try {
                if (processingTime >= 40) {
                    Thread.sleep(5);
                } else {
                    Thread.sleep(40 - processingTime);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        midlet.notifyDestroyed();

    }

    /**
     * Synchronized with keyPressed, so a command cannot be replaced while a handler is reading it.
     * State 0 accepts only the right soft key.
     */
    protected synchronized void updateState() {
        switch (screenState) {
            case 0:
                handleSplashInput();
                break;
            case 1:
                updateSplash();
                break;
            case 10:
                handleSoundInput();
                break;
            case 11:
                handleLanguageInput();
                break;
            case 12:
                updateScrolling();
                break;
            case 2:
            case 23:
                handleMenuInput();
                break;
            case 20:
                updateScrolling();
                break;
            case 26:
                updateIntro();
                break;
        }

        // Cleared after every update so a press acts in one frame only. heldCommand survives until
        // release and drives key repeat. keyPressed waits for the update to end, so a press made
        // during it is kept for the next frame.
        pendingCommand = -1;
    }

    /**
     * The right soft key saves the language and returns to the menu. Left and right step through
     * the languages, stopping at the ends, and rebuild statusLabels in the new language. Up, right
     * and the command from digit 7 are also recorded for the key sequence, and command 10 clears
     * the record and stops playback.
     */
    private void handleLanguageInput() {
        switch (pendingCommand) {
            case 2:
                saveLanguage();
                setState(2);
                secretMatched = false;
                soundManager.stop();
                break;
            case 3:
            case 6:
            case 55:
                if (pendingCommand == 6) {
                    if (languageIndex < LANGUAGE_NAMES.length - 1) {
                        languageIndex++;
                    }
                    statusLabels = new String[]{"-", "-", "-", "-", "-", LocalizedText.okLabel[languageIndex], LocalizedText.backLabel[languageIndex]};
                }
                // the last five commands are compared with a fixed sequence that plays a hidden sound
                keyHistory[keyHistoryLength] = pendingCommand;
                keyHistoryLength++;
                // The count starts again at 0 after every fifth entry, match or not. Sequences are
                // therefore checked in separate blocks of five, not as a sliding window.
                if (keyHistoryLength == 5) {
                    keyHistoryLength = 0;
                    for (int i = 0; i < 5; i++) {
                    	System.out.println("show keys...."+secretKeys[i]);
                        if (keyHistory[i] != secretKeys[i]) {
                        	System.out.println("wrong keys");
                            secretMatched = false;
                            break;
                        } else {
                        	System.out.println("key correct");
                            secretMatched = true;
                        }
                    }
                }
                if (secretMatched) {
                    soundManager.playFile(0, "ee", "dat");
                    keyHistoryLength = 0;
                    secretMatched = false;
                }
                break;
            case 5:
                if (languageIndex > 0) {
                    languageIndex--;
                }
                statusLabels = new String[]{"-", "-", "-", "-", "-", LocalizedText.okLabel[languageIndex], LocalizedText.backLabel[languageIndex]};
                break;
            case 10:
                secretMatched = false;
                keyHistoryLength = 0;
                soundManager.stop();
                break;
        }
    }

    /**
     * Only used in state 0: the right soft key goes straight to the main menu.
     */
    private void handleSplashInput() {
        switch (pendingCommand) {
            case 2:
                setState(2);
                break;
        }
    }

    /**
     * Moves the four-row window only as far as needed. For example, with the first row 0 and 4
     * visible, selecting 6 makes the first row 3, so 6 is the last row shown.
     */
    private void selectItem(int index) {
        selectedItem = index;
        if (selectedItem < firstVisibleItem) {
            firstVisibleItem = selectedItem;
        } else if (selectedItem >= firstVisibleItem + visibleItemCount) {
            firstVisibleItem = selectedItem - visibleItemCount + 1;
        }
    }

    /**
     * Commands 1 and 7 replay the selected sound, 2 stops playback and returns to the menu, and 3
     * and 4 move the selection within the list. Commands 11 to 19 come from digits 1 to 9 and
     * select and play sound 0 to 8.
     */
    private void handleSoundInput() {
        switch (pendingCommand) {
            case 1:
            case 7:
                soundManager.play(selectedItem);
                break;
            case 2:
                soundManager.stop();
                setState(2);
                break;
            case 3:
                if (selectedItem > 0) {
                    selectedItem--;
                    if (selectedItem < firstVisibleItem) {
                        firstVisibleItem = selectedItem;
                    }
                }
                break;
            case 4:
                // The selection stops at the last label, and the window follows when the selection
                // leaves its bottom.
                if (selectedItem < LocalizedText.soundLabels.length - 1) {
                    selectedItem++;
                    if (selectedItem >= firstVisibleItem + visibleItemCount) {
                        firstVisibleItem = selectedItem - visibleItemCount + 1;
                    }
                }

                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                selectItem(pendingCommand - 11);
                soundManager.play(pendingCommand - 11);
                break;
        }
    }

    /**
     * The whole store is deleted first, so the new record is the only one and gets record id 1,
     * which loadLanguage reads. A failed delete, for example when no store exists yet, is ignored.
     * The saved value is the index written as decimal text with writeUTF.
     */
    private void saveLanguage() {
        RecordStore theRS = null;
        saveBuffer[0] = "" + languageIndex;
        try {
            RecordStore.deleteRecordStore("SoundBoard");
            Thread.sleep(50);
            Thread.yield();
        } catch (Exception re) {
        }
        try {
            theRS = RecordStore.openRecordStore("SoundBoard", true);
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            DataOutputStream dout = new DataOutputStream(bout);
            dout.writeUTF(saveBuffer[0]);
            dout.flush();
            byte[] barray = bout.toByteArray();
            theRS.addRecord(barray, 0, barray.length);
            dout.close();
            bout.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // If opening the store failed, theRS is still null here and the resulting
                // exception is swallowed.
                theRS.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns false only when the store does not exist. Other read errors are printed and
     * saveBuffer keeps its earlier text, which is then parsed. For example, a stored "3" sets
     * languageIndex to 3 and hasSavedLanguage to true, while a stored "-1" leaves hasSavedLanguage
     * unchanged.
     */
    private boolean loadLanguage() {
        RecordStore theRS = null;
        try {
            theRS = RecordStore.openRecordStore("SoundBoard", false);
            ByteArrayInputStream bin = new ByteArrayInputStream(theRS.getRecord(1));
            DataInputStream din = new DataInputStream(bin);
            saveBuffer[0] = din.readUTF();
            din.close();
            bin.close();
        } catch (RecordStoreNotFoundException re) {
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                theRS.closeRecordStore();
            } catch (Exception e) {
            }
        }

        try {
            languageIndex = Integer.parseInt(saveBuffer[0]);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        if (languageIndex != -1) {
            hasSavedLanguage = true;
        }
        return true;
    }

    /**
     * In state 23, menuItems is LANGUAGE_NAMES, so the highlighted row is itself the language
     * index that gets saved. In other menu states, menuActions, which runs parallel to menuItems,
     * gives the next state.
     */
    private void handleMenuInput() {
        switch (pendingCommand) {
            case 1:
            case 7:
                if (screenState != 23) {
                    setState(menuActions[selectedIndex]);
                } else {
                    hasSavedLanguage = true;
                    languageIndex = selectedIndex;
                    saveLanguage();
                    setState(2);
                }
                break;
            case 3:
                // Clamped at 0, and the window follows when the selection goes above its first
                // row.
                selectedIndex--;
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                if (selectedIndex < menuScrollOffset) {
                    menuScrollOffset = selectedIndex;
                }
                break;
            case 4:
                selectedIndex++;
                if (selectedIndex > menuItems.length - 1) {
                    selectedIndex = (byte) (menuItems.length - 1);
                }
                // Keeps the selected row as the last visible row. For example, with 4 visible rows
                // and an offset of 0, moving to row 4 sets the offset to 1.
                if (selectedIndex >= menuScrollOffset + menuVisibleCount - 1) {
                    menuScrollOffset = selectedIndex - menuVisibleCount + 1;
                }
                break;
        }
        // Runs every frame in state 23, so the header always shows the title for the highlighted
        // language.
        if (screenState == 23) {
            headerText = LANGUAGE_TITLES[selectedIndex];
        }
    }

    /**
     * After 4000 ms, a saved language leads to the main menu and no saved language leads to the
     * language list.
     */
    private void updateIntro() {
        if (splashStartTime != 0 && System.currentTimeMillis() - splashStartTime > 4000) {
            if (hasSavedLanguage) {
                setState(2);
            } else {
                setState(23);
            }
        }
    }

    /**
     * Moves to the intro 2000 ms after the splash first appears. Until then, while statusLabels is
     * still null, each frame reloads the saved language and reads the X-GetMoreURL property, with
     * a 100 ms sleep inside the update. A property equal to "GMGL" is not kept.
     */
    private void updateSplash() {
        if (splashStartTime != 0) {
            if (System.currentTimeMillis() - splashStartTime > 2000) {
                setState(26);
            } else if (statusLabels == null) {
                loadLanguage();
                try {
                    String url = midlet.getAppProperty("X-GetMoreURL");
                    if (url != null) {
                        if (!url.equals("GMGL")) {
                            moreGamesUrl = url;
                            System.out.println("URL:" + moreGamesUrl);
                        }
                    }
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The first switch acts on the state being left: leaving the splash frees its images, loads
     * the shared background, arrow, button and Sb1 images, and sets lineHeight. Then the common
     * fields are reset, the default right label (index 6) is requested, and the new state is set
     * up. Menu rows are rebuilt at the end.
     */
    protected void setState(int state) {
        switch (screenState) {
            case 1:
                splashImage = null;
                introImage = null;
                backgroundImage = loadImage("/background.png");
                currentFont = highlightFont;
                lineHeight = currentFont.getHeight() + 4;
                for (int i = 0; i < scrollArrows.length; i++) {
                    scrollArrows[i] = loadImage("/arrow" + i + ".png");
                }
                for (int i = 0; i < buttonImages.length; i++) {
                    buttonImages[i] = loadImage("/but_" + (i + 1) + ".png");
                }
                soundBoardImage = loadImage("/Sb1.png");
                break;
        }

        // setSoftKeys runs before screenState changes, so its own state-10 test still sees the old
        // state.
        previousState = screenState;
        System.gc();
        selectedIndex = 0;
        menuScrollOffset = 0;
        headerText = null;
        scrollingText = false;
        setSoftKeys(-1, 6);
        screenState = state;

        switch (screenState) {
            case -99:
                // Asks the platform to open the URL, ignores any failure, then recurses into state
                // -1 so the run loop ends.
                try {
                    midlet.platformRequest(moreGamesUrl);
                } catch (Exception e) {
                }
                setState(-1);
                break;
            case 1:
                splashImage = loadImage("/splash1.png");
                break;
            case 2:
                splashImage = null;
                introImage = null;
                statusLabels = new String[]{"-", "-", "-", "-", "-", LocalizedText.okLabel[languageIndex], LocalizedText.backLabel[languageIndex]};
                if (backgroundImage == null) {
                    backgroundImage = loadImage("/background.png");
                }
                headerText = null;
                if (moreGamesUrl == null) {
                    menuItems = new String[]{
                        LocalizedText.soundsLabel[languageIndex],
                        LocalizedText.settingsLabel[languageIndex],
                        LocalizedText.instructionsLabel[languageIndex],
                        LocalizedText.aboutLabel[languageIndex],
                        LocalizedText.exitLabel[languageIndex]};
                    // Each action is the state to enter for the row at the same index: 10, 11, 12,
                    // 20, then -99 when there is a URL, and -1 last, which exits.
                    menuActions = new int[]{10, 11, 12, 20, -1};
                } else {
                    menuItems = new String[]{
                        LocalizedText.soundsLabel[languageIndex],
                        LocalizedText.settingsLabel[languageIndex],
                        LocalizedText.instructionsLabel[languageIndex],
                        LocalizedText.aboutLabel[languageIndex],
                        LocalizedText.moreGamesLabel[languageIndex],
                        LocalizedText.exitLabel[languageIndex]};
                    menuActions = new int[]{10, 11, 12, 20, -99, -1};
                }
                setSoftKeys(-1, -1);
                break;
            case 10:
                currentFont = titleFont;
                break;
            case 11:
                try {
                    if (backgroundImage == null) {
                        backgroundImage = loadImage("/background.png");
                    }
                    leftArrowImage = loadImage("/left.png");
                    rightArrowImage = loadImage("/right.png");
                    for (int i = 0; i < flagImages.length; i++) {
                        flagImages[i] = loadImage("/" + LANGUAGE_CODES[i] + ".png");
                    }
                } catch (Exception e) {
                }

                setSoftKeys(-1, 6);
                break;
            case 12:
            case 20:
                // The text is built with "^^" and "<b>" markers and passed whole to wrapText, 118
                // pixels wide.
                headerText = "";
                menuItems = new String[1];
                switch (screenState) {
                    case 12:
                        menuItems[0] = LocalizedText.aboutText[languageIndex] + "^^<b>" + LocalizedText.soundsScreenTitle[languageIndex] + "<b/>^^" + LocalizedText.soundsHelpText[languageIndex];
                        break;
                    case 20:
                        scrollingText = true;
                        menuItems[0] = "<b>" + LocalizedText.disclaimerLabel[languageIndex] + "<b/>^^"
                                + LocalizedText.developerCredit[languageIndex] + "^^"
                                + LocalizedText.copyrightNotice[languageIndex] + "^^"
                                + LocalizedText.allRightsReserved[languageIndex] + "^^"
                                + LocalizedText.copyingWarning[languageIndex] + "^^"
                                + LocalizedText.noveltyNotice[languageIndex] + "^^"
                                + LocalizedText.warrantyDisclaimer[languageIndex] + "^^<b>"
                                + LocalizedText.brandName[languageIndex] + "<b/>^^" 
                                + LocalizedText.websiteUrl[languageIndex] + "^^"
                                + LocalizedText.companyDescription[languageIndex] + "^^"
                                + LocalizedText.versions[languageIndex];
                        break;
                }
                wrappedLines = smallFont.wrapText(menuItems[0], screenWidth - 10);
                // The text area is 160 - 25 - 35 = 100 pixels, so a 12-pixel font shows 8 lines.
                textAreaHeight = screenHeight - 25 - 35;
                visibleLines = textAreaHeight / smallFont.getHeight();
                scrollPosition = 0;
                if (scrollingText) {
                    scrollPixel = -textAreaHeight;
                    // Spreads the whole text height over 160 steps. For example, 40 lines of 12
                    // pixels give 480 / 160 = 3 pixels per 100 ms tick.
                    scrollStep = wrappedLines.length * smallFont.getHeight() / 160;
                }
                setSoftKeys(-1, 6);
                break;
            case 23:
                headerText = LANGUAGE_TITLES[0];
                menuItems = LANGUAGE_NAMES;
                setSoftKeys(-1, -1);
                break;
            case 26:
                introImage = loadImage("/splash.png");
                break;
        }
        // Runs whenever menuItems is non-null, including items left from an earlier state.
        // labelWidth is the widest item plus 12. Without a header, 95 pixels are available, and
        // with lineHeight 16 this gives 95 / 22 = 4 visible rows.
        if (menuItems != null) {
            currentFont = listFont;
            wrappedItems = new String[menuItems.length][];
            labelWidth = measureMaxWidth(menuItems, highlightFont, false) +12;
            for (int i = 0; i < menuItems.length; i++) {
                wrappedItems[i] = currentFont.wrapText(menuItems[i], screenWidth - 20);
            }
            if (headerText != null) {
                availableHeight = screenHeight - lineHeight - 35 - 20;
            } else {
                availableHeight = screenHeight - 35 - 30;
            }
            menuVisibleCount = availableHeight / (lineHeight + 6);
            visibleItemCount = 4;
        }
    }

    /**
     * Turns bold on or off for the whole renderer while measuring, and always leaves it off
     * afterwards.
     */
    private int measureMaxWidth(String[] items, TextRenderer textRenderer, boolean bold) {
        int maxWidth = 0;
        TextRenderer.setBold(bold);
        for (int i = 0; i < items.length; i++) {
            int width = textRenderer.stringWidth(items[i]);
            maxWidth = width > maxWidth ? width : maxWidth;
        }
        TextRenderer.setBold(false);
        return maxWidth;
    }

    /**
     * Auto mode: Back returns to the menu, and scrollPixel grows by scrollStep about every 100 ms
     * until it passes the text's full height, then starts again below the area. Keyed mode: a new
     * command acts at once, and a held command repeats every third frame.
     */
    private void updateScrolling() {
        if (scrollingText) {
            if (pendingCommand == 2) {
                setState(2);
            }
            if (scrollPixel < wrappedLines.length * smallFont.getHeight()) {
                if (lastScrollTime == 0) {
                    lastScrollTime = System.currentTimeMillis();
                } else {
                    long now = System.currentTimeMillis();
                    if (now - lastScrollTime > 100) {
                        scrollPixel += scrollStep;
                        // Carries the overshoot forward. If 130 ms passed, lastScrollTime becomes
                        // now - 30, so the next step comes 70 ms later and the average rate stays
                        // at one step per 100 ms.
                        lastScrollTime = now - (now - lastScrollTime - 100);
                    }
                }
            } else {
                scrollPixel = -textAreaHeight;
            }
        } else {
            if (pendingCommand != -1) {
                switch (pendingCommand) {
                    case 2:
                        setState(previousState);
                        break;
                    case 3:
                        scrollPosition--;
                        break;
                    case 4:
                        scrollPosition++;
                        break;
                }
            }
            else if (frameCounter == 0) {
                // a held key repeats every third frame
                switch (heldCommand) {
                    case 2:
                        setState(previousState);
                        break;
                    case 3:
                        scrollPosition--;
                        break;
                    case 4:
                        scrollPosition++;
                        break;
                }
            }

            if (wrappedLines.length < visibleLines) {
                scrollPosition = 0;
            }
            // The upper limit is applied before the lower one. With 5 lines and 8 visible, the
            // upper limit gives -3 and the next test raises it to 0.
            if (scrollPosition >= wrappedLines.length - visibleLines) {
                scrollPosition = wrappedLines.length - visibleLines;
            }
            if (scrollPosition < 0) {
                scrollPosition = 0;
            }
            frameCounter++;
            frameCounter %= 3;
        }
    }

    /**
     * Adds a leading "/" for resource lookup. On any failure it prints the path and returns null,
     * and the drawing code uses the result as it is.
     */
    private Image loadImage(String path) {
        Image image = null;
        if (path == null) {
            return null;
        }
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        try {
            image = Image.createImage(path);
        } catch (Exception e) {
            System.out.println("load image " + path + " failure!");
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Ignored until statusLabels exists, so labels appear only once the localized texts have been
     * built. Any label needs the 20-pixel strip. The sound list never keeps the strip.
     */
    public final void setSoftKeys(int left, int right) {
        if (statusLabels == null) {
            return;
        }
        leftSoftKey = left;
        rightSoftKey = right;
        if (leftSoftKey == -1 && rightSoftKey == -1) {
            bottomOffset = 0;
        } else {
            bottomOffset = 20;
        }
        if (screenState == 10) {
            bottomOffset = 0;
        }
    }

    /**
     * An unmapped key (command 0) does not overwrite a command still waiting to be used. It is
     * stored only when the previous one has been consumed, and no handler acts on 0. heldCommand
     * follows the same rule.
     */
    protected final synchronized void keyPressed(int keyCode) {
        try
        {
        lastKeyCode = keyCode;
        int command = mapKey(keyCode);
        if (pendingCommand == -1 || command != 0)
        {
        pendingCommand = command;
        heldCommand = command;
        }
        }
        catch (RuntimeException e) {
           
            e.printStackTrace();
        }
    }

    /**
     * Empty: repeat comes from heldCommand, which updateScrolling reads every third frame.
     */
    protected final void keyRepeated(int keyCode) {

    }

    /**
     * heldCommand is cleared only when the released key maps to the held command, so releasing
     * some other key keeps the repeat going.
     */
    protected final void keyReleased(int keyCode) {
        try{
        lastKeyCode = keyCode;
        int command = mapKey(keyCode);
        if (releasedCommand == -1 || command != 0)
        {
        releasedCommand = command;
        if (heldCommand == command)
        {
         heldCommand = -1;
        }
        } }
        catch (RuntimeException e) {
           
            e.printStackTrace();
        }
    }

    /**
     * Soft-key codes -6 or 6 give 1, -7 or 7 give 2, and -8 gives 20. On the sound list, digits
     * give 10 to 19 before any game-action test, so 2, 4, 6 and 8 play sounds there instead of
     * moving. Elsewhere, game actions give 3 (up), 4 (down), 5 (left), 6 (right) and 7 (fire).
     */
    private int mapKey(int keyCode) {
        int command;
        final int SOFT_LEFT = -6;
        final int SOFT_RIGHT = -7;

        if (keyCode == SOFT_LEFT || keyCode == -SOFT_LEFT) {
            command = 1;
        } 	else if (keyCode ==	-8)
		{command = 20;}else if (keyCode == SOFT_RIGHT || -keyCode == SOFT_RIGHT) {
            command = 2;
        } else if (screenState == 10 && keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
           	command = 10+(keyCode - Canvas.KEY_NUM0);
        } 
        
        else {
            command = 0;
            int gameAction = getGameAction(keyCode);
            switch (gameAction) {
                case Canvas.UP:
                    command = 3;
                    break;
                case Canvas.RIGHT:
                    command = 6;
                    break;
                case Canvas.LEFT:
                    command = 5;
                    break;
                case Canvas.DOWN:
                    command = 4;
                    break;
                case Canvas.FIRE:
                    command = 7;
                    break;
            }
             // Only digits for which the device reports no game action reach this remapping. For
             // example, 5 becomes 15 and then 7, and 7 becomes 17 and then 55.
             if (command == 0){
            	if(keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9)
            	{
            		command = 10+(keyCode - Canvas.KEY_NUM0);
            		// digit keys 2, 4, 5, 6, 7 and 8 double as navigation
            		switch (command) {
                    case 17:
                        command = 55;
                        break;
                    case 15:
                        command = 7;
                        break;
                    case 18:
                        command = 4;
                        break;
                    case 12:
                        command = 3;
                        break;
                    case 16:
                        command = 6;
                        break;
                    case 14:
                        command = 5;
                        break;
            		}
                  
            	}else if(keyCode == Canvas.KEY_STAR)
            	{
            		command = 8;
            	}
            	else if(keyCode == Canvas.KEY_POUND)
            	{
            		command = 9;
            	}
            }
        }
        // The raw number ignores all remapping, giving 10 + digit, 8 for star and 9 for pound. It
        // is returned only when active is false.
        int actionnumber  = command;
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9)
        {
        	actionnumber = 10+(keyCode - Canvas.KEY_NUM0);
        }else if(keyCode == Canvas.KEY_STAR)
        {
        	actionnumber = 8;
        }
        else if(keyCode == Canvas.KEY_POUND)
        {
        	actionnumber = 9;
        }
        if(active)return command;
       return actionnumber;
    }

}
