package unnamed;

public interface ByteAccess {
    byte byteAt(ByteSequence sequence, int i);

    ByteSequence slice(ByteSequence sequence, int i, int i2);
}
