package jp.talveren.flopfu;

/**
 * Raw resources, type byte 0x05, opened with openRawResource or handed to sound or media players
 * by ID. The entries are numbered in name order, from block1 (0) to you_win (0x18).
 */
public final class R$raw {
public static final int block1=0x7f050000;
public static final int block2=0x7f050001;
public static final int cheer1=0x7f050002;
public static final int cheer2=0x7f050003;
public static final int cheer_kids=0x7f050004;
public static final int death_female_1=0x7f050005;
public static final int death_female_3=0x7f050006;
public static final int death_male_1=0x7f050007;
public static final int death_male_3=0x7f050008;
public static final int fight=0x7f050009;
public static final int gong=0x7f05000a;
public static final int music_fight=0x7f05000b;
public static final int music_menu=0x7f05000c;
public static final int music_training=0x7f05000d;
/**
 * number1 to number5 take the consecutive entries 0x0e to 0x12. Even so, pick each one by name
 * rather than computing number1 plus an offset; the run breaks if a raw file sorting between them
 * is added.
 */
public static final int number1=0x7f05000e;
public static final int number2=0x7f05000f;
public static final int number3=0x7f050010;
public static final int number4=0x7f050011;
public static final int number5=0x7f050012;
public static final int perfect=0x7f050013;
public static final int punch1=0x7f050014;
public static final int punch2=0x7f050015;
public static final int round=0x7f050016;
public static final int you_lose=0x7f050017;
public static final int you_win=0x7f050018;
}
