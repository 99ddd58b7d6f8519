package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Protocol buffer wire output: tags and varints written to a byte buffer.
 */
public final class ProtoOutput {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public ParcelableHolder writer;

    public void writeTag(int fieldNumber, int wireType) {
        // The field number goes in the bits above the low 3, and the wire type in the low 3: field
        // 1, type 2 gives 10.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public void writeUInt32NoTag(int value) {
        // Seven bits per byte, lowest group first, with the high bit set while more follow: 300
        // writes 0xAC then 0x02. The unsigned shift makes negatives take five bytes.
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
