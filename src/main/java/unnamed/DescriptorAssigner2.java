/*
 * Receives the built FileDescriptor from the protobuf runtime and fills the static descriptor and
 * accessor-table fields of ProtocolDescriptors. It stores the root first, then takes message types
 * by position 0 to 9 and pairs each with a FieldAccessorTable whose name array lists that type's
 * fields in order. The message classes later read these tables in internalGetFieldAccessorTable,
 * so each index must match that message's position in the file.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class DescriptorAssigner2 implements
        FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(final FileDescriptor root) {
        // Must come first, because every lookup below reads the root back through
        // getFileDescriptor().
        ProtocolDescriptors.fileDescriptor = root;
        // Position 0 of the file's top-level message list. Each later lookup uses the next
        // position, up to 9.
        ProtocolDescriptors.configDescriptor = (Descriptor) ProtocolDescriptors.getFileDescriptor()
                .getMessageTypes()
                .get(
                        0);
        // The runtime turns each camel-case name into accessor method names on the message and
        // builder. The array holds one entry per field, in field order.
        ProtocolDescriptors.configFieldAccessorTable = new FieldAccessorTable(
                ProtocolDescriptors.configDescriptor,
                new String[] {
                        "",
                        "Name",
                        "",
                        "AssetsIp",
                        "Port" });
        // Positions are fixed by the file's message order; reordering messages there would bind
        // these tables to the wrong types.
        ProtocolDescriptors.webConfigDescriptor = (Descriptor) ProtocolDescriptors.getFileDescriptor()
                .getMessageTypes()
                .get(
                        1);
        ProtocolDescriptors.webConfigFieldAccessorTable = new FieldAccessorTable(
                ProtocolDescriptors.webConfigDescriptor,
                new String[] {
                        "WebUrl",
                        "IconUrl",
                        "EventName" });
        ProtocolDescriptors.versionDescriptor = (Descriptor) ProtocolDescriptors.getFileDescriptor()
                .getMessageTypes()
                .get(
                        2);
        ProtocolDescriptors.versionFieldAccessorTable = new FieldAccessorTable(
                ProtocolDescriptors.versionDescriptor,
                new String[] {
                        "VersionString",
                        "VersionUpdateMessage",
                        "UpdateUrl",
                        "ForceUpdate" });
        ProtocolDescriptors.phoneDescriptor = (Descriptor) ProtocolDescriptors.getFileDescriptor()
                .getMessageTypes()
                .get(
                        3);
        ProtocolDescriptors.phoneFieldAccessorTable = new FieldAccessorTable(
                ProtocolDescriptors.phoneDescriptor,
                new String[] {
                        "Phone" });
        ProtocolDescriptors.shortcodeDescriptor = (Descriptor) ProtocolDescriptors.getFileDescriptor()
                .getMessageTypes()
                .get(
                        4);
        ProtocolDescriptors.shortcodeFieldAccessorTable = new FieldAccessorTable(
                ProtocolDescriptors.shortcodeDescriptor,
                new String[] {
                        "Shorcode",
                        "Command" });
        ProtocolDescriptors.serverMessageDescriptor = (Descriptor) ProtocolDescriptors.getFileDescriptor()
                .getMessageTypes()
                .get(
                        5);
        ProtocolDescriptors.serverMessageFieldAccessorTable = new FieldAccessorTable(
                ProtocolDescriptors.serverMessageDescriptor,
                new String[] {
                        "Server",
                        "MainternanceMessage",
                        "Promotion",
                        "VersionUpdate",
                        "SupportInfo",
                        "ForgetPasswordSMS" });
        // Position 6 gets five names, one per field of that message.
        ProtocolDescriptors.goldRecordDescriptor = (Descriptor) ProtocolDescriptors.getFileDescriptor()
                .getMessageTypes()
                .get(
                        6);
        ProtocolDescriptors.goldRecordFieldAccessorTable = new FieldAccessorTable(
                ProtocolDescriptors.goldRecordDescriptor,
                new String[] {
                        "Type",
                        "Date",
                        "GoldAmount",
                        "Gold",
                        "Value" });
        // Position 7 backs BuyGoldsResponse. Its single name covers the repeated field 1 that the
        // class parses from tag 10.
        ProtocolDescriptors.buyGoldsDescriptor = (Descriptor) ProtocolDescriptors.getFileDescriptor()
                .getMessageTypes()
                .get(
                        7);
        ProtocolDescriptors.buyGoldsFieldAccessorTable = new FieldAccessorTable(
                ProtocolDescriptors.buyGoldsDescriptor,
                new String[] {
                        "BuyGolds" });
        ProtocolDescriptors.coinRecordDescriptor = (Descriptor) ProtocolDescriptors.getFileDescriptor()
                .getMessageTypes()
                .get(
                        8);
        // Seven names for CoinRecord's seven fields, in number order 1 to 7, matching its tags 8
        // to 56.
        ProtocolDescriptors.coinRecordFieldAccessorTable = new FieldAccessorTable(
                ProtocolDescriptors.coinRecordDescriptor,
                new String[] {
                        "Type",
                        "CoinAmount",
                        "Coin",
                        "GoldAmount",
                        "Gold",
                        "Timestamp",
                        "Value" });
        // Position 9 is the last message type read here.
        ProtocolDescriptors.buyCoinsDescriptor = (Descriptor) ProtocolDescriptors.getFileDescriptor()
                .getMessageTypes()
                .get(
                        9);
        // Backs BuyCoinsResponse: one name for its repeated field 1 of CoinRecord entries.
        ProtocolDescriptors.buyCoinsFieldAccessorTable = new FieldAccessorTable(
                ProtocolDescriptors.buyCoinsDescriptor,
                new String[] {
                        "BuyCoins" });
        // Returning null tells the runtime there are no extensions to register.
        return null;
    }
}
