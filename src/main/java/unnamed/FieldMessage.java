/*
 * Gives the hand-written messages a GeneratedMessage base that keeps a parsed message as its raw
 * numbered fields and decodes a field only when a subclass getter asks for it. The protected
 * readers turn varint and length-delimited values into ints, booleans, strings or embedded
 * messages. writeTo and getSerializedSize hand the same field set back, so a message serializes to
 * the fields it was read with.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the messages written by hand: the fields stay as the wire gives them, numbered in the
 * order the message declares them, and the getters read them by number. An absent field reads as
 * 0, false, "" or the empty message.
 */
public abstract class FieldMessage extends GeneratedMessage {
    /**
     * Holds every field read at parse time; all getters and the serialized form come from this
     * set.
     */
    private final UnknownFieldSet fields;

    protected FieldMessage(CodedInputStream input) throws IOException {
        this.fields = UnknownFieldSet.parseFrom(input);
    }

    @Override
    public abstract Parser<? extends FieldMessage> getParserForType();

    /**
     * Parses zero bytes, giving a message with no fields, which every getter reads as its default;
     * a failure here is rethrown as an unchecked exception.
     */
    protected static <M> M empty(Parser<M> parser) {
        try {
            return parser.parsePartialFrom(ByteString.EMPTY);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    protected boolean has(int number) {
        return fields.hasField(number);
    }

    /**
     * Counts both varint and length-delimited values, so it suits a repeated field that holds only
     * one kind; for example, three embedded entries give 0 + 3 = 3.
     */
    protected int count(int number) {
        UnknownFieldSet.Field field = fields.getField(number);
        return field.getVarintList().size() + field.getLengthDelimitedList().size();
    }

    protected long int64(int number, int index) {
        return fields.getField(number).getVarintList().get(index);
    }

    /**
     * A scalar sent more than once keeps its last value; with no value it reads as 0.
     */
    protected long int64(int number) {
        List<Long> values = fields.getField(number).getVarintList();
        return values.isEmpty() ? 0 : values.get(values.size() - 1);
    }

    /**
     * The cast keeps only the low 32 bits: a varint of 4294967295 becomes -1.
     */
    protected int int32(int number) {
        return (int) int64(number);
    }

    protected boolean bool(int number) {
        return int64(number) != 0;
    }

    protected String string(int number, int index) {
        return fields.getField(number).getLengthDelimitedList().get(index).toStringUtf8();
    }

    protected String string(int number) {
        int size = fields.getField(number).getLengthDelimitedList().size();
        return size == 0 ? "" : string(number, size - 1);
    }

    /**
     * Parses the indexed bytes on every call, with no caching; bytes that fail to parse become an
     * IllegalStateException.
     */
    protected <M> M message(int number, int index, Parser<M> parser) {
        try {
            return parser.parsePartialFrom(fields.getField(number).getLengthDelimitedList().get(index));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Uses only the last copy of the field, or an empty message when there is none, so callers
     * never get null.
     */
    protected <M> M message(int number, Parser<M> parser) {
        int size = fields.getField(number).getLengthDelimitedList().size();
        return size == 0 ? empty(parser) : message(number, size - 1, parser);
    }

    protected List<String> strings(int number) {
        List<String> values = new ArrayList<String>();
        for (ByteString value : fields.getField(number).getLengthDelimitedList()) {
            values.add(value.toStringUtf8());
        }
        return values;
    }

    protected List<Long> int64s(int number) {
        return fields.getField(number).getVarintList();
    }

    protected <M> List<M> messages(int number, Parser<M> parser) {
        List<M> values = new ArrayList<M>();
        for (int i = 0; i < count(number); i++) {
            values.add(message(number, i, parser));
        }
        return values;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return fields;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        fields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        return fields.getSerializedSize();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return empty(getParserForType());
    }

    @Override
    public ProtoBuilder newBuilderForType() {
        return new ProtoBuilder(getParserForType());
    }

    @Override
    public ProtoBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }

    @Override
    protected ProtoBuilder newBuilderForType(BuilderParent parent) {
        return newBuilderForType();
    }

    /**
     * Field reflection needs descriptors, which these messages do not keep, so any reflective
     * access fails here.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("descriptors are not kept");
    }
}
