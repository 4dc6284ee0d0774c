package javax.microedition.media;

/**
 * Stand-in for the phone's media player, for MicroEmulator, whose own Manager has no player for
 * "audio/mp3": only the members SoundPlayer calls. See Manager.
 */
public interface Player {
    void realize();

    void prefetch();

    void start();

    void stop();

    void deallocate();

    void close();
}
