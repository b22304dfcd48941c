/*
 * Orders posts newest first by comparing the second post's creation date with the first's.
 * PostList uses it when sorting by date.
 */
package unnamed;

import java.util.Comparator;

class DateDescComparator implements Comparator {
    final PostList list;

    DateDescComparator(PostList postList) {
        this.list = postList;
    }

    @Override
    public int compare(Object p1, Object p2) {
        return compareDates((Post) p1, (Post) p2);
    }

    public int compareDates(Post p1, Post p2) {
        return p2.getCreatedAt().compareTo(p1.getCreatedAt());
    }
}
