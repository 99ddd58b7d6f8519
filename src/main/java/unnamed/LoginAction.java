package unnamed;

/** What the login screen asks of LoginViewModel; ActionDispatcher kind 2 handles each one. */
public interface LoginAction {
}
