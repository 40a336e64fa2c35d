/*
 * Lazily creates a MediaSessionComponent from the host activity's component on the first
 * generatedComponent call and returns that same object afterwards. A static helper writes an
 * account ID into the fragment's arguments.
 */
package unnamed;

/**
 * Builds a fragment's MediaSessionComponent once, from the component of the activity that hosts
 * the fragment. Call generatedComponent only while the fragment is attached.
 */
public class FragmentComponentManager implements GeneratedComponentOwner {
  private final BaseFragment fragment;
  private MediaSessionComponent component;

  /** The flag the fragments pass has no use here. */
  public FragmentComponentManager(BaseFragment fragment, boolean peered) {
    this.fragment = fragment;
  }

  @Override
  public Object generatedComponent() {
    // The component is cached after the first call, so a later change of host does not rebuild it.
    if (component == null) {
      ActivityComponent activityComponent =
          (ActivityComponent) ((GeneratedComponentOwner) fragment.getHost()).generatedComponent();
      component = new MediaSessionComponent(activityComponent, fragment);
    }
    return component;
  }

  // Onboarding
  /** The key of the account a factory stores in the fragment's arguments. */
  public static final String ACCOUNT_ID = "account_id";

  /** Stores the account in the arguments that FragmentCreation.markFromFactory gave the fragment. */
  public static void setAccountId(BaseFragment fragment, AccountId accountId) {
    // getArguments() is null unless arguments were set first, and then this call throws
    // NullPointerException.
    fragment.getArguments().putInt(ACCOUNT_ID, accountId.id);
  }
}
