package jp.talveren.qwopfighter.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.iforce2d.Jb2dJson;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.World;
import org.json.JSONObject;

public final class Box2dUtil {

    /**
     * Reads a JSON file, such as a RUBE scene.
     */
    public static JSONObject load(String path) throws Exception {
        // Reads the whole file as UTF-8. A missing file or bad JSON throws.
        return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Removes the body named "ground" that a loaded scene brings for testing in the editor; the
     * game's world has its own ground. A ground already removed is left alone, since a fighter
     * removed from the scene asks again.
     */
    public static void destroyTestGround(Jb2dJson json, World world) {
        Body ground = json.getBodyByName("ground");
        // Destroys the body only while it is still in the world's list. A scene with no ground, or
        // a second call, does nothing.
        for (Body body = world.getBodyList(); body != null && ground != null; body = body.getNext()) {
            if (body == ground) {
                world.destroyBody(ground);
                return;
            }
        }
    }

    private Box2dUtil() {
    }
}
