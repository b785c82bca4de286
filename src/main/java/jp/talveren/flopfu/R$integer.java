package jp.talveren.flopfu;

/**
 * Integer resources, type byte 0x0a. This is the ID of the value, not the value itself; read the
 * value with Resources.getInteger.
 */
public final class R$integer {
public static final int google_play_services_version=0x7f0a0000;
}
