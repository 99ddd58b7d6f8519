package unnamed;

// How a pending forwarded message ended: SendSucceeded or SendFailed.
public interface SendOutcome {
}
