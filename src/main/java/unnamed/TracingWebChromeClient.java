/*
 * Pairs a TraceHandle with a delegate WebChromeClient, and reads the handle's SpanFactory on each
 * traced call instead of caching it. Every traced override repeats one shape: it tests
 * RestrictedApis.isEnabled and, when that reports false, opens a TraceScope in try-with-resources,
 * calls the delegate and lets the scope close as the call returns or throws. The other branch
 * makes the same call without a span. Arguments and return values pass through untouched in both
 * branches. Three getters skip both the check and the span.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Objects;

// Forwards every callback to the wrapped client; unless restricted APIs are enabled, the call
// runs inside a trace span named after the callback.
public final class TracingWebChromeClient extends WebChromeClient {
  /**
   * Required non-null at construction; its tracer field is dereferenced on every traced call, so a
   * null tracer throws only once a span is opened.
   */
  final TraceHandle traceHandle;
  /**
   * Not checked for null; a null delegate throws NullPointerException on the first forwarded call,
   * inside the span if one was opened.
   */
  final WebChromeClient delegate;

  public TracingWebChromeClient(TraceHandle traceHandle, WebChromeClient delegate) {
    this.delegate = delegate;
    // Only the handle is validated, so a missing handle fails here rather than in the middle of a
    // WebView callback.
    this.traceHandle =
        Objects.requireNonNull(traceHandle);
  }

  @Override
  public final Bitmap getDefaultVideoPoster() {
    // Untraced: the delegate's bitmap, including null, is returned as is.
    return delegate.getDefaultVideoPoster();
  }

  @Override
  public final View getVideoLoadingProgressView() {
    // Untraced, like the other two getters; the delegate's view is returned unchanged.
    return delegate.getVideoLoadingProgressView();
  }

  @Override
  public final void getVisitedHistory(ValueCallback callback) {
    // Untraced; the callback is handed straight to the delegate, which decides when to invoke it.
    delegate.getVisitedHistory(callback);
  }

  @Override
  public final void onCloseWindow(WebView window) {
    // The check runs on every call, so a change in RestrictedApis state takes effect at the next
    // callback without rebuilding the wrapper.
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      // Each beginSpan call passes the span name, a fixed class path string, the method name and a
      // number that differs per method; keep this argument shape when adding an override.
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onCloseWindow",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onCloseWindow", 128)) {
        // Try-with-resources closes the scope after this call returns or throws, so the span
        // covers exactly the delegate call.
        delegate.onCloseWindow(window);
      }
    } else {
      // Identical call, made with no span opened by this wrapper.
      delegate.onCloseWindow(window);
    }
  }

  @Override
  public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onConsoleMessage",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onConsoleMessage", 184)) {
        // The return expression is evaluated first, then the scope closes, then the boolean is
        // returned, so the span includes the delegate's whole decision.
        return delegate.onConsoleMessage(consoleMessage);
      }
    }
    else {
      return delegate.onConsoleMessage(consoleMessage);
    }
  }

  @Override
  public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
      Message resultMsg) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onCreateWindow",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onCreateWindow", 106)) {
        // resultMsg is handed on untouched; whether a new window is created is left entirely to
        // the delegate's result.
        return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
      }
    } else {
      return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }
  }

  @Override
  public final void onGeolocationPermissionsHidePrompt() {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onGeolocationPermissionsHidePrompt",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onGeolocationPermissionsHidePrompt", 209)) {
        // There are no arguments to forward; when a span is opened, it surrounds only the delegate
        // call.
        delegate.onGeolocationPermissionsHidePrompt();
      }
    } else {
      delegate.onGeolocationPermissionsHidePrompt();
    }
  }

  @Override
  public final void onGeolocationPermissionsShowPrompt(String origin,
      GeolocationPermissions.Callback callback) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onGeolocationPermissionsShowPrompt",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onGeolocationPermissionsShowPrompt", 197)) {
        // The origin and the permission callback go to the delegate unchanged; the wrapper never
        // invokes the callback itself.
        delegate.onGeolocationPermissionsShowPrompt(origin, callback);
      }
    } else {
      delegate.onGeolocationPermissionsShowPrompt(origin, callback);
    }
  }

  @Override
  public final void onHideCustomView() {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onHideCustomView",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onHideCustomView", 94)) {
        // Pairs with onShowCustomView; each opens its own span, so no span covers the time the
        // custom view is shown.
        delegate.onHideCustomView();
      }
    } else {
      delegate.onHideCustomView();
    }
  }

  @Override
  public final boolean onJsAlert(
          WebView view, String url, String message, JsResult result) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onJsAlert",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onJsAlert", 139)) {
        // The delegate's boolean is returned unchanged, so the wrapper never alters how WebView
        // treats the JavaScript dialog.
        return delegate.onJsAlert(view, url, message, result);
      }
    } else {
      return delegate.onJsAlert(view, url, message, result);
    }
  }

  @Override
  public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onJsBeforeUnload",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onJsBeforeUnload", 173)) {
        // Same pass-through as onJsAlert; the JsResult is confirmed or cancelled only by the
        // delegate.
        return delegate.onJsBeforeUnload(view, url, message, result);
      }
    } else {
      return delegate.onJsBeforeUnload(view, url, message, result);
    }
  }

  @Override
  public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onJsConfirm",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onJsConfirm", 150)) {
        // As with onJsAlert, the result object is never touched here.
        return delegate.onJsConfirm(view, url, message, result);
      }
    } else {
      return delegate.onJsConfirm(view, url, message, result);
    }
  }

  @Override
  public final boolean onJsPrompt(
      WebView view, String url, String message, String defaultValue, JsPromptResult result) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onJsPrompt",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onJsPrompt", 162)) {
        // defaultValue and the JsPromptResult are forwarded unchanged; the wrapper adds no reply
        // of its own.
        return delegate.onJsPrompt(view, url, message, defaultValue, result);
      }
    } else {
      return delegate.onJsPrompt(view, url, message, defaultValue, result);
    }
  }

  @Override
  public final void onPermissionRequest(PermissionRequest request) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onPermissionRequest",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onPermissionRequest", 220)) {
        // Granting or denying is left to the delegate; this wrapper calls neither.
        delegate.onPermissionRequest(request);
      }
    } else {
      delegate.onPermissionRequest(request);
    }
  }

  @Override
  public final void onPermissionRequestCanceled(PermissionRequest request) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onPermissionRequestCanceled",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onPermissionRequestCanceled", 231)) {
        // Forwarded in its own span, separate from any span opened for the matching
        // onPermissionRequest.
        delegate.onPermissionRequestCanceled(request);
      }
    } else {
      delegate.onPermissionRequestCanceled(request);
    }
  }

  @Override
  public final void onProgressChanged(WebView view, int newProgress) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onProgressChanged",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onProgressChanged", 39)) {
        // WebView can report progress repeatedly during one load, so with tracing active each
        // update opens and closes its own short span.
        delegate.onProgressChanged(view, newProgress);
      }
    } else {
      delegate.onProgressChanged(view, newProgress);
    }
  }

  @Override
  public final void onReceivedIcon(WebView view, Bitmap icon) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onReceivedIcon",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onReceivedIcon", 61)) {
        // The same bitmap reference is passed on to the delegate.
        delegate.onReceivedIcon(view, icon);
      }
    } else {
      delegate.onReceivedIcon(view, icon);
    }
  }

  @Override
  public final void onReceivedTitle(WebView view, String title) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onReceivedTitle",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onReceivedTitle", 50)) {
        // The title is forwarded without any checks.
        delegate.onReceivedTitle(view, title);
      }
    } else {
      delegate.onReceivedTitle(view, title);
    }
  }

  @Override
  public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onReceivedTouchIconUrl",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onReceivedTouchIconUrl", 72)) {
        // precomposed is passed through with the URL; no validation of the URL happens here.
        delegate.onReceivedTouchIconUrl(view, url, precomposed);
      }
    } else {
      delegate.onReceivedTouchIconUrl(view, url, precomposed);
    }
  }

  @Override
  public final void onRequestFocus(WebView view) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onRequestFocus",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onRequestFocus", 117)) {
        // Forwarded as is; the wrapper does not move focus itself.
        delegate.onRequestFocus(view);
      }
    } else {
      delegate.onRequestFocus(view);
    }
  }

  @Override
  public final void onShowCustomView(View view, CustomViewCallback callback) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onShowCustomView",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onShowCustomView", 83)) {
        // The CustomViewCallback goes to the delegate; the later onHideCustomView call is traced
        // as a separate span.
        delegate.onShowCustomView(view, callback);
      }
    } else {
      delegate.onShowCustomView(view, callback);
    }
  }

  @Override
  public final boolean onShowFileChooser(
      WebView view, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      try (TraceScope scope =
          traceHandle.tracer.beginSpan("onShowFileChooser",
              "com/google/apps/tiktok/tracing/contrib/android/webkit/WebChromeClientTraceCreation$1",
              "onShowFileChooser", 260)) {
        // The delegate's boolean is returned as is; under WebView's contract a true result means
        // the delegate is responsible for answering filePathCallback.
        return delegate.onShowFileChooser(view, filePathCallback, fileChooserParams);
      }
    } else {
      return delegate.onShowFileChooser(view, filePathCallback, fileChooserParams);
    }
  }
}
