package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.apps.assistant.go.notification.AssistantGoGcmListenerService;

/**
 * Stand-in for the push library's listener service (Play services GCM), which can't be had. A push
 * message starts it with a com.google.android.c2dm.intent.RECEIVE intent whose extras are the
 * message's data and its sender under "from"; it hands them to onMessageReceived on the calling
 * thread. On create it fills the listener's injected fields from the app component.
 */
public abstract class NotificationListenerBase extends Service {
  public abstract void onMessageReceived(String from, Bundle data);

  @Override
  public void onCreate() {
    super.onCreate();
    AssistantGoGcmListenerServiceEntryPoint entryPoint =
        ComponentEntryPoints.get(this, AssistantGoGcmListenerServiceEntryPoint.class);
    AssistantGoGcmListenerService service = (AssistantGoGcmListenerService) this;
    service.enabled = entryPoint.isPushNotificationEnabled();
    service.notificationBuilderHelper = entryPoint.getNotificationBuilderHelper();
    service.preferences = entryPoint.getDefaultPreferences();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Unlike GcmListenerService, which sends deleted, sent and send-error message types to other
    // callbacks, every RECEIVE intent reaches onMessageReceived here.
    if (intent != null && "com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
      Bundle data = intent.getExtras() == null ? new Bundle() : intent.getExtras();
      String from = data.getString("from");
      data.remove("from");
      onMessageReceived(from, data);
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
