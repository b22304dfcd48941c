/*
 * Fills the static descriptor and accessor-table fields of ProtoDescriptors once the protobuf
 * runtime has built the file descriptor. It takes the message types of the file by index, 0 to 7,
 * and pairs each one with a FieldAccessorTable that lists the names of that message's fields. The
 * runtime calls assignDescriptors from inside the static initializer of ProtoDescriptors, so every
 * field is set before that class finishes loading.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class DescriptorAssigner5 implements FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(
            FileDescriptor root) {
        // FILE_DESCRIPTOR must be set first, because each of the following lines reads the file
        // back through ProtoDescriptors.getDescriptor().
        ProtoDescriptors.FILE_DESCRIPTOR = root;
        // The index follows the order in which the message types are declared in the file, so
        // reordering those types shifts every lookup here.
        ProtoDescriptors.POSITION_DESCRIPTOR =
                (Descriptor) ProtoDescriptors.getDescriptor().getMessageTypes().get(0);
        // These names are matched, in this order, to the message's fields and to the get, has and
        // set methods of the classes that ensureFieldAccessorsInitialized later binds.
        ProtoDescriptors.POSITION_ACCESSOR_TABLE = new
                FieldAccessorTable(
                ProtoDescriptors.POSITION_DESCRIPTOR,
                new String[]{"Position", "OnHandCards", "BetAmount", "Action",});
        ProtoDescriptors.ROOM_DESCRIPTOR =
                (Descriptor) ProtoDescriptors.getDescriptor().getMessageTypes().get(1);
        ProtoDescriptors.ROOM_ACCESSOR_TABLE = new
                FieldAccessorTable(
                ProtoDescriptors.ROOM_DESCRIPTOR,
                new String[]{"RoomData", "State", "Positions", "ReadyPlayers", "Players", "CountDown",});
        ProtoDescriptors.CARDS_DESCRIPTOR =
                (Descriptor) ProtoDescriptors.getDescriptor().getMessageTypes().get(2);
        ProtoDescriptors.CARDS_ACCESSOR_TABLE = new
                FieldAccessorTable(
                ProtoDescriptors.CARDS_DESCRIPTOR,
                new String[]{"Position", "Cards",});
        ProtoDescriptors.HANDS_DESCRIPTOR =
                (Descriptor) ProtoDescriptors.getDescriptor().getMessageTypes().get(3);
        ProtoDescriptors.HANDS_ACCESSOR_TABLE = new
                FieldAccessorTable(
                ProtoDescriptors.HANDS_DESCRIPTOR,
                new String[]{"Hands",});
        ProtoDescriptors.DEAL_DESCRIPTOR =
                (Descriptor) ProtoDescriptors.getDescriptor().getMessageTypes().get(4);
        ProtoDescriptors.DEAL_ACCESSOR_TABLE = new
                FieldAccessorTable(
                ProtoDescriptors.DEAL_DESCRIPTOR,
                new String[]{"Cards", "NextPosition",});
        ProtoDescriptors.BET_DESCRIPTOR =
                (Descriptor) ProtoDescriptors.getDescriptor().getMessageTypes().get(5);
        ProtoDescriptors.BET_ACCESSOR_TABLE = new
                FieldAccessorTable(
                ProtoDescriptors.BET_DESCRIPTOR,
                new String[]{"Position", "BetAmount", "NextPosition", "RaiseDisabled", "Finish",});
        ProtoDescriptors.ACTION_DESCRIPTOR =
                (Descriptor) ProtoDescriptors.getDescriptor().getMessageTypes().get(6);
        ProtoDescriptors.ACTION_ACCESSOR_TABLE = new
                FieldAccessorTable(
                ProtoDescriptors.ACTION_DESCRIPTOR,
                new String[]{"Position", "BetAmount", "NextPosition", "RaiseDisabled", "Finish",});
        ProtoDescriptors.RESULT_DESCRIPTOR =
                (Descriptor) ProtoDescriptors.getDescriptor().getMessageTypes().get(7);
        ProtoDescriptors.RESULT_ACCESSOR_TABLE = new
                FieldAccessorTable(
                ProtoDescriptors.RESULT_DESCRIPTOR,
                new String[]{"Position", "BetAmount", "NextPosition", "RaiseDisabled", "Finish",});
        // Returning null tells the runtime that this file has no extensions to register.
        return null;
    }
}
