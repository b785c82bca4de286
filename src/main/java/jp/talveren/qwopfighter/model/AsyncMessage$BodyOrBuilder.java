package jp.talveren.qwopfighter.model;

public interface AsyncMessage$BodyOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
	/**
	 * Presence is tracked separately from the value, so an unset field still reads as 0.
	 */
	boolean hasX();

	float getX();

	boolean hasY();

	float getY();

	boolean hasVx();

	float getVx();

	boolean hasVy();

	float getVy();

	boolean hasA();

	float getA();

	boolean hasAv();

	float getAv();
}
