package jp.talveren.qwopfighter.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import com.funzio.pure2D.sounds.AbstractMedia;

/**
 * This class implements an AbstractMedia that holds on to a resource file.
 */
public class ResourceMedia extends AbstractMedia {
    protected static final String TAG = ResourceMedia.class.getSimpleName();

    private AssetFileDescriptor assetFileDescriptor;

    /**
     * @param context
     *            the context to use
     * @param id
     *            the resource to load
     */
    public ResourceMedia(Context context, int id) {
        super(id);
        try {
            // If opening fails, the descriptor stays null and the error is only logged at debug
            // level.
            assetFileDescriptor = context.getResources().openRawResourceFd(id);
        } catch (final IllegalArgumentException e) {
            Log.d(TAG, "ResourceMedia create failed:", e);
        } catch (final SecurityException e2) {
            Log.d(TAG, "ResourceMedia create failed:", e2);
        }

    }

    public AssetFileDescriptor getAssetFileDescriptor() {
        return assetFileDescriptor;
    }

    /**
     * Returns 1 on success and 0 on failure. A null descriptor from a failed constructor ends up
     * here as an exception and returns 0.
     */
    @Override
    public int load(MediaPlayer player, Context context) {
        try {
            player.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            // The player keeps its own copy of the descriptor.
            assetFileDescriptor.close();
        } catch (final Exception e) {
            final String msg = e.getMessage();
            Log.e(TAG, msg != null ? msg : "Failed to load AssetMedia");
            return 0;
        }
        return 1;
    }
}
