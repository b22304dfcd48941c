/*
 * Fills GameInfoProto's static descriptor fields once its file descriptor is built. GameInfo is
 * message type 0 and GameInfoList is type 1, and each is paired with a FieldAccessorTable over its
 * field names.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class GameInfoDescriptorAssigner implements FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(FileDescriptor descriptor) {
        // Stored first because the next lines reach the descriptor through
        // GameInfoProto.getDescriptor().
        GameInfoProto.fileDescriptor = descriptor;
        GameInfoProto.gameInfoDescriptor = (Descriptor) GameInfoProto.getDescriptor().getMessageTypes().get(0);
        GameInfoProto.gameInfoAccessorTable = new FieldAccessorTable(GameInfoProto.gameInfoDescriptor, new String[]{"Id", "Name", "Title", "Timestamp", "Enabled", "Visible", "Description", "Status", "Url", "ExpireTime"});
        GameInfoProto.gameInfoListDescriptor = (Descriptor) GameInfoProto.getDescriptor().getMessageTypes().get(1);
        GameInfoProto.gameInfoListAccessorTable = new FieldAccessorTable(GameInfoProto.gameInfoListDescriptor, new String[]{"Infos"});
        // Null tells the protobuf runtime there are no extensions to register.
        return null;
    }
}
