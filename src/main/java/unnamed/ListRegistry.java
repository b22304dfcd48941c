/*
 * Single shared registry of lists per zone id, creating a ListBucket on the first setList for a
 * zone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListRegistry {
	public static final ListRegistry INSTANCE = new ListRegistry();
	private Map zones;
	private ListRegistry(){
		zones = new HashMap();
	}
	public void setList(int zoneId, int listType, List list){
		// A null list leaves any stored list untouched, whereas ListBucket.setList would clear it.
		if(list== null) return;
		ListBucket bucket;
		if(zones.containsKey(zoneId)){
			bucket = (ListBucket)zones.get(zoneId);
		}else{
			bucket= new ListBucket(this);
			zones.put(zoneId, bucket);
		}
		bucket.setList(listType, list);
	}
	
	public List getList(int zoneId, int listType){
		// An unknown zone gives a fresh empty list, but a known zone with a type other than 1 or 3
		// gives null.
		return zones.containsKey(zoneId)?((ListBucket)zones.get(zoneId)).getList(listType):new ArrayList();
	}
}
