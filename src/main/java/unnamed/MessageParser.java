/*
 * Generic protobuf parser. parsePartialFrom runs the class's Reader on the stream, and the
 * byte-array parseFrom relies on AbstractParser for the rest, then narrows any failure to
 * ParseException.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Parser of one message class, reading through that class's stream constructor. A failed parse of
 * whole bytes comes out as the ParseException the wrappers catch.
 */
public class MessageParser<M extends MessageLite> extends AbstractParser<M> {
    public interface Reader<M> {
        M read(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;
    }

    private final Reader<M> reader;

    public MessageParser(Reader<M> reader) {
        this.reader = reader;
    }

    @Override
    public M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        try {
            return reader.read(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Must be caught before IOException, its superclass, so protobuf failures pass through
            // with their unfinished message.
            throw e;
        } catch (IOException e) {
            // Other I/O failures become protobuf failures, keeping only the message text.
            throw new InvalidProtocolBufferException(e.getMessage());
        }
    }

    @Override
    public M parseFrom(byte[] data) throws ParseException {
        try {
            return super.parseFrom(data);
        } catch (ParseException e) {
            throw e;
        } catch (InvalidProtocolBufferException e) {
            // Rewraps with the same text and carries the partly read message over, so callers
            // catch one type.
            throw new ParseException(e.getMessage()).setUnfinishedMessage(e.getUnfinishedMessage());
        }
    }
}
