package jp.talveren.flopfu;

/**
 * View and enum-value IDs, type byte 0x09, used with findViewById and layout references. Many
 * entries are declared out of numeric order, but only the values matter.
 */
public final class R$id {
/**
 * none through hybrid (entries 0 to 4) and miter, bevel, round (entries 5 to 7) take the low
 * indexes. These look like enum values for mapType and strokeJoinStyle rather than views.
 */
public static final int none=0x7f090000;
public static final int normal=0x7f090001;
public static final int satellite=0x7f090002;
public static final int terrain=0x7f090003;
public static final int hybrid=0x7f090004;
public static final int round=0x7f090007;
public static final int miter=0x7f090005;
public static final int bevel=0x7f090006;
public static final int challenger=0x7f090014;
public static final int music_button=0x7f090009;
public static final int music_button_note=0x7f09000a;
public static final int music_button_x=0x7f09000b;
public static final int multiplayer_button=0x7f09000c;
public static final int arrow_online=0x7f09000d;
/**
 * arrow_username is entry 0x65, far from arrow_online at 0x0d. Neighbouring names do not mean
 * neighbouring IDs, so never derive one ID from another by arithmetic.
 */
public static final int arrow_username=0x7f090065;
public static final int title=0x7f090010;
public static final int locked_banner=0x7f090012;
public static final int image=0x7f090011;
public static final int question_mark=0x7f090016;
public static final int fighters=0x7f09001e;
public static final int fight_hud=0x7f09001f;
public static final int fight=0x7f09002b;
public static final int ko=0x7f09002c;
public static final int name_wins=0x7f090028;
public static final int jp_talveren_score_listview=0x7f090044;
public static final int rank_container=0x7f09005b;
public static final int jp_talveren_score_background=0x7f09005a;
public static final int splash_progressbar=0x7f090045;
public static final int vs_friends_button=0x7f090046;
public static final int share_button=0x7f090047;
public static final int leaderboard_button=0x7f09004a;
public static final int records_button=0x7f09004b;
public static final int fight_button=0x7f090049;
public static final int options_button=0x7f09004c;
public static final int dualjoystickview=0x7f09004d;
public static final int jp_talveren_close_btn=0x7f090050;
public static final int jp_talveren_leaderboards_header=0x7f09004e;
public static final int jp_talveren_leaderboard_title=0x7f09004f;
public static final int jp_talveren_leaderboard_list=0x7f090052;
public static final int jp_talveren_leaderboard_name=0x7f090055;
public static final int jp_talveren_leaderboard_dialog_bg=0x7f090036;
public static final int pager_title_strip=0x7f09003a;
public static final int player_rank=0x7f09003b;
public static final int waiting=0x7f090035;
public static final int jp_talveren_scores_pager=0x7f090039;
public static final int dialog_title_green=0x7f09003f;
public static final int dialog_title_red=0x7f09003e;
public static final int record_table=0x7f09003c;
/**
 * ok (0x66) and progressBar1 (0x67) hold the highest entries in this table.
 */
public static final int ok=0x7f090066;
public static final int progressBar1=0x7f090067;
public static final int record_name=0x7f09005d;
public static final int record_value=0x7f09005e;
public static final int record_title=0x7f09005f;
public static final int tap_to_continue=0x7f090063;
public static final int player1_combo=0x7f090023;
public static final int player1_staminabar=0x7f090021;
public static final int player1_healthbar=0x7f090020;
public static final int player1_win1_container=0x7f09002d;
public static final int player1_win2=0x7f090030;
public static final int player1_win1=0x7f09002e;
public static final int player1_win2_container=0x7f09002f;
public static final int player1_name=0x7f090022;
public static final int player2_win2_container=0x7f090033;
public static final int player2_win2=0x7f090034;
public static final int player2_win1=0x7f090032;
public static final int player2_win1_container=0x7f090031;
public static final int player2_combo=0x7f090027;
public static final int player2_staminabar=0x7f090025;
public static final int player2_healthbar=0x7f090024;
public static final int name=0x7f090064;
public static final int round_number=0x7f09002a;
public static final int confirm_button=0x7f090043;
public static final int cancel_button=0x7f090042;
public static final int fighter_select_buttons=0x7f090019;
public static final int fighter_select_fight_button=0x7f09001b;
public static final int timer=0x7f09001d;
public static final int buy_button=0x7f090013;

public static final int retro_checkbox=0x7f090018;
public static final int fighter_select_name=0x7f090017;
public static final int retro_checkbox_text=0x7f09001a;
public static final int fighter_select_practice_button=0x7f09001c;
public static final int jp_talveren_description_text=0x7f090054;
public static final int mascot_container=0x7f090060;
public static final int background=0x7f09003d;
public static final int body=0x7f090040;
public static final int consume_button=0x7f09000e;
public static final int description=0x7f090041;
public static final int fragment_container=0x7f090008;
public static final int jp_talveren_leaderboard_nav=0x7f090051;
public static final int jp_talveren_rank_label=0x7f09005c;
public static final int jp_talveren_score_label=0x7f090058;
public static final int jp_talveren_score_rank=0x7f090056;
public static final int jp_talveren_score_score=0x7f090059;
public static final int jp_talveren_score_username=0x7f090057;
public static final int jp_talveren_scores_container=0x7f090053;
public static final int loading_text=0x7f090038;
public static final int menu_background=0x7f09000f;
public static final int menu_buttons=0x7f090048;
public static final int menu_title=0x7f090037;
public static final int player2_name=0x7f090026;
public static final int score=0x7f090029;
public static final int stage=0x7f090015;
public static final int tutorial_mascot_imageview=0x7f090061;
public static final int tutorial_textview=0x7f090062;
}
