/*
 * Computes a message's serialized size, and writes the message to a ParcelableHolder.
 */
package unnamed;

public interface MessageSchema {
    int getSerializedSize(Object message);

    void writeTo(Object message, ParcelableHolder writer);
}
