package jp.talveren.leaderboard.internal;

/**
 * Holds no members.
 */
public class AsyncRequest$1 {}
