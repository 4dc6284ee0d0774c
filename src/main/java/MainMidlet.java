import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the host starts. It shows the SoundBoardCanvas, which runs every screen, and runs the
 * canvas' frame loop on a thread of its own.
 */
public class MainMidlet extends MIDlet {
    private SoundBoardCanvas canvas = null;

    protected void startApp() {
        // startApp is called again after a pause; the canvas and its loop are made only once.
        if (canvas == null) {
            canvas = new SoundBoardCanvas(this);
            Display.getDisplay(this).setCurrent(canvas);
            new Thread(canvas).start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        canvas.soundManager.stop();
    }
}
