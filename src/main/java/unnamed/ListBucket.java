/*
 * Holds one zone's lists keyed by list type; only types 1 and 3 exist, and getList returns null
 * for any other type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ListBucket{
	final ListRegistry owner;
	private Map lists;
	public ListBucket(ListRegistry _owner){
		owner= _owner;
		lists = new HashMap();
		List list = new ArrayList();
		List list2 =  new ArrayList();
		lists.put(1, list);
		lists.put(3, list2);
	}
	public List getList(int listType){
		return lists.containsKey(listType)?(List)lists.get(listType):null;
	}
	/**
	 * Refills the existing list instead of replacing it, so lists already returned by getList see
	 * the new items; a null list just empties it and unknown types are ignored.
	 */
	public void setList(int listType, List list){
		if(lists.containsKey(listType)){
			List l1 = (List)lists.get(listType);
			l1.clear();
			if(list!=null)
				l1.addAll(list);
		}
	}
}
