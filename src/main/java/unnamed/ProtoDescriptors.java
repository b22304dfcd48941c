/*
 * Holds the protobuf file descriptor and, for each of eight message types, a descriptor and a
 * field accessor table, all as package-private static fields. Its static initializer passes the
 * descriptor strings, with the descriptor of GameProto3 as the only dependency, to the protobuf
 * runtime. The runtime builds the file and calls DescriptorAssigner5, which fills every one of
 * these fields.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class ProtoDescriptors {
    static Descriptor POSITION_DESCRIPTOR;
    static FieldAccessorTable POSITION_ACCESSOR_TABLE;

    static Descriptor ROOM_DESCRIPTOR;
    static FieldAccessorTable ROOM_ACCESSOR_TABLE;

    static Descriptor CARDS_DESCRIPTOR;
    static FieldAccessorTable CARDS_ACCESSOR_TABLE;

    static Descriptor HANDS_DESCRIPTOR;
    static FieldAccessorTable HANDS_ACCESSOR_TABLE;

    static Descriptor DEAL_DESCRIPTOR;
    static FieldAccessorTable DEAL_ACCESSOR_TABLE;

    static Descriptor BET_DESCRIPTOR;
    static FieldAccessorTable BET_ACCESSOR_TABLE;

    static Descriptor ACTION_DESCRIPTOR;
    static FieldAccessorTable ACTION_ACCESSOR_TABLE;

    static Descriptor RESULT_DESCRIPTOR;
    static FieldAccessorTable RESULT_ACCESSOR_TABLE;

    static FileDescriptor FILE_DESCRIPTOR;

    /**
     * A first call from outside loads this class and runs the static initializer, so the caller
     * gets the descriptor that the assigner stored.
     */
    public static FileDescriptor getDescriptor() {
        return FILE_DESCRIPTOR;
    }

    static {
        String[] descriptorData = {
                "" +
                        ""
                ,
                "" +
                        ""
                ,
                "" +
                        ""
                ,
                "" +
                        "" +
                        "" +
                        ""
        };
        DescriptorAssigner5 assigner =
                new DescriptorAssigner5();
        // GameProto3.getDescriptor() is evaluated before the build, so GameProto3 is loaded first
        // and this file is built against its descriptor.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new FileDescriptor[]{
                        GameProto3.getDescriptor(),
                }, assigner);
    }
}
