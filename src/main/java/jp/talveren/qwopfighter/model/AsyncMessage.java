package jp.talveren.qwopfighter.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class AsyncMessage {
	private AsyncMessage() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	static Descriptors.Descriptor messageDescriptor;
	static FieldAccessorTable messageFieldAccessorTable;

	static Descriptors.Descriptor fighterDescriptor;
	static FieldAccessorTable fighterFieldAccessorTable;

	static Descriptors.Descriptor bodyDescriptor;
	static FieldAccessorTable bodyFieldAccessorTable;

	static Descriptors.Descriptor inputsDescriptor;
	static FieldAccessorTable inputsFieldAccessorTable;

	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	static Descriptors.FileDescriptor fileDescriptor;

	static {
		String[] descriptorData = {
				"\n\u000basync.proto\u0012\u0019jp.gree.qwopfighter.model\"\u007f\n\u0007Message\u0012\f\n\u0004time\u0018\u0001 \u0002(\u0005\u0012\r\n\u0005round\u0018\u0002 \u0002(\u0005\u00123\n\u0007fighter\u0018\u0003 \u0001(\u000b2\".jp.gree.qwopfighter.model.Fighter\u0012\u0010\n\bp1Health\u0018\u0004 \u0002(\u0005\u0012\u0010\n\bp2Health\u0018\u0005 \u0002(\u0005\"\u0086\u0001\n\u0007Fighter\u0012-\n\u0004body\u0018\u0001 \u0003(\u000b2\u001f.jp.gree.qwopfighter.model.Body\u00121\n\u0006inputs\u0018\u0002 \u0002(\u000b2!.jp.gree.qwopfighter.model.Inputs\u0012\u0019\n\u0011detachedBodyparts\u0018\u0004 \u0003(\t\"K\n\u0004Body\u0012\t\n\u0001x\u0018\u0001 \u0002(\u0002\u0012\t\n\u0001y\u0018\u0002 \u0002(\u0002\u0012\n\n\u0002vx\u0018\u0003 \u0002(\u0002\u0012\n\n\u0002vy\u0018\u0004 \u0002(\u0002\u0012\t\n\u0001a\u0018\u0005 \u0002(\u0002\u0012\n\n\u0002av\u0018\u0006 \u0002(\u0002\"F\n\u0006Inputs\u0012\r\n\u0005lef",
				"tX\u0018\u0001 \u0002(\u0002\u0012\r\n\u0005leftY\u0018\u0002 \u0002(\u0002\u0012\u000e\n\u0006rightX\u0018\u0003 \u0002(\u0002\u0012\u000e\n\u0006rightY\u0018\u0004 \u0002(\u0002B\u000eB\fAsyncMessage" };
		AsyncMessage$1 assigner = new AsyncMessage$1();
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[] {}, assigner);
	}

}
