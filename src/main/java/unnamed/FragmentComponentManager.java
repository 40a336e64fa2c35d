package unnamed;

import androidx.fragment.app.Fragment;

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
    if (component == null) {
      ActivityComponent activityComponent =
          (ActivityComponent) ((GeneratedComponentOwner) fragment.getHost()).generatedComponent();
      component = new MediaSessionComponent(activityComponent, fragment);
    }
    return component;
  }

  // Main and conversation screens
  /** Keeps the account a fragment works for in its arguments, before it is attached. */
  public static void setAccountId(Fragment fragment, AccountId accountId) {
    fragment.requireArguments().putInt("TIKTOK_FRAGMENT_ACCOUNT_ID", accountId.id);
  }
}
