package unnamed;

import java.io.IOException;

public final class PositionMessage2 extends qn
        implements PositionMessageOrBuilder2 {
    // Use PositionMessage2.newBuilder() to construct.
    private PositionMessage2(qp builder) {
        super(builder);
        this.unknownFields = builder.h();
    }

    private PositionMessage2(boolean noInit) {
        this.unknownFields = sx.f();
    }

    private static final PositionMessage2 defaultInstance;

    public static PositionMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public PositionMessage2 defaultInstance() {
        return defaultInstance;
    }

    private final sx unknownFields;

    @Override
    public final sx h() {
        return this.unknownFields;
    }

    private PositionMessage2(ma input, qj extensionRegistry)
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
        return GameProto3.ownerFieldAccessorTable
                .a(PositionMessage2.class, PositionMessageBuilder2.class);
    }

    public static rx PARSER =
            new PositionMessageParser2();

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

    private void initFields() {
        position = 0;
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
        size += h().b();
        memoizedSerializedSize = size;
        return size;
    }

    public static PositionMessage2 parseFrom(
            byte[] data)
            throws rh {
        return (PositionMessage2) PARSER.b(data);
    }

    public static PositionMessageBuilder2 newBuilder() {
        return PositionMessageBuilder2.create();
    }

    public PositionMessageBuilder2 createBuilder() {
        return newBuilder();
    }

    public static PositionMessageBuilder2 newBuilderFrom(PositionMessage2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PositionMessageBuilder2 toBuilderInstance() {
        return newBuilderFrom(this);
    }

    protected PositionMessageBuilder2 createBuilderWithParent(
            qr parent) {
        return new PositionMessageBuilder2(parent);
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
        defaultInstance = new PositionMessage2(true);
        defaultInstance.initFields();
    }

}
