package jp.talveren.flopfu;

/**
 * Plural resources, type byte 0x0b, read with Resources.getQuantityString. The quantity passed in
 * chooses the form. Entries run from second (0) up to day (3).
 */
public final class R$plurals {
public static final int time_ago_day=0x7f0b0003;
public static final int time_ago_hour=0x7f0b0002;
public static final int time_ago_minute=0x7f0b0001;
public static final int time_ago_second=0x7f0b0000;
}
