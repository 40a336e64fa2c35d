/*
 * Ignores the error it is given and always returns an absent Optional.
 */
package unnamed;

import com.google.common.base.Optional;

/** An account that failed to load is shown as no account. */
public final class AccountErrorFallback implements ResultFunction {
  @Override
  public Object apply(Object error) {
    return Optional.absent();
  }
}
