package jp.talveren.flopfu;

/**
 * String IDs, type byte 0x07, resolved with getString. The constants are lookup keys only and hold
 * none of the text, so the text of any entry comes only from the packaged resources.
 */
public final class R$string {
public static final int app_name=0x7f070000;
public static final int leaderboard_url=0x7f070001;
public static final int leaderboard_version=0x7f070002;
public static final int leaderboard_realm=0x7f070003;
public static final int leaderboard_secret=0x7f070004;
public static final int gamehelper_sign_in_failed=0x7f070005;
public static final int gamehelper_app_misconfigured=0x7f070006;
public static final int gamehelper_license_failed=0x7f070007;
public static final int gamehelper_unknown_error=0x7f070008;
/**
 * The common_google_play_services_* and auth_client_* strings belong to the Play services client
 * library. The library may look them up under these names, so keep the names unchanged.
 */
public static final int common_google_play_services_install_title=0x7f070009;
public static final int common_google_play_services_install_text_phone=0x7f07000a;
public static final int common_google_play_services_install_text_tablet=0x7f07000b;
public static final int common_google_play_services_install_button=0x7f07000c;
public static final int common_google_play_services_enable_title=0x7f07000d;
public static final int common_google_play_services_enable_text=0x7f07000e;
public static final int common_google_play_services_enable_button=0x7f07000f;
public static final int common_google_play_services_update_title=0x7f070010;
public static final int common_google_play_services_update_text=0x7f070011;
public static final int common_google_play_services_network_error_title=0x7f070012;
public static final int common_google_play_services_network_error_text=0x7f070013;
public static final int common_google_play_services_invalid_account_title=0x7f070014;
public static final int common_google_play_services_invalid_account_text=0x7f070015;
public static final int common_google_play_services_unknown_issue=0x7f070016;
public static final int common_google_play_services_unsupported_title=0x7f070017;
public static final int common_google_play_services_unsupported_text=0x7f070018;
public static final int common_google_play_services_unsupported_date_text=0x7f070019;
public static final int common_google_play_services_update_button=0x7f07001a;
public static final int common_signin_button_text=0x7f07001b;
public static final int common_signin_button_text_long=0x7f07001c;
public static final int auth_client_using_bad_version_title=0x7f07001d;
public static final int auth_client_needs_enabling_title=0x7f07001e;
public static final int auth_client_needs_installation_title=0x7f07001f;
public static final int auth_client_needs_update_title=0x7f070020;
public static final int auth_client_play_services_err_notification_msg=0x7f070021;
public static final int auth_client_requested_by_msg=0x7f070022;
public static final int ga_trackingId=0x7f070023;
public static final int app_id=0x7f070024;
public static final int challenger=0x7f070027;
public static final int vs=0x7f070025;
public static final int fight=0x7f070026;
public static final int player_rank=0x7f070028;
public static final int retro=0x7f070029;
public static final int flop=0x7f07002a;
public static final int options=0x7f07002d;
public static final int records=0x7f07002c;
public static final int practice=0x7f07002b;
public static final int exit_application=0x7f07002e;
public static final int exit_to_start_menu=0x7f07002f;
public static final int quit=0x7f070030;
public static final int wins=0x7f070031;
public static final int losses=0x7f070032;
public static final int share=0x7f070033;
public static final int match=0x7f070034;
public static final int vs_friends=0x7f070035;
public static final int matching=0x7f070036;
public static final int name_wins=0x7f070037;
public static final int round_number=0x7f070038;
/**
 * k (0x3a) and o (0x39) have their numeric order reversed compared with their declaration order,
 * and so do challenger, vs and fight. Pair each name with its own value.
 */
public static final int k=0x7f07003a;
public static final int o=0x7f070039;
/**
 * The timer_* names do not fix the order of their values: timer_50 is 0x3b and timer_10 is 0x3c.
 * Treat each one as a plain key.
 */
public static final int timer_50=0x7f07003b;
public static final int timer_10=0x7f07003c;
public static final int timer_15=0x7f07003d;
public static final int single_hit=0x7f07003e;
public static final int combo=0x7f07003f;
public static final int combo_damage=0x7f070040;
public static final int yes=0x7f070041;
public static final int no=0x7f070042;
public static final int rematch_won_title=0x7f070043;
public static final int rematch_won_description=0x7f070045;
public static final int rematch_lost_title=0x7f070044;
public static final int rematch_lost_description=0x7f070046;
public static final int waiting=0x7f070047;
public static final int ranking=0x7f070049;
public static final int leaderboards=0x7f070048;
public static final int locked=0x7f07004a;
public static final int unlock=0x7f07004b;
public static final int reset_purchase=0x7f07004c;
public static final int google_market_no_billing_title=0x7f07004d;
public static final int google_market_no_billing_body=0x7f07004e;
public static final int fighter_select_title=0x7f07004f;
public static final int random=0x7f070050;
/**
 * Of the three leaderboard IDs, multiplayer_win_streak holds the lowest entry (0x51). Choose a
 * board by name, not by numeric order.
 */
public static final int leaderboard_id_single_player_win_streak=0x7f070052;
public static final int leaderboard_id_multiplayer_win_streak=0x7f070051;
public static final int leaderboard_id_multiplayer_rating=0x7f070053;
public static final int debug_leaderboard_url=0x7f070054;
public static final int debug_leaderboard_realm=0x7f070055;
public static final int debug_leaderboard_secret=0x7f070056;
public static final int tutorial_none_name=0x7f070057;
public static final int tutorial_short_intro=0x7f070058;
public static final int tutorial_short_name=0x7f070059;
public static final int tutorial_short_online=0x7f07005a;
public static final int tutorial=0x7f07005b;
public static final int tutorial_start=0x7f07005c;
public static final int tutorial_info_1=0x7f07005d;
public static final int tutorial_info_2=0x7f07005e;
public static final int tutorial_flail_1=0x7f07005f;
public static final int tutorial_flail_2=0x7f070060;
public static final int tutorial_flail_3=0x7f070061;
public static final int tutorial_info_3=0x7f070062;
public static final int tutorial_info_4=0x7f070063;
public static final int tutorial_flop_1=0x7f070064;
public static final int tutorial_flop_2=0x7f070065;
public static final int tutorial_flop_3=0x7f070066;
public static final int tutorial_info_5=0x7f070067;
public static final int tutorial_info_6=0x7f070068;
public static final int tutorial_info_7=0x7f070069;
public static final int tutorial_info_8=0x7f07006a;
public static final int tutorial_name=0x7f07006b;
public static final int tutorial_online_1=0x7f07006c;
public static final int tutorial_online_2=0x7f07006d;
public static final int google_api_key=0x7f07006e;
public static final int rank_label=0x7f07006f;
}
