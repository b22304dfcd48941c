package unnamed;

public final class ProtoDescriptors {
    static pn POSITION_DESCRIPTOR;
    static qw POSITION_ACCESSOR_TABLE;

    static pn ROOM_DESCRIPTOR;
    static qw ROOM_ACCESSOR_TABLE;

    static pn CARDS_DESCRIPTOR;
    static qw CARDS_ACCESSOR_TABLE;

    static pn HANDS_DESCRIPTOR;
    static qw HANDS_ACCESSOR_TABLE;

    static pn DEAL_DESCRIPTOR;
    static qw DEAL_ACCESSOR_TABLE;

    static pn BET_DESCRIPTOR;
    static qw BET_ACCESSOR_TABLE;

    static pn ACTION_DESCRIPTOR;
    static qw ACTION_ACCESSOR_TABLE;

    static pn RESULT_DESCRIPTOR;
    static qw RESULT_ACCESSOR_TABLE;

    static py FILE_DESCRIPTOR;

    public static py getDescriptor() {
        return FILE_DESCRIPTOR;
    }

    static {
        String[] descriptorData = {
                "" +
                        ""
                ,
                "" +
                        ""
                ,
                "" +
                        ""
                ,
                "" +
                        "" +
                        "" +
                        ""
        };
        DescriptorAssigner5 assigner =
                new DescriptorAssigner5();
        py.a(descriptorData,
                new py[]{
                        GameProto3.getDescriptor(),
                }, assigner);
    }
}
