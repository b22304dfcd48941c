/*
 * Publishes the lobby schema's descriptors once the protobuf library has built the file descriptor
 * from LobbyProto's serialized data. The library hands the finished descriptor to
 * assignDescriptors, which is reached from LobbyProto's static initializer, and the method stores
 * it in LobbyProto's static fields. It then stores one message descriptor and one reflection
 * accessor table per message type. Message types are picked by index in declaration order, and
 * each table pairs a descriptor with that message's field names in field order.
 */
package unnamed;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class DescriptorAssigner3 implements FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(
            FileDescriptor root) {
        // This must run first: every later line reads the descriptor back through
        // LobbyProto.getDescriptor(), which returns this field and would give null if it were
        // still unset.
        LobbyProto.fileDescriptor = root;
        // Index 0 is the first message declared in the schema, and indices 1 to 6 below follow
        // declaration order, so reordering the schema's messages changes which descriptor lands in
        // which field.
        LobbyProto.roomDescriptor = LobbyProto.getDescriptor().getMessageTypes().get(0);
        // The name array is matched to the descriptor's fields by position, and each name is later
        // used to find the matching accessor methods by reflection. Its length and order must
        // therefore follow the message's fields.
        LobbyProto.roomFieldAccessorTable = new FieldAccessorTable(
                LobbyProto.roomDescriptor,
                new String[]{"RoomId", "Stakes", "Playing", "UserCount", "Size", "GameRuleType", "Locked",});
        LobbyProto.roomListDescriptor = LobbyProto.getDescriptor().getMessageTypes().get(1);
        LobbyProto.roomListFieldAccessorTable = new FieldAccessorTable(
                LobbyProto.roomListDescriptor,
                new String[]{"CoinRooms", "GoldRooms",});
        LobbyProto.inviteDescriptor = LobbyProto.getDescriptor().getMessageTypes().get(2);
        LobbyProto.inviteFieldAccessorTable = new FieldAccessorTable(
                LobbyProto.inviteDescriptor,
                new String[]{"Room", "Inviter", "InviterGold", "InviterCoin", "InviterAvatar", "InviterFbId",});
        LobbyProto.errorDescriptor = LobbyProto.getDescriptor().getMessageTypes().get(3);
        LobbyProto.errorFieldAccessorTable = new FieldAccessorTable(
                LobbyProto.errorDescriptor,
                new String[]{"ErrorMessage", "ErrorCode",});
        LobbyProto.userInfoDescriptor = LobbyProto.getDescriptor().getMessageTypes().get(4);
        LobbyProto.userInfoFieldAccessorTable = new FieldAccessorTable(
                LobbyProto.userInfoDescriptor,
                new String[]{"Username", "Fullname", "Gold", "Coin",});
        LobbyProto.userListDescriptor = LobbyProto.getDescriptor().getMessageTypes().get(5);
        LobbyProto.userListFieldAccessorTable = new FieldAccessorTable(
                LobbyProto.userListDescriptor,
                new String[]{"Users",});
        LobbyProto.sessionDescriptor = LobbyProto.getDescriptor().getMessageTypes().get(6);
        LobbyProto.sessionFieldAccessorTable = new FieldAccessorTable(
                LobbyProto.sessionDescriptor,
                new String[]{"SessionId", "UserId", "Username", "Fullname", "Gold", "Coin", "Avatar", "", "Mobile", "VipLevel", "ExpLevel", "VipPercent", "TransferXuDisabled", "GiftCodeDisabled",});
        // Returning null tells the library that no extension registry is needed, so the file is
        // not parsed a second time for extensions.
        return null;
    }
}
