/*
 * Wraps a recording delegate in TracingWebChromeClient with a tracer whose spans write begin and
 * end markers into one list. It then calls the client back through the WebView's shadow and checks
 * that each traced callback runs between its span's begin and end. It also checks that granting
 * restricted APIs skips the spans.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TracingWebChromeClientTest {

  @Test
  public void callbacksReachTheClientInsideASpanNamedAfterThem() {
    List<String> events = new ArrayList<>();
    // Opening a span records its begin and returns the closer that records its end; the file,
    // method and line arguments are ignored.
    SpanFactory tracer = (name, file, method, line) -> {
      events.add("begin " + name);
      return () -> events.add("end " + name);
    };
    WebChromeClient delegate = new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        events.add("progress " + progress);
      }

      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        events.add("alert " + message);
        return true;
      }
    };
    WebView webView = new WebView(RuntimeEnvironment.getApplication());
    webView.setWebChromeClient(new TracingWebChromeClient(new TraceHandle(tracer), delegate));
    WebChromeClient client = shadowOf(webView).getWebChromeClient();

    client.onProgressChanged(webView, 40);
    // The delegate's return value passes through, and this delegate never touches the null
    // JsResult.
    assertTrue(client.onJsAlert(webView, "https://example.com/", "hi", null));
    // The delegate does not override this callback, and calling it adds no events.
    client.getDefaultVideoPoster();
    assertEquals(asList("begin onProgressChanged", "progress 40", "end onProgressChanged",
        "begin onJsAlert", "alert hi", "end onJsAlert"), events);

    // With restricted APIs enabled the calls go straight through.
    events.clear();
    // granted is static, so the finally block empties it and no later test inherits the
    // permission.
    RestrictedApis.granted.add(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
    try {
      client.onProgressChanged(webView, 80);
    } finally {
      RestrictedApis.granted.clear();
    }
    assertEquals(asList("progress 80"), events);
  }
}
