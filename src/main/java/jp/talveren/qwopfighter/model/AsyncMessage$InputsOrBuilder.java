package jp.talveren.qwopfighter.model;

public interface AsyncMessage$InputsOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
	/**
	 * Each has-method reports whether the value was explicitly set.
	 */
	boolean hasLeftX();

	float getLeftX();

	boolean hasLeftY();

	float getLeftY();

	boolean hasRightX();

	float getRightX();

	boolean hasRightY();

	float getRightY();
}
