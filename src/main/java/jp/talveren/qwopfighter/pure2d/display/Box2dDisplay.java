/*
 * Draws the image of one Box2D body as a display group that starts hidden and links itself to the
 * body as its user data. When the group is added, it loads the image texture from assets through
 * the scene's texture manager, choosing a sample size from the bitmap's height. It then builds a
 * normal sprite and, only for the image named "head", a death sprite, which hitFace and normalFace
 * swap. The loader's runnable, which makes the group visible, is tied to two dependencies
 * fulfilled by setPosition and setRotation. The context is needed only until onAdded, which clears
 * it.
 */
package jp.talveren.qwopfighter.pure2d.display;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.funzio.pure2D.Scene;
import com.funzio.pure2D.containers.Container;
import com.funzio.pure2D.containers.DisplayGroup;
import com.funzio.pure2D.gl.gl10.textures.Texture;
import com.funzio.pure2D.gl.gl10.textures.TextureOptions;
import com.funzio.pure2D.shapes.Sprite;

import java.io.IOException;
import java.io.InputStream;

import jp.talveren.qwopfighter.box2d.FightWorld;
import jp.talveren.qwopfighter.pure2d.scene.FixedCameraScene;
import jp.talveren.qwopfighter.util.DependentTask;

import org.iforce2d.Jb2dJsonImage;
import org.jbox2d.dynamics.Body;

public class Box2dDisplay extends DisplayGroup {
    private final Body body;
    private final Jb2dJsonImage image;
    private final boolean mirrored;
    private final boolean pixelated;
    private Context context;

    private Texture texture;
    private Texture deathTexture;

    private Sprite deathSprite;
    public Sprite normalSprite = new Sprite();

    /**
     * Shows the group; it is created with the dependencies declared below, which setPosition and
     * setRotation fulfil.
     */
    private final DependentTask loader = new DependentTask(new Runnable() {
        @Override
        public void run() {
            setVisible(true);
        }
    });
    private final DependentTask.Dependency positionDependency = loader.newDependency();
    private final DependentTask.Dependency rotationDependency = loader.newDependency();


    public Box2dDisplay(Context context, Body body, Jb2dJsonImage image, boolean mirrored, boolean pixelated) {
        this.context = context;
        this.body = body;
        this.image = image;
        this.mirrored = mirrored;
        this.pixelated = pixelated;

        setAutoUpdateBounds(true);
        setDebugFlags(2);

        setVisible(false);

        // Lets code that holds only the physics body reach this display.
        body.setUserData(this);
    }

    @Override
    public void onAdded(Container parent) {
        super.onAdded(parent);
        // Textures need the scene's texture manager, and the scene is only reachable once the
        // group is attached; if getScene is still null, the blank initial normalSprite is what
        // gets added.
        loadTexture();

        // loadTexture replaces normalSprite, so the children are added only after loading.
        addChild(normalSprite);
        if (deathSprite != null)
            addChild(deathSprite);
        // createTextureOptions reads the context, so every texture load must happen before this
        // line.
        context = null;
    }

    /**
     * Does nothing when no death sprite exists, as for images not named "head" or when the death
     * texture failed to load.
     */
    public void hitFace() {
        if (deathSprite != null) {
            normalSprite.setVisible(false);
            deathSprite.setVisible(true);
        }
    }

    public void normalFace() {
        if (deathSprite != null) {
            normalSprite.setVisible(true);
            deathSprite.setVisible(false);
        }
    }

    protected void loadTexture() {
        TextureOptions options = createTextureOptions(image.file);

        Scene scene = getScene();
        if (scene != null) {
            texture = scene.getTextureManager().createAssetTexture(image.file, options);

            normalSprite = createSprite(texture);

            if ("head".equals(image.name)) {
                loadDeathTexture();
            }
        }
    }

    /**
     * Derives the name from the image file, e.g. "fighters/head.png" becomes
     * "fighters/head_death.png". The name must contain a dot, or substring(-1) throws.
     */
    private void loadDeathTexture() {
        int suffixIndex = image.file.lastIndexOf(".");
        String suffix = image.file.substring(suffixIndex);
        String fileName = image.file.substring(0, suffixIndex) + "_death" + suffix;

        TextureOptions options = createTextureOptions(fileName);

        deathTexture = getScene().getTextureManager().createAssetTexture(fileName, options);

        // The sprite is only created for a texture that reports itself loaded; otherwise
        // deathSprite stays null and the face swaps are no-ops.
        if (deathTexture.isLoaded()) {
            deathSprite = createSprite(deathTexture);
            deathSprite.setVisible(false);
        }
    }

    /**
     * Returns default options with a sample size fitted to the on-screen height. If the asset
     * cannot be opened, the IOException is printed and the defaults are returned unchanged.
     */
    private TextureOptions createTextureOptions(String fileName) {
        TextureOptions options = TextureOptions.getDefault();
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Only the bitmap's dimensions are decoded, not its pixels.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, opts);
            // Target pixel height: the image's display height divided by the camera zoom, and 64
            // times smaller when pixelated.
            float idealHeight = image.scale * FightWorld.P2D_SCALAR / FixedCameraScene.CAMERA_ZOOM / (pixelated ? 64 : 1);
            // Ratio of the real height to the target height, rounded up; for example, 512 px
            // against a target of 100 gives ceil(5.12) = 6, and log2Ceil(6) = 3.
            float idealSize = (float) Math.ceil((double) opts.outHeight / idealHeight);
            options.inSampleSize = log2Ceil((int)idealSize);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return options;
    }

    /**
     * Computed with natural logs: 6 gives ceil(2.58) = 3, 9 gives ceil(3.17) = 4, and 1 gives 0.
     */
    private int log2Ceil(int i) {
        return (int) Math.ceil(Math.log(i)/Math.log(2));
    }

    /**
     * The height is fixed by the image scale. For example, with scale 2 and a 64x128 texture, the
     * width is 2 / 128 * 64 = 1, times P2D_SCALAR.
     */
    private Sprite createSprite(Texture texture) {
        Sprite sprite = new Sprite();
        sprite.setTexture(texture);

        float height = image.scale * FightWorld.P2D_SCALAR;
        // Width keeps the texture's aspect ratio with the height fixed.
        float width = image.scale / texture.getSize().y * texture.getSize().x * FightWorld.P2D_SCALAR;
        sprite.setSize(width, height);
        sprite.setOriginAtCenter();

        // Box2D units are scaled to display units by the same factor used for the size.
        sprite.setPosition(image.center.x * FightWorld.P2D_SCALAR, image.center.y * FightWorld.P2D_SCALAR);
        // Mirroring flips only the texture coordinates; the position set above is unchanged.
        if (mirrored)
            sprite.getTextureCoordBuffer().flipHorizontal();

        return sprite;
    }

    /**
     * Each of these overrides fulfils its loader dependency, so the group is shown only after both
     * position and rotation have been set.
     */
    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        positionDependency.fulfill();
    }

    @Override
    public void setRotation(float degree) {
        super.setRotation(degree);
        rotationDependency.fulfill();
    }
}
