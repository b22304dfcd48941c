/*
 * Pairs a mutable list with an index that starts at -1 until setIndex is called.
 */
package unnamed;

import java.util.ArrayList;

public class CardGroupHolder 
{
	private ArrayList items;
	private int index;
	
	public CardGroupHolder()
	{
		this.index = -1;
		this.items = new ArrayList();
	}
	
	public ArrayList getItems() {return this.items;}
	public int getIndex() {return this.index;}
	
	public void setIndex(int value) {this.index = value;}


}
