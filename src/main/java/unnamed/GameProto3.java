/*
 * Holds the descriptor of the game's protobuf file, plus one Descriptor and one FieldAccessorTable
 * for each message type, all filled during class initialization. The static block hands the
 * serialized descriptor pieces to the protobuf runtime. The runtime builds the FileDescriptor and
 * calls DescriptorAssigner4 to populate these fields. Message classes reach the fields through
 * internalGetFieldAccessorTable.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class GameProto3 {
	
	public static FileDescriptor getDescriptor() {
	    return GameProto3.fileDescriptor;
	  }
		  static Descriptor playerDescriptor;
		  static FieldAccessorTable playerFieldAccessorTable;
		  static Descriptor timerDescriptor;
		  static FieldAccessorTable timerFieldAccessorTable;
		  static Descriptor seatDescriptor;
		  static FieldAccessorTable seatFieldAccessorTable;
		  static Descriptor positionDescriptor;
		  static FieldAccessorTable positionFieldAccessorTable;
		  static Descriptor positionsDescriptor;
		  static FieldAccessorTable positionsFieldAccessorTable;
		  static Descriptor seatPairDescriptor;
		  static FieldAccessorTable seatPairFieldAccessorTable;
		  static Descriptor seatListDescriptor;
		  static FieldAccessorTable seatListFieldAccessorTable;
		  static Descriptor roomDescriptor;
		  static FieldAccessorTable roomFieldAccessorTable;
		  static Descriptor ownerDescriptor;
		  static FieldAccessorTable ownerFieldAccessorTable;
		  static Descriptor gameRuleDescriptor;
		  static FieldAccessorTable gameRuleFieldAccessorTable;
		  static FileDescriptor fileDescriptor;
		  
		  static  {
		    // These are pieces of the serialized descriptor, which the runtime joins in order
		    // before parsing.
		    String[] arrayOfString = new String[3];

		    arrayOfString[0] = "";

		    arrayOfString[1] = "";

		    arrayOfString[2] = "";

		    DescriptorAssigner4 descriptorAssigner = new DescriptorAssigner4();
		    // The empty array means the file depends on no other proto files.
		    FileDescriptor.internalBuildGeneratedFileFrom(arrayOfString, new FileDescriptor[0], descriptorAssigner);
		  }

}
