package com.google.android.apps.assistant.go.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AbsentValue;
import unnamed.ClientInstance;
import unnamed.ContentProto;
import unnamed.Counters;
import unnamed.ElementBuilder;
import unnamed.ElementKey;
import unnamed.ElementProto;
import unnamed.EventBuilder;
import unnamed.EventFactory;
import unnamed.EventLogger;
import unnamed.EventMessage;
import unnamed.EventType;
import unnamed.ExtensionBuilder;
import unnamed.ExtensionItem;
import unnamed.ExtensionProto;
import unnamed.IdProvider;
import unnamed.IntentProto;
import unnamed.ItemBuilder;
import unnamed.LiteMessage;
import unnamed.NotificationArgs;
import unnamed.NotificationBuilderHelper;
import unnamed.NotificationContext;
import unnamed.NotificationExtension;
import unnamed.NotificationListenerBase;
import unnamed.NotificationLog;
import unnamed.NotificationType;
import unnamed.OptionalValue;
import unnamed.ParentEvent;
import unnamed.ParentEventBuilder;
import unnamed.ParentKeys;
import unnamed.ParentKeysParser;
import unnamed.Swipe;
import unnamed.Visibility;
import unnamed.VisualElement;
import unnamed.VisualElementBuilder;
import unnamed.ClassLogger;
import unnamed.MessageExtension;
import unnamed.LegacyLiteBuilder;

/**
 * Handles pushed messages: posts or cancels a notification and logs what was shown or dismissed.
 */
public class AssistantGoGcmListenerService extends NotificationListenerBase {

    private static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/assistant/go/notification/AssistantGoGcmListenerService");
    public boolean enabled;
    public NotificationBuilderHelper notificationBuilderHelper;
    public SharedPreferences preferences;

