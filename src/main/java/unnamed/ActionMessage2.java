package unnamed;

import java.io.IOException;

public final class ActionMessage2 extends qn
        implements ActionMessageOrBuilder {
    // Use ActionMessage2.newBuilder() to construct.
    private ActionMessage2(qp builder) {
        super(builder);
        this.unknownFields = builder.h();
    }

    private ActionMessage2(boolean noInit) {
        this.unknownFields = sx.f();
    }

    private static final ActionMessage2 defaultInstance;

    public static ActionMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public ActionMessage2 defaultInstance() {
        return defaultInstance;
    }

    private final sx unknownFields;

    @Override
    public final sx h() {
        return this.unknownFields;
    }

    private ActionMessage2(ma input, qj extensionRegistry)
            throws rh {
        initFields();
        sz unknownFieldsBuilder =
                sx.c();
        try {
            boolean done = false;
            while (!done) {
                int tag0 = input.a();
                switch (tag0) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!a(input, unknownFieldsBuilder,
                                extensionRegistry, tag0)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0 |= 0x00000001;
                        position = input.g();
                        break;
                    }
                    case 16: {
                        bitField0 |= 0x00000002;
                        betAmount = input.g();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        nextPosition = input.g();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        raiseDisabled = input.g();
                        break;
                    }
                }
            }
        } catch (rh e) {
            throw e.a(this);
        } catch (IOException e) {
            throw new rh(
                    e.getMessage()).a(this);
        } finally {
            this.unknownFields = unknownFieldsBuilder.b();
            O();
        }
    }

    @Override
    protected qw a_() {
        return GameProto3.roomFieldAccessorTable
                .a(ActionMessage2.class, ActionMessageBuilder.class);
    }

    public static rx PARSER =
            new ActionMessageParser();

    @Override
    public rx j() {
        return PARSER;
    }

    int bitField0;
    int position;

    public boolean hasPosition() {
        return ((bitField0 & 0x00000001) == 0x00000001);
    }

    public int getPosition() {
        return position;
    }

    int betAmount;

    public boolean hasBetAmount() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public int getBetAmount() {
        return betAmount;
    }

    int nextPosition;

    public boolean hasNextPosition() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public int getNextPosition() {
        return nextPosition;
    }

    int raiseDisabled;

    public boolean hasRaiseDisabled() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public int getRaiseDisabled() {
        return raiseDisabled;
    }

    private void initFields() {
        position = 0;
        betAmount = 0;
        nextPosition = 0;
        raiseDisabled = 0;
    }

    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean a() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void a(mb output)
            throws IOException {
        b();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.a(1, position);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, betAmount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, nextPosition);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, raiseDisabled);
        }
        h().a(output);
    }

    private int memoizedSerializedSize = -1;

    @Override
    public int b() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += mb
                    .f(1, position);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += mb
                    .f(2, betAmount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += mb
                    .f(3, nextPosition);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += mb
                    .f(4, raiseDisabled);
        }
        size += h().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static ActionMessage2 parseFrom(
            byte[] data)
            throws rh {
        return (ActionMessage2) PARSER.b(data);
    }

    public static ActionMessageBuilder newBuilder() {
        return ActionMessageBuilder.create();
    }

    public ActionMessageBuilder createBuilder() {
        return newBuilder();
    }

    public static ActionMessageBuilder newBuilderFrom(ActionMessage2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ActionMessageBuilder toBuilderInstance() {
        return newBuilderFrom(this);
    }

    protected ActionMessageBuilder createBuilderWithParent(
            qr parent) {
        return new ActionMessageBuilder(parent);
    }

    @Override
    public ru A() {
        return this.createBuilder();
    }

    @Override
    public rt B() {
        return this.defaultInstance();
    }

    @Override
    public rr C() {
        return this.defaultInstance();
    }

    @Override
    protected rs b(qr parent) {
        return this.createBuilderWithParent(parent);
    }

    @Override
    public rs y() {
        return this.createBuilder();
    }

    @Override
    public ru z() {
        return this.toBuilderInstance();
    }

    @Override
    public rs x() {
        return this.toBuilderInstance();
    }

    static {
        defaultInstance = new ActionMessage2(true);
        defaultInstance.initFields();
    }

}
