package jp.talveren.qwopfighter.model;

import java.util.Observable;

/**
 * The player's online state; observers hear every change.
 */
public class OnlineState extends Observable {

    public enum OnlineEnum {
        OFFLINE,
        MATCHING,
        MATCHED,
        VS_FRIEND
    }

    private OnlineEnum state = OnlineEnum.OFFLINE;

    public OnlineEnum getState() {
        return state;
    }

    /**
     * Observers are notified even when the state is unchanged, since setChanged runs every time.
     */
    public void setState(OnlineEnum state) {
        this.state = state;
        setChanged();
        // Observers receive the new OnlineEnum as the argument.
        notifyObservers(state);
    }

    /**
     * Starts matching when offline; any other state goes back to offline.
     */
    public void toggleState() {
        setState(state == OnlineEnum.OFFLINE ? OnlineEnum.MATCHING : OnlineEnum.OFFLINE);
    }
}