    @Override
    public final void onMessageReceived(String from, Bundle bundle) {
        // The checks run in order: device opt-out, then sender id, then the enabled flag. Each
        // drops the message without showing anything.
        String noActivePrefValue = this.preferences.getString("proactive_notification_output", "");
        if (noActivePrefValue.equals("NO_PROACTIVE_NOTIFICATION")) {
            logger.atWarning().withLogSite("com/google/android/apps/assistant/go/notification/AssistantGoGcmListenerService", "onMessageReceived", 39, "AssistantGoGcmListenerService.java").log("Notification disabled on device");
            return;
        } else if (!"YOUR_GCM_SENDER_ID".equals(from)) {
            logger.atWarning().withLogSite("com/google/android/apps/assistant/go/notification/AssistantGoGcmListenerService", "onMessageReceived", 44, "AssistantGoGcmListenerService.java").log("Message from unknown sender id: %s", from);
            return;
        } else if (!enabled) {
            return;
        } else {
            NotificationBuilderHelper helper = this.notificationBuilderHelper;
            // The arguments come as a Base64 string holding a serialized NotificationArgs proto.
            String argString = bundle.getString("gcm.notification.set_notification_args", "");
            NotificationContext context = helper.notificationContext;
            OptionalValue ret;
            // Any decode or parse failure is caught and treated as absent, so a malformed payload
            // drops the message with a warning instead of crashing the service.
            try {
                byte[] data = Base64.decode(argString, 0);
                ret = OptionalValue.of((NotificationArgs) NotificationArgs.DEFAULT_INSTANCE.newBuilderForType().mergeFrom(data, context.extensionRegistry).build());
            } catch (Exception e) {
                Log.e("NotificationBuilder", String.format("Exception: %s", e));
                ret = AbsentValue.INSTANCE;
            }
            if (!ret.isPresent()) {
                Log.w("NotificationMgr", "Unable to parse NotificationArgs.");
                return;
            }
            // An empty instance list addresses every client. Otherwise the local client id must
            // equal one listed id. A missing local id drops the message.
            List<ClientInstance> instances = ((NotificationArgs) ret.get()).clientInstances;
            if (!instances.isEmpty()) {
                String clientId = ((IdProvider) helper.clientIdProvider.get()).get();
                if (clientId == null) {
                    NotificationLog.logError("NotificationMgr", "Cannot get client_instance_id.");
                    return;
                }
                // Only handle messages addressed to this client instance.
                boolean matched = false;
                for (ClientInstance instance : instances) {
                    if (clientId.equals(instance.clientId)) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    return;
                }
            }
            NotificationArgs args = (NotificationArgs) ret.get();
            int notTypeNotification = args.type;
            // Unknown type numbers fall back to NONE, which reaches the default branch and is
            // logged as unhandled.
            NotificationType type = NotificationType.forNumber(notTypeNotification);
            if (type == null) {
                type = NotificationType.NONE;
            }
            int notId;
            switch (type.value) {
                case 1:
                    helper.prepare();
                    // Type 3 derives its id the same way, so a later dismiss with the same
                    // notificationId cancels this notification.
                    notId = NotificationBuilderHelper.toNotificationId(args.notificationId);
                    context = helper.notificationContext;
                    MessageExtension dismisExt = NotificationExtension.EXTENSION;
                    args.verifyExtensionContainingType(dismisExt);
                    boolean hActivAction = args.hasExtension(dismisExt.generatedExtension);
                    OptionalValue buildNot;
                    // Without the notification extension there is nothing to display, so nothing
                    // is posted or logged.
                    if (!hActivAction) {
                        Log.e("NotificationBuilder", "Missing extension in NotificationArgs.");
                        buildNot = AbsentValue.INSTANCE;
                    } else {
                        MessageExtension extId = NotificationExtension.EXTENSION;
                        args.verifyExtensionContainingType(extId);
                        Object valueObj = args.getExtension(extId.generatedExtension);
                        NotificationExtension notExt = (NotificationExtension) (valueObj == null ? extId.defaultValue : extId.fromFieldSetType(valueObj));
                        // Both checks must pass. Otherwise the failure is logged and no
                        // notification is built.
                        if (!notExt.hasKind() || (notExt.bitField0 & 2) == 0) {
                            Log.e("NotificationBuilder", "Failed to parse NotificationArgs.");
                            buildNot = AbsentValue.INSTANCE;
                        } else {
                            ContentProto content = notExt.content;
                            if (content == null) {
                                content = ContentProto.DEFAULT_INSTANCE;
                            }
                            Notification.Builder builder = context.createBuilder();
                            // Title and text are read only when their case field selects them. If
                            // either is empty, nothing is posted.
                            String title = content.titleCase == 1 ? (String)content.title : "";
                            String text = content.textCase == 7 ? (String)content.text : "";
                            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
                                buildNot = AbsentValue.INSTANCE;
                            } else {
                                IntentProto clickIntent = content.clickIntent;
                                OptionalValue compIntent;
                                PendingIntent contPendIntent = null;
                                // A click intent that is absent or cannot be resolved falls back
                                // to a content intent built without one. If that also fails,
                                // nothing is posted.
                                if (clickIntent != null && (compIntent = context.resolveIntent(clickIntent)).isPresent()) {
                                    contPendIntent = context.createContentIntent(args, (Intent)compIntent.get());
                                }
                                if (contPendIntent == null) {
                                    contPendIntent = context.createContentIntent(args, null);
                                }
                                if (contPendIntent == null) {
                                    Log.e("NotificationBuilder", "Failed to set a content intent on our notification.");
                                    buildNot = AbsentValue.INSTANCE;
                                } else {
                                    builder.setContentIntent(contPendIntent);
                                    builder.setContentTitle(title);
                                    builder.setContentText(text);
                                    int icon;
                                    // Icon types 1–9 each pick their own drawable. Any other
                                    // value, including 0, uses the default icon.
                                    switch (content.iconType) {
                                        case 1:
                                            icon = 2131231009;
                                            break;
                                        case 2:
                                            icon = 2131231030;
                                            break;
                                        case 3:
                                            icon = 2131231027;
                                            break;
                                        case 4:
                                            icon = 2131231000;
                                            break;
                                        case 5:
                                            icon = 2131231036;
                                            break;
                                        case 6:
                                            icon = 2131231006;
                                            break;
                                        case 7:
                                            icon = 2131231021;
                                            break;
                                        case 8:
                                            icon = 2131231019;
                                            break;
                                        case 9:
                                            icon = 2131231037;
                                            break;
                                        default:
                                            icon = 2131230982;
                                            break;
                                    }
                                    builder.setSmallIcon(icon);
                                    buildNot = OptionalValue.of(builder.build());
                                }
                            }
                        }
                    }
                    // Logging happens only after a notification was actually posted. A build
                    // failure returns without logging.
                    if (buildNot.isPresent()) {
                        NotificationManager notManager = (NotificationManager)helper.notificationManagerProvider.get();
                        int notId2 = notId;
                        notManager.notify(notId2, (Notification)buildNot.get());
                        EventLogger eventLogger = helper.eventLogger;

                        // The extension is read again because its content supplies the logged
                        // title, text and actions.
                        MessageExtension extId2 = NotificationExtension.EXTENSION;
                        args.verifyExtensionContainingType(extId2);
                        Object valueObj2 = args.getExtension(extId2.generatedExtension);
                        NotificationExtension notificationExtension = (NotificationExtension) (valueObj2 == null ? extId2.defaultValue : extId2.fromFieldSetType(valueObj2));
                        ContentProto contentProto = notificationExtension.content;
                        if (contentProto == null) {
                            contentProto = ContentProto.DEFAULT_INSTANCE;
                        }
                        // For counterfactual messages every logged element is marked
                        // repressed-counterfactual.
                        boolean z = args.counterfactual;
                        List<VisualElement> arrayList = new ArrayList<>();
                        // Builds the logged tree under root 47411. The first child is the
                        // swipeable notification, then one child per action, each with its list
                        // position as index. An action with id 0 uses 46143. For actions with ids
                        // [0, 500] the children are 46142, 46143 at index 0, and 500 at index 1.
                        VisualElementBuilder elBuilder = new VisualElementBuilder(46142);
                        elBuilder.markInteractive();
                        elBuilder.addInteraction(Swipe.SWIPE);
                        if (z) {
                            elBuilder.setVisibility(Visibility.VISIBILITY_REPRESSED_COUNTERFACTUAL);
                        }
                        arrayList.add(VisualElement.create(elBuilder));
                        for (int i = 0; i < contentProto.actions.size(); i++) {
                            ElementKey key = contentProto.actions.get(i);
                            int elementId;
                            if (key.elementId != 0) {
                                elementId = key.elementId;
                            } else {
                                elementId = 46143;
                            }
                            VisualElementBuilder elemBuilder2 = new VisualElementBuilder(elementId);
                            elemBuilder2.markInteractive();
                            elemBuilder2.index = i;
                            if (z) {
                                elemBuilder2.setVisibility(Visibility.VISIBILITY_REPRESSED_COUNTERFACTUAL);
                            }
                            arrayList.add(VisualElement.create(elemBuilder2));
                        }
                        VisualElementBuilder elemBuilder3 = new VisualElementBuilder(47411);
                        if (z) {
                            elemBuilder3.setVisibility(Visibility.VISIBILITY_REPRESSED_COUNTERFACTUAL);
                        }
                        VisualElement elem = VisualElement.createWithChildren(elemBuilder3, arrayList);
                        String notType = args.notificationId;
                        String notTitle = contentProto.titleCase == 1 ? (String)contentProto.title : "";
                        String notText = contentProto.textCase == 7 ? (String)contentProto.text : "";
                        EventMessage event = EventFactory.createEvent(elem, 472);
                        // With a parent event, the event is rebuilt with the parsed parent keys
                        // attached. A parse failure is logged and the event is still sent without
                        // a parent.
                        if (!args.parentEvent.isEmpty()) {
                            try {
                                event = EventFactory.createEvent(elem, 472);
                                if (event != null) {
                                    LegacyLiteBuilder messageBuilder = (LegacyLiteBuilder) event.newBuilderForType();
                                    messageBuilder.mergeFrom(event);
                                    EventBuilder eventBuilder = (EventBuilder) messageBuilder;
                                    ParentEventBuilder parentBuilder = (ParentEventBuilder) ParentEvent.DEFAULT_INSTANCE.newBuilderForType();
                                    ParentKeys parentKeys = ParentKeysParser.parse(args.parentEvent);
                                    if (parentBuilder.isBuilt) {
                                        parentBuilder.ensureMutable();
                                        parentBuilder.isBuilt = false;
                                    }
                                    ParentEvent newP = (ParentEvent) parentBuilder.message;
                                    parentKeys.getClass();
                                    newP.parentKeys = parentKeys;
                                    newP.bitField0 |= 1;
                                    if (eventBuilder.isBuilt) {
                                        eventBuilder.ensureMutable();
                                        eventBuilder.isBuilt = false;
                                    }
                                    EventMessage oldP = (EventMessage) eventBuilder.message;
                                    ParentEvent builtParent = (ParentEvent) parentBuilder.buildAndMark();
                                    builtParent.getClass();
                                    oldP.parentEvent = builtParent;
                                    oldP.bitField0 |= 2;
                                    event = (EventMessage) eventBuilder.buildAndMark();
                                }
                            } catch (IOException e2) {
                                NotificationLog.logError("NotificationBuilder", "Unable to parse parent event proto: %s", e2);
                            }
                        }
                        EventMessage eventToLog;
                        // A missing event or one with no elements is replaced by the default
                        // event, which also guarantees that element 0 exists below.
                        if (event == null || event.elements.isEmpty()) {
                            eventToLog = EventMessage.DEFAULT_INSTANCE;
                        } else {
                            LegacyLiteBuilder messageBuilder2 = (LegacyLiteBuilder) event.newBuilderForType();
                            messageBuilder2.mergeFrom(event);
                            EventBuilder eventBuilder2 = (EventBuilder) messageBuilder2;
                            ElementBuilder elementBuilder = (ElementBuilder) ElementProto.DEFAULT_INSTANCE.newBuilderForType();
                            if (elementBuilder.isBuilt) {
                                elementBuilder.ensureMutable();
                                elementBuilder.isBuilt = false;
                            }
                            ElementProto newep = (ElementProto) elementBuilder.message;
                            newep.bitField0 |= 2;
                            // The root element id matches the root of the visual tree built above.
                            newep.elementId = 47411;
                            if (eventBuilder2.isBuilt) {
                                eventBuilder2.ensureMutable();
                                eventBuilder2.isBuilt = false;
                            }
                            EventMessage oldep = (EventMessage) eventBuilder2.message;
                            ElementProto rootElement = (ElementProto) elementBuilder.buildAndMark();
                            rootElement.getClass();
                            oldep.rootElement = rootElement;
                            oldep.bitField0 |= 0x10;
                            ExtensionBuilder extensionBuilder = (ExtensionBuilder) ExtensionProto.DEFAULT_INSTANCE.newBuilderForType();
                            if (extensionBuilder.isBuilt) {
                                extensionBuilder.ensureMutable();
                                extensionBuilder.isBuilt = false;
                            }
                            ExtensionProto newex = (ExtensionProto) extensionBuilder.message;
                            // getClass() throws NullPointerException on null, so a null id, title
                            // or text fails here instead of being stored.
                            notType.getClass();
                            newex.bitField0 |= 1;
                            newex.notificationId = notType;
                            notTitle.getClass();
                            newex.bitField0 |= 0x80;
                            newex.title = notTitle;
                            notText.getClass();
                            newex.bitField0 |= 0x100;
                            newex.text = notText;
                            // A missing counters message reads as defaults. Each counter is copied
                            // and its presence bit set only when positive, so zero leaves the
                            // field unset.
                            Counters c = args.counters;
                            if (c == null) {
                                c = Counters.DEFAULT_INSTANCE;
                            }
                            if (c.viewCount > 0) {
                                c = args.counters;
                                if (c == null) {
                                    c = Counters.DEFAULT_INSTANCE;
                                }
                                int viewCount = c.viewCount;
                                if (extensionBuilder.isBuilt) {
                                    extensionBuilder.ensureMutable();
                                    extensionBuilder.isBuilt = false;
                                }
                                ExtensionProto oldex = (ExtensionProto) extensionBuilder.message;
                                oldex.bitField0 |= 8;
                                oldex.viewCount = viewCount;
                            }
                            c = args.counters;
                            if (c == null) {
                                c = Counters.DEFAULT_INSTANCE;
                            }
                            if (c.clickCount > 0) {
                                c = args.counters;
                                if (c == null) {
                                    c = Counters.DEFAULT_INSTANCE;
                                }
                                int clickCount = c.clickCount;
                                if (extensionBuilder.isBuilt) {
                                    extensionBuilder.ensureMutable();
                                    extensionBuilder.isBuilt = false;
                                }
                                ExtensionProto oldex2 = (ExtensionProto) extensionBuilder.message;
                                oldex2.bitField0 |= 0x10;
                                oldex2.clickCount = clickCount;
                            }
                            c = args.counters;
                            if (c == null) {
                                c = Counters.DEFAULT_INSTANCE;
                            }
                            if (c.timeMs > 0L) {
                                c = args.counters;
                                if (c == null) {
                                    c = Counters.DEFAULT_INSTANCE;
                                }
                                long timeMs = c.timeMs;
                                if (extensionBuilder.isBuilt) {
                                    extensionBuilder.ensureMutable();
                                    extensionBuilder.isBuilt = false;
                                }
                                ExtensionProto oldex3 = (ExtensionProto) extensionBuilder.message;
                                oldex3.bitField0 |= 0x20;
                                oldex3.timeMs = timeMs;
                            }
                            // The notification extension is attached to the first element only,
                            // and that element is replaced in place.
                            LiteMessage item = event.elements.get(0);
                            LegacyLiteBuilder itemMessageBuilder = (LegacyLiteBuilder) item.newBuilderForType();
                            itemMessageBuilder.mergeFrom(item);
                            ItemBuilder itemBuilder = (ItemBuilder) itemMessageBuilder;
                            itemBuilder.setExtension(ExtensionProto.EXTENSION, (ExtensionProto) extensionBuilder.buildAndMark());
                            ExtensionItem builtItem = (ExtensionItem) itemBuilder.buildAndMark();
                            if (eventBuilder2.isBuilt) {
                                eventBuilder2.ensureMutable();
                                eventBuilder2.isBuilt = false;
                            }
                            EventMessage eventProto3 = (EventMessage) eventBuilder2.message;
                            builtItem.getClass();
                            eventProto3.ensureElementsIsMutable();
                            eventProto3.elements.set(0, builtItem);
                            eventToLog = (EventMessage) eventBuilder2.buildAndMark();
                        }
                        eventLogger.logEvent(eventToLog);
                        // The shown event type is logged after the detailed event, once per posted
                        // notification.
                        helper.eventLogger.logEventType(EventType.ASSISTANT_LITE_NOTIFICATION_SHOWN);
                        return;
                    }
                    return;
                case 3:
                    // Cancels by the same id mapping used when posting. Nothing checks that such a
                    // notification is showing, yet the dismissal is still logged.
                    notId = NotificationBuilderHelper.toNotificationId(args.notificationId);
                    ((NotificationManager)helper.notificationManagerProvider.get()).cancel(notId);
                    helper.eventLogger.logEventType(EventType.ASSISTANT_LITE_NOTIFICATION_DISMISSED);
                    return;
                default:
                    NotificationType type2 = NotificationType.forNumber(args.type);
                    if (type2 == null) {
                        type2 = NotificationType.NONE;
                    }
                    String valueOf = String.valueOf(type2.name());
                    Log.e("NotificationMgr", valueOf.length() != 0 ? "Unhandled notification type ".concat(valueOf) : new String("Unhandled notification type "));
                    return;
            }
        }
    }
}
