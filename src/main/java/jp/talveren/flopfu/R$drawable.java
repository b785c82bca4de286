package jp.talveren.flopfu;

/**
 * Drawable IDs, type byte 0x02. The entries here are numbered in name order without gaps, from
 * background (0x00) to white_box (0x59). For example, banner_title 0x7f020009 is type 2, entry 9.
 */
public final class R$drawable {
/**
 * The same name, background, also appears as attr 0x7f010012 and id 0x7f09003d. Because the type
 * byte differs, these three constants never collide and cannot be swapped for one another.
 */
public static final int background=0x7f020000;
public static final int background_blurred_gym=0x7f020001;
public static final int background_blurred_japan=0x7f020002;
public static final int background_blurred_moon=0x7f020003;
public static final int background_blurred_warehouse=0x7f020004;
public static final int background_gym=0x7f020005;
public static final int background_japan=0x7f020006;
public static final int background_moon=0x7f020007;
public static final int background_warehouse=0x7f020008;
public static final int banner_title=0x7f020009;
public static final int banner_title_short=0x7f02000a;
public static final int block=0x7f02000b;
public static final int blood_drop=0x7f02000c;
public static final int button_menu=0x7f02000d;
public static final int button_menu_down=0x7f02000e;
public static final int button_menu_down_green=0x7f02000f;
public static final int button_menu_green=0x7f020010;
public static final int button_menu_up=0x7f020011;
public static final int button_menu_up_green=0x7f020012;
public static final int charselect_fighter_bottomshadow=0x7f020013;
public static final int charselect_fighter_container=0x7f020014;
public static final int charselect_fighter_overlay=0x7f020015;
public static final int charselect_fighter_selected=0x7f020016;
public static final int charselect_fighter_unselected=0x7f020017;
public static final int charselect_glow_back=0x7f020018;
public static final int charselect_glow_front=0x7f020019;
public static final int charselect_scroll_bar=0x7f02001a;
public static final int charselect_scroll_handle=0x7f02001b;
public static final int close_btn_norm=0x7f02001c;
/**
 * The common_signin_btn_* drawables are state variants (normal, focus, pressed, disabled, each in
 * a dark and a light form). Callers pick one by this ID, so renaming one entry would leave its
 * other states in place.
 */
public static final int common_signin_btn_icon_dark=0x7f02001d;
public static final int common_signin_btn_icon_disabled_dark=0x7f02001e;
public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02001f;
public static final int common_signin_btn_icon_disabled_focus_light=0x7f020020;
public static final int common_signin_btn_icon_disabled_light=0x7f020021;
public static final int common_signin_btn_icon_focus_dark=0x7f020022;
public static final int common_signin_btn_icon_focus_light=0x7f020023;
public static final int common_signin_btn_icon_light=0x7f020024;
public static final int common_signin_btn_icon_normal_dark=0x7f020025;
public static final int common_signin_btn_icon_normal_light=0x7f020026;
public static final int common_signin_btn_icon_pressed_dark=0x7f020027;
public static final int common_signin_btn_icon_pressed_light=0x7f020028;
public static final int common_signin_btn_text_dark=0x7f020029;
public static final int common_signin_btn_text_disabled_dark=0x7f02002a;
public static final int common_signin_btn_text_disabled_focus_dark=0x7f02002b;
public static final int common_signin_btn_text_disabled_focus_light=0x7f02002c;
public static final int common_signin_btn_text_disabled_light=0x7f02002d;
public static final int common_signin_btn_text_focus_dark=0x7f02002e;
public static final int common_signin_btn_text_focus_light=0x7f02002f;
public static final int common_signin_btn_text_light=0x7f020030;
public static final int common_signin_btn_text_normal_dark=0x7f020031;
public static final int common_signin_btn_text_normal_light=0x7f020032;
public static final int common_signin_btn_text_pressed_dark=0x7f020033;
public static final int common_signin_btn_text_pressed_light=0x7f020034;
public static final int dialog_lost=0x7f020035;
public static final int dialog_won=0x7f020036;
public static final int gray_slice=0x7f020037;
public static final int health_background=0x7f020038;
public static final int health_bar_container=0x7f020039;
public static final int health_fill=0x7f02003a;
public static final int health_ko=0x7f02003b;
public static final int hit_spark=0x7f02003c;
/**
 * ic_launcher and icon are separate entries, 0x3d and 0x42. Code that refers to one does not get
 * the other.
 */
public static final int ic_launcher=0x7f02003d;
public static final int ic_plusone_medium_off_client=0x7f02003e;
public static final int ic_plusone_small_off_client=0x7f02003f;
public static final int ic_plusone_standard_off_client=0x7f020040;
public static final int ic_plusone_tall_off_client=0x7f020041;
public static final int icon=0x7f020042;
public static final int icon_music=0x7f020043;
public static final int icon_music_x=0x7f020044;
public static final int leaderboard_player_rank=0x7f020045;
public static final int leaderboards_bg=0x7f020046;
public static final int leaderboards_header=0x7f020047;
public static final int leaderboards_scroll_bg=0x7f020048;
public static final int portrait_random=0x7f020049;
public static final int progress_health=0x7f02004a;
public static final int progress_stamina=0x7f02004b;
public static final int question_mark=0x7f02004c;
public static final int round_counter=0x7f02004d;
public static final int round_counter_container=0x7f02004e;
public static final int score_info_container=0x7f02004f;
public static final int shadow=0x7f020050;
public static final int splash=0x7f020051;
public static final int stick_base=0x7f020052;
public static final int stick_flail=0x7f020053;
public static final int stick_flop=0x7f020054;
public static final int tut_arrow_lrg=0x7f020055;
public static final int tut_bub_fixed=0x7f020056;
public static final int tut_bub_lrg=0x7f020057;
public static final int tutorial_mascot=0x7f020058;
public static final int white_box=0x7f020059;
}
