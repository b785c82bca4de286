package jp.talveren.leaderboard;

/**
 * These are layout IDs of type 0x03 for inflation, and the IDs are consecutive. The names pair
 * with the jp_talveren_ view IDs found inside them.
 */
public final class R$layout {
	public static final int jp_talveren_dialog_leaderboards = 0x7f030010;
	public static final int jp_talveren_list_item_leaderboard = 0x7f030011;
	public static final int jp_talveren_list_item_score = 0x7f030012;
	public static final int jp_talveren_score_fragment = 0x7f030013;
}
