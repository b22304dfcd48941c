package unnamed;

import java.io.IOException;

public final class GameInfo extends qn implements GameInfoOrBuilder {
   private static final GameInfo DEFAULT_INSTANCE;
   public static rx PARSER = new GameInfoParser();
   int bitField0;
   int id;
   Object name;
   Object title;
   long timestamp;
   boolean enabled;
   boolean visible;
   Object description;
   Object status;
   Object url;
   long expireTime;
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
      return this.toBuilderInstance();
   }

   @Override
   public rs y() {
      return this.newBuilderInstance();
   }

   @Override
   public ru z() {
      return this.toBuilderInstance();
   }

   private GameInfo(qp builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.h();
   }

   private GameInfo(boolean flag) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = sx.f();
   }

   public static GameInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public GameInfo defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final sx h() {
      return this.unknownFields;
   }

   private GameInfo(ma input, qj extensionRegistry) throws rh {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      sz unknownFieldsBuilder = sx.c();

      while(true) {
         int tag;
         try {
            parsing:
            while((tag = input.a()) != 0) {
               switch(tag) {
               case 8:
                  this.bitField0 |= 1;
                  this.id = input.g();
                  break;
               case 18:
                  this.bitField0 |= 2;
                  this.name = input.l();
                  break;
               case 26:
                  this.bitField0 |= 4;
                  this.title = input.l();
                  break;
               case 32:
                  this.bitField0 |= 8;
                  this.timestamp = input.f();
                  break;
               case 40:
                  this.bitField0 |= 16;
                  this.enabled = input.j();
                  break;
               case 48:
                  this.bitField0 |= 32;
                  this.visible = input.j();
                  break;
               case 58:
                  this.bitField0 |= 64;
                  this.description = input.l();
                  break;
               case 66:
                  this.bitField0 |= 128;
                  this.status = input.l();
                  break;
               case 74:
                  this.bitField0 |= 256;
                  this.url = input.l();
                  break;
               case 80:
                  this.bitField0 |= 512;
                  this.expireTime = input.f();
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
            throw (new rh(e.getMessage())).a(this);
         } finally {
            this.unknownFields = unknownFieldsBuilder.b();
            this.O();
         }

         return;
      }
   }

   @Override
   protected qw a_() {
      return GameInfoProto.gameInfoAccessorTable.a(GameInfo.class, GameInfoBuilder.class);
   }

   @Override
   public rx j() {
      return PARSER;
   }

   public boolean hasId() {
      return (this.bitField0 & 1) == 1;
   }

   public int getId() {
      return this.id;
   }

   public boolean hasName() {
      return (this.bitField0 & 2) == 2;
   }

   public String getName() {
      Object value = this.name;
      if (value instanceof String) {
         return (String)value;
      } else {
         lw bytes = (lw)value;
         String text = bytes.e();
         if (bytes.f()) {
            this.name = text;
         }

         return text;
      }
   }

   public lw getNameBytes() {
      Object value = this.name;
      if (value instanceof String) {
         lw bytes = lw.a((String)value);
         this.name = bytes;
         return bytes;
      } else {
         return (lw)value;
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
         lw bytes = (lw)value;
         String text = bytes.e();
         if (bytes.f()) {
            this.title = text;
         }

         return text;
      }
   }

   public lw getTitleBytes() {
      Object value = this.title;
      if (value instanceof String) {
         lw bytes = lw.a((String)value);
         this.title = bytes;
         return bytes;
      } else {
         return (lw)value;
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
         lw bytes = (lw)value;
         String text = bytes.e();
         if (bytes.f()) {
            this.description = text;
         }

         return text;
      }
   }

   public lw getDescriptionBytes() {
      Object value = this.description;
      if (value instanceof String) {
         lw bytes = lw.a((String)value);
         this.description = bytes;
         return bytes;
      } else {
         return (lw)value;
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
         lw bytes = (lw)value;
         String text = bytes.e();
         if (bytes.f()) {
            this.status = text;
         }

         return text;
      }
   }

   public lw getStatusBytes() {
      Object value = this.status;
      if (value instanceof String) {
         lw bytes = lw.a((String)value);
         this.status = bytes;
         return bytes;
      } else {
         return (lw)value;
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
         lw bytes = (lw)value;
         String text = bytes.e();
         if (bytes.f()) {
            this.url = text;
         }

         return text;
      }
   }

   public lw getUrlBytes() {
      Object value = this.url;
      if (value instanceof String) {
         lw bytes = lw.a((String)value);
         this.url = bytes;
         return bytes;
      } else {
         return (lw)value;
      }
   }

   public boolean hasExpireTime() {
      return (this.bitField0 & 512) == 512;
   }

   public long getExpireTime() {
      return this.expireTime;
   }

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
      if ((this.bitField0 & 1) == 1) {
         output.a(1, this.id);
      }

      if ((this.bitField0 & 2) == 2) {
         output.a(2, this.getNameBytes());
      }

      if ((this.bitField0 & 4) == 4) {
         output.a(3, this.getTitleBytes());
      }

      if ((this.bitField0 & 8) == 8) {
         output.b(4, this.timestamp);
      }

      if ((this.bitField0 & 16) == 16) {
         output.a(5, this.enabled);
      }

      if ((this.bitField0 & 32) == 32) {
         output.a(6, this.visible);
      }

      if ((this.bitField0 & 64) == 64) {
         output.a(7, this.getDescriptionBytes());
      }

      if ((this.bitField0 & 128) == 128) {
         output.a(8, this.getStatusBytes());
      }

      if ((this.bitField0 & 256) == 256) {
         output.a(9, this.getUrlBytes());
      }

      if ((this.bitField0 & 512) == 512) {
         output.b(10, this.expireTime);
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
         if ((this.bitField0 & 1) == 1) {
            size = 0 + mb.f(1, this.id);
         }

         if ((this.bitField0 & 2) == 2) {
            size += mb.c(2, this.getNameBytes());
         }

         if ((this.bitField0 & 4) == 4) {
            size += mb.c(3, this.getTitleBytes());
         }

         if ((this.bitField0 & 8) == 8) {
            size += mb.f(4, this.timestamp);
         }

         if ((this.bitField0 & 16) == 16) {
            size += mb.b(5, this.enabled);
         }

         if ((this.bitField0 & 32) == 32) {
            size += mb.b(6, this.visible);
         }

         if ((this.bitField0 & 64) == 64) {
            size += mb.c(7, this.getDescriptionBytes());
         }

         if ((this.bitField0 & 128) == 128) {
            size += mb.c(8, this.getStatusBytes());
         }

         if ((this.bitField0 & 256) == 256) {
            size += mb.c(9, this.getUrlBytes());
         }

         if ((this.bitField0 & 512) == 512) {
            size += mb.f(10, this.expireTime);
         }

         size += this.h().b();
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

   public static GameInfoBuilder toBuilder(GameInfo prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public GameInfoBuilder toBuilderInstance() {
      return toBuilder(this);
   }

   protected GameInfoBuilder newBuilderWithParent(qr parent) {
      GameInfoBuilder builder = new GameInfoBuilder(parent);
      return builder;
   }

   static {
      DEFAULT_INSTANCE = new GameInfo(true);
      DEFAULT_INSTANCE.initFields();
   }
}
