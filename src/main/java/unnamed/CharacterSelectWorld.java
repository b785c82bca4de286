package unnamed;

import com.funzio.pure2D.DisplayObject;

import jp.talveren.qwopfighter.box2d.BaseWorld;
import jp.talveren.qwopfighter.box2d.FightWorld;
import jp.talveren.qwopfighter.fragment.CharacterSelectFragment;

import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.Fixture;
import org.jbox2d.dynamics.FixtureDef;

public class CharacterSelectWorld extends BaseWorld {
	final CharacterSelectFragment fragment;
	
	public CharacterSelectWorld(CharacterSelectFragment fragment) {
		// Zero gravity vector.
		super(new Vec2());
		this.fragment = fragment;
		createGround();
	}

	private void createGround() {
		BodyDef bd = new BodyDef();
		Body groundBody = createBody(bd);

		PolygonShape shape = new PolygonShape();
		FixtureDef fd = new FixtureDef();
		fd.shape = shape;
		fd.restitution = .05f;
		fd.density = 20.0f;
		fd.friction = 0.5f;

		// ground
		shape.setAsBox(31.68f, 5.0f, new Vec2(0, -4f), 0.0f);
		groundBody.createFixture(fd);

		// left wall should be out of view to the left
		shape.setAsBox(5.0f, 100.0f, new Vec2(-5.0f, 100.0f), 0.0f);
		groundBody.createFixture(fd);

		// right wall should be out of view to the right
		shape.setAsBox(5.0f, 100.0f, new Vec2(16.0f, 100.0f), 0.0f);
		groundBody.createFixture(fd);
	}

	/**
	 * Updates the position and rotation of all display objects on the stage from their bodies.
	 */
	public void render(float deltaTime) {
		Fixture fixture;
		Body body = this.getBodyList();

		DisplayObject object;
		Vec2 position;
		float angle;

		// Moving bodies carry one display object; static bodies may carry one per fixture.
		while (body != null) {
			// update objects on screen
			if ( body.getType() != BodyType.STATIC )
			{

				object = (DisplayObject) body.getUserData();
				if (object != null) {
					position = body.getPosition();
					// Converts radians to degrees for the display object.
					angle = (float) (body.getAngle() * 180 / Math.PI);

					// set position and rotation from body
					object.setPosition( position.x * FightWorld.P2D_SCALAR, position.y	* FightWorld.P2D_SCALAR	);
					object.setRotation(angle);
				}
			} 
			else
			{
				fixture = body.getFixtureList();
				while ( fixture != null )
				{
					Object obj = fixture.getUserData();
					if (obj instanceof DisplayObject) {
						updateP2DDisplayObject((DisplayObject) obj, body);
					}
					fixture = fixture.getNext();
				}
			}
			body = body.getNext();
		}
	}
	
}
