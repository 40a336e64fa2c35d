/*
 * Supplies what pushed notifications are built with: a builder on the assistant channel, the
 * registry for parsing their arguments, and their tap intents. An intent URI from the message is
 * used only if it parses and resolves to an activity; otherwise the default tap opens the main
 * activity with the notification's id and opaque token.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.android.apps.assistant.go.venom.VenomActivity;
import com.google.common.base.Optional;
import com.google.protobuf.ExtensionRegistryLite;

import java.net.URISyntaxException;

/**
 * What pushed notifications are built with: the registry their arguments are parsed with, the
 * channel, and their tap intents (by default the main screen's notification tap).
 */
public final class NotificationContext {
  public static final String CHANNEL_ID = "assistant";
  public final Context context;
  public final ExtensionRegistryLite extensionRegistry;

  public NotificationContext(Context context, ExtensionRegistryLite extensionRegistry) {
    this.context = context;
    this.extensionRegistry = extensionRegistry;
  }

  public Notification.Builder createBuilder() {
    // Android 8 and later need the channel id; earlier versions have no channels.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? new Notification.Builder(context, CHANNEL_ID)
        : new Notification.Builder(context);
  }

  /** The intent, if it parses and an activity on the device handles it. */
  public Optional resolveIntent(IntentProto proto) {
    try {
      Intent intent = Intent.parseUri(proto.uri, Intent.URI_INTENT_SCHEME);
      // An intent that no installed activity handles is dropped here, so a tap never points at
      // nothing.
      if (intent.resolveActivity(context.getPackageManager()) != null) {
        return Optional.of(intent);
      }
    } catch (URISyntaxException e) {
      // A bad URI is only logged, and the caller gets an absent value.
      Log.w("NotificationBuilder", "Bad click intent: " + proto.uri);
    }
    return Optional.absent();
  }

  /** Starts the intent, or with none the main screen with the notification's id and token. */
  public PendingIntent createContentIntent(NotificationArgs args, Intent intent) {
    if (intent == null) {
      intent = new Intent("com.google.assistant.actions.NOTIFICATION_TAP_ACTION")
          .setClass(context, VenomActivity.class)
          .putExtra("notification-id", args.notificationId)
          .putExtra("notification-opaque-token", args.opaqueToken.toByteArray());
    }
    // The request code is the notification's hashed id, so taps on different notifications get
    // separate PendingIntents. FLAG_UPDATE_CURRENT replaces the extras when the same id is posted
    // again.
    return PendingIntent.getActivity(context,
        NotificationBuilderHelper.toNotificationId(args.notificationId), intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }
}
