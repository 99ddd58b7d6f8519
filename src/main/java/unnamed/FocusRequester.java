/*
 * Asks for focus by moving the owner's state machine to state 2 on each call.
 */
package unnamed;

public final class FocusRequester {
    public final StateOwner owner;

    public FocusRequester(StateOwner owner) {
        this.owner = owner;
    }

    public final void requestFocus() {
        this.owner.stateMachine.transitionTo(2);
    }
}
