package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The component of one fragment, built by its FragmentComponentManager. */
public final class MediaSessionComponent {
  public final AppComponent appComponent;
  public final StorageDependencies sessionModule;
  public final ActivityComponent activityComponent;
  public final BaseFragment fragment;

  public final ContextHolder resourceProvider;

  public MediaSessionComponent(ActivityComponent activityComponent, BaseFragment fragment) {
    this.appComponent = activityComponent.appComponent;
    this.sessionModule = appComponent.sessionModule;
    this.activityComponent = activityComponent;
    this.fragment = fragment;
    this.resourceProvider = CachedProviders.cached(() -> new ResourceProvider(fragment));
  }

  // Onboarding
  /** Builds a new SessionHandler on each call, with storage resolved at call time. */
  public SessionHandler createSessionHandler() {
    return new SessionHandler(fragment, (SessionStorage) appComponent.sessionStorageProvider.get());
  }

  // Input bar
  public final ContextHolder<Activity> activityProvider = () -> fragment().requireActivity();
  public final ContextHolder fragmentHelperProvider = () -> fragment().getLifecycle();
  public final ContextHolder subscriptionMixinProvider =
      CachedProviders.cached(() -> new SubscriptionMixin(fragment()));

  /** The fragment's arguments; none is an empty bundle. */
  public Bundle buildBundle() {
    Bundle arguments = fragment.getArguments();
    return arguments == null ? new Bundle() : arguments;
  }

  private BaseFragment fragment() {
    return fragment;
  }
}
