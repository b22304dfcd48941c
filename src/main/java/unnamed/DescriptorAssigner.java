package unnamed;

final class DescriptorAssigner implements pz {
   @Override
   public qg a(py descriptor) {
      GameProto.fileDescriptor = descriptor;
      GameProto.gameMessagesDescriptor = (pn)GameProto.getDescriptor().d().get(0);
      GameProto.gameMessagesAccessorTable = new qw(GameProto.gameMessagesDescriptor, new String[]{"Game", "Messages"});
      GameProto.chatMessagesDescriptor = (pn)GameProto.getDescriptor().d().get(1);
      GameProto.chatMessagesAccessorTable = new qw(GameProto.chatMessagesDescriptor, new String[]{"ChatMessages"});
      GameProto.shortCodeGoldDescriptor = (pn)GameProto.getDescriptor().d().get(2);
      GameProto.shortCodeGoldAccessorTable = new qw(GameProto.shortCodeGoldDescriptor, new String[]{"ShortCode", "Gold"});
      GameProto.commandValuesDescriptor = (pn)GameProto.getDescriptor().d().get(3);
      GameProto.commandValuesAccessorTable = new qw(GameProto.commandValuesDescriptor, new String[]{"Command", "Values"});
      GameProto.cardAmountGoldAmountDescriptor = (pn)GameProto.getDescriptor().d().get(4);
      GameProto.cardAmountGoldAmountAccessorTable = new qw(GameProto.cardAmountGoldAmountDescriptor, new String[]{"CardAmount", "GoldAmount"});
      GameProto.valuesDescriptor = (pn)GameProto.getDescriptor().d().get(5);
      GameProto.valuesAccessorTable = new qw(GameProto.valuesDescriptor, new String[]{"Values"});
      GameProto.itemPurchaseDescriptor = (pn)GameProto.getDescriptor().d().get(6);
      GameProto.itemPurchaseAccessorTable = new qw(GameProto.itemPurchaseDescriptor, new String[]{"Item", "ItemCost", "GoldAmount"});
      GameProto.itemsDescriptor = (pn)GameProto.getDescriptor().d().get(7);
      GameProto.itemsAccessorTable = new qw(GameProto.itemsDescriptor, new String[]{"Items"});
      GameProto.itemPurchaseResponseDescriptor = (pn)GameProto.getDescriptor().d().get(8);
      GameProto.itemPurchaseResponseAccessorTable = new qw(GameProto.itemPurchaseResponseDescriptor, new String[]{"Item", "ItemCost", "GoldAmount"});
      GameProto.itemsResponseDescriptor = (pn)GameProto.getDescriptor().d().get(9);
      GameProto.itemsResponseAccessorTable = new qw(GameProto.itemsResponseDescriptor, new String[]{"Items"});
      GameProto.coinPurchaseDescriptor = (pn)GameProto.getDescriptor().d().get(10);
      GameProto.coinPurchaseAccessorTable = new qw(GameProto.coinPurchaseDescriptor, new String[]{"Sms", "Card", "IapGoogle", "IapApple", "BuyCoin"});
      GameProto.exchangeDescriptor = (pn)GameProto.getDescriptor().d().get(11);
      GameProto.exchangeAccessorTable = new qw(GameProto.exchangeDescriptor, new String[]{"FromGolds", "FromSMS"});
      GameProto.commandValuesResponseDescriptor = (pn)GameProto.getDescriptor().d().get(12);
      GameProto.commandValuesResponseAccessorTable = new qw(GameProto.commandValuesResponseDescriptor, new String[]{"Command", "Values"});
      GameProto.shortCodeCoinDescriptor = (pn)GameProto.getDescriptor().d().get(13);
      GameProto.shortCodeCoinAccessorTable = new qw(GameProto.shortCodeCoinDescriptor, new String[]{"ShortCode", "Coin"});
      GameProto.coinGoldCostDescriptor = (pn)GameProto.getDescriptor().d().get(14);
      GameProto.coinGoldCostAccessorTable = new qw(GameProto.coinGoldCostDescriptor, new String[]{"Coin", "GoldCost"});
      GameProto.gameResultDescriptor = (pn)GameProto.getDescriptor().d().get(15);
      GameProto.gameResultAccessorTable = new qw(GameProto.gameResultDescriptor, new String[]{"Game", "Level", "Win", "Lose"});
      GameProto.statsDescriptor = (pn)GameProto.getDescriptor().d().get(16);
      GameProto.statsAccessorTable = new qw(GameProto.statsDescriptor, new String[]{"Stats"});
      GameProto.inviteInfoDescriptor = (pn)GameProto.getDescriptor().d().get(17);
      GameProto.inviteInfoAccessorTable = new qw(GameProto.inviteInfoDescriptor, new String[]{"", "Inviter", "InviterFullname", "InviterAvatar", "InviterFbId"});
      GameProto.giftHistoryDescriptor = (pn)GameProto.getDescriptor().d().get(18);
      GameProto.giftHistoryAccessorTable = new qw(GameProto.giftHistoryDescriptor, new String[]{"Received", "Sent"});
      GameProto.announcementDetailDescriptor = (pn)GameProto.getDescriptor().d().get(19);
      GameProto.announcementDetailAccessorTable = new qw(GameProto.announcementDetailDescriptor, new String[]{"Title", "Content"});
      GameProto.announcementsDescriptor = (pn)GameProto.getDescriptor().d().get(20);
      GameProto.announcementsAccessorTable = new qw(GameProto.announcementsDescriptor, new String[]{"Announcements"});
      return null;
   }
}
