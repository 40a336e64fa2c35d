/*
 * Routes the androidx onCreatePreferences to an overridable createPreferences and records the
 * arguments. It also gives subclasses final dispatch methods that run the androidx version of each
 * callback, so a subclass that overrides onCreate or onStop can still reach the base behavior.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;
import androidx.preference.PreferenceFragmentCompat;

/**
 * The one fragment base: an androidx fragment that can show a preference screen. Subclasses that
 * show preferences build them in createPreferences(); the others inflate their own view. It keeps
 * under their own names the fragment fields and calls that its subclasses use.
 */
public abstract class BaseFragment extends PreferenceFragmentCompat {
  protected final FragmentTraceManager traceManager = new FragmentTraceManager(this);
  /** The fragment's real lifecycle; subclasses may show their peers another from getLifecycle. */
  protected final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) super.getLifecycle();
  /** The arguments last given to setArguments. */
  protected Bundle arguments;

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
    // Null until setArguments is first called; each later call replaces it.
    arguments = args;
  }

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // Final, so preference subclasses must override createPreferences; rootKey and the saved state
    // are not passed on.
    createPreferences();
  }

  /** Adds this fragment's preferences, if it has any. */
  protected void createPreferences() {}

  /** The inflater of the androidx fragment, before any subclass wraps it. */
  protected final LayoutInflater getBaseLayoutInflater() {
    // Calls the androidx version with a null saved state, bypassing any onGetLayoutInflater
    // override a subclass adds.
    return super.onGetLayoutInflater(null);
  }

  /**
   * The base part of onCreateView for a fragment that inflates its own view: an androidx fragment
   * without a layout has no view of its own.
   */
  protected View dispatchCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  /**
   * For onCreate, onStart, onResume, onPause, onStop, onDestroyView, onDestroy and onDetach,
   * androidx throws SuperNotCalledException when an override skips the base call, so such an
   * override must call its dispatch method.
   */
  protected final void dispatchStop() {
    super.onStop();
  }

  protected final void dispatchDestroy() {
    super.onDestroy();
  }

  /** Starts the activity as the androidx fragment does, with no trace attached. */
  public void startActivityDirect(Intent intent) {
    super.startActivity(intent);
  }

  // Settings
  /** A transition between two of the fragment's states; the base has nothing to do for it. */
  public void onTransition(int requestCode, int resultCode) {}

  // Main and conversation screens: the base part of each callback they override.
  protected final void dispatchCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  protected final void dispatchViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  protected final void dispatchStart() {
    super.onStart();
  }

  protected final void dispatchResume() {
    super.onResume();
  }

  protected final void dispatchPause() {
    super.onPause();
  }

  protected final void dispatchSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  protected final void dispatchDestroyView() {
    super.onDestroyView();
  }

  protected final void dispatchDetach() {
    super.onDetach();
  }
}
