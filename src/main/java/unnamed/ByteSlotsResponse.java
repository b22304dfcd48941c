/*
 * Reads up to sixteen single-byte values from an SFSObject response into int fields, one for each
 * key "1" to "9", "0" and "a" to "f". Each key is checked on its own, so an absent or null key
 * leaves its slot at 0. A response that is not an SFSObject leaves all sixteen slots at 0. The
 * public setters let callers overwrite any slot after parsing.
 */
package unnamed;

import com.smartfoxserver.v2.entities.data.SFSObject;

public class ByteSlotsResponse extends ServerResponse {
    /**
     * Each slot holds a signed byte widened to int, so a value set from a response lies in
     * -128..127; for example, a wire byte 0xFF reads as -1, not 255.
     */
    private int slot1;
    private int slot2;
    private int slot3;
    private int slot4;
    private int slot5;
    private int slot6;
    private int slot7;
    private int slot8;
    private int slot9;
    private int slot0;
    private int slotA;
    private int slotB;
    private int slotC;
    private int slotD;
    private int slotE;
    private int slotF;

    /**
     * The getters return the widened value. A slot reads 0 both when the server sent 0 and when
     * the key was missing.
     */
    public int getSlot1() {
        return this.slot1;
    }

    public void setSlot1(int slot1) {
        this.slot1 = slot1;
    }

    public int getSlot2() {
        return this.slot2;
    }

    public void setSlot2(int slot2) {
        this.slot2 = slot2;
    }

    public int getSlot3() {
        return this.slot3;
    }

    public void setSlot3(int slot3) {
        this.slot3 = slot3;
    }

    public int getSlot4() {
        return this.slot4;
    }

    public void setSlot4(int slot4) {
        this.slot4 = slot4;
    }

    public int getSlot5() {
        return this.slot5;
    }

    public void setSlot5(int slot5) {
        this.slot5 = slot5;
    }

    public int getSlot6() {
        return this.slot6;
    }

    public void setSlot6(int slot6) {
        this.slot6 = slot6;
    }

    public int getSlot7() {
        return this.slot7;
    }

    public void setSlot7(int slot7) {
        this.slot7 = slot7;
    }

    public int getSlot8() {
        return this.slot8;
    }

    public void setSlot8(int slot8) {
        this.slot8 = slot8;
    }

    public int getSlot9() {
        return this.slot9;
    }

    public void setSlot9(int slot9) {
        this.slot9 = slot9;
    }

    public int getSlot0() {
        return this.slot0;
    }

    public void setSlot0(int slot0) {
        this.slot0 = slot0;
    }

    public int getSlotA() {
        return this.slotA;
    }

    public void setSlotA(int slotA) {
        this.slotA = slotA;
    }

    public int getSlotB() {
        return this.slotB;
    }

    public void setSlotB(int slotB) {
        this.slotB = slotB;
    }

    public int getSlotC() {
        return this.slotC;
    }

    public void setSlotC(int slotC) {
        this.slotC = slotC;
    }

    public int getSlotD() {
        return this.slotD;
    }

    public void setSlotD(int slotD) {
        this.slotD = slotD;
    }

    public int getSlotE() {
        return this.slotE;
    }

    public void setSlotE(int slotE) {
        this.slotE = slotE;
    }

    public int getSlotF() {
        return this.slotF;
    }

    public void setSlotF(int slotF) {
        this.slotF = slotF;
    }

    /**
     * super only sets the status to None; all parsing happens in this constructor.
     */
    public ByteSlotsResponse(Object RESPONSE) {
        super(RESPONSE);
        // Any other response type, including null, is skipped without error.
        if (RESPONSE instanceof SFSObject) {
            SFSObject params = (SFSObject) RESPONSE;
            // isNull is checked first, so getByte is only called for keys that hold a value.
            if (!params.isNull("1")) {
                setSlot1(params.getByte("1").byteValue());
            }
            if (!params.isNull("2")) {
                setSlot2(params.getByte("2").byteValue());
            }
            if (!params.isNull("3")) {
                setSlot3(params.getByte("3").byteValue());
            }
            if (!params.isNull("4")) {
                setSlot4(params.getByte("4").byteValue());
            }
            if (!params.isNull("5")) {
                setSlot5(params.getByte("5").byteValue());
            }
            if (!params.isNull("6")) {
                setSlot6(params.getByte("6").byteValue());
            }
            if (!params.isNull("7")) {
                setSlot7(params.getByte("7").byteValue());
            }
            if (!params.isNull("8")) {
                setSlot8(params.getByte("8").byteValue());
            }
            if (!params.isNull("9")) {
                setSlot9(params.getByte("9").byteValue());
            }
            // Key "0" is read after "9", matching slot0 being declared after slot9.
            if (!params.isNull("0")) {
                setSlot0(params.getByte("0").byteValue());
            }
            // Letter keys are lowercase, so an uppercase key such as "A" is not read.
            if (!params.isNull("a")) {
                setSlotA(params.getByte("a").byteValue());
            }
            if (!params.isNull("b")) {
                setSlotB(params.getByte("b").byteValue());
            }
            if (!params.isNull("c")) {
                setSlotC(params.getByte("c").byteValue());
            }
            if (!params.isNull("d")) {
                setSlotD(params.getByte("d").byteValue());
            }
            if (!params.isNull("e")) {
                setSlotE(params.getByte("e").byteValue());
            }
            if (!params.isNull("f")) {
                // Slots absent from the response keep their previous value, which is 0 for a new
                // instance.
                setSlotF(params.getByte("f").byteValue());
            }
        }
    }
}
