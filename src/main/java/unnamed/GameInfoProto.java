package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * Descriptor holder of GameInfo and GameInfoList. Its descriptor data is empty, like that of the
 * other holders.
 */
public final class GameInfoProto {
    static Descriptor gameInfoDescriptor;
    static FieldAccessorTable gameInfoAccessorTable;
    static Descriptor gameInfoListDescriptor;
    static FieldAccessorTable gameInfoListAccessorTable;
    static FileDescriptor fileDescriptor;

    public static FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        String[] descriptorData = new String[]{""};
        GameInfoDescriptorAssigner assigner = new GameInfoDescriptorAssigner();
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
    }
}
