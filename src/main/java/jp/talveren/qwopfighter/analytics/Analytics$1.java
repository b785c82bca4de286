package jp.talveren.qwopfighter.analytics;

/**
 * Has no members.
 */
public class Analytics$1 {
}
