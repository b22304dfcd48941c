/*
 * Holds the file descriptor and, for each message it describes, a descriptor and a field accessor
 * table, all as package-level statics. The static initializer builds the file descriptor from
 * embedded data, and the runtime then calls DescriptorAssigner, which fills every field. Because
 * this runs during class initialization, any first use of GameProto triggers the build before the
 * caller sees a value.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class GameProto {
   static Descriptor gameMessagesDescriptor;
   static FieldAccessorTable gameMessagesAccessorTable;
   static Descriptor chatMessagesDescriptor;
   static FieldAccessorTable chatMessagesAccessorTable;
   static Descriptor shortCodeGoldDescriptor;
   static FieldAccessorTable shortCodeGoldAccessorTable;
   static Descriptor commandValuesDescriptor;
   static FieldAccessorTable commandValuesAccessorTable;
   static Descriptor cardAmountGoldAmountDescriptor;
   static FieldAccessorTable cardAmountGoldAmountAccessorTable;
   static Descriptor valuesDescriptor;
   static FieldAccessorTable valuesAccessorTable;
   static Descriptor itemPurchaseDescriptor;
   static FieldAccessorTable itemPurchaseAccessorTable;
   static Descriptor itemsDescriptor;
   static FieldAccessorTable itemsAccessorTable;
   static Descriptor itemPurchaseResponseDescriptor;
   static FieldAccessorTable itemPurchaseResponseAccessorTable;
   static Descriptor itemsResponseDescriptor;
   static FieldAccessorTable itemsResponseAccessorTable;
   static Descriptor coinPurchaseDescriptor;
   static FieldAccessorTable coinPurchaseAccessorTable;
   static Descriptor exchangeDescriptor;
   static FieldAccessorTable exchangeAccessorTable;
   static Descriptor commandValuesResponseDescriptor;
   static FieldAccessorTable commandValuesResponseAccessorTable;
   static Descriptor shortCodeCoinDescriptor;
   static FieldAccessorTable shortCodeCoinAccessorTable;
   static Descriptor coinGoldCostDescriptor;
   static FieldAccessorTable coinGoldCostAccessorTable;
   static Descriptor gameResultDescriptor;
   static FieldAccessorTable gameResultAccessorTable;
   static Descriptor statsDescriptor;
   static FieldAccessorTable statsAccessorTable;
   static Descriptor inviteInfoDescriptor;
   static FieldAccessorTable inviteInfoAccessorTable;
   static Descriptor giftHistoryDescriptor;
   static FieldAccessorTable giftHistoryAccessorTable;
   static Descriptor announcementDetailDescriptor;
   static FieldAccessorTable announcementDetailAccessorTable;
   static Descriptor announcementsDescriptor;
   static FieldAccessorTable announcementsAccessorTable;
   static FileDescriptor fileDescriptor;

   /**
    * Calls made after class initialization get the built descriptor. DescriptorAssigner calls this
    * from inside the static block, after it has stored the descriptor.
    */
   public static FileDescriptor getDescriptor() {
      return fileDescriptor;
   }

   static {
      // Serialized descriptor data for the file; it is passed to the runtime as is.
      String[] descriptorData = new String[]{"", "", "", "", "", ""};
      DescriptorAssigner assigner = new DescriptorAssigner();
      // Builds the file descriptor with no dependency files, then calls the assigner with it. The
      // assigner's reads of GameProto statics run on this same initializing thread, so they see
      // the values it has just written.
      FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[0], assigner);
   }
}
