/*
 * Decodes a PositionMessage2 from raw bytes and keeps whether its position field is present and
 * the position value; null bytes or a parse failure leave false and 0.
 */
package unnamed;

public class FlaggedValue extends ServerResponse
{
	private boolean enabled;
	private int count;
	
	public FlaggedValue(byte[] bytes) 
	{
		if (bytes != null)
		{
			try {
				readFrom(PositionMessage2.parseFrom(bytes));
			} 
			catch (ParseException e) 
			{
				e.printStackTrace();
			}
		}
	}

	private void readFrom(PositionMessage2 msg)
	{
		if(msg != null)
		{
			this.enabled = msg.hasPosition();
			this.count = msg.getPosition();
		}
	}

	public boolean getEnabled(){return this.enabled;}
	public int getCount() {return this.count;}

}
