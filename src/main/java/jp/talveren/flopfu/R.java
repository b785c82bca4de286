package jp.talveren.flopfu;

public final class R {
}
