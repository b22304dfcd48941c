/*
 * Holds, in package-private static fields, the protobuf descriptors and field accessor tables of
 * ten message types plus the file descriptor they belong to. The static initializer builds that
 * file from the descriptor data when the class loads, and getFile hands it out.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * Descriptor holder of AnnouncePosition, CancelPosition, Cards, FirstPosition and Hands;
 * DescriptorRegistrar fills it. The descriptor data is empty, like that of the other holders.
 */
public final class descriptors {
    /**
     * Each Descriptor field is paired with the FieldAccessorTable declared after it; both are left
     * package-private so code in this package can set and read them.
     */
    static Descriptor positionDescriptor;
    static FieldAccessorTable positionAccessor;
    static Descriptor playerDescriptor;
    static FieldAccessorTable playerAccessor;
    static Descriptor roomDescriptor;
    static FieldAccessorTable roomAccessor;
    static Descriptor announceDescriptor;
    static FieldAccessorTable announceAccessor;
    static Descriptor cancelDescriptor;
    static FieldAccessorTable cancelAccessor;
    static Descriptor cardsDescriptor;
    static FieldAccessorTable cardsAccessor;
    static Descriptor firstDescriptor;
    static FieldAccessorTable firstAccessor;
    static Descriptor giveUpDescriptor;
    static FieldAccessorTable giveUpAccessor;
    static Descriptor throwDescriptor;
    static FieldAccessorTable throwAccessor;
    static Descriptor handsDescriptor;
    static FieldAccessorTable handsAccessor;
    static FileDescriptor fileDescriptor;

    public static FileDescriptor getFile() {
        return fileDescriptor;
    }

    static {
        final String[] descriptorData = { "" };
        // No dependency files are passed, so the built file refers to no other proto file;
        // protobuf gives the built FileDescriptor to the registrar to assign.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0],
                new DescriptorRegistrar());
    }
}
