/*
 * Success outcome as one shared instance, since it carries no data.
 */
package unnamed;

public final class SendSucceeded implements SendOutcome {
    public static final SendSucceeded INSTANCE = new SendSucceeded();

    private SendSucceeded() {
    }
}
