package jp.talveren.flopfu;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
