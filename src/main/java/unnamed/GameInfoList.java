/*
 * Holds one protobuf message that carries a repeated list of GameInfo entries as field 1, and
 * nothing else apart from unknown fields. The stream constructor appends each entry decoded by
 * GameInfo.PARSER and freezes the list when parsing ends. Sizes and output walk the list in order,
 * with unknown fields appended last. Instances are immutable and are built either by parsing or
 * through GameInfoListBuilder.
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

public final class GameInfoList extends GeneratedMessage implements GameInfoListOrBuilder {
   private static final GameInfoList DEFAULT_INSTANCE;
   public static MessageParser<GameInfoList> PARSER = new MessageParser<GameInfoList>(GameInfoList::new);
   /**
    * Empty immutable list by default; after parsing it is an unmodifiable list that keeps the
    * order of entries on the wire.
    */
   List infos;
   private final UnknownFieldSet unknownFields;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   @Override
   public GameInfoListBuilder newBuilderForType() {
      return this.newBuilderInstance();
   }

   @Override
   public GameInfoList getDefaultInstanceForType() {
      return this.defaultInstance();
   }

   @Override
   protected GameInfoListBuilder newBuilderForType(BuilderParent parent) {
      return this.newBuilderWithParent(parent);
   }

   @Override
   public GameInfoListBuilder toBuilder() {
      return this.newBuilderForThis();
   }

   private GameInfoList(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   private GameInfoList(boolean flag) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static GameInfoList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public GameInfoList defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Parses entries until the input ends; if there is no field-1 data, the default empty list
    * stays in place.
    */
   private GameInfoList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      // bit 1 set once the list has been created and must be made immutable
      int mutableBits = 0;

      try {
         int tag;
         parsing:
         while((tag = input.readTag()) != 0) {
            switch(tag) {
            case 10:
               // initFields leaves an immutable empty list, so a mutable list is created on the
               // first entry only.
               if ((mutableBits & 1) != 1) {
                  this.infos = new ArrayList();
                  mutableBits |= 1;
               }

               // Tag 10 is field 1 with wire type 2; readMessage reads the length prefix and
               // decodes only that many bytes as one GameInfo.
               this.infos.add(input.readMessage(GameInfo.PARSER, extensionRegistry));
               break;
            default:
               if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  break parsing;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         InvalidProtocolBufferException parseError = (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         throw parseError;
      } finally {
         // Runs on failure as well, so even a partial message holds a frozen list; an untouched
         // empty list needs no wrapping.
         if ((mutableBits & 1) == 1) {
            this.infos = Collections.unmodifiableList(this.infos);
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }
   }

   @Override
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return GameInfoProto.gameInfoListAccessorTable.ensureFieldAccessorsInitialized(GameInfoList.class, GameInfoListBuilder.class);
   }

   @Override
   public Parser getParserForType() {
      return PARSER;
   }

   public int getInfosCount() {
      // Counts entries from parsing or building; it is 0 for the default instance.
      return this.infos.size();
   }

   /**
    * An index outside 0 to count-1 throws from List.get.
    */
   public GameInfo getInfos(int index) {
      return (GameInfo)this.infos.get(index);
   }

   private void initFields() {
      this.infos = Collections.emptyList();
   }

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
      this.getSerializedSize();

      // Each entry is written as its own field-1 record, in list order, so decoding restores the
      // same order.
      for(int index = 0; index < this.infos.size(); ++index) {
         output.writeMessage(1, (MessageLite)this.infos.get(index));
      }

      this.getUnknownFields().writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for(int index = 0; index < this.infos.size(); ++index) {
            // Each entry costs a tag, a length prefix and the entry's own serialized size.
            size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.infos.get(index));
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Parses a whole byte array as one list through PARSER.
    */
   public static GameInfoList parseFrom(byte[] data) throws ParseException {
      return (GameInfoList)PARSER.parseFrom(data);
   }

   public static GameInfoListBuilder newBuilder() {
      return GameInfoListBuilder.create();
   }

   public GameInfoListBuilder newBuilderInstance() {
      return newBuilder();
   }

   public static GameInfoListBuilder toBuilder(GameInfoList prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public GameInfoListBuilder newBuilderForThis() {
      return toBuilder(this);
   }

   protected GameInfoListBuilder newBuilderWithParent(BuilderParent parent) {
      GameInfoListBuilder builder = new GameInfoListBuilder(parent);
      return builder;
   }

   static {
      // The default instance has an empty list and default unknown fields.
      DEFAULT_INSTANCE = new GameInfoList(true);
      DEFAULT_INSTANCE.initFields();
   }
}
