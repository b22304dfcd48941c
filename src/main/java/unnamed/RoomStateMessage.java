package unnamed;

import java.io.IOException;

public final class RoomStateMessage extends qn
        implements RoomStateMessageOrBuilder {
    // Use RoomStateMessage.newBuilder() to construct.
    private RoomStateMessage(qp builder) {
        super(builder);
        this.unknownFields = builder.h();
    }

    private RoomStateMessage(boolean noInit) {
        this.unknownFields = sx.f();
    }

    private static final RoomStateMessage defaultInstance;

    public static RoomStateMessage getDefaultInstance() {
        return defaultInstance;
    }

    public RoomStateMessage defaultInstance() {
        return defaultInstance;
    }

    private final sx unknownFields;

    @Override
    public final sx h() {
        return this.unknownFields;
    }

    private RoomStateMessage(ma input, qj extensionRegistry)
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
                        betAmount = input.f();
                        break;
                    }
                    case 24: {
                        bitField0 |= 0x00000004;
                        nextPosition = input.g();
                        break;
                    }
                    case 32: {
                        bitField0 |= 0x00000008;
                        raiseDisabled = input.j();
                        break;
                    }
                    case 42: {
                        RoomDetailBuilder subBuilder = null;
                        if (((bitField0 & 0x00000010) == 0x00000010)) {
                            subBuilder = detail.toBuilderInstance();
                        }
                        detail = (RoomDetail) input.a(RoomDetail.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail);
                            detail = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x00000010;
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
        return ProtoDescriptors.ACTION_ACCESSOR_TABLE
                .a(RoomStateMessage.class, RoomStateMessageBuilder.class);
    }

    public static rx PARSER =
            new RoomStateMessageParser();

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

    long betAmount;

    public boolean hasBetAmount() {
        return ((bitField0 & 0x00000002) == 0x00000002);
    }

    public long getBetAmount() {
        return betAmount;
    }

    int nextPosition;

    public boolean hasNextPosition() {
        return ((bitField0 & 0x00000004) == 0x00000004);
    }

    public int getNextPosition() {
        return nextPosition;
    }

    boolean raiseDisabled;

    public boolean hasRaiseDisabled() {
        return ((bitField0 & 0x00000008) == 0x00000008);
    }

    public boolean getRaiseDisabled() {
        return raiseDisabled;
    }

    RoomDetail detail;

    public boolean hasDetail() {
        return ((bitField0 & 0x00000010) == 0x00000010);
    }

    public RoomDetail getDetail() {
        return detail;
    }

    private void initFields() {
        position = 0;
        betAmount = 0L;
        nextPosition = 0;
        raiseDisabled = false;
        detail = RoomDetail.getDefaultInstance();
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
            output.b(2, betAmount);
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, nextPosition);
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, raiseDisabled);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.b(5, detail);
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
                    .b(4, raiseDisabled);
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += mb
                    .e(5, detail);
        }
        size += h().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static RoomStateMessage parseFrom(
            byte[] data)
            throws rh {
        return (RoomStateMessage) PARSER.b(data);
    }

    public static RoomStateMessageBuilder newBuilder() {
        return RoomStateMessageBuilder.create();
    }

    public RoomStateMessageBuilder createBuilder() {
        return newBuilder();
    }

    public static RoomStateMessageBuilder newBuilderFrom(RoomStateMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RoomStateMessageBuilder toBuilderInstance() {
        return newBuilderFrom(this);
    }

    protected RoomStateMessageBuilder createBuilderWithParent(
            qr parent) {
        return new RoomStateMessageBuilder(parent);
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
        defaultInstance = new RoomStateMessage(true);
        defaultInstance.initFields();
    }

}
