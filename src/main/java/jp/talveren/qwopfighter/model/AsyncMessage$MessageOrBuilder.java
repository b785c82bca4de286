package jp.talveren.qwopfighter.model;

public interface AsyncMessage$MessageOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
	boolean hasTime();

	int getTime();

	boolean hasRound();

	int getRound();

	/**
	 * When unset, getFighter() returns the default instance, never null.
	 */
	boolean hasFighter();

	AsyncMessage$Fighter getFighter();

	AsyncMessage$FighterOrBuilder getFighterOrBuilder();

	boolean hasP1Health();

	int getP1Health();

	boolean hasP2Health();

	int getP2Health();
}
