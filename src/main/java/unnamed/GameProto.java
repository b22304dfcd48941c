package unnamed;

public final class GameProto {
   static pn gameMessagesDescriptor;
   static qw gameMessagesAccessorTable;
   static pn chatMessagesDescriptor;
   static qw chatMessagesAccessorTable;
   static pn shortCodeGoldDescriptor;
   static qw shortCodeGoldAccessorTable;
   static pn commandValuesDescriptor;
   static qw commandValuesAccessorTable;
   static pn cardAmountGoldAmountDescriptor;
   static qw cardAmountGoldAmountAccessorTable;
   static pn valuesDescriptor;
   static qw valuesAccessorTable;
   static pn itemPurchaseDescriptor;
   static qw itemPurchaseAccessorTable;
   static pn itemsDescriptor;
   static qw itemsAccessorTable;
   static pn itemPurchaseResponseDescriptor;
   static qw itemPurchaseResponseAccessorTable;
   static pn itemsResponseDescriptor;
   static qw itemsResponseAccessorTable;
   static pn coinPurchaseDescriptor;
   static qw coinPurchaseAccessorTable;
   static pn exchangeDescriptor;
   static qw exchangeAccessorTable;
   static pn commandValuesResponseDescriptor;
   static qw commandValuesResponseAccessorTable;
   static pn shortCodeCoinDescriptor;
   static qw shortCodeCoinAccessorTable;
   static pn coinGoldCostDescriptor;
   static qw coinGoldCostAccessorTable;
   static pn gameResultDescriptor;
   static qw gameResultAccessorTable;
   static pn statsDescriptor;
   static qw statsAccessorTable;
   static pn inviteInfoDescriptor;
   static qw inviteInfoAccessorTable;
   static pn giftHistoryDescriptor;
   static qw giftHistoryAccessorTable;
   static pn announcementDetailDescriptor;
   static qw announcementDetailAccessorTable;
   static pn announcementsDescriptor;
   static qw announcementsAccessorTable;
   static py fileDescriptor;

   public static py getDescriptor() {
      return fileDescriptor;
   }

   static {
      String[] descriptorData = new String[]{"", "", "", "", "", ""};
      DescriptorAssigner assigner = new DescriptorAssigner();
      py.a(descriptorData, new py[0], assigner);
   }
}
