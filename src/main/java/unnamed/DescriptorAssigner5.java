package unnamed;

final class DescriptorAssigner5 implements pz {
    @Override
    public qg a(
            py root) {
        ProtoDescriptors.FILE_DESCRIPTOR = root;
        ProtoDescriptors.POSITION_DESCRIPTOR =
                (pn) ProtoDescriptors.getDescriptor().d().get(0);
        ProtoDescriptors.POSITION_ACCESSOR_TABLE = new
                qw(
                ProtoDescriptors.POSITION_DESCRIPTOR,
                new String[]{"Position", "OnHandCards", "BetAmount", "Action",});
        ProtoDescriptors.ROOM_DESCRIPTOR =
                (pn) ProtoDescriptors.getDescriptor().d().get(1);
        ProtoDescriptors.ROOM_ACCESSOR_TABLE = new
                qw(
                ProtoDescriptors.ROOM_DESCRIPTOR,
                new String[]{"RoomData", "State", "Positions", "ReadyPlayers", "Players", "CountDown",});
        ProtoDescriptors.CARDS_DESCRIPTOR =
                (pn) ProtoDescriptors.getDescriptor().d().get(2);
        ProtoDescriptors.CARDS_ACCESSOR_TABLE = new
                qw(
                ProtoDescriptors.CARDS_DESCRIPTOR,
                new String[]{"Position", "Cards",});
        ProtoDescriptors.HANDS_DESCRIPTOR =
                (pn) ProtoDescriptors.getDescriptor().d().get(3);
        ProtoDescriptors.HANDS_ACCESSOR_TABLE = new
                qw(
                ProtoDescriptors.HANDS_DESCRIPTOR,
                new String[]{"Hands",});
        ProtoDescriptors.DEAL_DESCRIPTOR =
                (pn) ProtoDescriptors.getDescriptor().d().get(4);
        ProtoDescriptors.DEAL_ACCESSOR_TABLE = new
                qw(
                ProtoDescriptors.DEAL_DESCRIPTOR,
                new String[]{"Cards", "NextPosition",});
        ProtoDescriptors.BET_DESCRIPTOR =
                (pn) ProtoDescriptors.getDescriptor().d().get(5);
        ProtoDescriptors.BET_ACCESSOR_TABLE = new
                qw(
                ProtoDescriptors.BET_DESCRIPTOR,
                new String[]{"Position", "BetAmount", "NextPosition", "RaiseDisabled", "Finish",});
        ProtoDescriptors.ACTION_DESCRIPTOR =
                (pn) ProtoDescriptors.getDescriptor().d().get(6);
        ProtoDescriptors.ACTION_ACCESSOR_TABLE = new
                qw(
                ProtoDescriptors.ACTION_DESCRIPTOR,
                new String[]{"Position", "BetAmount", "NextPosition", "RaiseDisabled", "Finish",});
        ProtoDescriptors.RESULT_DESCRIPTOR =
                (pn) ProtoDescriptors.getDescriptor().d().get(7);
        ProtoDescriptors.RESULT_ACCESSOR_TABLE = new
                qw(
                ProtoDescriptors.RESULT_DESCRIPTOR,
                new String[]{"Position", "BetAmount", "NextPosition", "RaiseDisabled", "Finish",});
        return null;
    }
}
