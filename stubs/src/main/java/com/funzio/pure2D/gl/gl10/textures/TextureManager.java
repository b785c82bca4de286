/*
 * Stand-in for the Pure2D scene engine and renderer, which is not rebuilt: it keeps positions,
 * sizes, visibility, colour and textures so the game's arithmetic runs, and draws nothing.
 */
package com.funzio.pure2D.gl.gl10.textures;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Makes textures sized from the real pictures: drawables by id and files in the assets. */
public class TextureManager {
    private final Context context;

    public TextureManager(Context context) {
        this.context = context;
    }

    public DrawableTexture createDrawableTexture(int drawableId, TextureOptions options) {
        BitmapFactory.Options bounds = bounds(options);
        BitmapFactory.decodeResource(context.getResources(), drawableId, bounds);
        return new DrawableTexture(bounds.outWidth, bounds.outHeight);
    }

    /** An asset that cannot be read gives a texture that is not loaded. */
    public Texture createAssetTexture(String file, TextureOptions options) {
        BitmapFactory.Options bounds = bounds(options);
        try {
            InputStream in = context.getAssets().open(file);
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return new Texture(0, 0);
        }
        return new Texture(bounds.outWidth, bounds.outHeight);
    }

    private static BitmapFactory.Options bounds(TextureOptions options) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        bounds.inSampleSize = options != null ? options.inSampleSize : 1;
        return bounds;
    }
}
