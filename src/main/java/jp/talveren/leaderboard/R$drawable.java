package jp.talveren.leaderboard;

/**
 * These are drawable IDs of type 0x02. Load them through Resources or set them on views by name,
 * because the values can change whenever drawables are added or removed.
 */
public final class R$drawable {
	public static final int background = 0x7f020000;
	public static final int close_btn_norm = 0x7f02001c;
	public static final int icon = 0x7f020042;
}
