/*
 * Holds the file descriptor plus one Descriptor and one FieldAccessorTable per message type, all
 * as package-level statics. The static block passes the descriptor data, with no dependency files,
 * to internalBuildGeneratedFileFrom, which calls DescriptorAssigner2 to fill every field. A
 * message class's first read of its table therefore triggers this class's initialization and the
 * whole setup.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class ProtocolDescriptors {
    /**
     * DescriptorAssigner2 assigns fileDescriptor before calling this, so its later lookups read
     * the built root.
     */
    public static FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    static Descriptor configDescriptor;
    static FieldAccessorTable configFieldAccessorTable;
    static Descriptor webConfigDescriptor;
    static FieldAccessorTable webConfigFieldAccessorTable;
    static Descriptor versionDescriptor;
    static FieldAccessorTable versionFieldAccessorTable;
    static Descriptor phoneDescriptor;
    static FieldAccessorTable phoneFieldAccessorTable;
    static Descriptor shortcodeDescriptor;
    static FieldAccessorTable shortcodeFieldAccessorTable;
    static Descriptor serverMessageDescriptor;
    static FieldAccessorTable serverMessageFieldAccessorTable;
    static Descriptor goldRecordDescriptor;
    static FieldAccessorTable goldRecordFieldAccessorTable;
    static Descriptor buyGoldsDescriptor;
    static FieldAccessorTable buyGoldsFieldAccessorTable;
    static Descriptor coinRecordDescriptor;
    static FieldAccessorTable coinRecordFieldAccessorTable;
    static Descriptor buyCoinsDescriptor;
    static FieldAccessorTable buyCoinsFieldAccessorTable;
    static FileDescriptor fileDescriptor;

    static {
        final String[] descriptorData = {
                "",
                "",
                "" };
        final FileDescriptor.InternalDescriptorAssigner assigner = new DescriptorAssigner2();
        // The empty dependency array means the file is built without importing any other
        // descriptor file.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new FileDescriptor[] {}, assigner);
    }
}
