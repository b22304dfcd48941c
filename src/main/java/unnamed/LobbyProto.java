/*
 * Holds the lobby schema's file descriptor and, for each message type, a descriptor and a
 * reflection accessor table. The static block builds the file descriptor from serialized
 * descriptor strings with no dependencies and passes it to DescriptorAssigner3, which fills the
 * static fields. These fields are therefore set as soon as this class has loaded.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class LobbyProto {
    static Descriptor roomDescriptor;
    static FieldAccessorTable roomFieldAccessorTable;
    static Descriptor roomListDescriptor;
    static FieldAccessorTable roomListFieldAccessorTable;
    static Descriptor inviteDescriptor;
    static FieldAccessorTable inviteFieldAccessorTable;
    static Descriptor errorDescriptor;
    static FieldAccessorTable errorFieldAccessorTable;
    static Descriptor userInfoDescriptor;
    static FieldAccessorTable userInfoFieldAccessorTable;
    static Descriptor userListDescriptor;
    static FieldAccessorTable userListFieldAccessorTable;
    static Descriptor sessionDescriptor;
    static FieldAccessorTable sessionFieldAccessorTable;
    static FileDescriptor fileDescriptor;

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // The library joins these pieces into one serialized descriptor before parsing it.
        String[] descriptorData = new String[]{"",
                "",
                ""};
        DescriptorAssigner3 assigner = new DescriptorAssigner3();
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
    }
}
