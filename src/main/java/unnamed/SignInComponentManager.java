package unnamed;

/**
 * Builds the SignInComponent of a fragment without an account once, from the app component of the
 * activity that hosts it. Call generatedComponent only while the fragment is attached.
 */
public final class SignInComponentManager implements GeneratedComponentOwner {
  private final BaseFragment fragment;
  private SignInComponent component;

  public SignInComponentManager(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object generatedComponent() {
    // Built on the first call and reused after, so every caller gets the same component.
    if (component == null) {
      // getHost is null while the fragment is detached, which is why the fragment must be
      // attached; the host must also return an ActivityComponent.
      ActivityComponent activityComponent =
          (ActivityComponent) ((GeneratedComponentOwner) fragment.getHost()).generatedComponent();
      component = new SignInComponent(activityComponent.appComponent, fragment);
    }
    return component;
  }
}
