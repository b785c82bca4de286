/*
 * Drives a computer-controlled fighter with a small state machine. While running, each update()
 * reads both fighters' positions and this fighter's torso into shared fields. It then lets the
 * current state write stick values into its own fighter, and every decisionInterval updates asks
 * that state for its successor. start() must run first, because update() does nothing until
 * running is set. The anonymous states read the shared fields written by updateSensors and may
 * write speed.
 */
package jp.talveren.qwopfighter.controller.ai;

import android.os.SystemClock;
import android.util.FloatMath;

import java.util.Random;

import jp.talveren.qwopfighter.box2d.FightWorld;
import jp.talveren.qwopfighter.box2d.Fighter;
import jp.talveren.qwopfighter.model.BodyPart;

import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;

/**
 * Computer-controlled fighter driven by a finite state machine. The current state steers the
 * fighter on every update, and a new state is chosen once every decisionInterval updates.
 *
 * It's a finite state machine and its behaviour has to be hand-coded.
 */
public class AIOpponent {
	//We don't decide what to do on every physics update
	private static int decisionInterval = 10;	//How many ticks before next decision
	private int tick = 0;	//Ticks counted since the last decision

	private final Random random = new Random();
	
	final FSMState wanderState;
	private final FSMState idleState;
	final FSMState retreatState;
	final FSMState advanceState;	

	private FSMState currentState;
	
	private final Fighter self;
	private final Fighter opponent;
	
	//Measurable constants
	private final float opponentReach = 4.0f;

	private final float baseSpeed = 1.5f;
	/**
	 * Recomputed by the wander state from distance, ranging from baseSpeed to opponentReach.
	 */
	float speed = baseSpeed;

	/**
	 * 4.0 * 3.75 = 15 world units; beyond this the wander speed stays at baseSpeed.
	 */
	private final float approachDistance = opponentReach * 3.75f;		
	float distance = approachDistance;

	private final Vec2 offset = new Vec2();
	Vec2 selfCenter;
	private Vec2 opponentCenter;
	
	static float TWO_PI = 2.0f * (float)Math.PI;
	Body torso;
	float torsoAngle;
	private float torsoHeight;

	private long startTime;
	long currentTime;
	private float edgeDistance;
	
	private boolean running = false;
	
