// Stands in for firebase-encoders' EncodingException.
package unnamed;

public final class EncodeException extends RuntimeException {
    public EncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
