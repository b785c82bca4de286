package jp.talveren.flopfu;

/**
 * Each constant is an Android resource ID in the form 0xPPTTEEEE: package byte 0x7f, type byte,
 * then a 16-bit entry index. Here type 0x04 is the anim table and arrow_down_up is entry 0.
 */
public final class R$anim {
public static final int arrow_down_up=0x7f040000;
}
