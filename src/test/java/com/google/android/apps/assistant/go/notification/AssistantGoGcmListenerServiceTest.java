/*
 * Sends RECEIVE intents to AssistantGoGcmListenerService carrying Base64 notification args built
 * as protobuf bytes, then reads the shadow notification manager and the events logged through the
 * component's notification builder helper. The cases cover showing a notification together with
 * its logged element tree, a tap that opens the main screen, and a dismiss message that cancels
 * the notification. They also cover the sender, recipient, parse, content and opt-out checks,
 * which drop a message without posting or logging anything.
 */
package com.google.android.apps.assistant.go.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Base64;

import com.google.android.apps.assistant.go.AssistantGoApplication;
import com.google.android.apps.assistant.go.venom.LauncherHost;
import com.google.android.apps.assistant.go.venom.VenomActivity;
import com.google.android.libraries.assistant.symbiote.contents.AssistantContentFragment;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.AppComponent;
import unnamed.EventMessage;
import unnamed.EventType;
import unnamed.ExtensionItem;
import unnamed.ExtensionProto;
import unnamed.IdProvider;
import unnamed.NotificationContext;
import unnamed.TriggerTypes;

/** Push messages delivered as the push library delivers them: a RECEIVE intent to the service. */
@RunWith(RobolectricTestRunner.class)
public class AssistantGoGcmListenerServiceTest {
  /**
   * JUnit creates a new instance for each test, so each test gets fresh references to the app, the
   * component and the notification shadow.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppComponent component =
      (AppComponent) ((AssistantGoApplication) app).generatedComponent();
  private final ShadowNotificationManager notifications =
      shadowOf(app.getSystemService(NotificationManager.class));

  /** A message's bytes: field numbers each followed by an int, a string or a message's bytes. */
  private static byte[] proto(Object... fields) throws IOException {
    // Writes the pairs in order, with fields[i] the field number and fields[i+1] its value; an odd
    // count throws ArrayIndexOutOfBoundsException.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    for (int i = 0; i < fields.length; i += 2) {
      int number = (Integer) fields[i];
      // An Integer is written as a varint int32 and a String as a length-delimited UTF-8 string;
      // any other value is cast to byte[] and written length-delimited, for a nested message or
      // raw bytes.
      if (fields[i + 1] instanceof Integer) {
        out.writeInt32(number, (Integer) fields[i + 1]);
      } else if (fields[i + 1] instanceof String) {
        out.writeString(number, (String) fields[i + 1]);
      } else {
        out.writeByteArray(number, (byte[]) fields[i + 1]);
      }
    }
    // CodedOutputStream buffers its writes, so without flush the byte array could be empty or
    // short.
    out.flush();
    return bytes.toByteArray();
  }

  /** NotificationArgs of a type for an id, addressed to a client, showing content. */
  private static byte[] args(int type, String id, String client, byte[] content) throws IOException {
    // Field 1 is the id, 2 the type, 3 a message whose field 1 is the client, and 1000 a message
    // with field 1 set to 1 and field 2 holding the content; for example, args(3, "n2", client,
    // content) is the dismiss message used below.
    return proto(1, id, 2, type, 3, proto(1, client), 1000, proto(1, 1, 2, content));
  }

  private AssistantGoGcmListenerService deliver(String from, String args) {
    // The from extra is the sender the service checks, and the args travel as a Base64 string
    // under the notification-args key.
    Intent receive = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", from)
        .putExtra("gcm.notification.set_notification_args", args);
    // create followed by startCommand hands the intent to the service as a started service
    // receives it.
    return Robolectric.buildService(AssistantGoGcmListenerService.class, receive).create()
        .startCommand(0, 1).get();
  }

  private AssistantGoGcmListenerService deliver(byte[] args) {
    // Delivers from the sender that all the accepting cases use.
    return deliver("YOUR_GCM_SENDER_ID", Base64.encodeToString(args, Base64.DEFAULT));
  }

  private List<List> logged() {
    // Each logged entry is a list whose first item is the logged object.
    return component.getNotificationBuilderHelper().eventLogger.client.logged;
  }

  private String clientId() {
    // The client named in field 3 must equal this id, or the message is dropped, as the case with
    // another client shows.
    return ((IdProvider) component.getNotificationBuilderHelper().clientIdProvider.get()).get();
  }

  @Test
  public void showMessagePostsNotificationAndLogsEventAndShown() throws Exception {
    byte[] parentKeys = proto(1, "key");
    // Field 3 appears twice; protobuf merges repeated singular message fields and the last string
    // wins, so the client id is what the service sees. Field 1000 holds the title (1), the text
    // (7) and a field 10 message whose 500 comes back as the third logged element id, while the 2
    // in field 6 comes back as the view count.
    byte[] message = proto(1, "n1", 2, 1, 3, proto(1, "other"), 3, proto(1, clientId()),
        5, Base64.encodeToString(parentKeys, Base64.DEFAULT), 6, proto(1, 2),
        1000, proto(1, 1, 2, proto(1, "Title", 7, "Text", 9, 3, 10, proto(1, 500))));
    deliver(message);

    // Notifications are posted under the hash code of the message id.
    Notification notification = notifications.getNotification("n1".hashCode());
    assertEquals("Title Text", notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " "
        + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    // The small icon is compared as a raw resource int, so this breaks whenever resources are
    // renumbered.
    assertEquals(2131231027, notification.getSmallIcon().getResId());
    assertEquals(NotificationContext.CHANNEL_ID, notification.getChannelId());

    // The first logged entry holds the event message and the second holds the shown event type, in
    // that order.
    EventMessage event = (EventMessage) logged().get(0).get(0);
    assertEquals(472, event.eventCode);
    assertEquals(47411, event.rootElement.elementId);
    assertTrue(Arrays.equals(parentKeys, event.parentEvent.parentKeys.toByteArray()));
    // The elements come in this order: the root without the parent bit, then two children with bit
    // 0 of bitField0 set.
    int[][] tree = {{47411, 0}, {46142, 1}, {500, 1}}; // element id, has a parent
    for (int i = 0; i < tree.length; i++) {
      ExtensionItem item = event.elements.get(i);
      assertEquals(tree[i][0], item.elementId);
      assertEquals(tree[i][1], item.bitField0 & 1);
    }
    ExtensionProto shown =
        (ExtensionProto) event.elements.get(0).getExtension(ExtensionProto.EXTENSION.generatedExtension);
    assertEquals("n1 Title Text 2",
        shown.notificationId + " " + shown.title + " " + shown.text + " " + shown.viewCount);
    assertEquals(EventType.ASSISTANT_LITE_NOTIFICATION_SHOWN, logged().get(1).get(0));
  }

  @Test
  public void tapOpensTheMainScreenWhichSendsTheNotificationsIdAndToken() throws Exception {
    deliver(proto(1, "n3", 2, 1, 3, proto(1, clientId()), 7, new byte[] {1, 2, 3},
        1000, proto(1, 1, 2, proto(1, "Title", 7, "Text"))));
    // Sending the content intent records the started activity on the shadow application instead of
    // launching it.
    notifications.getNotification("n3".hashCode()).contentIntent.send();
    Intent tap = shadowOf(app).getNextStartedActivity();
    assertEquals(VenomActivity.class.getName(), tap.getComponent().getClassName());

    // The activity is built from that same intent, so it receives the tap's extras.
    VenomActivity activity = Robolectric.buildActivity(VenomActivity.class, tap).setup().get();
    // Runs the work the main screen has queued before the log and transcript are read.
    LauncherHost.idleAll();
    // Index 2 follows the two entries logged when the notification was shown.
    assertEquals(TriggerTypes.NOTIFICATION_TAP, logged().get(2).get(0));
    // The content fragment is found by tag in the first fragment's child manager; its transcript
    // must hold one request naming the id and the Base64 form of field 7's bytes.
    AssistantContentFragment content = (AssistantContentFragment) activity
        .getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
        .findFragmentByTag("symbiote_fragment");
    assertEquals(List.of("notification.notification_request n3 token=AQID"),
        content.getPeer().contentViewState.transcript);
  }

  @Test
  public void dismissMessageCancelsTheNotificationShownForItsIdAndLogsDismissed() throws Exception {
    byte[] content = proto(1, "Title", 7, "Text");
    // Type 1 shows a notification; the content has no icon field, so the default icon is used.
    deliver(args(1, "n2", clientId(), content));
    // With no icon type (only 1 to 9 have their own), the default icon.
    assertEquals(2131230982, notifications.getNotification("n2".hashCode()).getSmallIcon().getResId());
    // Type 3 for the same id cancels the notification, leaving none posted.
    deliver(args(3, "n2", clientId(), content));
    assertEquals(0, notifications.size());
    // Index 2 again follows the shown pair logged by the first delivery.
    assertEquals(EventType.ASSISTANT_LITE_NOTIFICATION_DISMISSED, logged().get(2).get(0));
  }

  @Test
  public void messagesFromOthersForOthersOptedOutUnparsableOrIncompleteAreDropped() throws Exception {
    byte[] content = proto(1, "Title", 7, "Text");
    // In order, the deliveries come from the wrong sender, address the wrong client, carry invalid
    // Base64, lack the args fields and lack the text, and the last one arrives after the opt-out.
    deliver("other-sender", Base64.encodeToString(args(1, "a", clientId(), content), Base64.DEFAULT));
    deliver(args(1, "b", "another-instance", content));
    deliver("YOUR_GCM_SENDER_ID", "not base64!");
    deliver(proto(1, "c", 2, 1));
    deliver(args(1, "d", clientId(), proto(1, "Title")));
    // commit writes synchronously, so the next delivery already sees the opt-out value.
    component.getDefaultPreferences().edit()
        .putString("proactive_notification_output", "NO_PROACTIVE_NOTIFICATION").commit();
    deliver(args(1, "e", clientId(), content));
    assertEquals(0, notifications.size());
    // None of the six deliveries may post or log anything.
    assertTrue(logged().isEmpty());
  }
}
