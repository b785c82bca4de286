package jp.talveren.flopfu;

/**
 * Boolean resources, type byte 0x0d, read with Resources.getBoolean. These two are entries 0 and
 * 1.
 */
public final class R$bool {
public static final int ga_autoActivityTracking=0x7f0d0000;
public static final int ga_reportUncaughtExceptions=0x7f0d0001;
}
