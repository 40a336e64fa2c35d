package unnamed;

/** The component of a fragment that has no account of its own, built by SignInComponentManager. */
public final class SignInComponent {
    public final AppComponent appComponent;
    public final BaseFragment owner;
    ContextHolder activityLifecycle;
    public ContextHolder signInHandler;
    public ContextHolder tokenProvider;
    ContextHolder googleSignInRegistry;
    public ContextHolder signInFlow;
    ContextHolder signInStore;
    ContextHolder signInBridge;
    ContextHolder signInResult;

    // Placeholder constructor; it never yields an instance.
    public SignInComponent() {
        throw null;
    }

    /**
     * Returns a new SessionHandler for the owner fragment on each call.
     */
    public final SessionHandler createSessionHandler() {
        SessionStorage storage = (SessionStorage) appComponent.sessionStorageProvider.get();
        return new SessionHandler(owner, storage);
    }

    public SignInComponent(AppComponent appComponent, BaseFragment owner) {
        this.appComponent = appComponent;
        this.owner = owner;
    }
}
