/*
 * Immutable protobuf message wrapping one optional nested Seat on wire field 2, with its presence
 * kept in bit 0x1 of bitField0_. The stream constructor reads length-delimited Seat payloads
 * through Seat.PARSER and merges repeated occurrences into one. It keeps unrecognized fields in
 * unknownFields. getSerializedSize computes and caches the size, including the length prefix of
 * the nested message, and writeTo relies on that cache. Reflection goes through
 * GameProto3.seatFieldAccessorTable, and SeatInfoBuilder handles construction and edits.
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

public final class SeatInfo extends
		GeneratedMessage implements SeatInfoOrBuilder {
  	private final UnknownFieldSet unknownFields;
	  public final UnknownFieldSet getUnknownFields()
	  {
	    return this.unknownFields;
	  }
	  

  private SeatInfo(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private SeatInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  public static SeatInfo getDefaultInstance() { return defaultInstance; }
  
  public SeatInfo getDefaultInstanceForType() { return defaultInstance; }
  
  private SeatInfo(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException
	  {
	    // Sets seat to the empty Seat, so a stream lacking field 2 leaves a non-null value.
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
		              case 0:
		        	      bool = true;
		        	      break;
		      	        default:
		      	          if (!parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, tag)) {
		      	        	  bool = true;	      	        	  
		      	          }
		      	          break;
		              // Tag 18 is field 2 with length-delimited wire type: (2 << 3) | 2.
		              case 18:
		            	  SeatBuilder localSeatBuilder = null;
		            	  // A second occurrence of field 2 must merge into the first, so the
		            	  // current seat is turned into a builder before it is replaced.
		            	  if ((this.bitField0_ & 0x1) == 1) {
		            		  localSeatBuilder = this.seat.toBuilder();	            		  
		            	  }
		            	  
		            	  // Reads the length prefix, then parses that many bytes as a Seat.
		            	  this.seat = ((Seat)paramCodedInputStream.readMessage(Seat.PARSER, paramExtensionRegistryLite));
		            	  if (localSeatBuilder != null)
		            	  {
		            		  // Fields set in the newer Seat overwrite those of the older one;
		            		  // buildPartial skips the required-field check.
		            		  localSeatBuilder.mergeFrom(this.seat);
		            		  this.seat = localSeatBuilder.buildPartial();
		            	  }
		            	  // The bit is set after the read, so a failed read leaves the presence
		            	  // bit as it was.
		            	  this.bitField0_ |= 0x1;
		            	  break;
		            }
	          
	          } catch (InvalidProtocolBufferException pe)
	          	{
	        	  // Attaches the partly parsed message before rethrowing.
	        	  throw pe.setUnfinishedMessage(this);
	          }
	          catch (IOException e)
	          {
	        	  throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	          }
	    }
	    }
	    finally
	    {
	      // Assigned on every path, including a throw, since unknownFields is final.
	      this.unknownFields = localBuilder.build();
	      makeExtensionsImmutable();
	    }
	  }
  
  protected FieldAccessorTable internalGetFieldAccessorTable()
  {
      return GameProto3.seatFieldAccessorTable.ensureFieldAccessorsInitialized(
              SeatInfo.class, SeatInfoBuilder.class);
      
  }
  
  private static final SeatInfo defaultInstance;
  static {
   defaultInstance = new SeatInfo(true);
   defaultInstance.initFields();
 }
  public static MessageParser<SeatInfo> PARSER = new MessageParser<SeatInfo>(SeatInfo::new);  
  
  public Parser getParserForType()
  {
      return PARSER;
  }
  
  

   private  int bitField0_;
   private Seat seat;
   
   /**
    *<pre>
    * 座位信息
    * </pre>
    */  
   public boolean hasSeat()
   {
	   return ((this.bitField0_ & 0x1) == 1);
   }
   
   public Seat getSeat()
   {
	   return this.seat;
   }
   
   private void initFields()
   {
	   // Parsed messages and the default instance therefore report an empty Seat, not null, when
	   // field 2 is absent.
	   this.seat = Seat.getDefaultInstance();
   }

    private byte memoizedIsInitialized = -1;
   
	/**
	 * No required fields are checked, so the first call caches 1 and returns true.
	 */
	public final boolean isInitialized() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized != -1) return (isInitialized == 1);
	    
	    memoizedIsInitialized = 1;
	    return true; 
	 }

   private int memoizedSerializedSize = -1;
   
   public void writeTo(CodedOutputStream output) throws IOException
   {
       // Computes and caches sizes first; writeMessage prefixes the nested Seat with its length.
       getSerializedSize();
       
       if ((this.bitField0_ & 1) == 1) 
       {
           output.writeMessage(2, this.seat);          
       }
       
       getUnknownFields().writeTo(output);
   }
   

   public int getSerializedSize()
   {
       int size = memoizedSerializedSize;
       
       if (size != -1) return size;  
       
       size = 0;
       
       if ((this.bitField0_ & 1) == 1) 
       {
           // The size is the tag byte, the length varint and the Seat bytes; for example, a 3-byte
           // Seat gives 1 + 1 + 3 = 5.
           size += CodedOutputStream.computeMessageSize(2, this.seat);
              
       } 
 
   
       size += getUnknownFields().getSerializedSize();
       memoizedSerializedSize = size;
       
       return size;
   }
   

   public static SeatInfo parseFrom(byte[] data) throws ParseException
   {
       return (SeatInfo) PARSER.parseFrom(data);
   }
   
   public static SeatInfoBuilder newBuilder()
   {
       return SeatInfoBuilder.create();
   }
   
   public SeatInfoBuilder newBuilderForType()
   {
	   return newBuilder();
   }
   
   public static SeatInfoBuilder newBuilder(SeatInfo prototype)
   {
	   return newBuilder().mergeFrom(prototype);
	 }
   
   public SeatInfoBuilder toBuilder()
   {
	   return newBuilder(this);
	 }
   
   protected SeatInfoBuilder newBuilderForType(
       BuilderParent parent) {
     SeatInfoBuilder builder = new SeatInfoBuilder(parent);
     return builder;
   }


}
