package app.access.restriction;

/**
 * The user's sign-in state together with the one before it; LoginStateManager emits one on each
 * change. A Java class, so Kotlin callers may read isAuthorized as a property or call it.
 */
public final class LoginState {
    private final boolean authorized;
    private final boolean lastAuthorizedState;

    public LoginState(boolean authorized, boolean lastAuthorizedState) {
        this.authorized = authorized;
        this.lastAuthorizedState = lastAuthorizedState;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public boolean getLastAuthorizedState() {
        return lastAuthorizedState;
    }
}
