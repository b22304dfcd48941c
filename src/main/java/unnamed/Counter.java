/*
 * Holds one int that the Object constructor never reads from its input; setValue is its only
 * writer.
 */
package unnamed;

public class Counter extends ServerResponse {
    /**
     * Starts at zero with either constructor.
     */
    private int value;

    public Counter() {}
    public Counter(Object input) {
        super(input);
    }

    //GETTER
    public int getValue() {
        return this.value;
    }

    //SETTER
    public void setValue(int amount) {
        this.value = amount;
    }
}
