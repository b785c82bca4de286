package jp.talveren.flopfu;

/**
 * Colour resource IDs, type byte 0x08. The common_signin entries take the low indexes 0 to 9, and
 * the app's own colours start at 0x0a.
 */
public final class R$color {
public static final int common_action_bar_splitter=0x7f080009;
public static final int common_signin_btn_default_background=0x7f080008;
public static final int shiny_light_blue=0x7f08000a;
public static final int white=0x7f08000b;
public static final int yellow=0x7f08000c;
public static final int fuchsia=0x7f08000d;
public static final int red=0x7f08000e;
public static final int silver=0x7f08000f;
public static final int gray=0x7f080010;
public static final int olive=0x7f080011;
public static final int purple=0x7f080012;
public static final int maroon=0x7f080013;
/**
 * teal (0x16) and green (0x17) come after aqua (0x14) and lime (0x15) by value, although they are
 * declared first. Names and values must stay paired exactly as shown.
 */
public static final int teal=0x7f080016;
public static final int green=0x7f080017;
public static final int lime=0x7f080015;
public static final int aqua=0x7f080014;
public static final int blue=0x7f080018;
public static final int navy=0x7f080019;
public static final int black=0x7f08001a;
/**
 * These fields are IDs only, not ARGB colours. Passing one straight to a paint or colour setter
 * would draw a wrong colour; resolve it through Resources first.
 */
public static final int transparent_black=0x7f08001b;
public static final int translucent_background=0x7f08001c;
public static final int text_stroke_menu=0x7f08001d;
public static final int text_stroke_green=0x7f08001e;
public static final int text_stroke_red=0x7f08001f;
public static final int text_stroke_dark_grey=0x7f080020;
public static final int text_silver=0x7f080021;
public static final int common_signin_btn_light_text_default=0x7f080004;
public static final int common_signin_btn_light_text_pressed=0x7f080005;
public static final int common_signin_btn_dark_text_pressed=0x7f080001;
public static final int common_signin_btn_dark_text_default=0x7f080000;
public static final int common_signin_btn_light_text_disabled=0x7f080006;
public static final int common_signin_btn_light_text_focused=0x7f080007;
public static final int common_signin_btn_dark_text_disabled=0x7f080002;
public static final int common_signin_btn_dark_text_focused=0x7f080003;
public static final int light_gray=0x7f080022;
public static final int dark_gray=0x7f080023;
public static final int button_text=0x7f080024;
public static final int common_signin_btn_text_dark=0x7f080025;
public static final int common_signin_btn_text_light=0x7f080026;
}
