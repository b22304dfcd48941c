/*
 * Implements generic message behaviour on top of a descriptor, a map of set fields and an
 * unknown-field set: validation, serialization, size computation, text output, equality and
 * hashing. Every method reads state only through getDescriptorForType, getAllFields and
 * getUnknownFieldSet, so a subclass only has to supply those. writeTo and getSerializedSize take
 * the same branch for each field, so the computed size matches the bytes that are written.
 */
package unnamed;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor.JavaType;
import unnamed.AbstractMessageParent.MessageOrBuilder;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class AbstractMessage extends AbstractMessageParent implements
		MessageOrBuilder {

	/**
	 * Holds the cached result of getSerializedSize; -1 means it has not been computed yet. Once
	 * set, it is returned unchanged, so it reflects the fields as they were on the first call.
	 */
	private int memoizedSize = -1;

	@Override
	public boolean isInitialized() {
		// First pass: any required field that is not set makes the message uninitialized.
		for (FieldDescriptor field : getDescriptorForType().getFields()) {
			if (field.isRequired()) {
				if (!isFieldInitialized(field)) {
					return false;
				}
			}
		}

		// Second pass recurses into every set message-typed field, single or repeated, so a
		// missing required field anywhere in the nested tree is found.
		for (Map.Entry<FieldDescriptor, Object> field : getAllFields()
				.entrySet()) {
			FieldDescriptor key = field.getKey();
			if (key.getJavaType() == JavaType.MESSAGE) {
				if (key.isRepeated()) {
					for (MessageOrBuilder element : 
							(List<MessageOrBuilder>) field.getValue()) {
						if (!element.isInitialized()) {
							return false;
						}
					}
				} else {
					if (!((MessageOrBuilder) field.getValue()).isInitialized()) {
						return false;
					}
				}
			}
		}

		return true;
	}

	@Override
	public final String toString() {
		return TextFormatter2.printToString(this);
	}

	@Override
	public void writeTo(final CodedOutput output) throws IOException {
		// Under the message-set wire format option, singular message-typed extensions go straight
		// to writeMessage with their field number, and unknown fields use the message-set layout.
		// All other fields go through FieldCodec.
		boolean isMessageSet = getDescriptorForType().getOptions()
				.isMessageSetWireFormat();

		for (Map.Entry<FieldDescriptor, Object> entry : getAllFields()
				.entrySet()) {
			FieldDescriptor field = entry.getKey();
			Object value = entry.getValue();
			if (isMessageSet && field.isExtension()
					&& field.getType() == FieldType.MESSAGE
					&& !field.isRepeated()) {
				output.writeMessage(field.getNumber(), (MessageOrBuilder) value);
			} else {
				FieldCodec.writeField(field, value, output);
			}
		}

		UnknownFieldSet unknownFields = getUnknownFieldSet();
		if (isMessageSet) {
			unknownFields.writeAsMessageSetTo(output);
		} else {
			unknownFields.writeTo(output);
		}
	}

	@Override
	public int getSerializedSize() {
		int size = memoizedSize;
		if (size != -1)
			return size;

		size = 0;
		boolean isMessageSet = getDescriptorForType().getOptions()
				.isMessageSetWireFormat();
		for (Map.Entry<FieldDescriptor, Object> entry : getAllFields()
				.entrySet()) {
			FieldDescriptor field = entry.getKey();
			Object value = entry.getValue();
			// This is the same branch as in writeTo; keep the two in step or the size will not
			// match the written bytes.
			if (isMessageSet && field.isExtension()
					&& field.getType() == FieldType.MESSAGE
					&& !field.isRepeated()) {
				size += CodedOutput.computeMessageSize(field.getNumber(),
						(MessageOrBuilder) value);
			} else {
				size += FieldCodec.computeFieldSize(field, value);
			}
		}

		UnknownFieldSet unknownFields = getUnknownFieldSet();
		if (isMessageSet) {
			size += unknownFields.getSerializedSizeAsMessageSet();
		} else {
			size += unknownFields.getSerializedSize();
		}

		memoizedSize = size;
		return size;
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof MessageOrBuilder)) {
			return false;
		}
		MessageOrBuilder otherMessage = (MessageOrBuilder) other;
		// Descriptors are compared by reference, so two messages are equal only if they share one
		// descriptor instance.
		if (getDescriptorForType() != otherMessage.getDescriptorForType()) {
			return false;
		}
		return getAllFields().equals(otherMessage.getAllFields())
				&& getUnknownFieldSet().equals(
						otherMessage.getUnknownFieldSet());
	}

	@Override
	public int hashCode() {
		// The seed and multipliers mix in the descriptor, each field's number and value, and the
		// unknown fields, so messages that are equal under equals get the same hash.
		int hash = 41;
		hash = (19 * hash) + getDescriptorForType().hashCode();
		hash = hashFields(hash, getAllFields());
		hash = (29 * hash) + getUnknownFieldSet().hashCode();
		return hash;
	}

	protected int hashFields(final int hash, final Map<FieldDescriptor, Object> map) {
		int newHash = hash;
		for (Map.Entry<FieldDescriptor, Object> entry : map.entrySet()) {
			FieldDescriptor field = entry.getKey();
			Object value = entry.getValue();
			newHash = (37 * newHash) + field.getNumber();
			// Enum values hash by their number rather than by the object, so equal enum numbers
			// give equal hashes.
			if (field.getType() == FieldType.ENUM) {
				if (field.isRepeated()) {
					newHash = (53 * newHash)
							+ hashEnumList((List<? extends EnumValue>) value);
				} else {
					newHash = (53 * newHash)
							+ hashEnumValue((EnumValue) value);
				}
			} else {
				newHash = (53 * newHash) + value.hashCode();
			}
		}

		return newHash;
	}

	@Override
	UnknownFieldsBase getUnknownFields() {
		return MessageHelper.getUnknownFields(this);
	}

	protected static int hashEnumValue(final EnumValue value) {
		return value.getNumber();
	}

	/**
	 * Folds the numbers the way List.hashCode does. For numbers 2 and 5: 31*1+2 = 33, then 31*33+5
	 * = 1028.
	 */
	protected static int hashEnumList(final List<? extends EnumValue> list) {
		int hash = 1;
		for (EnumValue value : list) {
			hash = (31 * hash) + hashEnumValue(value);
		}
		return hash;
	}
}
