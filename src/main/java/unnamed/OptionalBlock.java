/*
 * Decodes a SeatInfo from bytes and wraps its seat in an ActionInfo only when the seat field is
 * present.
 */
package unnamed;

public class OptionalBlock extends ServerResponse
{
	private boolean enabled;
	private ActionInfo block;

	public OptionalBlock(byte[] bytes) 
	{
		if (bytes != null)
		{
			try {
				readFrom(SeatInfo.parseFrom(bytes));
			} 
			catch (ParseException e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	private void readFrom(SeatInfo msg)
	{
		if(msg != null)
		{
			this.enabled = msg.hasSeat();
			
			// Without a seat, block stays null, so callers should check getEnabled before using
			// getBlock.
			if (this.enabled){
				this.block = new ActionInfo(msg.getSeat());
			}
		}
	}

	public boolean getEnabled(){return this.enabled;}
	
	public ActionInfo getBlock(){return this.block;}
}
