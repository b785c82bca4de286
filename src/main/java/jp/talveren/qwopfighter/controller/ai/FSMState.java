/*
 * Contract for one AI state: act each tick, then choose a successor.
 */
package jp.talveren.qwopfighter.controller.ai;

public abstract class FSMState {
	abstract void update();
	abstract FSMState nextState();
}
