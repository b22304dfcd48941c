/*
 * Builds a ListContainer from its parser field; addItems and addExtras both take Item values, for
 * fields 1 and 2.
 */
package unnamed;

public final class ListContainerBuilder extends ProtoBuilder<ListContainer, ListContainerBuilder> {
    ListContainerBuilder() {
        super(ListContainer.parser);
    }

    ListContainerBuilder(Object parent) {
        // Delegates to the no-arg constructor, so it starts like create().
        this();
    }

    static ListContainerBuilder create() {
        return new ListContainerBuilder();
    }

    public ListContainerBuilder addItems(Item value) {
        return set(1, value);
    }

    public ListContainerBuilder addExtras(Item value) {
        return set(2, value);
    }
}
