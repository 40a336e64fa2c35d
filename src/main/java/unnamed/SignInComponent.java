package unnamed;

/** The component of a fragment that has no account of its own, built by SignInComponentManager. */
public final class SignInComponent {
    public final AppComponent appComponent;
    public final BaseFragment owner;

    /**
     * Returns a new SessionHandler for the owner fragment on each call.
     */
    public final SessionHandler buildBundle() {
        SessionStorage storage = (SessionStorage) appComponent.sessionStorageProvider.get();
        return new SessionHandler(owner, storage);
    }

    public SignInComponent(AppComponent appComponent, BaseFragment owner) {
        this.appComponent = appComponent;
        this.owner = owner;
    }
}
