/*
 * Self-rescheduling tick: while running, each run updates the owner's timer and posts itself again
 * after the owner's update interval. Clearing running ends the loop at the next tick.
 */
package unnamed;

import jp.talveren.uilib.text.TimerTextView;

public class TimerTicker implements Runnable
{
	final TimerTextView owner;
	private boolean running;
	
	public TimerTicker(TimerTextView owner) {
		this.owner = owner;
		running = false;
	}
	
	public void run() {
		if (running)
		{
			owner.updateTimer();
			TimerTextView.getTimerHandler(owner).postDelayed(this, TimerTextView.getUpdateInterval(owner));
		}
	}
	
	public void setRunning(boolean isRunning)
	{
		this.running = isRunning;
	}
}
