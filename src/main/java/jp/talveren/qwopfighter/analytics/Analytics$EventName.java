package jp.talveren.qwopfighter.analytics;

/**
 * Event names we track.
 */
public enum Analytics$EventName {
    USER("user"),
    PLAYER_LOGIN("player_login"),
    MATCH_RESULT("match_result"),
    IAP_REDEMPTION("in_app_payment_redemption"),
    IAP_REDEMPTION_ATTEMPT("in_app_payment_redemption_attempt");

    /**
     * Cached once, because values() creates a new array on every call; the cached array is shared,
     * so callers must not change it.
     */
    private static final Analytics$EventName[] ALL_VALUES = values();
    private final String tableName;

    /**
     * The table name is the string sent to the backend, which is separate from the enum constant's
     * name.
     */
    public static String getTableName(final Analytics$EventName name) {
        return name.tableName;
    }

    public static Analytics$EventName[] getAllValues() {
        return ALL_VALUES;
    }

    Analytics$EventName(final String tableName) {
        this.tableName = tableName;
    }
}
