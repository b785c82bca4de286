/*
 * Copies each file listed in one asset folder into a folder of the same relative name under the
 * app's files directory. The copy goes through an 8 KB buffer, and both streams are closed for
 * each file. Any I/O failure is logged instead of thrown.
 */
package jp.talveren.qwopfighter.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AssetUtil {
    private static final String TAG = AssetUtil.class.getSimpleName();

    /**
     * Copies the files of an asset folder into the same folder under getFilesDir(), replacing
     * older copies, so they can be read as files.
     */
    public static void installAssetDirectory(Context context, String assetDir) {
        AssetManager assets = context.getAssets();
        File target = new File(context.getFilesDir(), assetDir);
        // mkdirs also makes the parents of a nested folder such as "a/b", and it does nothing if
        // the folder is already there.
        target.mkdirs();
        try {
            for (String name : assets.list(assetDir)) {
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = assets.open(assetDir + File.separator + name);
                    // FileOutputStream truncates an existing file, so an older copy is overwritten
                    // instead of appended to.
                    out = new FileOutputStream(new File(target, name));
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which stops the loop.
                    for (int n; (n = in.read(buffer)) > 0;) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // Both streams are closed even when open, read or write throws, and a null
                    // stream from a failed open is passed on as it is.
                    StorageUtil.tryCloseStream(in);
                    StorageUtil.tryCloseStream(out);
                }
            }
        } catch (IOException e) {
            // The catch lies outside the loop, so one failing file stops the files after it, while
            // the copies already made stay.
            Log.e(TAG, "Failed to install assets of " + assetDir, e);
        }
    }

    private AssetUtil() {
    }
}
