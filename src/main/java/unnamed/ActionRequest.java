/*
 * Builds an outgoing protobuf message from an optional token and a list of ids, and returns its
 * encoded bytes.
 */
package unnamed;

import java.util.ArrayList;

public class ActionRequest extends ServerResponse {
    private String token;
    /**
     * Starts as an empty list; setIds can replace it with any list, including null.
     */
    private ArrayList ids = new ArrayList();

    /**
     * Encodes on every call from the current field values, so setters called later show up in the
     * next call.
     */
    public byte[] toBytes() {
        ActionRequestProtoBuilder msgBuilder = ActionRequestProto.newBuilder();
        // A null token is left unset on the builder rather than passed to it.
        if(this.token != null) {
            msgBuilder.setToken(this.token);
        }
        // Null or empty ids are skipped, so both encode the same as an id-free message.
        if(this.ids != null && this.ids.size() > 0) {
            msgBuilder.addAllIds(this.ids);
        }
        ActionRequestProto msg = msgBuilder.build();
        byte[] output = msg.toByteArray();
        return output;
    }

    //SETTER
    public void setToken(String value) {
        this.token = value;
    }
    public void setIds(ArrayList values) {
        this.ids = values;
    }
}
