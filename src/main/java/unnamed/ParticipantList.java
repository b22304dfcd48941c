/*
 * Holds a list of Participant, one per entry of a ParticipantListProto in order, built either by
 * parsing bytes or from an already parsed proto passed as Object.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Wraps the proto payload with getters.
 */
public class ParticipantList
    extends ServerResponse {

  private ArrayList participants = new ArrayList<>();
  
  public ParticipantList(byte[] bytes) {
    if (bytes != null) {
      try {
        ParticipantListProto proto = ParticipantListProto.parseFrom(bytes);
        applyProto(proto);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
  
  public ParticipantList(Object protoRaw) {
    super(protoRaw);
    // A null argument leaves the list empty; a non-null object of another type throws
    // ClassCastException.
    applyProto((ParticipantListProto)protoRaw);
  }

  private void applyProto(ParticipantListProto proto) {
    if (proto != null) {
      for (int i0 = 0; i0 < proto.getParticipantsCount(); ++i0) {
        Participant item = new Participant(proto.getParticipants(i0));
        participants.add(item);
      }
    }
  }

  public ArrayList getParticipants() {
    return participants;
  }
}
