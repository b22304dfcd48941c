/*
 * Response base that holds four untyped lists, a ready flag and an optional ActionInfo section;
 * both constructors start every list empty, ready false and section null.
 */
package unnamed;

import java.util.ArrayList;

public class Player extends ServerResponse 
{
	protected ArrayList pages;
	protected ArrayList links;
	protected ArrayList tags;
	protected ArrayList notes;
	protected boolean ready;
	protected ActionInfo section;
	
	
	public Player()
	{
		this.pages = new ArrayList();
		this.links = new ArrayList();
		this.tags = new ArrayList();
		this.notes = new ArrayList();
		
		this.ready = false;
		this.section = null;
	}
	
	/**
	 * Passes the message to the ServerResponse constructor before setting up its own fields.
	 */
	public Player(Object message)
	{
		super(message);
		this.pages = new ArrayList();
		this.links = new ArrayList();
		this.tags = new ArrayList();
		this.notes = new ArrayList();
		
		this.ready = false;
		this.section = null;
	}
	
	public boolean isReady() {return this.ready;}
	public void setReady(boolean value) {this.ready = value;}
	/**
	 * True only when a section is set and that section reports itself active; a null section gives
	 * false.
	 */
	public boolean hasSection() {return this.section != null ? this.section.isActive() : false;}
	public ArrayList getTags() {return this.tags;}
	public ArrayList getLinks() {return this.links;}
	public ArrayList<CardActor> getPages() {return this.pages;}
	public ArrayList getNotes() {return this.notes;}	
	public ActionInfo getSection() {return this.section;}
	public void setSection(ActionInfo value) {this.section = value;}
}
