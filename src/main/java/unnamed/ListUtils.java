package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * LINQ-style helper functions for Lists
 */
public class ListUtils {

    /**
     * Return the elements of list1 that are equal to some element of list2
     */
    public static List intersection(List list1, List list2) {
        List list = new ArrayList();

        // The result follows list1's order and keeps list1's duplicates. A null element in list1
        // throws on equals.
        for (Object t : list1) {
            for (Object u : list2) {
                if (t.equals(u)) {
                    list.add(t);
                    // Stop at the first match so repeats in list2 do not add t more than once.
                    break;
                }
            }
        }

        return list;
    }

    /**
     * Return the elements that match a filter
     */
    public static List filter(List list, ItemMatcher filter) {
        ArrayList mutable = new ArrayList();

        for (Object item : list)
            if (filter.matches(item))
                mutable.add(item);

        return mutable;
    }

    /**
     * Return the first element that matches a filter
     */
    public static Object findFirst(List list, ItemMatcher filter) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (filter.matches(item))
                return item;
        }

        // Null both when nothing matches and when the matching item is itself null.
        return null;
    }

    /**
     * True if any match the filter
     */
    public static boolean anyMatch(List list, ItemMatcher filter) {
        for (Object item : list)
            if (filter.matches(item))
                return true;

        return false;
    }

    /**
     * Return a list of combinations of the given length
     */
    public static List combinations(List list, int choose) {
        List results = new ArrayList();
        // Fewer elements than choose gives an empty list. Output keeps input order: [a,b,c] with
        // choose 2 gives [a,b], [a,c], [b,c].
        if (list.size() >= choose) {
            for (int i = 0; i < list.size(); i++) {
                Object head = list.get(i);

                if (choose == 1) {
                    List item = new ArrayList();
                    item.add(head);
                    results.add(item);
                } else {
                    List copy = new ArrayList();

                    for (int j = i + 1; j < list.size(); j++)
                        copy.add(list.get(j));

                    // An empty tail means head is the last element, so no longer combination can
                    // start there.
                    if (copy.size() > 0) {
                        for (Object tail : combinations(copy, choose - 1)) {
                            {
                                List combination = new ArrayList();

                                combination.add(head);
                                combination.addAll((List) tail);

                                results.add(combination);
                            }
                        }
                    }
                }
            }
        }
        return results;
    }

    /**
     * Get the last element of a List or null
     */
    public static Card lastElement(List list) {
        // The element is cast to Card, so the list must hold cards.
        if (list != null && list.size() > 0)
            return (Card) list.get(list.size() - 1);
        else
            return null;
    }

    /**
     * Elements from index count on; empty when the list is null or shorter than count
     */
    public static List dropFirst(List set, int count) {
        List results = new ArrayList();

        // For example, dropFirst([a,b,c], 1) gives [b,c], and a count above the size gives [].
        if (set != null && set.size() >= count)
            for (int i = count; i < set.size(); i++)
                results.add(set.get(i));

        return results;
    }

    /**
     * The first count elements; empty when the list is null or shorter than count
     */
    public static List takeFirst(List set, int count) {
        List results = new ArrayList();

        // For example, takeFirst([a,b,c], 2) gives [a,b], and a count above the size gives [].
        if (set != null && set.size() >= count)
            for (int i = 0; i < count; i++)
                results.add(set.get(i));

        return results;
    }
}
