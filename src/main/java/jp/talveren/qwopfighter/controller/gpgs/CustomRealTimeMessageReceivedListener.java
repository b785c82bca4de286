/*
 * Passes each incoming real-time message's bytes to the shared controller, splitting reliable from
 * unreliable delivery so each lands in its own slot. Null messages are dropped.
 */
package jp.talveren.qwopfighter.controller.gpgs;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;

import jp.talveren.qwopfighter.GameApplication;

public class CustomRealTimeMessageReceivedListener implements
		RealTimeMessageReceivedListener {

	@Override
	public void onRealTimeMessageReceived(RealTimeMessage rtm) {
		GPGSController gpgs = GameApplication.gpgsController();

		if (rtm != null) {
			if (rtm.isReliable()) {
				gpgs.setReliableMessage(rtm.getMessageData()); // reliable
			} else {
				gpgs.setMessage(rtm.getMessageData()); // unreliable
			}
		}
	}
}
