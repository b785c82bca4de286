package jp.talveren.leaderboard;

/**
 * These are string resource IDs of type 0x07. The text is read with getString at run time, so this
 * class holds no string values itself.
 */
public final class R$string {
	public static final int app_name = 0x7f070000;
	/**
	 * The realm, secret, URL and version are read as resources, so each one can vary by resource
	 * configuration without any code change.
	 */
	public static final int leaderboard_realm = 0x7f070003;
	public static final int leaderboard_secret = 0x7f070004;
	public static final int leaderboard_url = 0x7f070001;
	public static final int leaderboard_version = 0x7f070002;
}
