/*
 * A Protocol Buffers message holding two repeated Item lists, items as field 1 and extras as field
 * 2. The stream constructor fills them from wire tags. writeTo and getSerializedSize emit them in
 * that field order and then append unknown fields. toBuilder seeds a builder from this message
 * through mergeFrom. A static block gives the shared default instance two empty lists, and the
 * serialized size is cached after its first computation.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListContainer extends GeneratedMessage implements ListContainerOrBuilder {

    @Override
    protected ListContainerBuilder newBuilderForType(BuilderParent parent) {
        return new ListContainerBuilder(parent);
    }

    private ListContainer(GeneratedMessage.Builder builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for DEFAULT_INSTANCE; the lists stay unset until the static block below runs
     * initFields.
     */
    private ListContainer(boolean noInit) {
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ListContainer DEFAULT_INSTANCE = new ListContainer(true);

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order.
        DEFAULT_INSTANCE.initFields();
    }

    public static ListContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public ListContainer getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Reads tag/value pairs until readTag returns 0 at end of input, parsing each Item as a nested
     * message with the same extension registry.
     */
    private ListContainer(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 1 records that items was replaced by a fresh ArrayList, and bit 2 does the same for
        // extras, so the empty lists from initFields are swapped out only on the first element.
        int mutable_bitField0 = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is (1 << 3) | 2, a length-delimited field 1, matching writeMessage(1,
                    // ...) in writeTo; tag 18 is field 2 in the same way.
                    case 10: 
                        if (!((mutable_bitField0 & 1) == 1)) {
                            items = new ArrayList<Item>();

                            mutable_bitField0 |= 1;
                        }
                        items.add(input.readMessage(Item.parser,extensionRegistry));
                        break;
                    case 18: 
                        if (!((mutable_bitField0 & 2) == 2)) {
                            extras = new ArrayList<Item>();

                            mutable_bitField0 |= 2;
                        }
                        extras.add(input.readMessage(Item.parser,extensionRegistry));
                        break;
                    // Unrecognized tags are kept in unknownFields so writeTo can re-emit them; a
                    // false return from parseUnknownField ends the loop.
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers can see what was read before the
            // error; an IOException is wrapped the same way below.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            if (((mutable_bitField0 & 1) == 1)) {
                items = Collections.unmodifiableList(items);
            }
            if (((mutable_bitField0 & 2) == 2)) {
                extras = Collections.unmodifiableList(extras);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LobbyProto.roomListFieldAccessorTable.ensureFieldAccessorsInitialized(ListContainer.class, ListContainerBuilder.class);
    }

    /**
     * Shared parser built from a constructor reference; parseFrom uses it and getParserForType
     * returns it.
     */
    public static MessageParser<ListContainer> parser = new MessageParser<ListContainer>(ListContainer::new);

    @Override
    public Parser<ListContainer> getParserForType() {
        return parser;
    }

    /**
     * Raw list of Item messages for field 1; getItems casts each element back to Item.
     */
    List items;

    public java.util.List<Item> getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }
    public Item getItems(int index) {
        return (Item) items.get(index);
    }

    List extras;

    public java.util.List<Item> getExtrasList() {
        return extras;
    }

    public int getExtrasCount() {
        return extras.size();
    }
    public Item getExtras(int index) {
        return (Item) extras.get(index);
    }

    private void initFields() {
        items = Collections.emptyList();
        extras = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Nothing is checked, so the first call caches 1 and every call returns true.
        if (isInitialized != -1)
            return isInitialized==1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written, then writes items before extras, each
        // in index order.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, (MessageLite) items.get(i));
        }
        for (int i = 0; i < extras.size(); i++) {
            output.writeMessage(2, (MessageLite) extras.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSize = -1;

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; once stored, later calls skip walking the lists.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // Two Items of 3 serialized bytes each cost 1 tag byte, 1 length byte and 3 data bytes
            // apiece, so items adds 10.
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) items.get(i));
        }
        for (int i = 0; i < extras.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) extras.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public static ListContainer parseFrom(byte[] byteString) throws ParseException {
        return parser.parseFrom(byteString);
    }

    public static ListContainerBuilder newBuilder() {
        return ListContainerBuilder.create();
    }

    public ListContainerBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ListContainerBuilder newBuilder(ListContainer prototype) {
        // Merges the prototype into a fresh builder; toBuilder calls this with the current
        // message.
        return newBuilder().mergeFrom(prototype);
    }

    public ListContainerBuilder toBuilder() {
        return newBuilder(this);
    }
}
