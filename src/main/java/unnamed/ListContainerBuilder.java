package unnamed;

public final class ListContainerBuilder extends ProtoBuilder<ListContainer, ListContainerBuilder> {
    ListContainerBuilder() {
        super(ListContainer.parser);
    }

    ListContainerBuilder(Object parent) {
        this();
    }

    static ListContainerBuilder create() {
        return new ListContainerBuilder();
    }
}
