/*
 * Receives the built file descriptor from AsyncMessage's static initializer and fills
 * AsyncMessage's static descriptor and accessor-table fields for Message, Fighter, Body and
 * Inputs. Each type is taken by its position in the file, and each table gets that type's field
 * names in field order.
 */
package jp.talveren.qwopfighter.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class AsyncMessageDescriptorAssigner
	implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

	@Override
	public ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
		// Must be set first, because the lookups below read it back through
		// AsyncMessage.getDescriptor().
		AsyncMessage.fileDescriptor = root;
		// Indexes 0 to 3 follow the descriptor's declaration order, so reordering them would pair
		// a type with another type's accessors.
		AsyncMessage.messageDescriptor =
			AsyncMessage.getDescriptor().getMessageTypes().get(0);
		AsyncMessage.messageFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
			AsyncMessage.messageDescriptor,
			new String[] {
				"Time",
				"Round",
				"Fighter",
				"P1Health",
				"P2Health", }
			);
		AsyncMessage.fighterDescriptor =
			AsyncMessage.getDescriptor().getMessageTypes().get(1);
		AsyncMessage.fighterFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
			AsyncMessage.fighterDescriptor,
			new String[] {
				"Body",
				"Inputs",
				"DetachedBodyparts", }
			);
		AsyncMessage.bodyDescriptor =
			AsyncMessage.getDescriptor().getMessageTypes().get(2);
		AsyncMessage.bodyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
			AsyncMessage.bodyDescriptor,
			new String[] {
				"X",
				"Y",
				"Vx",
				"Vy",
				"A",
				"Av", }
			);
		AsyncMessage.inputsDescriptor =
			AsyncMessage.getDescriptor().getMessageTypes().get(3);
		AsyncMessage.inputsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
			AsyncMessage.inputsDescriptor,
			new String[] {
				"LeftX",
				"LeftY",
				"RightX",
				"RightY", }
			);
			
		// Returning null registers no extensions.
		return null;
	}
}
