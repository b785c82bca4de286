/*
 * Counts a round timer down once per second through its handler: each run shows the remaining
 * seconds, then decrements them and posts itself again 1000 ms later.
 */
package unnamed;

import jp.talveren.qwopfighter.GameApplication;
import jp.talveren.qwopfighter.controller.TimerHandler;

public class TimerTickRunnable implements Runnable {
	final TimerHandler handler;

	public TimerTickRunnable(TimerHandler handler) {
		this.handler = handler;
	}

	public void run() {
		if (TimerHandler.getRunning(this.handler)) {
			// The first tick that finds a negative count ends the timer. With 3 seconds left, the
			// display shows 03, 02, 01 and 00, and onTimeUp fires one second after 00.
			if (TimerHandler.getRemainingSeconds(this.handler) < 0) {
				TimerHandler.setRunning(this.handler, false);
				this.handler.removeCallbacks(this);
				TimerHandler.getListener(this.handler).onTimeUp();
			} else {
				TimerHandler.getTimerView(this.handler).setText(formatTime(TimerHandler.getRemainingSeconds(this.handler)));
				// Plays a number sound for each count from 5 down to 1.
				if (TimerHandler.getRemainingSeconds(this.handler) < 6 && TimerHandler.getRemainingSeconds(this.handler) > 0) {
					// 5 seconds and less in the game
					GameApplication.soundManager().numberSound(TimerHandler.getRemainingSeconds(this.handler));
				}
				TimerHandler.decrementRemainingSeconds(this.handler);
				this.handler.postDelayed(this, 1000L);
			}
		} else {
			this.handler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * Formats the time to display leading 0 if needed.
	 * 
	 * @param time
	 *            Time in seconds.
	 * @return Formatted time in seconds.
	 */
	private String formatTime(int time) {
		// Only 0 to 9 get a leading zero, so 7 becomes 07 while 12 and -1 are unchanged.
		return (time < 10 && time > -1) ? "0" + Integer.toString(time) : Integer.toString(time);
	}
}
