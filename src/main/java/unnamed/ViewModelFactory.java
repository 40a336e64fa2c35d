/*
 * Wraps another ViewModelProvider.Factory and forwards every create call to it unchanged, so a
 * provider given this factory builds exactly what the delegate builds.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** The view-model factory of a component-injected fragment; it creates through its delegate. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
  private final ViewModelProvider.Factory delegate;

  /**
   * Package-private, so instances come only from ViewModelFactories in this package.
   */
  ViewModelFactory(ViewModelProvider.Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return delegate.create(modelClass);
  }
}
