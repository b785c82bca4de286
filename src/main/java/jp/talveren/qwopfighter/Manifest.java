/*
 * Exposes the app's permission names as static string constants, grouped under a nested permission
 * class.
 */
package jp.talveren.qwopfighter;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="jp.talveren.qwopfighter.permission.C2D_MESSAGE";
    }
}
