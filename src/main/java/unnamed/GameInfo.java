/*
 * Holds one immutable protobuf message with ten optional fields: an int id, two long times, two
 * booleans and five text fields. The private stream constructor decodes wire tags into the fields
 * and records each field's presence as a bit in bitField0; writeTo and getSerializedSize emit only
 * the fields whose bit is set, in field-number order, followed by any unknown fields kept from
 * parsing. Text fields are stored as either String or ByteString and switch form lazily on first
 * access. Builders come from GameInfoBuilder, and GameInfoList parses its nested entries through
 * PARSER.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class GameInfo extends GeneratedMessage implements GameInfoOrBuilder {
   /**
    * Shared empty message with no presence bits set; returned by getDefaultInstance and
    * getDefaultInstanceForType.
    */
   private static final GameInfo DEFAULT_INSTANCE;
   /**
    * Decoder used by GameInfoList to read each nested entry of its repeated field.
    */
   public static MessageParser<GameInfo> PARSER = new MessageParser<GameInfo>(GameInfo::new);
   /**
    * Presence bits: 1 id, 2 name, 4 title, 8 timestamp, 16 enabled, 32 visible, 64 description,
    * 128 status, 256 url, 512 expireTime.
    */
   int bitField0;
   int id;
   /**
    * Holds a String or a ByteString; the getters convert between the two and cache the result, and
    * the other text fields below work the same way.
    */
   Object name;
   Object title;
   long timestamp;
   boolean enabled;
   boolean visible;
   Object description;
   Object status;
   Object url;
   long expireTime;
   /**
    * Fields with tags this message does not know, kept so that writeTo can emit them again
    * unchanged.
    */
   private final UnknownFieldSet unknownFields;
   /**
    * Caches for isInitialized and getSerializedSize; -1 means not yet computed.
    */
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   @Override
   public GameInfoBuilder newBuilderForType() {
      return this.newBuilderInstance();
   }

   @Override
   public GameInfo getDefaultInstanceForType() {
      return this.defaultInstance();
   }

   @Override
   protected GameInfoBuilder newBuilderForType(BuilderParent parent) {
      return this.newBuilderWithParent(parent);
   }

   @Override
   public GameInfoBuilder toBuilder() {
      return this.toBuilderInstance();
   }

   /**
    * Used when a builder finishes; the builder's unknown fields are carried into the message.
    */
   private GameInfo(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Only builds DEFAULT_INSTANCE; the flag is ignored and no input is read.
    */
   private GameInfo(boolean flag) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static GameInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public GameInfo defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Parses a message from the stream: defaults first, then one field per tag until the input ends
    * or an end-group tag arrives.
    */
   private GameInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

      while(true) {
         int tag;
         try {
            // readTag returns 0 at the end of input, which ends the loop.
            parsing:
            while((tag = input.readTag()) != 0) {
               switch(tag) {
               // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1 with
               // varint type 0.
               case 8:
                  this.bitField0 |= 1;
                  this.id = input.readInt32();
                  break;
               // 18 is field 2 (16) with wire type 2, length-delimited; the raw bytes are stored
               // and only decoded as UTF-8 when getName is called.
               case 18:
                  this.bitField0 |= 2;
                  this.name = input.readBytes();
                  break;
               case 26:
                  this.bitField0 |= 4;
                  this.title = input.readBytes();
                  break;
               case 32:
                  this.bitField0 |= 8;
                  this.timestamp = input.readInt64();
                  break;
               case 40:
                  this.bitField0 |= 16;
                  this.enabled = input.readBool();
                  break;
               case 48:
                  this.bitField0 |= 32;
                  this.visible = input.readBool();
                  break;
               case 58:
                  this.bitField0 |= 64;
                  this.description = input.readBytes();
                  break;
               case 66:
                  this.bitField0 |= 128;
                  this.status = input.readBytes();
                  break;
               // 74 is field 9 (72) plus wire type 2.
               case 74:
                  this.bitField0 |= 256;
                  this.url = input.readBytes();
                  break;
               // 80 is field 10 (80) plus wire type 0, a varint.
               case 80:
                  this.bitField0 |= 512;
                  this.expireTime = input.readInt64();
                  break;
               // Unknown tags are kept in unknownFieldsBuilder; a false return marks an end-group
               // tag, which stops parsing.
               default:
                  if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     break parsing;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller can inspect what was read before
            // the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O failures are rewrapped as a protobuf parse error, carrying the same
            // partial message.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure, so the partial message attached above also has its
            // unknown fields.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }

         return;
      }
   }

   @Override
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the shared accessor table to this class and its builder class, which
      // reflection-based access relies on.
      return GameInfoProto.gameInfoAccessorTable.ensureFieldAccessorsInitialized(GameInfo.class, GameInfoBuilder.class);
   }

   @Override
   public Parser getParserForType() {
      return PARSER;
   }

   public boolean hasId() {
      // A field counts as present only if its bit was set while parsing or building; getId returns
      // 0 when it is absent.
      return (this.bitField0 & 1) == 1;
   }

   public int getId() {
      return this.id;
   }

   public boolean hasName() {
      return (this.bitField0 & 2) == 2;
   }

   /**
    * Decodes the stored bytes on each call until a valid decode is cached. Bytes that are not
    * valid UTF-8 are left as ByteString, so getNameBytes can still return them unchanged.
    */
   public String getName() {
      Object value = this.name;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.name = text;
         }

         return text;
      }
   }

   /**
    * Encodes a cached String once and stores the bytes, so writeTo and getSerializedSize do not
    * encode it again.
    */
   public ByteString getNameBytes() {
      Object value = this.name;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.name = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public boolean hasTitle() {
      return (this.bitField0 & 4) == 4;
   }

   public String getTitle() {
      Object value = this.title;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.title = text;
         }

         return text;
      }
   }

   public ByteString getTitleBytes() {
      Object value = this.title;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.title = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public boolean hasTimestamp() {
      return (this.bitField0 & 8) == 8;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public boolean hasEnabled() {
      return (this.bitField0 & 16) == 16;
   }

   public boolean getEnabled() {
      return this.enabled;
   }

   public boolean hasVisible() {
      return (this.bitField0 & 32) == 32;
   }

   public boolean getVisible() {
      return this.visible;
   }

   public boolean hasDescription() {
      return (this.bitField0 & 64) == 64;
   }

   public String getDescription() {
      Object value = this.description;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.description = text;
         }

         return text;
      }
   }

   public ByteString getDescriptionBytes() {
      Object value = this.description;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.description = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public boolean hasStatus() {
      return (this.bitField0 & 128) == 128;
   }

   public String getStatus() {
      Object value = this.status;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.status = text;
         }

         return text;
      }
   }

   public ByteString getStatusBytes() {
      Object value = this.status;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.status = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public boolean hasUrl() {
      return (this.bitField0 & 256) == 256;
   }

   public String getUrl() {
      Object value = this.url;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.url = text;
         }

         return text;
      }
   }

   public ByteString getUrlBytes() {
      Object value = this.url;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         this.url = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   public boolean hasExpireTime() {
      return (this.bitField0 & 512) == 512;
   }

   public long getExpireTime() {
      return this.expireTime;
   }

   /**
    * Defaults returned for absent fields: zero, false, and empty text.
    */
   private void initFields() {
      this.id = 0;
      this.name = "";
      this.title = "";
      this.timestamp = 0L;
      this.enabled = false;
      this.visible = false;
      this.description = "";
      this.status = "";
      this.url = "";
      this.expireTime = 0L;
   }

   /**
    * The message has no required fields, so the first call records 1 and every call returns true.
    */
   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized != -1) {
         return initialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Computes and caches the size first; this also converts the text fields to their byte form
      // before they are written.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeInt32(1, this.id);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeBytes(2, this.getNameBytes());
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeBytes(3, this.getTitleBytes());
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeInt64(4, this.timestamp);
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeBool(5, this.enabled);
      }

      if ((this.bitField0 & 32) == 32) {
         output.writeBool(6, this.visible);
      }

      if ((this.bitField0 & 64) == 64) {
         output.writeBytes(7, this.getDescriptionBytes());
      }

      if ((this.bitField0 & 128) == 128) {
         output.writeBytes(8, this.getStatusBytes());
      }

      if ((this.bitField0 & 256) == 256) {
         output.writeBytes(9, this.getUrlBytes());
      }

      if ((this.bitField0 & 512) == 512) {
         output.writeInt64(10, this.expireTime);
      }

      // Unknown fields go last, so a parse followed by writeTo keeps data from fields this class
      // does not know.
      this.getUnknownFields().writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // The size is computed once and then reused, which holds because the message's fields are
      // not reassigned after construction.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            // For example, with only id = 5 present this adds 1 tag byte plus 1 varint byte,
            // giving 2.
            size = 0 + CodedOutputStream.computeInt32Size(1, this.id);
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getNameBytes());
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getTitleBytes());
         }

         if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeInt64Size(4, this.timestamp);
         }

         if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeBoolSize(5, this.enabled);
         }

         if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeBoolSize(6, this.visible);
         }

         if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(7, this.getDescriptionBytes());
         }

         if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, this.getStatusBytes());
         }

         if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(9, this.getUrlBytes());
         }

         if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeInt64Size(10, this.expireTime);
         }

         // Unknown fields count toward the size because writeTo emits them.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static GameInfoBuilder newBuilder() {
      return GameInfoBuilder.create();
   }

   public GameInfoBuilder newBuilderInstance() {
      return newBuilder();
   }

   /**
    * Starts from an empty builder and copies every field of the prototype into it.
    */
   public static GameInfoBuilder toBuilder(GameInfo prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public GameInfoBuilder toBuilderInstance() {
      return toBuilder(this);
   }

   /**
    * The parent lets this builder be nested inside the builder of an enclosing message.
    */
   protected GameInfoBuilder newBuilderWithParent(BuilderParent parent) {
      GameInfoBuilder builder = new GameInfoBuilder(parent);
      return builder;
   }

   static {
      // The flag constructor leaves the fields unset, so initFields fills in the defaults;
      // bitField0 stays 0, so every has method returns false.
      DEFAULT_INSTANCE = new GameInfo(true);
      DEFAULT_INSTANCE.initFields();
   }
}
