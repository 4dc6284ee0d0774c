/*
 * Plays one bundled audio clip at a time through the MIDP media API. play or playFile stops any
 * current clip, creates a Player for a resource and starts it, while stop releases it. The Player
 * is static, so every SoundPlayer shares it.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class SoundPlayer {
    private MainMidlet midlet;
    private static Player player;
    public static boolean enabled = true;
    /**
     * Resource base names indexed by sound number. For example, index 2 loads "/MD.mp3" from the
     * jar root. The order matches the rows of LocalizedText.soundLabels.
     */
    private static String soundNames[] = {"harmonica","car","MD","fart","cartoon","marry","hot","burp","kungfu"};
    private static int soundCount = 9;
    private static String extension = "mp3";
    private static String mimeType = "audio/mp3";


    public SoundPlayer(MainMidlet midlet ) {
           this.midlet=midlet;
    }

    public void loadSound(int index) {
        try {
			player = Manager.createPlayer(midlet.getClass().getResourceAsStream("/"+soundNames[index]+"."+extension), mimeType);
        } catch (Exception e) {
			System.out.println(e.getMessage());
        }
    }

    // the given extension only picks the file; the player is always created as mp3
   public void loadSoundFile(int index, String fileName, String extension) {
        try {
			player = Manager.createPlayer(midlet.getClass().getResourceAsStream("/"+fileName+"."+extension), mimeType);
        } catch (Exception e) {
			System.out.println(e.getMessage());
        }
    }

    public void play(int index)
    {
        // Releases the previous Player first, so only one clip plays at a time.
        if (player!=null) stop();
        try {
            loadSound(index);
            // Moves the Player through the realized and prefetched states before start begins
            // playback.
            player.realize();
            player.prefetch();
            player.start();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playFile(int index, String fileName, String extension) {
        if (player!=null) stop();
        try {
            loadSoundFile(index, fileName, extension);
            player.realize();
            player.prefetch();
            player.start();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
          if (player != null) {
            // Stops, frees and closes the Player, then sets it to null so later calls see that
            // nothing is loaded.
            player.stop();
            player.deallocate();
            player.close();
            player=null;
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }
    }
}
