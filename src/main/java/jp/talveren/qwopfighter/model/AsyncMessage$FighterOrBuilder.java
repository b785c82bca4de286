package jp.talveren.qwopfighter.model;

import java.util.List;

public interface AsyncMessage$FighterOrBuilder extends
		com.google.protobuf.MessageOrBuilder {
	/**
	 * The lists are unmodifiable once built; an empty list means none were sent.
	 */
	List<AsyncMessage$Body> getBodyList();

	AsyncMessage$Body getBody(int index);

	int getBodyCount();

	List<? extends AsyncMessage$BodyOrBuilder>
	getBodyOrBuilderList();

	AsyncMessage$BodyOrBuilder getBodyOrBuilder(
			int index);

	boolean hasInputs();

	AsyncMessage$Inputs getInputs();

	AsyncMessage$InputsOrBuilder getInputsOrBuilder();

	List<String>
	getDetachedBodypartsList();

	int getDetachedBodypartsCount();

	String getDetachedBodyparts(int index);

	com.google.protobuf.ByteString
	getDetachedBodypartsBytes(int index);
}
