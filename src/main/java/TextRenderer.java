import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The app's text drawing: a system font that fits a given pixel height, placed by the MIDP
 * anchors, VCENTER included. Bold and outline are switches shared by every renderer. wrapText
 * keeps the <b>...<b/> markup of the text it wraps; while a colour is set (drawInfoText), each line
 * drawn or skipped moves the renderer's place in that text, and the characters the markup made bold
 * are drawn bold. reset() ends that and goes back to the start of the text.
 */
public class TextRenderer {
    private static Graphics graphics = null;
    private static boolean bold = false;
    private static boolean outline = false;

    private int height;
    private Font plainFont;
    private Font boldFont;
    // -1 draws in the Graphics' colour, outside the wrapped text
    private int color = -1;
    // one entry per character of the last wrapped text without its tags: true where it is bold
    private boolean[] boldChars = new boolean[0];
    // index in that text where the next line drawn or skipped starts
    private int place = 0;

    public TextRenderer(int height) {
        this.height = height;
        plainFont = fontOf(Font.STYLE_PLAIN);
        boldFont = fontOf(Font.STYLE_BOLD);
    }

    /**
     * The largest system font no taller than the height, or the small one.
     */
    private Font fontOf(int style) {
        Font font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_LARGE);
        if (font.getHeight() > height) {
            font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_MEDIUM);
        }
        if (font.getHeight() > height) {
            font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
        }
        return font;
    }

    /**
     * The layout is fixed at this size, and the Graphics' clip already bounds the drawing, so
     * nothing here depends on it.
     */
    public static void setScreenSize(int width, int height) {
    }

    public static void setGraphics(Graphics g) {
        graphics = g;
    }

    public static void setBold(boolean on) {
        bold = on;
    }

    public static void setOutline(boolean on) {
        outline = on;
    }

    public int getHeight() {
        return height;
    }

    public void setColor(int rgb) {
        color = rgb;
    }

    public void reset() {
        color = -1;
        place = 0;
    }

    /**
     * Passes over a line of count characters of the wrapped text and the break after it.
     */
    public void skipChars(int count) {
        place += count + 1;
    }

    public int charWidth(char c) {
        return fontAt(-1).charWidth(c);
    }

    public int stringWidth(String text) {
        return width(text, 0, text.length(), -1);
    }

    /**
     * The font of the character at this index of the wrapped text; -1 stands for text outside it.
     */
    private Font fontAt(int index) {
        return bold || (index >= 0 && index < boldChars.length && boldChars[index]) ? boldFont : plainFont;
    }

    /**
     * Width of text from start to end, where text's character i is at base + i in the wrapped
     * text, or outside it for base -1.
     */
    private int width(String text, int start, int end, int base) {
        int width = 0;
        for (int i = start; i < end; i++) {
            width += fontAt(base < 0 ? -1 : base + i).charWidth(text.charAt(i));
        }
        return width;
    }

    public void drawString(String text, int x, int y, int anchor) {
        int base = color == -1 ? -1 : place;
        if ((anchor & Graphics.HCENTER) != 0) {
            x -= width(text, 0, text.length(), base) / 2;
        } else if ((anchor & Graphics.RIGHT) != 0) {
            x -= width(text, 0, text.length(), base);
        }
        if ((anchor & Graphics.VCENTER) != 0) {
            y -= height / 2;
        } else if ((anchor & Graphics.BOTTOM) != 0) {
            y -= height;
        }
        // the font is centred in the renderer's line height
        y += (height - plainFont.getHeight()) / 2;
        int savedColor = graphics.getColor();
        if (color != -1) {
            graphics.setColor(color);
        }
        if (outline) {
            // the outline in the current colour, the text itself in its inverse
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    draw(text, x + dx, y + dy, base);
                }
            }
            graphics.setColor(graphics.getColor() ^ 0xFFFFFF);
        }
        draw(text, x, y, base);
        graphics.setColor(savedColor);
        if (color != -1) {
            // A line cut inside a word ends in a '-' that is not in the text, and no break follows
            // it; drawInfoText skips such lines the same way.
            skipChars(text.endsWith("-") ? text.length() - 2 : text.length());
        }
    }

    private void draw(String text, int x, int y, int base) {
        for (int i = 0; i < text.length(); i++) {
            Font font = fontAt(base < 0 ? -1 : base + i);
            graphics.setFont(font);
            graphics.drawChar(text.charAt(i), x, y, Graphics.TOP | Graphics.LEFT);
            x += font.charWidth(text.charAt(i));
        }
    }

    /**
     * Lines no wider than width: '^' ends a line, lines break at spaces, and a word wider than a
     * line is cut with a trailing '-'. The tags are dropped from the lines and their bold kept for
     * drawing and measuring. Each line leaves out the one '^' or space it breaks at.
     */
    public String[] wrapText(String text, int width) {
        StringBuffer plain = new StringBuffer();
        boldChars = new boolean[text.length()];
        boolean inBold = false;
        for (int i = 0; i < text.length(); i++) {
            if (text.startsWith("<b>", i)) {
                inBold = true;
                i += 2;
            } else if (text.startsWith("<b/>", i)) {
                inBold = false;
                i += 3;
            } else {
                boldChars[plain.length()] = inBold;
                plain.append(text.charAt(i));
            }
        }
        String s = plain.toString();
        Vector lines = new Vector();
        int start = 0;
        while (start <= s.length()) {
            int end = start;
            int lastSpace = -1;
            int lineWidth = 0;
            while (end < s.length() && s.charAt(end) != '^') {
                if (s.charAt(end) == ' ') {
                    lastSpace = end;
                }
                lineWidth += fontAt(end).charWidth(s.charAt(end));
                if (lineWidth > width) {
                    break;
                }
                end++;
            }
            if (end == s.length() || s.charAt(end) == '^') {
                lines.addElement(s.substring(start, end));
                start = end + 1;
            } else if (lastSpace > start) {
                lines.addElement(s.substring(start, lastSpace));
                start = lastSpace + 1;
            } else {
                end = Math.max(end, start + 1);
                while (end > start + 1 && width(s, start, end, 0) + fontAt(end).charWidth('-') > width) {
                    end--;
                }
                lines.addElement(s.substring(start, end) + "-");
                start = end;
            }
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
