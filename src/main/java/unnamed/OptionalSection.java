/*
 * Parses bytes as SeatInfo; enabled records whether a seat is present, and section wraps that seat
 * in an ActionInfo.
 */
package unnamed;

public class OptionalSection extends ServerResponse
{
	private boolean enabled;
	private ActionInfo section;

	/**
	 * Null bytes or a ParseException leave enabled false and section null, the same as a message
	 * with no seat.
	 */
	public OptionalSection(byte[] bytes) 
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
			
			if (this.enabled){
				this.section = new ActionInfo(msg.getSeat());
			}
		}
	}

	public boolean getEnabled(){return this.enabled;}
	
	public ActionInfo getSection(){return this.section;}
}
