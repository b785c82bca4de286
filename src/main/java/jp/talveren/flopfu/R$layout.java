package jp.talveren.flopfu;

/**
 * Layout IDs, type byte 0x03, passed to inflate or setContentView. The last three are declared out
 * of numeric order: record_row is 0x17 and wait_dialog is 0x1a.
 */
public final class R$layout {
public static final int activity_game=0x7f030000;
public static final int background_menu=0x7f030001;
public static final int background_menu_with_title=0x7f030002;
public static final int character_select_item=0x7f030003;
public static final int fragment_challenger=0x7f030004;
public static final int fragment_character_select=0x7f030005;
public static final int fragment_dim=0x7f030006;
public static final int fragment_fight=0x7f030007;
public static final int fragment_gar_leaderboards=0x7f030008;
public static final int fragment_player_rank=0x7f030009;
public static final int fragment_records=0x7f03000a;
public static final int fragment_rematch_exit=0x7f03000b;
public static final int fragment_score_list=0x7f03000c;
public static final int fragment_splash=0x7f03000d;
public static final int fragment_start=0x7f03000e;
public static final int joystick_stage=0x7f03000f;
public static final int jp_talveren_dialog_leaderboards=0x7f030010;
public static final int jp_talveren_list_item_leaderboard=0x7f030011;
public static final int jp_talveren_list_item_score=0x7f030012;
public static final int jp_talveren_score_fragment=0x7f030013;
public static final int list_item_leaderboard=0x7f030014;
public static final int list_item_score=0x7f030015;
public static final int listview_item_container=0x7f030016;
public static final int wait_dialog=0x7f03001a;
public static final int tutorial_bubble=0x7f030019;
public static final int record_row=0x7f030017;
public static final int record_title_row=0x7f030018;
}
