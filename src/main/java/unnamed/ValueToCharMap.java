/*
 * Inverse of CharToValueMap, turning card indexes back into hand-string characters: 1 to 10 give
 * '0' to '9', 11 to 36 give 'a' to 'z' and 37 to 52 give 'A' to 'P'.
 */
package unnamed;

import java.util.HashMap;

/*package*/ class ValueToCharMap {

    /**
     * Raw map with Integer keys and Character values; any change here must be mirrored in
     * CharToValueMap so encode and decode stay inverse.
     */
    private HashMap map = new HashMap();

    public ValueToCharMap() {
        map.put(1, '0');
        map.put(2, '1');
        map.put(3, '2');
        map.put(4, '3');
        map.put(5, '4');
        map.put(6, '5');
        map.put(7, '6');
        map.put(8, '7');
        map.put(9, '8');
        map.put(10, '9');
        map.put(11, 'a');
        map.put(12, 'b');
        map.put(13, 'c');
        map.put(14, 'd');
        map.put(15, 'e');
        map.put(16, 'f');
        map.put(17, 'g');
        map.put(18, 'h');
        map.put(19, 'i');
        map.put(20, 'j');
        map.put(21, 'k');
        map.put(22, 'l');
        map.put(23, 'm');
        map.put(24, 'n');
        map.put(25, 'o');
        map.put(26, 'p');
        map.put(27, 'q');
        map.put(28, 'r');
        map.put(29, 's');
        map.put(31, 'u');
        map.put(30, 't');
        map.put(32, 'v');
        map.put(33, 'w');
        map.put(34, 'x');
        map.put(35, 'y');
        map.put(36, 'z');
        map.put(37, 'A');
        map.put(38, 'B');
        map.put(39, 'C');
        map.put(40, 'D');
        map.put(41, 'E');
        map.put(42, 'F');
        map.put(43, 'G');
        map.put(44, 'H');
        map.put(45, 'I');
        map.put(46, 'J');
        map.put(47, 'K');
        map.put(48, 'L');
        map.put(49, 'M');
        map.put(50, 'N');
        map.put(51, 'O');
        map.put(52, 'P');

    }

    /**
     * The int argument autoboxes to Integer to match the keys; an index outside 1 to 52, such as
     * 0, yields null and the unboxing cast throws NullPointerException.
     */
    public char charOf(int key) {
        return (Character)map.get(key);
    }
}
