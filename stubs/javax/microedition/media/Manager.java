package javax.microedition.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the phone's media player, for MicroEmulator, whose own Manager has no player for
 * "audio/mp3". It reads the stream it is given and follows the player's states, printing a line
 * when a player starts and when it is closed; it plays no audio, as the phone's audio device is
 * not rebuilt. It must come before the emulator on the class path.
 */
public class Manager {
    public static Player createPlayer(InputStream stream, String type) throws IOException {
        int size = 0;
        byte[] buffer = new byte[4096];
        for (int read; (read = stream.read(buffer)) != -1; ) {
            size += read;
        }
        stream.close();
        return new StandInPlayer(type, size);
    }

    private static class StandInPlayer implements Player {
        private static final int UNREALIZED = 100;
        private static final int REALIZED = 200;
        private static final int PREFETCHED = 300;
        private static final int STARTED = 400;
        private static final int CLOSED = 0;

        private final String type;
        private final int size;
        private int state = UNREALIZED;

        StandInPlayer(String type, int size) {
            this.type = type;
            this.size = size;
        }

        public void realize() {
            if (state == UNREALIZED) {
                state = REALIZED;
            }
        }

        public void prefetch() {
            realize();
            if (state == REALIZED) {
                state = PREFETCHED;
            }
        }

        public void start() {
            prefetch();
            if (state == PREFETCHED) {
                state = STARTED;
                System.out.println("player started: " + type + ", " + size + " bytes");
            }
        }

        public void stop() {
            if (state == STARTED) {
                state = PREFETCHED;
            }
        }

        public void deallocate() {
            stop();
            if (state == PREFETCHED) {
                state = REALIZED;
            }
        }

        public void close() {
            if (state != CLOSED) {
                state = CLOSED;
                System.out.println("player closed: " + type + ", " + size + " bytes");
            }
        }
    }
}
