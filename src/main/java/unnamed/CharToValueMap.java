/*
 * Lookup table from hand-string characters to card indexes: '0' to '9' give 1 to 10, 'a' to 'z'
 * give 11 to 36 and 'A' to 'P' give 37 to 52, covering all 52 indexes once.
 */
package unnamed;

import java.util.HashMap;

/*package*/ class CharToValueMap {

    /**
     * Raw map with Character keys and Integer values; it is the exact inverse of ValueToCharMap,
     * so the two tables must be edited together.
     */
    private HashMap map = new HashMap();

    public CharToValueMap() {
        map.put('0', 1);
        map.put('1', 2);
        map.put('2', 3);
        map.put('3', 4);
        map.put('4', 5);
        map.put('5', 6);
        map.put('6', 7);
        map.put('7', 8);
        map.put('8', 9);
        map.put('9', 10);
        map.put('a', 11);
        map.put('b', 12);
        map.put('c', 13);
        map.put('d', 14);
        map.put('e', 15);
        map.put('f', 16);
        map.put('g', 17);
        map.put('h', 18);
        map.put('i', 19);
        map.put('j', 20);
        map.put('k', 21);
        map.put('l', 22);
        map.put('m', 23);
        map.put('n', 24);
        map.put('o', 25);
        map.put('p', 26);
        map.put('q', 27);
        map.put('r', 28);
        map.put('s', 29);
        map.put('u', 31);
        map.put('t', 30);
        map.put('v', 32);
        map.put('w', 33);
        map.put('x', 34);
        map.put('y', 35);
        map.put('z', 36);
        map.put('A', 37);
        map.put('B', 38);
        map.put('C', 39);
        map.put('D', 40);
        map.put('E', 41);
        map.put('F', 42);
        map.put('G', 43);
        map.put('H', 44);
        map.put('I', 45);
        map.put('J', 46);
        map.put('K', 47);
        map.put('L', 48);
        map.put('M', 49);
        map.put('N', 50);
        map.put('O', 51);
        map.put('P', 52);

    }

    /**
     * The char argument autoboxes to Character so it matches the stored keys; an unmapped
     * character returns null and the unboxing cast throws NullPointerException.
     */
    public int valueOf(char key){
    	return (Integer)map.get(key);
    }
}
