/*
 * Builds the reflection metadata for the messages described by GameProto's file descriptor.
 * protobuf runtime calls assignDescriptors once, while GameProto's static initializer is building
 * that descriptor. The method stores the descriptor, then pulls each message type by its position
 * in the file and pairs it with a FieldAccessorTable naming that message's fields. Every value
 * lands in a static field of GameProto, which is how later code finds it.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class DescriptorAssigner implements FileDescriptor.InternalDescriptorAssigner {
   /**
    * Receives the freshly built file descriptor; every assignment writes a GameProto static, and
    * nothing is kept in this object.
    */
   @Override
   public ExtensionRegistry assignDescriptors(FileDescriptor descriptor) {
      // Must stay first: every later line reads the descriptor back through
      // GameProto.getDescriptor(), which returns this field and would be null before this
      // assignment.
      GameProto.fileDescriptor = descriptor;
      // Message types are fetched by their declaration index in the file, so index 0 here is the
      // first message; reordering messages in the file shifts every index below.
      GameProto.gameMessagesDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(0);
      // The names are field names in camel case, listed in the message's field order; the table
      // resolves them to reflective accessors only later, when ensureFieldAccessorsInitialized
      // binds it to concrete classes.
      GameProto.gameMessagesAccessorTable = new FieldAccessorTable(GameProto.gameMessagesDescriptor, new String[]{"Game", "Messages"});
      GameProto.chatMessagesDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(1);
      GameProto.chatMessagesAccessorTable = new FieldAccessorTable(GameProto.chatMessagesDescriptor, new String[]{"ChatMessages"});
      GameProto.shortCodeGoldDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(2);
      GameProto.shortCodeGoldAccessorTable = new FieldAccessorTable(GameProto.shortCodeGoldDescriptor, new String[]{"ShortCode", "Gold"});
      GameProto.commandValuesDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(3);
      GameProto.commandValuesAccessorTable = new FieldAccessorTable(GameProto.commandValuesDescriptor, new String[]{"Command", "Values"});
      GameProto.cardAmountGoldAmountDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(4);
      GameProto.cardAmountGoldAmountAccessorTable = new FieldAccessorTable(GameProto.cardAmountGoldAmountDescriptor, new String[]{"CardAmount", "GoldAmount"});
      GameProto.valuesDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(5);
      GameProto.valuesAccessorTable = new FieldAccessorTable(GameProto.valuesDescriptor, new String[]{"Values"});
      GameProto.itemPurchaseDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(6);
      GameProto.itemPurchaseAccessorTable = new FieldAccessorTable(GameProto.itemPurchaseDescriptor, new String[]{"Item", "ItemCost", "GoldAmount"});
      GameProto.itemsDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(7);
      GameProto.itemsAccessorTable = new FieldAccessorTable(GameProto.itemsDescriptor, new String[]{"Items"});
      GameProto.itemPurchaseResponseDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(8);
      GameProto.itemPurchaseResponseAccessorTable = new FieldAccessorTable(GameProto.itemPurchaseResponseDescriptor, new String[]{"Item", "ItemCost", "GoldAmount"});
      GameProto.itemsResponseDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(9);
      GameProto.itemsResponseAccessorTable = new FieldAccessorTable(GameProto.itemsResponseDescriptor, new String[]{"Items"});
      GameProto.coinPurchaseDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(10);
      // A longer list means the message has more fields; each entry must match one field of the
      // message at index 10, in order.
      GameProto.coinPurchaseAccessorTable = new FieldAccessorTable(GameProto.coinPurchaseDescriptor, new String[]{"Sms", "Card", "IapGoogle", "IapApple", "BuyCoin"});
      GameProto.exchangeDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(11);
      GameProto.exchangeAccessorTable = new FieldAccessorTable(GameProto.exchangeDescriptor, new String[]{"FromGolds", "FromSMS"});
      GameProto.commandValuesResponseDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(12);
      GameProto.commandValuesResponseAccessorTable = new FieldAccessorTable(GameProto.commandValuesResponseDescriptor, new String[]{"Command", "Values"});
      GameProto.shortCodeCoinDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(13);
      GameProto.shortCodeCoinAccessorTable = new FieldAccessorTable(GameProto.shortCodeCoinDescriptor, new String[]{"ShortCode", "Coin"});
      GameProto.coinGoldCostDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(14);
      GameProto.coinGoldCostAccessorTable = new FieldAccessorTable(GameProto.coinGoldCostDescriptor, new String[]{"Coin", "GoldCost"});
      GameProto.gameResultDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(15);
      GameProto.gameResultAccessorTable = new FieldAccessorTable(GameProto.gameResultDescriptor, new String[]{"Game", "Level", "Win", "Lose"});
      GameProto.statsDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(16);
      GameProto.statsAccessorTable = new FieldAccessorTable(GameProto.statsDescriptor, new String[]{"Stats"});
      GameProto.inviteInfoDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(17);
      GameProto.inviteInfoAccessorTable = new FieldAccessorTable(GameProto.inviteInfoDescriptor, new String[]{"", "Inviter", "InviterFullname", "InviterAvatar", "InviterFbId"});
      GameProto.giftHistoryDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(18);
      GameProto.giftHistoryAccessorTable = new FieldAccessorTable(GameProto.giftHistoryDescriptor, new String[]{"Received", "Sent"});
      GameProto.announcementDetailDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(19);
      GameProto.announcementDetailAccessorTable = new FieldAccessorTable(GameProto.announcementDetailDescriptor, new String[]{"Title", "Content"});
      GameProto.announcementsDescriptor = (Descriptor)GameProto.getDescriptor().getMessageTypes().get(20);
      GameProto.announcementsAccessorTable = new FieldAccessorTable(GameProto.announcementsDescriptor, new String[]{"Announcements"});
      // Returning null tells the runtime that no extension registry needs to be populated for this
      // file.
      return null;
   }
}