	public AIOpponent(Fighter self, Fighter opponent){
		/**
		 * Wander / circle around the opponent.
		 */
		wanderState = new FSMState() {

			private long lastTime = 0;
			private float heading = 0;
			private final float stickMagnitude = 1.0f;
			
			@Override
			void update() {		
				// Closeness scaled to 0..1 and clamped at 0 when farther than 15: distance 7.5
				// gives 0.5 and speed 1.5 + 0.5 * 2.5 = 2.75; distance 0 gives speed 4.0.
				float deltaSpeed = Math.max(0, approachDistance - distance) / approachDistance;
				speed = baseSpeed + deltaSpeed * (opponentReach - baseSpeed);
				
				// Elapsed milliseconds times speed/1000 gives turns of the heading, so speed is in
				// turns per second: 20 ms at speed 1.5 is 0.03 turns, about 0.19 rad. Because
				// lastTime starts at 0, the first call spans the whole time since start().
				float deltaTime = ((float)(currentTime - lastTime)) * (speed / 1000.0f);
				float deltaTheta = TWO_PI * deltaTime;
				
				// A torso angle strictly between 90 and 270 degrees reverses the turning
				// direction; this relies on updateSensors normalizing the angle to [0, 2π).
				int direction = ((torsoAngle > (Math.PI / 2.0)) && (torsoAngle < 3.0 * (Math.PI / 2.0))) ? -1 : 1; 
				
				heading += direction * deltaTheta;
				// Java's % keeps the sign, so the heading stays within (-2π, 2π), which is fine
				// for cos and sin.
				heading %= TWO_PI;
				
				float x = stickMagnitude * FloatMath.cos(heading);
				float y = stickMagnitude * FloatMath.sin(heading);
				self.leftStickUpdate(x, y);
				self.rightStickUpdate(0, 0);
				
				
				
				
				lastTime = currentTime;
				
				
			}

			@Override
			FSMState nextState() {
				FSMState next = this;
				
				// Each random.nextFloat() is a fresh draw, so the 10% and 20% chances are not
				// exclusive slices of one number; a fast torso spin (over π/2 rad/s) or leaving x
				// in [-10, 10] forces retreat.
				if(selfCenter.x > 10
						|| selfCenter.x < -10
						|| random.nextFloat() < 0.1f
						|| (torso!=null && Math.abs(torso.getAngularVelocity()) > ((float)Math.PI / 2.0f))){ 
					next = retreatState;
				}else if(random.nextFloat() < 0.2){
					next = advanceState;
				}
				return next;
			}
			
		};
		
		idleState = new FSMState(){

			@Override
			void update() {
				//Do nothing							
			}

			@Override
			FSMState nextState() {
				return null;
			}			
		};
		
		retreatState = new FSMState(){

			@Override
			void update() {
				self.leftStickUpdate(0, 0);
				self.rightStickUpdate(-1, 1);
			}

			@Override
			FSMState nextState() {
				FSMState next = this;
				
				// Once within 10 units, retreat always flips to advance; otherwise wander has 30%,
				// staying 7%, and advance 63%.
				if(distance < 10){
					next = advanceState;				
				}else if(random.nextFloat() < 0.3f){
					next = wanderState;
				}else if(random.nextFloat() < 0.1f){
					//Keep retreating
				}else{
					next = advanceState;
				}
				
				return next; 
			}
			
		};
		
		advanceState = new FSMState(){

			@Override
			void update() {
				self.leftStickUpdate(0, 0);
				self.rightStickUpdate(1, -1);
			}

			@Override
			FSMState nextState() {
				// Advance never returns itself, so it lasts exactly one decision interval.
				return (random.nextFloat() < 0.1f) ? retreatState : wanderState; 				 
			}
			
		};
		
		this.self = self;
		this.opponent = opponent;
		
		
		
		FSMState[] states = new FSMState[]{wanderState, retreatState, advanceState};
		// The idle state is never chosen here.
		currentState = states[random.nextInt(states.length)];		
	}
	
	public void start(){
		startTime = SystemClock.elapsedRealtime();
		running = true;
	} 
	
	public void stop(){
		running = false;
	} 
	
	public void update(){
		if(running){
			// Milliseconds since start(); the wander state measures its time steps from this.
			currentTime = SystemClock.elapsedRealtime() - startTime;
			
			updateSensors();
						
			currentState.update();
			
			// The decision follows the state's own update, so a newly chosen state first acts on
			// the next tick.
			if(tick == 0){
				currentState = currentState.nextState();		
			}
			
			tick++;
			tick %= decisionInterval;
		}
	}

	private void updateSensors() {
		opponentCenter = opponent.getCenter();
		selfCenter = self.getCenter();
		// One Vec2 is reused every tick; offset points from this fighter to the opponent.
		offset.set(opponentCenter).subLocal(selfCenter);
		distance = offset.length();

		torso = self.getBodyPart(BodyPart.TORSO);
		if(torso != null){
			// Double modulo maps any angle into [0, 2π), e.g. -π/2 becomes 3π/2.
			torsoAngle = (torso.getAngle()%TWO_PI + TWO_PI)%TWO_PI;
			Vec2 pos = torso.getPosition();
			torsoHeight = pos.y;
			//Distances to the ground edges at x = +/-18.48
			float leftEdgeDistance = FightWorld.WALL_DISTANCE_FROM_CENTER - pos.x;
			float rightEdgeDistance = FightWorld.WALL_DISTANCE_FROM_CENTER + pos.x;
			// The smallest of the torso height and the gaps to the walls at both
			// ±WALL_DISTANCE_FROM_CENTER; it is left unchanged when the torso is missing.
			edgeDistance = Math.min(torsoHeight, Math.min(rightEdgeDistance, leftEdgeDistance));		
		}
	}
	
}
