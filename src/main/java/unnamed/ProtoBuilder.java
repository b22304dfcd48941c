/*
 * Builds protobuf messages without descriptors. set and setAll append typed values, keyed by field
 * number, to an unknown-field set, and mergeFrom adds the encoded fields of another message or of
 * a stream. buildPartial serializes that set and parses it with the message's parser. Because
 * every value is held as wire data, merge order decides scalar results, and copies made through
 * mergeFrom or clone are separate from their source.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder of a message: it gathers the message's fields in wire form and reads the message back
 * through its parser, which is protobuf's own merge rule. Descriptors are never touched.
 */
public class ProtoBuilder<M extends GeneratedMessage, B extends ProtoBuilder<M, B>>
        extends GeneratedMessage.Builder<B> {
    private final Parser<M> parser;
    private UnknownFieldSet.Builder fields = UnknownFieldSet.newBuilder();

    public ProtoBuilder(Parser<M> parser) {
        this.parser = parser;
    }

    public B mergeFrom(M other) {
        try {
            fields.mergeFrom(other.toByteString());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
        return self();
    }

    /** Adds one value of field number; a scalar read back gives the last one set. */
    protected B set(int number, Object value) {
        UnknownFieldSet.Field.Builder field = UnknownFieldSet.Field.newBuilder();
        if (value instanceof Integer) {
            // An int is written as a 64-bit varint, so -1 takes the ten-byte form protobuf uses
            // for a negative int32.
            field.addVarint(((Integer) value).longValue());
        } else if (value instanceof Long) {
            field.addVarint((Long) value);
        } else if (value instanceof Boolean) {
            field.addVarint((Boolean) value ? 1 : 0);
        } else if (value instanceof String) {
            field.addLengthDelimited(ByteString.copyFromUtf8((String) value));
        } else {
            // Any other value is treated as a message: null throws NullPointerException, and an
            // unsupported type throws ClassCastException.
            field.addLengthDelimited(((MessageLite) value).toByteString());
        }
        // mergeField appends to any values already held under this number instead of replacing
        // them.
        fields.mergeField(number, field.build());
        return self();
    }

    protected B setAll(int number, Iterable<?> values) {
        for (Object value : values) {
            set(number, value);
        }
        return self();
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    @Override
    public M build() {
        return buildPartial();
    }

    @Override
    public M buildPartial() {
        try {
            // parsePartialFrom skips required-field checks; bytes the parser rejects surface as
            // IllegalStateException.
            return parser.parsePartialFrom(fields.build().toByteString());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public M getDefaultInstanceForType() {
        try {
            return parser.parsePartialFrom(ByteString.EMPTY);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public B mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        fields.mergeFrom(input);
        return self();
    }

    @Override
    public B clear() {
        fields = UnknownFieldSet.newBuilder();
        return self();
    }

    @Override
    public B clone() {
        // Relies on the message's newBuilderForType returning this builder's type; the copy then
        // receives this builder's fields through a serialize-and-parse round trip.
        B copy = (B) getDefaultInstanceForType().newBuilderForType();
        return copy.mergeFrom(buildPartial());
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Any inherited Builder method that reaches the accessor table fails here.
        throw new UnsupportedOperationException("descriptors are not kept");
    }
}
