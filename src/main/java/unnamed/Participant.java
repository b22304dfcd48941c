/*
 * Wraps one already parsed ParticipantProto, copying id and level and decoding roles into cards
 * through CardCodec when present; ParticipantList and GroupSummary build one per entry.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Wraps the proto payload with getters.
 */
public class Participant
    extends ServerResponse {

  private boolean hasId;
  private boolean hasRoles;
  private ArrayList roles = new ArrayList<>();
  private int level;
  private boolean hasLevel;
  private int id;
  
  public Participant(Object protoRaw) {
    super(protoRaw);
    applyProto((ParticipantProto)protoRaw);
  }

  private void applyProto(ParticipantProto proto) {
    if (proto != null) {
      hasId = proto.hasId();
      // Id and level are copied even when absent, so hasId() separates a real id from a default.
      id = proto.getId();
      hasLevel = proto.hasLevel();
      level = proto.getLevel();
      hasRoles = proto.hasRoles();
      if (hasRoles) {
        roles.addAll(CardCodec.INSTANCE.decode(proto.getRoles()));
      }
    }
  }

  public boolean hasId() {
    return hasId;
  }

  public boolean hasRoles() {
    return hasRoles;
  }

  public int getId() {
    return id;
  }

  public ArrayList getRoles() {
    return roles;
  }

  public int getLevel() {
    return level;
  }
}
