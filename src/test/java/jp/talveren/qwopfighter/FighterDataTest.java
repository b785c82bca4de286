/*
 * Loads the fighter and stage JSON assets into JBox2D worlds through Jb2dJson and checks what each
 * load yields: body and joint names, custom properties, mirrored positions and joint limits,
 * sprite displays built from the bodies' images, and the error path for a missing file. Every test
 * first copies an asset directory into the app's files directory with installed, because
 * readFromFile takes a file path rather than an asset. Each test builds its own World with gravity
 * (0, -10), so body and joint counts never carry over between tests.
 */
package jp.talveren.qwopfighter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.funzio.pure2D.BaseScene;
import com.funzio.pure2D.BaseStage;
import com.funzio.pure2D.containers.DisplayGroup;

import java.io.File;

import jp.talveren.qwopfighter.pure2d.display.Box2dDisplay;
import jp.talveren.qwopfighter.util.AssetUtil;
import jp.talveren.qwopfighter.util.Box2dUtil;
import jp.talveren.qwopfighter.util.Pure2dUtil;

import org.iforce2d.Jb2dJson;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.World;
import org.jbox2d.dynamics.joints.DistanceJoint;
import org.jbox2d.dynamics.joints.RevoluteJoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FighterDataTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Copies the whole asset directory again on every call, then returns the path of one file
     * inside the copy; for example installed("json/fighters", "ninja.json") gives the files
     * directory followed by json/fighters/ninja.json.
     */
    private String installed(String dir, String file) {
        AssetUtil.installAssetDirectory(app, dir);
        return app.getFilesDir() + File.separator + dir + File.separator + file;
    }

    @Test
    public void everyFighterLoadsWithItsBodiesBonesAndMusclesMirroredOrNot() throws Exception {
        // The count pins the set of fighter files, so adding or removing one fails here before any
        // loading is checked.
        assertEquals(17, app.getAssets().list("json/fighters").length);
        for (String file : app.getAssets().list("json/fighters")) {
            String name = file.replace(".json", "");
            World world = new World(new Vec2(0, -10));
            Jb2dJson json = new Jb2dJson();
            StringBuilder errors = new StringBuilder();
            // The last argument false loads the fighter unmirrored; a null result fails the test
            // with the collected error text as its message.
            assertNotNull(errors.toString(), json.readFromFile(installed("json/fighters", name + ".json"), world, errors, false));
            assertEquals(13, world.getBodyCount());
            assertNotNull(name, json.getBodyByName("rightFoot"));
            assertTrue(json.getJointByName("leftKnee") instanceof RevoluteJoint);
            assertTrue(((DistanceJoint) json.getJointByName("rightLowerLegMuscle")).getLength() > 0);
            // Every fighter must carry the same MinMuscleLength of 0.5; the default 0 would only
            // come back if the property were absent.
            assertEquals(0.5f, json.getCustomFloat(world, "MinMuscleLength", 0), 0);
            assertNotNull(json.getFixtureByName("head"));
        }

        World world = new World(new Vec2(0, -10));
        Jb2dJson plain = new Jb2dJson();
        // The plain and the mirrored copy both go into the same world, so it ends up holding 26
        // bodies, 13 from each load.
        plain.readFromFile(installed("json/fighters", "karategirl.json"), world, new StringBuilder(), false);
        Jb2dJson mirrored = new Jb2dJson();
        mirrored.readFromFile(installed("json/fighters", "karategirl.json"), world, new StringBuilder(), true);
        assertEquals("Karate Girl", plain.getCustomString(world, "CharacterName", "Fighter"));
        assertTrue(plain.getCustomBool(world, "IsFemale", false));
        // Mirroring negates x: the left foot at -0.15 in the plain load sits at 0.15 in the
        // mirrored one.
        assertEquals(-0.15f, plain.getBodyByName("leftFoot").getPosition().x, 1e-4);
        assertEquals(0.15f, mirrored.getBodyByName("leftFoot").getPosition().x, 1e-4);
        RevoluteJoint knee = (RevoluteJoint) plain.getJointByName("leftKnee");
        RevoluteJoint mirroredKnee = (RevoluteJoint) mirrored.getJointByName("leftKnee");
        // Mirroring also swaps a revolute joint's limits and negates them, so a range [lo, hi]
        // becomes [-hi, -lo].
        assertEquals(-knee.getUpperLimit(), mirroredKnee.getLowerLimit(), 1e-4);
        assertEquals(-knee.getLowerLimit(), mirroredKnee.getUpperLimit(), 1e-4);

        // The second call must remove nothing more: of the 26 bodies only one goes, leaving 25.
        Box2dUtil.destroyTestGround(plain, world);
        Box2dUtil.destroyTestGround(plain, world);
        assertEquals(25, world.getBodyCount());
    }

    @Test
    public void eachImageGetsADisplaySizedFromItsPicture() {
        World world = new World(new Vec2(0, -10));
        Jb2dJson json = new Jb2dJson();
        json.readFromFile(installed("json/fighters", "ninja.json"), world, new StringBuilder(), true);
        BaseScene scene = new BaseScene();
        scene.setStage(new BaseStage(app));
        scene.onSurfaceCreated(null, null);
        DisplayGroup fighter = new DisplayGroup();
        scene.addChild(fighter);

        Pure2dUtil.createDisplays(app, json, fighter, true, false);

        // Twelve displays for the thirteen bodies of a fighter: the test expects one body to get
        // no display.
        assertEquals(12, fighter.getNumChildren());
        Box2dDisplay torso = (Box2dDisplay) json.getBodyByName("torso").getUserData();
        // Height is 1.4 × 20 = 28; the width keeps the picture's 14:28 proportion, so 28 / 28 × 14
        // = 14.
        assertEquals(1.4f * 20, torso.normalSprite.getHeight(), 1e-3);
        assertEquals(1.4f * 20 / 28 * 14, torso.normalSprite.getWidth(), 1e-3);
        assertTrue(torso.normalSprite.getTextureCoordBuffer().isFlippedHorizontally());
        // The display starts hidden and becomes visible only after both a position and a rotation
        // have been set.
        assertFalse(torso.isVisible());
        torso.setPosition(1, 2);
        torso.setRotation(3);
        assertTrue(torso.isVisible());
    }

    @Test
    public void aMissingFileLeavesTheWorldEmptyAndSaysWhy() {
        World world = new World(new Vec2(0, -10));
        StringBuilder errors = new StringBuilder();
        // The three-argument readFromFile is used here; on a missing file it returns null, adds no
        // bodies and names the file in the error text.
        assertNull(new Jb2dJson().readFromFile(installed("json/fighters", "nobody.json"), world, errors));
        assertEquals(0, world.getBodyCount());
        assertTrue(errors.toString(), errors.toString().contains("nobody.json"));
    }

    @Test
    public void theTrainingStageLoadsItsFiveBags() {
        World world = new World(new Vec2(0, -10));
        Jb2dJson json = new Jb2dJson();
        // The test ground is removed first, so the counts below hold only what is left: six bodies
        // and five joints, with fixtures bag1 to bag5.
        json.readFromFile(installed("json/stages", "training.json"), world, new StringBuilder());
        Box2dUtil.destroyTestGround(json, world);
        for (int i = 1; i <= 5; i++) {
            assertNotNull(json.getFixtureByName("bag" + i));
        }
        assertEquals(6, world.getBodyCount());
        assertEquals(5, world.getJointCount());
    }
}
