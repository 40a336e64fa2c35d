/*
 * Base fragment that wraps its context in a component-aware wrapper and builds its dependency
 * component once on attach. Both onAttach overloads call initContextWrapper and then
 * injectIfNeeded, so whichever runs first does the work and the other finds it done.
 * getComponentManager creates the manager lazily through the overridable createComponentManager,
 * and generatedComponent delegates to that manager. getContext and the layout inflater both hand
 * out component-aware wrappers rather than the raw base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.common.base.Preconditions;

/**
 * The generated base of a screen's fragment (the TikTok_/Hilt_ pattern of TikTok_CsatFeedbackFragment):
 * it wraps the fragment's context, builds its component once through the component manager that
 * createComponentManager() gives, and hands that component out.
 */
public abstract class TikTokFragment extends BaseFragment implements ComponentManagerHolder {
  /**
   * Created once from the first base context and then kept; onAttach checks each later attach
   * against the activity this wrapper unwraps to.
   */
  private ContextWrapper contextWrapper;
  private boolean contextValid;
  private volatile GeneratedComponentOwner componentManager;

  private final Object componentLock = new Object();
  private boolean injected = false;

  public TikTokFragment() {}

  /**
   * Runs its body once. contextValid records whether the get-context fix was disabled for the first
   * base context and is never recomputed.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ComponentContextWrapper(super.getContext(), /* fragment = */ this);
      contextValid = FragmentContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    // Delegates to ViewModelFactories with this fragment and the superclass's default factory.
    return ViewModelFactories.create(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // An already wrapped fragment may only re-attach to the same activity; an instance carried
    // over to a new activity fails here.
    Preconditions.checkState(
        wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initContextWrapper();

    // Both attach overloads reach this; the injected flag limits the component build to one call.
    injectIfNeeded();
  }

  protected final void injectIfNeeded() {
    if (!injected) {
      // Set before building, so a build that throws is not retried on the next attach.
      injected = true;
      // Builds the component once.
      generatedComponent();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getBaseLayoutInflater();
    // Each call clones the base inflater into a new ComponentContextWrapper over that inflater and
    // this fragment, rather than reusing contextWrapper.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initContextWrapper();

    injectIfNeeded();
  }

  /**
   * Called at most once per fragment, from getComponentManager, so an override in a subclass
   * decides the manager for the fragment's whole life.
   */
  protected GeneratedComponentOwner createComponentManager() {
    return new FragmentComponentManager(this, false);
  }

  @Override
  public final GeneratedComponentOwner getComponentManager() {
    // Double-checked under componentLock; volatile makes a manager created on one thread visible
    // to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Null when the base context is gone (the fragment is detached), unless the get-context fix
    // was disabled; otherwise the wrapper, created on demand.
    if (super.getContext() == null && !contextValid) {
      return null;
    }

    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
