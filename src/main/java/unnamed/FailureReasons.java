/*
 * Maps a chat-service error code and message to one FailureReason through ordered checks; the
 * first match wins.
 */
package unnamed;

public final class FailureReasons {
    // Sorts a chat-service error into a failure reason by its code and text
    public static FailureReason fromError(int code, String message) {
        // Upper-casing with the root locale makes the matching case-insensitive. A null message
        // becomes empty, so only the code can match.
        String text = message == null ? "" : message.toUpperCase(java.util.Locale.ROOT);
        if (text.contains("PROTECTED") || text.contains("CAN'T BE FORWARDED") || text.contains("CAN NOT BE FORWARDED")) {
            return FailureReason.PROTECTED_CONTENT;
        }
        // Checks run in order, so a text containing both PROTECTED and FLOOD is still protected
        // content. A 429 code wins over every later text rule.
        if (code == 429 || text.contains("TOO MANY REQUESTS") || text.contains("FLOOD")) {
            return FailureReason.TOO_MANY_REQUESTS;
        }
        if (text.contains("TOO_LONG") || text.contains("TOO LONG")) {
            return FailureReason.TOO_LONG;
        }
        if (code == 403 || text.contains("FORBIDDEN") || text.contains("RIGHTS") || text.contains("NOT ENOUGH")
                || text.contains("WRITE ACCESS") || text.contains("ADMIN_REQUIRED")) {
            return FailureReason.NO_RIGHTS;
        }
        if (code == 404 || text.contains("NOT FOUND") || text.contains("CHAT_INVALID")) {
            return FailureReason.CHAT_NOT_FOUND;
        }
        return FailureReason.OTHER;
    }
}
