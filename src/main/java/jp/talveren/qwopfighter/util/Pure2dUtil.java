package jp.talveren.qwopfighter.util;

import android.content.Context;

import com.funzio.pure2D.containers.DisplayGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.talveren.qwopfighter.pure2d.display.Box2dDisplay;

import org.iforce2d.Jb2dJson;
import org.iforce2d.Jb2dJsonImage;

public final class Pure2dUtil {

    /**
     * Adds one display per image of a loaded scene to the parent, in the images' render order;
     * each display follows the body its image is on.
     */
    public static void createDisplays(Context context, Jb2dJson json, DisplayGroup parent, boolean mirrored,
            boolean pixelated) {
        // Copied so that sorting leaves the scene's own image list in its loaded order.
        List<Jb2dJsonImage> images = new ArrayList<Jb2dJsonImage>(json.getAllImages());
        // Lower render order is added first. Collections.sort is stable, so images with equal
        // order keep their loaded order.
        Collections.sort(images, new Comparator<Jb2dJsonImage>() {
            @Override
            public int compare(Jb2dJsonImage a, Jb2dJsonImage b) {
                return Float.compare(a.renderOrder, b.renderOrder);
            }
        });
        for (Jb2dJsonImage image : images) {
            // An image on no body is skipped, since its display would have no body to follow.
            if (image.body != null) {
                parent.addChild(new Box2dDisplay(context, image.body, image, mirrored, pixelated));
            }
        }
    }

    private Pure2dUtil() {
    }
}
