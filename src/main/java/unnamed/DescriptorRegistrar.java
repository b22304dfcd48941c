/*
 * Fills the shared descriptors holder once the protobuf file descriptor is built. It stores the
 * root, takes the file's message types by position 0 through 9 and builds one FieldAccessorTable
 * for each from a list of field names. The message classes later complete these tables through
 * ensureFieldAccessorsInitialized, giving their own message and builder classes. The indices here
 * must therefore follow the message order of the file, and each name list must match the fields
 * its class exposes.
 */
package unnamed;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class DescriptorRegistrar implements FileDescriptor.InternalDescriptorAssigner {
	@Override
	public ExtensionRegistry assignDescriptors(final FileDescriptor root) {
		// Stored before the lookups below, which read the message types through
		// descriptors.getFile().
		descriptors.fileDescriptor = root;
		descriptors.positionDescriptor = (Descriptor) descriptors.getFile().getMessageTypes().get(0);
		// The names are camel-case field names that the accessor table resolves to getter and
		// setter methods by reflection. A wrong name fails only when
		// ensureFieldAccessorsInitialized runs.
		descriptors.positionAccessor = new FieldAccessorTable(descriptors.positionDescriptor,
				new String[] { "Position", "Cards", "Rank", });
		descriptors.playerDescriptor = (Descriptor) descriptors.getFile().getMessageTypes().get(1);
		descriptors.playerAccessor = new FieldAccessorTable(descriptors.playerDescriptor,
				new String[] { "Position", "CardNum", "GiveUp", "Rank", "OneCard", });
		descriptors.roomDescriptor = (Descriptor) descriptors.getFile().getMessageTypes().get(2);
		descriptors.roomAccessor = new FieldAccessorTable(descriptors.roomDescriptor,
				new String[] { "RoomData", "State", "Positions", "ReadyPlayers", "OnHandCards", "LastThrownCards",
						"SamUser", "Countdown", "AnnounceSamCountdownSeconds", "Players", "PendingPositions", });
		descriptors.announceDescriptor = (Descriptor) descriptors.getFile().getMessageTypes().get(3);
		descriptors.announceAccessor = new FieldAccessorTable(descriptors.announceDescriptor,
				new String[] { "AnnouncePosition", });
		descriptors.cancelDescriptor = (Descriptor) descriptors.getFile().getMessageTypes().get(4);
		descriptors.cancelAccessor = new FieldAccessorTable(descriptors.cancelDescriptor,
				new String[] { "CancelPosition", });
		descriptors.cardsDescriptor = (Descriptor) descriptors.getFile().getMessageTypes().get(5);
		descriptors.cardsAccessor = new FieldAccessorTable(descriptors.cardsDescriptor,
				new String[] { "Cards", "Finish", });
		descriptors.firstDescriptor = (Descriptor) descriptors.getFile().getMessageTypes().get(6);
		descriptors.firstAccessor = new FieldAccessorTable(descriptors.firstDescriptor,
				new String[] { "FirstPosition", });
		descriptors.giveUpDescriptor = (Descriptor) descriptors.getFile().getMessageTypes().get(7);
		descriptors.giveUpAccessor = new FieldAccessorTable(descriptors.giveUpDescriptor,
				new String[] { "GiveUpPosition", "NewRound", "NextPosition", "Finish", });
		descriptors.throwDescriptor = (Descriptor) descriptors.getFile().getMessageTypes().get(8);
		descriptors.throwAccessor = new FieldAccessorTable(descriptors.throwDescriptor,
				new String[] { "ThrowPosition", "ThrowCards", "NextPosition", "Finish", "OneCard", });
		descriptors.handsDescriptor = (Descriptor) descriptors.getFile().getMessageTypes().get(9);
		descriptors.handsAccessor = new FieldAccessorTable(descriptors.handsDescriptor,
				new String[] { "Hands", });
		// A null return tells the protobuf runtime that this file has no extensions to register.
		return null;
	}
}
