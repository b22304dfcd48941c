package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameInfoList extends qn implements GameInfoListOrBuilder {
   private static final GameInfoList DEFAULT_INSTANCE;
   public static rx PARSER = new GameInfoListParser();
   List infos;
   private final sx unknownFields;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;

   @Override
   public ru A() {
      return this.newBuilderInstance();
   }

   @Override
   public rt B() {
      return this.defaultInstance();
   }

   @Override
   public rr C() {
      return this.defaultInstance();
   }

   @Override
   protected rs b(qr parent) {
      return this.newBuilderWithParent(parent);
   }

   @Override
   public rs x() {
      return this.newBuilderForThis();
   }

   @Override
   public rs y() {
      return this.newBuilderInstance();
   }

   @Override
   public ru z() {
      return this.newBuilderForThis();
   }

   private GameInfoList(qp builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.h();
   }

   private GameInfoList(boolean flag) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = sx.f();
   }

   public static GameInfoList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public GameInfoList defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final sx h() {
      return this.unknownFields;
   }

   private GameInfoList(ma input, qj extensionRegistry) throws rh {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      sz unknownFieldsBuilder = sx.c();
      // bit 1 set once the list has been created and must be made immutable
      int mutableBits = 0;

      try {
         int tag;
         parsing:
         while((tag = input.a()) != 0) {
            switch(tag) {
            case 10:
               if ((mutableBits & 1) != 1) {
                  this.infos = new ArrayList();
                  mutableBits |= 1;
               }

               this.infos.add(input.a(GameInfo.PARSER, extensionRegistry));
               break;
            default:
               if (!this.a(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  break parsing;
               }
            }
         }
      } catch (rh e) {
         throw e.a(this);
      } catch (IOException e) {
         rh parseError = (new rh(e.getMessage())).a(this);
         throw parseError;
      } finally {
         if ((mutableBits & 1) == 1) {
            this.infos = Collections.unmodifiableList(this.infos);
         }

         this.unknownFields = unknownFieldsBuilder.b();
         this.O();
      }
   }

   @Override
   protected qw a_() {
      return GameInfoProto.gameInfoListAccessorTable.a(GameInfoList.class, GameInfoListBuilder.class);
   }

   @Override
   public rx j() {
      return PARSER;
   }

   public int getInfosCount() {
      return this.infos.size();
   }

   public GameInfo getInfos(int index) {
      return (GameInfo)this.infos.get(index);
   }

   private void initFields() {
      this.infos = Collections.emptyList();
   }

   @Override
   public final boolean a() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized != -1) {
         return initialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void a(mb output) throws IOException {
      this.b();

      for(int index = 0; index < this.infos.size(); ++index) {
         output.b(1, (rt)this.infos.get(index));
      }

      this.h().a(output);
   }

   @Override
   public int b() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;

         for(int index = 0; index < this.infos.size(); ++index) {
            size += mb.e(1, (rt)this.infos.get(index));
         }

         size += this.h().b();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static GameInfoList parseFrom(byte[] data) throws rh {
      return (GameInfoList)PARSER.b(data);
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

   protected GameInfoListBuilder newBuilderWithParent(qr parent) {
      GameInfoListBuilder builder = new GameInfoListBuilder(parent);
      return builder;
   }

   static {
      DEFAULT_INSTANCE = new GameInfoList(true);
      DEFAULT_INSTANCE.initFields();
   }
}
