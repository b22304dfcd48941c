/*
 * Immutable protobuf message with two optional int32 fields: position on wire field 1, tracked by
 * bit 0x1, and seconds on wire field 2, tracked by bit 0x2 of bitField0_. The stream constructor
 * reads both fields through PARSER and keeps any other field in unknownFields. getSerializedSize
 * sums only the fields whose bits are set and caches the total. writeTo fills that cache, then
 * writes the fields in number order followed by the unknown fields. Reflection uses
 * GameProto3.timerFieldAccessorTable, and TimerMessageBuilder handles construction and edits.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TimerMessage extends
		GeneratedMessage implements TimerMessageOrBuilder {
  	
  	private final UnknownFieldSet unknownFields;
	  public final UnknownFieldSet getUnknownFields()
	  {
	    return this.unknownFields;
	  }
	  

  private TimerMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private TimerMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  public static TimerMessage getDefaultInstance() { return defaultInstance; }
  
  public TimerMessage getDefaultInstanceForType() { return defaultInstance; }
  
  
  
  private TimerMessage(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
	  {
	    // Zero defaults cover fields missing from the stream.
	    initFields();
	    
	    boolean bool = false;

	    UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
	    try
	    {
	      while (!bool)
	      {
		        
	          int tag = 0;
	          try {
		        	tag = paramCodedInputStream.readTag();
		            switch (tag)
		            {
		              // Tag 0 marks the end of input.
		              case 0:
		        	      bool = true;
		        	      break;
		      	        default:
		      	          // False here means an end-group tag, which stops parsing; any other
		      	          // unrecognized field is kept in localBuilder.
		      	          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag))
		      	          {
		      	        	  bool = true; 
		      	          }
		      	          break;
		              // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
		              case 8:
		            	  this.bitField0_ |= 0x1;
		            	  this.position = paramCodedInputStream.readInt32();
		            	  break;
		              // Tag 16 is field 2 with varint wire type: (2 << 3) | 0; a repeated
		              // occurrence overwrites the earlier value.
		              case 16:
		            	  this.bitField0_ |= 0x2;
		            	  this.seconds = paramCodedInputStream.readInt32();
		            	  break;
		            }
	          
	          } catch (InvalidProtocolBufferException localParseException)
	          	{
	        	  // Attaches the partial message, so callers can see what was read before the
	        	  // error.
	        	  throw localParseException.setUnfinishedMessage(this);
	          }
	          catch (IOException localIOException)
	          {
	        	  throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
	          }
	    }
	    }
	    finally
	    {
	      // Runs on every path, so the final field unknownFields is always assigned.
	      this.unknownFields = localBuilder.build();
	      makeExtensionsImmutable();
	    }
	  }
  
  protected FieldAccessorTable internalGetFieldAccessorTable()
  {
      return GameProto3.timerFieldAccessorTable.ensureFieldAccessorsInitialized(
              TimerMessage.class, TimerMessageBuilder.class);
      
  }
  
  private static final TimerMessage defaultInstance;
  static {
   defaultInstance = new TimerMessage(true);
   defaultInstance.initFields();
 }
  public static MessageParser<TimerMessage> PARSER = new MessageParser<TimerMessage>(TimerMessage::new);  
  
  public Parser getParserForType()
  {
      return PARSER;
  }
  
  

   private  int bitField0_;
   private int position;
   
   public boolean hasPosition()
   {
	   
	   return ((this.bitField0_ & 0x1) == 1);
   }
   
  /**
    * <pre>
   	* 玩家的位置
    * </pre>
    */
   
   public int getPosition()
   {
	   return this.position;
   }
   
   
   private int seconds;
   public boolean hasSeconds()
   {
	   
	   // Masking bit 0x2 alone equals 2 only when seconds was read.
	   return ((this.bitField0_ & 0x2) == 2);
   }
   
  
   /**
    * <pre>
    * 时间
    * </pre>
    */
   
   public int getSeconds()
   {
	   return this.seconds;
   }
   
   
   private void initFields()
   {
	   this.position = 0;	   
	   this.seconds = 0;
   }


	/**
	 * Caches the check; with no required fields, the first call stores 1 and later calls return
	 * true.
	 */
	private byte memoizedIsInitialized = -1;
	
	public final boolean isInitialized() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized != -1) return (isInitialized == 1);
	    
	    memoizedIsInitialized = 1;
	    return true; 
	 }

   private int memoizedSerializedSize = -1;
   
   public void writeTo(CodedOutputStream output) throws IOException
   {
       // Fills the size cache before any bytes are written.
       getSerializedSize();
       
       if ((this.bitField0_ & 1) == 1) 
       {
           output.writeInt32(1, this.position);          
       }
       
       // Seconds is written after position, so the fields leave in field-number order.
       if ((this.bitField0_ & 2) == 2) 
       {
           output.writeInt32(2, this.seconds);          
       }
       
       getUnknownFields().writeTo(output);
   }
   

   /**
    * A value of -1 marks an uncomputed size, and the cached value stays valid because the fields
    * are fixed after construction. For example, position 3 and seconds 200 give 1+1 bytes plus 1+2
    * bytes, since 200 needs a two-byte varint, so 5 bytes before the unknown fields.
    */
   public int getSerializedSize()
   {
       int size = memoizedSerializedSize;
       
       if (size != -1) return size;  
       
       size = 0;
       
       if ((this.bitField0_ & 1) == 1) 
       {
           size += CodedOutputStream.computeInt32Size(1, this.position);
              
       } 
       
       if ((this.bitField0_ & 2) == 2) 
       {
           size += CodedOutputStream.computeInt32Size(2, this.seconds);
              
       }
 
   
       size += getUnknownFields().getSerializedSize();
       memoizedSerializedSize = size;
       
       return size;
   }
   

   
   public static TimerMessageBuilder newBuilder()
   {
       return TimerMessageBuilder.create();
   }
   
   public TimerMessageBuilder newBuilderForType()
   {
	   return newBuilder();
   }
   
   /**
    * Returns a new builder with the prototype merged into it.
    */
   public static TimerMessageBuilder newBuilder(TimerMessage prototype)
   {
	   return newBuilder().mergeFrom(prototype);
	 }
   
   public TimerMessageBuilder toBuilder()
   {
	   return newBuilder(this);
	 }
   
   protected TimerMessageBuilder newBuilderForType(
       BuilderParent parent) {
     TimerMessageBuilder builder = new TimerMessageBuilder(parent);
     return builder;
   }


}
