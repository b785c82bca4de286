package jp.talveren.leaderboard;

/**
 * These are view IDs of type 0x09 used with findViewById. A lookup returns null if the inflated
 * layout does not contain that ID.
 */
public final class R$id {
	/**
	 * Every ID carries the jp_talveren_ prefix, which keeps it apart from IDs in the host app's
	 * layouts that share this ID space.
	 */
	public static final int jp_talveren_close_btn = 0x7f090050;
	public static final int jp_talveren_description_text = 0x7f090054;
	public static final int jp_talveren_leaderboard_dialog_bg = 0x7f090036;
	public static final int jp_talveren_leaderboard_list = 0x7f090052;
	public static final int jp_talveren_leaderboard_name = 0x7f090055;
	public static final int jp_talveren_leaderboard_nav = 0x7f090051;
	public static final int jp_talveren_leaderboard_title = 0x7f09004f;
	public static final int jp_talveren_leaderboards_header = 0x7f09004e;
	public static final int jp_talveren_score_label = 0x7f090058;
	/**
	 * jp_talveren_score_listview (0x44) and jp_talveren_scores_pager (0x39) are separate entries from
	 * jp_talveren_leaderboard_list and jp_talveren_scores_container. Each one must match the ID declared
	 * in its own layout.
	 */
	public static final int jp_talveren_score_listview = 0x7f090044;
	public static final int jp_talveren_score_rank = 0x7f090056;
	public static final int jp_talveren_score_score = 0x7f090059;
	public static final int jp_talveren_score_username = 0x7f090057;
	public static final int jp_talveren_scores_container = 0x7f090053;
	public static final int jp_talveren_scores_pager = 0x7f090039;
}
