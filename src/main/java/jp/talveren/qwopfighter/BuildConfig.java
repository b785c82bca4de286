package jp.talveren.qwopfighter;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
