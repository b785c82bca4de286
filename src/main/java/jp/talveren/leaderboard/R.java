package jp.talveren.leaderboard;

public final class R {
}
