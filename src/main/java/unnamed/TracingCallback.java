/*
 * Wraps a lifecycle observer so that each of its six callbacks runs between CurrentTrace.enter()
 * and CurrentTrace.exit(). Every method follows one pattern: enter, call the delegate, then exit
 * on both the normal and the failing path, so each enter is matched by an exit. On failure, the
 * caller receives the delegate's exception rather than one thrown by exit.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** Runs each callback of the wrapped observer between entering and exiting the current trace. */
public final class TracingCallback implements OwnerLifecycleObserver {
  
  private final OwnerLifecycleObserver delegate;

  /**
   * A null delegate passes this check, because instanceof is false for null, and fails only when a
   * callback is first forwarded.
   */
  public TracingCallback(OwnerLifecycleObserver delegate) {
    // Refuses to wrap an observer that is already wrapped.
    Preconditions.checkArgument(!(delegate instanceof TracingCallback)
        , "Yo dawg.");
    this.delegate = delegate;
  }

  @Override
  public final void onCreate(ObservedOwner response) {
    CurrentTrace.enter();
    try {
      delegate.onCreate(response);
    } catch (Throwable e) {
      // Exit runs here rather than in a finally block, so an exception from exit is attached as
      // suppressed instead of replacing the delegate's failure.
      try {
        CurrentTrace.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    // On success exit runs outside the try, so an exception it throws propagates unchanged.
    CurrentTrace.exit();
  }

  @Override
  public final void onStart(ObservedOwner response) {
    CurrentTrace.enter();
    try {
      delegate.onStart(response);
    } catch (Throwable e) {
      try {
        CurrentTrace.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    CurrentTrace.exit();
  }

  @Override
  public final void onResume(ObservedOwner response) {
    CurrentTrace.enter();
    try {
      delegate.onResume(response);
    } catch (Throwable e) {
      try {
        CurrentTrace.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    CurrentTrace.exit();
  }

  @Override
  public final void onPause(ObservedOwner response) {
    CurrentTrace.enter();
    try {
      delegate.onPause(response);
    } catch (Throwable e) {
      try {
        CurrentTrace.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    CurrentTrace.exit();
  }

  @Override
  public final void onStop(ObservedOwner response) {
    CurrentTrace.enter();
    try {
      delegate.onStop(response);
    } catch (Throwable e) {
      try {
        CurrentTrace.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    CurrentTrace.exit();
  }

  @Override
  public final void onDestroy(ObservedOwner response) {
    CurrentTrace.enter();
    try {
      delegate.onDestroy(response);
    } catch (Throwable e) {
      try {
        CurrentTrace.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    CurrentTrace.exit();
  }
}
