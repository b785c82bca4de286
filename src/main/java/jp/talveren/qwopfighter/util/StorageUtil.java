package jp.talveren.qwopfighter.util;

import java.io.Closeable;
import java.io.IOException;

public final class StorageUtil {

    /**
     * Closes the stream if there is one; a failure to close is only logged.
     */
    public static void tryCloseStream(Closeable stream) {
        // A null stream is ignored, so a stream that never opened can be passed as it is.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private StorageUtil() {
    }
}
