/*
 * Reads a PositionMessage from bytes into a presence flag and a count, the same decoding
 * IntFlagRecord performs.
 */
package unnamed;

public class IntFlagRecordAlt extends ServerResponse {
	private boolean enabled;
	private int count;
	
	public IntFlagRecordAlt(byte[] bytes) 
	{
		if (bytes != null)
		{
			try {
				readFrom(PositionMessage.parseFrom(bytes));
			} 
			catch (ParseException e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	private void readFrom(PositionMessage msg)
	{
		if(msg != null)
		{
			this.enabled = msg.hasPosition();
			// Read even when the field is absent, so count then holds whatever getPosition returns
			// for an unset field.
			this.count = msg.getPosition();
		}
	}
	
	public int getCount(){return this.count;}
	public boolean getEnabled(){return this.enabled;}
}
