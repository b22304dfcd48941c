/*
 * Immutable protobuf message carrying one optional int32 position on wire field 2, with its
 * presence tracked by bit 0x1 of bitField0_. Bytes enter through PARSER and the stream
 * constructor, which keeps any field other than 2 in unknownFields so that it survives
 * re-serialization. Output runs through getSerializedSize, which caches the byte count, and
 * writeTo, which emits the field only when its bit is set. Reflection uses
 * GameProto3.positionFieldAccessorTable, so GameProto3 must be initialized first. Edits go through
 * PositionMessageBuilder, reached via toBuilder or newBuilder.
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

/**
 * <pre>
 * 位置信息
 * </pre>
 */
public final class PositionMessage extends
		GeneratedMessage implements PositionMessageOrBuilder {
	
  		private final UnknownFieldSet unknownFields;
  	  public final UnknownFieldSet getUnknownFields()
  	  {
  	    return this.unknownFields;
  	  }
  	  

    private PositionMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance, which has no unknown fields.
     */
    private PositionMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    public static PositionMessage getDefaultInstance() { return defaultInstance; }
    
    public PositionMessage getDefaultInstanceForType() { return defaultInstance; }
    
    
    
    private PositionMessage(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
  	  {
  	    // Defaults are set before reading, so a stream without field 2 yields position 0.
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
  		              // readTag returns 0 at the end of input, which ends the loop.
  		              case 0:
  		        	      bool = true;
  		        	      break;
  		      	        default:
  		      	          // parseUnknownField returns false on an end-group tag, which also stops
  		      	          // parsing; any other tag is stored in localBuilder.
  		      	          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag))
  		      	          {
  		      	        	  bool = true; 
  		      	          }
  		      	          break;
  		              // Tag 16 is field 2 with varint wire type: (2 << 3) | 0.
  		              case 16:
  		            	  this.bitField0_ |= 0x1;
  		            	  this.position = paramCodedInputStream.readInt32();
  		            	  break;
  		            	  
  		            }
  	          
  	          } catch (InvalidProtocolBufferException localParseException)
  	          	{
  	        	  // Attaches what was parsed so far, so the caller can inspect the partial
  	        	  // message.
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
  	      // Runs even when parsing throws, so the final field unknownFields is assigned on every
  	      // path.
  	      this.unknownFields = localBuilder.build();
  	      makeExtensionsImmutable();
  	    }
  	  }
    
    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
        return GameProto3.positionFieldAccessorTable.ensureFieldAccessorsInitialized(
                PositionMessage.class, PositionMessageBuilder.class);
        
    }
    
    private static final PositionMessage defaultInstance;
    static {
     defaultInstance = new PositionMessage(true);
     defaultInstance.initFields();
   }
    public static MessageParser<PositionMessage> PARSER = new MessageParser<PositionMessage>(PositionMessage::new);  
    
    public Parser getParserForType()
    {
        return PARSER;
    }
    
    

     private  int bitField0_;
     private int position;
     
     /**
      * <pre>
     	* 玩家的位置
      * </pre>
      */
     
     public boolean hasPosition()
     {
  	   
  	   return ((this.bitField0_ & 0x1) == 1);
     }
     
    
     
     public int getPosition()
     {
  	   return this.position;
     }
     
     
     private void initFields()
     {
  	   this.position = 0;
     }


  	/**
  	 * Cache for isInitialized, where -1 means unknown and 1 means true; with no required fields
  	 * the answer is always true.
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
             output.writeInt32(2, this.position);          
         }         
         getUnknownFields().writeTo(output);
     }
     

     /**
      * Caches the result in memoizedSerializedSize, where -1 means not yet computed; the cached
      * value stays valid because the fields never change after construction. For example, position
      * 5 takes 1 tag byte plus 1 varint byte, 2 bytes in all. A negative position takes 11 bytes,
      * because int32 varints sign-extend to 10 bytes.
      */
     public int getSerializedSize()
     {
         int size = memoizedSerializedSize;
         
         if (size != -1) return size;  
         
         size = 0;
         
         if ((this.bitField0_ & 1) == 1) 
         {
             size += CodedOutputStream.computeInt32Size(2, this.position);
                
         } 
   
     
         size += getUnknownFields().getSerializedSize();
         memoizedSerializedSize = size;
         
         return size;
     }
     

     public static PositionMessage parseFrom(byte[] data) throws ParseException
     {
         return (PositionMessage) PARSER.parseFrom(data);
     }
     
     public static PositionMessageBuilder newBuilder()
     {
         return PositionMessageBuilder.create();
     }
     
     public PositionMessageBuilder newBuilderForType()
     {
  	   return newBuilder();
     }
     
     /**
      * Starts a new builder and merges the prototype into it.
      */
     public static PositionMessageBuilder newBuilder(PositionMessage prototype)
     {
  	   return newBuilder().mergeFrom(prototype);
  	 }
     
     public PositionMessageBuilder toBuilder()
     {
  	   return newBuilder(this);
  	 }
     
     protected PositionMessageBuilder newBuilderForType(
         BuilderParent parent) {
       PositionMessageBuilder builder = new PositionMessageBuilder(parent);
       return builder;
     }


}
