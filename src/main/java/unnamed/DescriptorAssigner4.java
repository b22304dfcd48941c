/*
 * Receives the file descriptor once the protobuf runtime has built it, and publishes it into
 * GameProto3's static fields together with lookup data for each message. For each of the ten
 * message types it takes the descriptor at its declaration index, 0 through 9. It pairs that
 * descriptor with the camel-case field names used to build a FieldAccessorTable for reflective get
 * and set calls. The message classes later read these tables, so the indexes and the order of
 * names in each array must follow the message order and field order of the descriptor.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class DescriptorAssigner4 implements InternalDescriptorAssigner {
	  
	  public ExtensionRegistry assignDescriptors(FileDescriptor paramFileDescriptor)
	  {
	    // Stored first, because every getDescriptor() call below reads this field.
	    GameProto3.fileDescriptor = paramFileDescriptor;
	    GameProto3.playerDescriptor = (Descriptor)GameProto3.getDescriptor().getMessageTypes().get(0);

	    // Each name sits at the position of its field within the message; a name out of order
	    // would bind an accessor to the wrong field.
	    GameProto3.playerFieldAccessorTable = new FieldAccessorTable(GameProto3.playerDescriptor, new String[] { "Position", "UserId", "Username", "Gold", "Coin", "Avatar", "", "Fullname", "WinCount", "LoseCount" });
	    
	    GameProto3.timerDescriptor = (Descriptor)GameProto3.getDescriptor().getMessageTypes().get(1);

	    // Timer has two fields, matching the two presence bits that TimerMessage keeps.
	    GameProto3.timerFieldAccessorTable = new FieldAccessorTable(GameProto3.timerDescriptor, new String[] { "Position", "Seconds" });
	    
	    GameProto3.seatDescriptor = (Descriptor)GameProto3.getDescriptor().getMessageTypes().get(2);

	    GameProto3.seatFieldAccessorTable = new FieldAccessorTable(GameProto3.seatDescriptor, new String[] { "Position" });
	    
	    GameProto3.positionDescriptor = (Descriptor)GameProto3.getDescriptor().getMessageTypes().get(3);

	    GameProto3.positionFieldAccessorTable = new FieldAccessorTable(GameProto3.positionDescriptor, new String[] { "Position" });
	    
	    GameProto3.positionsDescriptor = (Descriptor)GameProto3.getDescriptor().getMessageTypes().get(4);

	    GameProto3.positionsFieldAccessorTable = new FieldAccessorTable(GameProto3.positionsDescriptor, new String[] { "Positions" });
	    
	    GameProto3.seatPairDescriptor = (Descriptor)GameProto3.getDescriptor().getMessageTypes().get(5);

	    GameProto3.seatPairFieldAccessorTable = new FieldAccessorTable(GameProto3.seatPairDescriptor, new String[] { "Position", "Positions" });
	    
	    GameProto3.seatListDescriptor = (Descriptor)GameProto3.getDescriptor().getMessageTypes().get(6);

	    GameProto3.seatListFieldAccessorTable = new FieldAccessorTable(GameProto3.seatListDescriptor, new String[] { "Position", "Positions" });
	    
	    GameProto3.roomDescriptor = (Descriptor)GameProto3.getDescriptor().getMessageTypes().get(7);

	    GameProto3.roomFieldAccessorTable = new FieldAccessorTable(GameProto3.roomDescriptor, new String[] { "RoomId", "RoomNumber", "GameType", "RoomType" });
	    
	    GameProto3.ownerDescriptor = (Descriptor)GameProto3.getDescriptor().getMessageTypes().get(8);

	    GameProto3.ownerFieldAccessorTable = new FieldAccessorTable(GameProto3.ownerDescriptor, new String[] { "OwnerPosition" });
	    
	    GameProto3.gameRuleDescriptor = (Descriptor)GameProto3.getDescriptor().getMessageTypes().get(9);

	    GameProto3.gameRuleFieldAccessorTable = new FieldAccessorTable(GameProto3.gameRuleDescriptor, new String[] { "OwnerPosition", "RoomStakes", "GameRule" });

	    // Null tells the runtime that there are no extensions to register.
	    return null;
	  }
	}
