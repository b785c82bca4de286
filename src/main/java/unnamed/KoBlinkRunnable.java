/*
 * Blinks two KO text views by switching both between the on and off colours every 100 ms while the
 * handler reports running. Once running is false, both views return to the on colour and all
 * pending posts on the handler are removed.
 */
package unnamed;

import jp.talveren.qwopfighter.controller.KoHandler;

public class KoBlinkRunnable implements Runnable {

	final KoHandler handler;
	/**
	 * Starts false, so the first run applies the off colour.
	 */
	boolean highlighted;

	public KoBlinkRunnable(KoHandler handler) {
		this.handler = handler;
		this.highlighted = false;
	}

	public void run() {
		if (KoHandler.getRunning(handler)) {
			if (highlighted) {
				KoHandler.getPrimaryView(handler).setTextColor(KoHandler.getColorOn(handler));
				KoHandler.getSecondaryView(handler).setTextColor(KoHandler.getColorOn(handler));
				highlighted = false;
			} else {
				KoHandler.getPrimaryView(handler).setTextColor(KoHandler.getColorOff(handler));
				KoHandler.getSecondaryView(handler).setTextColor(KoHandler.getColorOff(handler));
				highlighted = true;
			}
			handler.postDelayed(this, 100L);
		} else {
			KoHandler.getPrimaryView(handler).setTextColor(KoHandler.getColorOn(handler));
			KoHandler.getSecondaryView(handler).setTextColor(KoHandler.getColorOn(handler));
			handler.removeCallbacksAndMessages(null);
		}
	}
	
}
