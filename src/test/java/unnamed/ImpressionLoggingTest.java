/*
 * Tests show the CSAT feedback fragment over the launched activity and read what the app's
 * ClearcutClient recorded, one list per logging call. Impressions go out only when the main looper
 * runs the flush the logger scheduled, so each test idles before reading. batchingRules instead
 * builds standalone loggers from the factory with constant providers. Each case then has its own
 * backend and flag values, and sees only the views bound through its own instrumentation.
 */
package unnamed;

import static com.google.android.apps.assistant.go.venom.LauncherHost.launch;
import static com.google.android.apps.assistant.go.venom.LauncherHost.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.assistant.go.venom.VenomActivity;
import com.google.android.libraries.assistant.symbiote.csat.fragment.impl.CsatFeedbackFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Impressions of the CSAT feedback screen reach the logging backend; the batching rules. */
@RunWith(RobolectricTestRunner.class)
public class ImpressionLoggingTest {
  private VenomActivity activity;
  private AppComponent app;
  private ClearcutClient backend;

  /**
   * Sets the activity, app and backend fields that node and the tests read, so it must run first.
   */
  private CsatFeedbackFragment showFeedback() {
    activity = launch().get();
    app = ComponentEntryPoints.get(activity, AppComponent.class);
    backend = (ClearcutClient) app.clearcutClientProvider.get();
    // The launcher's main screen logs its own start first; what follows is the CSAT screen's.
    idle();
    // The list is cleared after idling so that only batches caused by the CSAT screen remain.
    backend.logged.clear();
    return show(activity, new CsatFeedbackFragment());
  }

  private ViewImpression node(View view) {
    return ((ViewInstrumentation) app.viewInstrumentationProvider.get()).impl.bindings.get(view);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void boundVisibleViewIsLoggedInTheNextBatch() {
    // The two times bracket the show, so the impression's timestamp in microseconds must fall
    // between them times 1000; a before of 1,000 ms means at least 1,000,000.
    long before = System.currentTimeMillis();
    CsatFeedbackFragment fragment = showFeedback();
    long after = System.currentTimeMillis();
    // Nothing is logged yet because the flush waits for the main looper.
    assertTrue(backend.logged.isEmpty());

    idle();
    ImpressionBatch batch = (ImpressionBatch) backend.logged.get(0).get(0);
    ImpressionProto impression = (ImpressionProto) batch.impressions.get(0);
    assertEquals(150954, impression.visualElement.veType);
    // A view that is still shown gives 0; the detached case below gives 1.
    assertEquals(0, impression.visibilityLevel);
    assertTrue(impression.timestampMicros >= before * 1000
        && impression.timestampMicros <= after * 1000);
    // The entries are the visible tree, depth first: the main screen's elements, then the CSAT.
    assertSame(impression, batch.entries.get(batch.entries.size() - 1));
    assertTrue(node(fragment.getView()).isImpressed());
  }

  @Test
  public void viewDetachedBeforeTheFlushIsFinished() {
    CsatFeedbackFragment fragment = showFeedback();
    ViewImpression node = node(fragment.getView());
    // commitNow detaches the view before any flush has run, and the node leaves its tree.
    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    assertFalse(node.isAttached());
    assertNull(node.tree.parent());

    idle();
    assertEquals(1, backend.logged.size());
    ImpressionBatch batch = (ImpressionBatch) backend.logged.get(0).get(0);
    ImpressionProto gone = (ImpressionProto) batch.impressions.get(0);
    // The removed view still yields its single stamped impression, but with no visible tree left
    // the batch has no entries.
    assertEquals(1, batch.impressions.size());
    assertEquals(150954, gone.visualElement.veType);
    assertEquals(1, gone.visibilityLevel);
    assertTrue(gone.timestampMicros > 0);
    assertTrue(batch.entries.isEmpty());
  }

  /**
   * Each flag goes through a constant provider in the factory's positional order. absent wraps a
   * null value and fills every slot these cases don't set, and the clock is the system time
   * source. The parameters are Object so that numbers, booleans and null can all be passed.
   */
  private static AutoImpressionLogger logger(
      ClearcutClient backend, Object batchHoldMs, Object debug, Object immediate) {
    ContextHolder absent = ConstantProvider.of(new FlagValue(null));
    return (AutoImpressionLogger) new AutoImpressionLoggerFactory(ConstantProvider.of(backend),
        absent, ConstantProvider.of(null), ConstantProvider.of(TimeSource.system), absent, absent,
        absent, ConstantProvider.of(new FlagValue(batchHoldMs)),
        ConstantProvider.of(new FlagValue(debug)), ConstantProvider.of(new FlagValue(immediate)),
        absent).get();
  }

  private static ViewInstrumentationImpl instrumentation(AutoImpressionLogger logger) {
    // The registry holds only this logger's listener, so only views bound here reach it.
    return new ViewInstrumentationImpl(new ListenerRegistry(Set.of(logger.listener)));
  }

  private static void showBound(ViewInstrumentationImpl instrumentation, ViewGroup content) {
    // A plain view is bound with visual element type 1 before it is added to the shared content.
    View view = new View(content.getContext());
    instrumentation.bind(view, ViewInstrumentation.createFromType(1));
    content.addView(view);
  }

  @Test
  public void batchingRules() {
    ViewGroup content = launch().get().findViewById(android.R.id.content);

    // A batch hold past the delay keeps the batches back until it has passed, with one flush.
    ClearcutClient delayed = new ClearcutClient();
    ViewInstrumentationImpl views = instrumentation(logger(delayed, 1000, null, null));
    showBound(views, content);
    idle();
    showBound(views, content);
    idle();
    // Two views, each shown in its own idle, produce nothing within the 1000 ms hold; once the
    // hold has passed, one flush logs both in a single call.
    assertTrue(delayed.logged.isEmpty());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertEquals(1, delayed.logged.size());
    assertEquals(2, delayed.logged.get(0).size());

    // A debug batch goes out at once.
    ClearcutClient debug = new ClearcutClient();
    showBound(instrumentation(logger(debug, 1000, true, null)), content);
    idle();
    assertEquals(1, debug.logged.size());

    // A forced flush logs the pending impressions at once and drops the scheduled flush.
    ClearcutClient forced = new ClearcutClient();
    // The last argument forces the flush: onFlush logs synchronously, and two more seconds of
    // looper time log nothing more.
    AutoImpressionLogger forcing = logger(forced, 1000, null, true);
    showBound(instrumentation(forcing), content);
    forcing.listener.onFlush();
    assertEquals(1, forced.logged.size());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    assertEquals(1, forced.logged.size());

    // An interaction's views must lead up to a content root.
    ViewImpression bare = new ViewImpression(new View(content.getContext()), views.listenerRegistry,
        ViewInstrumentation.createFromType(1));
    // bare's view was never added to any layout, so collecting its views finds no content root and
    // throws.
    assertThrows(IllegalStateException.class, () -> ViewCollector.collectViews(bare, new ArrayList()));
  }
}
