/*
 * Replacement for the RUBE b2dJson loader, which no registry serves: reads a scene saved by the
 * RUBE editor (bodies, named fixtures with filters and shapes, revolute, distance and weld joints,
 * images and custom properties) into an existing jbox2d World, optionally mirrored left to right,
 * and answers the name look-ups the game makes. Written from the game's calls and the file format.
 */
package org.iforce2d;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.jbox2d.collision.shapes.ChainShape;
import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.collision.shapes.Shape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;
import org.jbox2d.dynamics.joints.DistanceJointDef;
import org.jbox2d.dynamics.joints.Joint;
import org.jbox2d.dynamics.joints.JointDef;
import org.jbox2d.dynamics.joints.RevoluteJointDef;
import org.jbox2d.dynamics.joints.WeldJointDef;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Jb2dJson {

    private final List<Body> bodies = new ArrayList<Body>();
    private final List<Joint> joints = new ArrayList<Joint>();
    private final List<Jb2dJsonImage> images = new ArrayList<Jb2dJsonImage>();
    private final Map<Object, String> names = new IdentityHashMap<Object, String>();
    private final Map<Object, Map<String, Object>> customProperties = new IdentityHashMap<Object, Map<String, Object>>();
    private float mirror = 1;

    public World readFromFile(String path, World world, StringBuilder errorMsg) {
        return readFromFile(path, world, errorMsg, false);
    }

    /**
     * Adds the scene in the file to the world.
     *
     * @param mirrored whether to mirror the scene left to right, for a fighter facing the other way
     * @return the world, or null when the file cannot be read, with the reason in errorMsg
     */
    public World readFromFile(String path, World world, StringBuilder errorMsg, boolean mirrored) {
        mirror = mirrored ? -1 : 1;
        try {
            byte[] data = Files.readAllBytes(new File(path).toPath());
            readScene(new JSONObject(new String(data, StandardCharsets.UTF_8)), world);
            return world;
        } catch (IOException e) {
            errorMsg.append("Could not read ").append(path).append(": ").append(e.getMessage());
        } catch (JSONException e) {
            errorMsg.append("Could not parse ").append(path).append(": ").append(e.getMessage());
        }
        return null;
    }

    private void readScene(JSONObject scene, World world) throws JSONException {
        readCustomProperties(scene, world);
        JSONArray bodyArray = scene.optJSONArray("body");
        for (int i = 0; bodyArray != null && i < bodyArray.length(); i++) {
            bodies.add(readBody(bodyArray.getJSONObject(i), world));
        }
        JSONArray jointArray = scene.optJSONArray("joint");
        for (int i = 0; jointArray != null && i < jointArray.length(); i++) {
            Joint joint = readJoint(jointArray.getJSONObject(i), world);
            if (joint != null) {
                joints.add(joint);
            }
        }
        JSONArray imageArray = scene.optJSONArray("image");
        for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
            images.add(readImage(imageArray.getJSONObject(i)));
        }
    }

    private Body readBody(JSONObject value, World world) throws JSONException {
        BodyDef def = new BodyDef();
        int type = value.optInt("type", 0);
        def.type = type == 2 ? BodyType.DYNAMIC : type == 1 ? BodyType.KINEMATIC : BodyType.STATIC;
        def.position.set(mirrored(vec(value, "position")));
        def.angle = (float) value.optDouble("angle", 0) * mirror;
        def.linearVelocity.set(mirrored(vec(value, "linearVelocity")));
        def.angularVelocity = (float) value.optDouble("angularVelocity", 0) * mirror;
        def.linearDamping = (float) value.optDouble("linearDamping", 0);
        def.angularDamping = (float) value.optDouble("angularDamping", 0);
        def.gravityScale = (float) value.optDouble("gravityScale", 1);
        def.bullet = value.optBoolean("bullet", false);
        def.fixedRotation = value.optBoolean("fixedRotation", false);
        def.awake = value.optBoolean("awake", true);
        def.allowSleep = value.optBoolean("allowSleep", true);
        Body body = world.createBody(def);
        names.put(body, value.optString("name", null));
        readCustomProperties(value, body);
        JSONArray fixtures = value.optJSONArray("fixture");
        for (int i = 0; fixtures != null && i < fixtures.length(); i++) {
            readFixture(fixtures.getJSONObject(i), body);
        }
        return body;
    }

    private void readFixture(JSONObject value, Body body) throws JSONException {
        FixtureDef def = new FixtureDef();
        def.density = (float) value.optDouble("density", 0);
        def.friction = (float) value.optDouble("friction", 0);
        def.restitution = (float) value.optDouble("restitution", 0);
        def.isSensor = value.optBoolean("sensor", false);
        def.filter.categoryBits = value.optInt("filter-categoryBits", 1);
        def.filter.maskBits = value.optInt("filter-maskBits", 0xFFFF);
        def.filter.groupIndex = value.optInt("filter-groupIndex", 0);
        def.shape = readShape(value);
        if (def.shape == null) {
            return;
        }
        Fixture fixture = body.createFixture(def);
        names.put(fixture, value.optString("name", null));
        readCustomProperties(value, fixture);
    }

    private Shape readShape(JSONObject value) throws JSONException {
        if (value.has("circle")) {
            JSONObject circle = value.getJSONObject("circle");
            CircleShape shape = new CircleShape();
            shape.m_p.set(mirrored(vec(circle, "center")));
            shape.m_radius = (float) circle.optDouble("radius", 0);
            return shape;
        }
        if (value.has("polygon")) {
            Vec2[] vertices = vertices(value.getJSONObject("polygon"));
            PolygonShape shape = new PolygonShape();
            shape.set(vertices, vertices.length);
            return shape;
        }
        if (value.has("chain")) {
            Vec2[] vertices = vertices(value.getJSONObject("chain"));
            ChainShape shape = new ChainShape();
            shape.createChain(vertices, vertices.length);
            return shape;
        }
        return null;
    }

    /** The vertices, mirrored and in reverse order when mirroring, so the winding stays the same. */
    private Vec2[] vertices(JSONObject shape) throws JSONException {
        JSONObject all = shape.getJSONObject("vertices");
        JSONArray xs = all.getJSONArray("x");
        JSONArray ys = all.getJSONArray("y");
        Vec2[] vertices = new Vec2[xs.length()];
        for (int i = 0; i < vertices.length; i++) {
            int at = mirror < 0 ? vertices.length - 1 - i : i;
            vertices[at] = new Vec2((float) xs.getDouble(i) * mirror, (float) ys.getDouble(i));
        }
        return vertices;
    }

    private Joint readJoint(JSONObject value, World world) throws JSONException {
        String type = value.optString("type");
        JointDef def;
        if ("revolute".equals(type)) {
            RevoluteJointDef revolute = new RevoluteJointDef();
            revolute.localAnchorA.set(mirrored(vec(value, "anchorA")));
            revolute.localAnchorB.set(mirrored(vec(value, "anchorB")));
            revolute.referenceAngle = (float) value.optDouble("refAngle", 0) * mirror;
            revolute.enableLimit = value.optBoolean("enableLimit", false);
            float lower = (float) value.optDouble("lowerLimit", 0);
            float upper = (float) value.optDouble("upperLimit", 0);
            revolute.lowerAngle = mirror < 0 ? -upper : lower;
            revolute.upperAngle = mirror < 0 ? -lower : upper;
            revolute.enableMotor = value.optBoolean("enableMotor", false);
            revolute.motorSpeed = (float) value.optDouble("motorSpeed", 0) * mirror;
            revolute.maxMotorTorque = (float) value.optDouble("maxMotorTorque", 0);
            def = revolute;
        } else if ("distance".equals(type)) {
            DistanceJointDef distance = new DistanceJointDef();
            distance.localAnchorA.set(mirrored(vec(value, "anchorA")));
            distance.localAnchorB.set(mirrored(vec(value, "anchorB")));
            distance.length = (float) value.optDouble("length", 1);
            distance.frequencyHz = (float) value.optDouble("frequency", 0);
            distance.dampingRatio = (float) value.optDouble("dampingRatio", 0);
            def = distance;
        } else if ("weld".equals(type)) {
            WeldJointDef weld = new WeldJointDef();
            weld.localAnchorA.set(mirrored(vec(value, "anchorA")));
            weld.localAnchorB.set(mirrored(vec(value, "anchorB")));
            weld.referenceAngle = (float) value.optDouble("refAngle", 0) * mirror;
            def = weld;
        } else {
            return null;
        }
        def.bodyA = bodies.get(value.getInt("bodyA"));
        def.bodyB = bodies.get(value.getInt("bodyB"));
        def.collideConnected = value.optBoolean("collideConnected", false);
        Joint joint = world.createJoint(def);
        names.put(joint, value.optString("name", null));
        readCustomProperties(value, joint);
        return joint;
    }

    private Jb2dJsonImage readImage(JSONObject value) throws JSONException {
        Jb2dJsonImage image = new Jb2dJsonImage();
        image.name = value.optString("name", null);
        image.file = value.optString("file", null);
        int body = value.optInt("body", -1);
        image.body = body >= 0 && body < bodies.size() ? bodies.get(body) : null;
        image.center = mirrored(vec(value, "center"));
        image.angle = (float) value.optDouble("angle", 0) * mirror;
        image.scale = (float) value.optDouble("scale", 1);
        image.renderOrder = (float) value.optDouble("renderOrder", 0);
        names.put(image, image.name);
        readCustomProperties(value, image);
        return image;
    }

    /** A vector is written either as {"x":..,"y":..} or as 0 for the zero vector. */
    private static Vec2 vec(JSONObject value, String key) {
        JSONObject v = value.optJSONObject(key);
        return v == null ? new Vec2() : new Vec2((float) v.optDouble("x", 0), (float) v.optDouble("y", 0));
    }

    private Vec2 mirrored(Vec2 v) {
        v.x *= mirror;
        return v;
    }

    private void readCustomProperties(JSONObject value, Object item) throws JSONException {
        JSONArray properties = value.optJSONArray("customProperties");
        for (int i = 0; properties != null && i < properties.length(); i++) {
            JSONObject property = properties.getJSONObject(i);
            Map<String, Object> map = customProperties.get(item);
            if (map == null) {
                map = new HashMap<String, Object>();
                customProperties.put(item, map);
            }
            for (String kind : new String[] {"string", "float", "int", "bool"}) {
                if (property.has(kind)) {
                    map.put(property.getString("name"), property.get(kind));
                }
            }
        }
    }

    private Object custom(Object item, String name) {
        Map<String, Object> map = customProperties.get(item);
        return map == null ? null : map.get(name);
    }

    public String getCustomString(Object item, String name, String defaultValue) {
        Object value = custom(item, name);
        return value == null ? defaultValue : value.toString();
    }

    public float getCustomFloat(Object item, String name, float defaultValue) {
        Object value = custom(item, name);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public boolean getCustomBool(Object item, String name, boolean defaultValue) {
        Object value = custom(item, name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public Body[] getAllBodies() {
        return bodies.toArray(new Body[bodies.size()]);
    }

    public Joint[] getAllJoints() {
        return joints.toArray(new Joint[joints.size()]);
    }

    public List<Jb2dJsonImage> getAllImages() {
        return images;
    }

    public String getBodyName(Body body) {
        return names.get(body);
    }

    public Body getBodyByName(String name) {
        return byName(bodies, name);
    }

    public Joint getJointByName(String name) {
        return byName(joints, name);
    }

    public Fixture getFixtureByName(String name) {
        for (Body body : bodies) {
            for (Fixture fixture = body.getFixtureList(); fixture != null; fixture = fixture.getNext()) {
                if (name.equals(names.get(fixture))) {
                    return fixture;
                }
            }
        }
        return null;
    }

    private <T> T byName(List<T> items, String name) {
        for (T item : items) {
            if (name.equals(names.get(item))) {
                return item;
            }
        }
        return null;
    }
}
