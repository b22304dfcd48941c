package unnamed;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Stands in for what the partial copy of protobuf's AbstractMessage (AbstractMessage.java) names
 * but protobuf-java 2.5.0 cannot serve under those names: its parent AbstractMessageLite (this
 * class) and, nested, MessageOrBuilder, the descriptor and its options, UnknownFieldSet,
 * CodedOutputStream, the enum and field-type names, and the FieldSet and TextFormat helpers.
 * Field descriptors are protobuf's own. The types are nested, not top-level in unnamed, so that
 * they never shadow protobuf's MessageOrBuilder or UnknownFieldSet in another file. Nothing
 * extends AbstractMessage; the static helpers throw.
 */
public abstract class AbstractMessageParent {
    public abstract void writeTo(CodedOutput output) throws IOException;

    public abstract int getSerializedSize();

    abstract UnknownFieldsBase getUnknownFields();

    abstract boolean isFieldInitialized(FieldDescriptor field);

    public interface MessageOrBuilder {
        boolean isInitialized();

        Descriptor getDescriptorForType();

        Map<FieldDescriptor, Object> getAllFields();

        UnknownFieldSet getUnknownFieldSet();
    }

    public interface Descriptor {
        List<FieldDescriptor> getFields();

        MessageOptions getOptions();
    }

    public interface MessageOptions {
        boolean isMessageSetWireFormat();
    }

    public interface UnknownFieldSet {
        void writeTo(CodedOutput output) throws IOException;

        void writeAsMessageSetTo(CodedOutput output) throws IOException;

        int getSerializedSize();

        int getSerializedSizeAsMessageSet();
    }

    public interface UnknownFieldsBase {
    }

    public interface CodedOutput {
        void writeMessage(int number, MessageOrBuilder value) throws IOException;

        static int computeMessageSize(int number, MessageOrBuilder value) {
            throw new UnsupportedOperationException();
        }
    }

    public interface EnumValue extends Internal.EnumLite {
    }

    static final class FieldType {
        static final FieldDescriptor.Type MESSAGE = FieldDescriptor.Type.MESSAGE;
        static final FieldDescriptor.Type ENUM = FieldDescriptor.Type.ENUM;
    }

    static final class MessageHelper {
        static UnknownFieldsBase getUnknownFields(MessageOrBuilder message) {
            throw new UnsupportedOperationException();
        }
    }

    static final class TextFormatter2 {
        static String printToString(MessageOrBuilder message) {
            throw new UnsupportedOperationException();
        }
    }

    static final class FieldCodec {
        static void writeField(FieldDescriptor field, Object value, CodedOutput output) throws IOException {
            throw new UnsupportedOperationException();
        }

        static int computeFieldSize(FieldDescriptor field, Object value) {
            throw new UnsupportedOperationException();
        }
    }
}
