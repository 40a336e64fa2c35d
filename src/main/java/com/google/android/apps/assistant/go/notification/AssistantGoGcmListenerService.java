/*
 * Handles incoming push messages that show or cancel a notification. onMessageReceived runs a
 * chain of gates (the device preference, the sender id, the enabled flag, Base64 and proto parsing
 * of the notification arguments, and client-instance targeting) and returns at the first one that
 * fails. A message of type 1 becomes a system notification built through the helper's context; it
 * is posted under an id derived from the notification id, then logged as a visual-element tree
 * with an extension that holds the id, title, text and counters. Type 3 cancels whatever was
 * posted under the same derived id.
 */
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

import com.google.android.apps.assistant.go.R;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

/**
 * None of the fields is set in this class; preferences, enabled and notificationBuilderHelper must
 * all be in place before the first message arrives.
 */
public class AssistantGoGcmListenerService extends NotificationListenerBase {

    private static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/assistant/go/notification/AssistantGoGcmListenerService");
    public boolean enabled;
    public NotificationBuilderHelper notificationBuilderHelper;
    public SharedPreferences preferences;

    @Override
    public final void onMessageReceived(String from, Bundle bundle) {
        // The gates run in order: device preference, then sender, then the enabled flag. Only the
        // first two write a log line when they drop a message.
        String proactiveOutput = this.preferences.getString("proactive_notification_output", "");
        if (proactiveOutput.equals("NO_PROACTIVE_NOTIFICATION")) {
            logger.atWarning().withLogSite("com/google/android/apps/assistant/go/notification/AssistantGoGcmListenerService", "onMessageReceived", 39, "AssistantGoGcmListenerService.java").log("Notification disabled on device");
            return;
        } else if (!"YOUR_GCM_SENDER_ID".equals(from)) {
            logger.atWarning().withLogSite("com/google/android/apps/assistant/go/notification/AssistantGoGcmListenerService", "onMessageReceived", 44, "AssistantGoGcmListenerService.java").log("Message from unknown sender id: %s", from);
            return;
        } else if (!enabled) {
            return;
        } else {
            NotificationBuilderHelper helper = this.notificationBuilderHelper;
            // The arguments arrive as a Base64 string holding a serialized NotificationArgs. It is
            // parsed with the context's extension registry so that the notification extension can
            // be read later.
            String argString = bundle.getString("gcm.notification.set_notification_args", "");
            NotificationContext context = helper.notificationContext;
            Optional parsedArgs;
            try {
                byte[] data = Base64.decode(argString, Base64.DEFAULT);
                parsedArgs = Optional.of((NotificationArgs) NotificationArgs.DEFAULT_INSTANCE.newBuilderForType().mergeFrom(data, context.extensionRegistry).build());
            } catch (Exception e) {
                Log.e("NotificationBuilder", String.format("Exception: %s", e));
                parsedArgs = Optional.absent();
            }
            if (!parsedArgs.isPresent()) {
                Log.w("NotificationMgr", "Unable to parse NotificationArgs.");
                return;
            }
            List<ClientInstance> instances = ((NotificationArgs) parsedArgs.get()).clientInstances;
            // An empty client-instance list skips targeting, so the message is handled by every
            // instance. Otherwise this instance's id must appear in the list.
            if (!instances.isEmpty()) {
                String clientId = ((IdProvider) helper.clientIdProvider.get()).get();
                // A null id aborts the message, because targeting cannot be checked without it.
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
            NotificationArgs args = (NotificationArgs) parsedArgs.get();
            // An unknown type number becomes NONE instead of null, which keeps the switch on
            // type.value from throwing.
            NotificationType type = NotificationType.forNumber(args.type);
            if (type == null) {
                type = NotificationType.NONE;
            }
            int notId;
            // Value 1 shows a notification, value 3 cancels one, and any other value is logged as
            // unhandled.
            switch (type.value) {
                case 1:
                    helper.prepare();
                    // The cancel branch uses the same string-to-int mapping, so a cancel message
                    // carrying the same notificationId removes this notification.
                    notId = NotificationBuilderHelper.toNotificationId(args.notificationId);
                    context = helper.notificationContext;
                    MessageExtension extension = NotificationExtension.EXTENSION;
                    // The extension's containing type is verified before every read of the
                    // extension.
                    args.verifyExtensionContainingType(extension);
                    boolean hasNotificationExtension = args.hasExtension(extension.generatedExtension);
                    Optional notification;
                    if (!hasNotificationExtension) {
                        Log.e("NotificationBuilder", "Missing extension in NotificationArgs.");
                        notification = Optional.absent();
                    } else {
                        args.verifyExtensionContainingType(extension);
                        Object extensionValue = args.getExtension(extension.generatedExtension);
                        NotificationExtension notificationExtension = (NotificationExtension) (extensionValue == null ? extension.defaultValue : extension.fromFieldSetType(extensionValue));
                        // Besides a kind, the field marked by presence mask 2 must be set; if
                        // either is missing, no notification is built.
                        if (!notificationExtension.hasKind() || (notificationExtension.bitField0 & 2) == 0) {
                            Log.e("NotificationBuilder", "Failed to parse NotificationArgs.");
                            notification = Optional.absent();
                        } else {
                            ContentProto content = notificationExtension.content;
                            // A missing content message falls back to the default instance, so the
                            // reads below need no null checks.
                            if (content == null) {
                                content = ContentProto.DEFAULT_INSTANCE;
                            }
                            // The builder is created before the checks below, so it is simply
                            // discarded when one of them fails.
                            Notification.Builder builder = context.createBuilder();
                            // Title and text are taken only when their oneof cases (1 and 7) hold
                            // them, and are empty otherwise. If either one is empty, the message
                            // is dropped without a log line.
                            String title = content.titleCase == 1 ? (String)content.title : "";
                            String text = content.textCase == 7 ? (String)content.text : "";
                            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
                                notification = Optional.absent();
                            } else {
                                IntentProto clickIntent = content.clickIntent;
                                Optional resolvedIntent;
                                PendingIntent contentIntent = null;
                                // The click intent is used when it is present and resolves.
                                // Otherwise, or if no PendingIntent can be built from it, a
                                // content intent is built without it. The notification is
                                // abandoned only if both attempts return null.
                                if (clickIntent != null && (resolvedIntent = context.resolveIntent(clickIntent)).isPresent()) {
                                    contentIntent = context.createContentIntent(args, (Intent)resolvedIntent.get());
                                }
                                if (contentIntent == null) {
                                    contentIntent = context.createContentIntent(args, null);
                                }
                                if (contentIntent == null) {
                                    Log.e("NotificationBuilder", "Failed to set a content intent on our notification.");
                                    notification = Optional.absent();
                                } else {
                                    builder.setContentIntent(contentIntent);
                                    builder.setContentTitle(title);
                                    builder.setContentText(text);
                                    int icon;
                                    // Icon types 1 to 9 pick their matching drawables; any other
                                    // value, including an unset one, falls back to the generic
                                    // icon.
                                    switch (content.iconType) {
                                        case 1:
                                            icon = R.drawable.ic_notification_type_1;
                                            break;
                                        case 2:
                                            icon = R.drawable.ic_notification_type_2;
                                            break;
                                        case 3:
                                            icon = R.drawable.ic_notification_type_3;
                                            break;
                                        case 4:
                                            icon = R.drawable.ic_notification_type_4;
                                            break;
                                        case 5:
                                            icon = R.drawable.ic_notification_type_5;
                                            break;
                                        case 6:
                                            icon = R.drawable.ic_notification_type_6;
                                            break;
                                        case 7:
                                            icon = R.drawable.ic_notification_type_7;
                                            break;
                                        case 8:
                                            icon = R.drawable.ic_notification_type_8;
                                            break;
                                        case 9:
                                            icon = R.drawable.ic_notification_type_9;
                                            break;
                                        default:
                                            icon = R.drawable.ic_notification;
                                            break;
                                    }
                                    builder.setSmallIcon(icon);
                                    notification = Optional.of(builder.build());
                                }
                            }
                        }
                    }
                    // Logging happens only after the notification has been posted. A notification
                    // that could not be built returns at the end of this branch without any
                    // logging.
                    if (notification.isPresent()) {
                        NotificationManager notificationManager = (NotificationManager)helper.notificationManagerProvider.get();
                        notificationManager.notify(notId, (Notification)notification.get());
                        EventLogger eventLogger = helper.eventLogger;

                        // The extension and content are read again here because the earlier locals
                        // are out of scope; content falls back to the default instance as before.
                        args.verifyExtensionContainingType(extension);
                        Object extensionValue = args.getExtension(extension.generatedExtension);
                        NotificationExtension notificationExtension = (NotificationExtension) (extensionValue == null ? extension.defaultValue : extension.fromFieldSetType(extensionValue));
                        ContentProto contentProto = notificationExtension.content;
                        if (contentProto == null) {
                            contentProto = ContentProto.DEFAULT_INSTANCE;
                        }
                        // When counterfactual is set, the swipe element, each action and the root
                        // are all marked VISIBILITY_REPRESSED_COUNTERFACTUAL.
                        boolean counterfactual = args.counterfactual;
                        List<VisualElement> children = new ArrayList<>();
                        // The tree's root is 47411, and it holds one interactive swipe element,
                        // 46142, followed by one element per action.
                        VisualElementBuilder swipeBuilder = new VisualElementBuilder(46142);
                        swipeBuilder.markInteractive();
                        swipeBuilder.addInteraction(Swipe.SWIPE);
                        if (counterfactual) {
                            swipeBuilder.setVisibility(Visibility.VISIBILITY_REPRESSED_COUNTERFACTUAL);
                        }
                        children.add(VisualElement.create(swipeBuilder));
                        // Each action keeps its list position as its index and uses its own
                        // element id, or 46143 when that id is 0; e.g. actions with ids 0 and 500
                        // give the children swipe, then 46143 at index 0, then 500 at index 1.
                        for (int i = 0; i < contentProto.actions.size(); i++) {
                            ElementKey key = contentProto.actions.get(i);
                            int elementId;
                            if (key.elementId != 0) {
                                elementId = key.elementId;
                            } else {
                                elementId = 46143;
                            }
                            VisualElementBuilder actionBuilder = new VisualElementBuilder(elementId);
                            actionBuilder.markInteractive();
                            actionBuilder.index = i;
                            if (counterfactual) {
                                actionBuilder.setVisibility(Visibility.VISIBILITY_REPRESSED_COUNTERFACTUAL);
                            }
                            children.add(VisualElement.create(actionBuilder));
                        }
                        VisualElementBuilder rootBuilder = new VisualElementBuilder(47411);
                        if (counterfactual) {
                            rootBuilder.setVisibility(Visibility.VISIBILITY_REPRESSED_COUNTERFACTUAL);
                        }
                        VisualElement visualTree = VisualElement.createWithChildren(rootBuilder, children);
                        // The notification id, title and text read here fill the logged extension.
                        // Title and text follow the same oneof rules that the notification used.
                        String notificationId = args.notificationId;
                        String notTitle = contentProto.titleCase == 1 ? (String)contentProto.title : "";
                        String notText = contentProto.textCase == 7 ? (String)contentProto.text : "";
                        // Event type 472 is used both for the plain event and for the event with a
                        // parent.
                        EventMessage event = EventFactory.createEvent(visualTree, 472);
                        // When a parent event is given, the event is rebuilt with parent keys
                        // parsed from it. A parse IOException is logged, and the event without a
                        // parent is kept.
                        if (!args.parentEvent.isEmpty()) {
                            try {
                                event = EventFactory.createEvent(visualTree, 472);
                                if (event != null) {
                                    EventBuilder eventBuilder = (EventBuilder) event.newBuilderForType();
                                    eventBuilder.mergeFrom(event);
                                    ParentEventBuilder parentBuilder = (ParentEventBuilder) ParentEvent.DEFAULT_INSTANCE.newBuilderForType();
                                    ParentKeys parentKeys = ParentKeysParser.parse(args.parentEvent);
                                    // Every builder here follows one pattern: a builder marked
                                    // built is made mutable and its flag cleared before its
                                    // message is written directly. The later blocks repeat this.
                                    if (parentBuilder.isBuilt) {
                                        parentBuilder.ensureMutable();
                                        parentBuilder.isBuilt = false;
                                    }
                                    ParentEvent parentProto = (ParentEvent) parentBuilder.message;
                                    // getClass() throws NullPointerException on null, so a null
                                    // value stops here instead of being stored. The same idiom
                                    // guards the other assignments below.
                                    parentKeys.getClass();
                                    parentProto.parentKeys = parentKeys;
                                    // A presence bit is set alongside each field: mask 1 marks the
                                    // parent keys, and mask 2 on the event marks the parent event.
                                    parentProto.bitField0 |= 1;
                                    if (eventBuilder.isBuilt) {
                                        eventBuilder.ensureMutable();
                                        eventBuilder.isBuilt = false;
                                    }
                                    EventMessage eventProto = (EventMessage) eventBuilder.message;
                                    ParentEvent builtParent = (ParentEvent) parentBuilder.buildAndMark();
                                    builtParent.getClass();
                                    eventProto.parentEvent = builtParent;
                                    eventProto.bitField0 |= 2;
                                    event = (EventMessage) eventBuilder.buildAndMark();
                                }
                            } catch (IOException e) {
                                NotificationLog.logError("NotificationBuilder", "Unable to parse parent event proto: %s", e);
                            }
                        }
                        EventMessage eventToLog;
                        // A missing event, or one with no elements, is logged as the default
                        // instance without any extension.
                        if (event == null || event.elements.isEmpty()) {
                            eventToLog = EventMessage.DEFAULT_INSTANCE;
                        } else {
                            EventBuilder eventBuilder = (EventBuilder) event.newBuilderForType();
                            eventBuilder.mergeFrom(event);
                            ElementBuilder elementBuilder = (ElementBuilder) ElementProto.DEFAULT_INSTANCE.newBuilderForType();
                            if (elementBuilder.isBuilt) {
                                elementBuilder.ensureMutable();
                                elementBuilder.isBuilt = false;
                            }
                            ElementProto rootProto = (ElementProto) elementBuilder.message;
                            // Root element id 47411 matches the root of the visual tree. Presence
                            // mask 2 marks the id as set, and mask 0x10 on the event marks
                            // rootElement.
                            rootProto.bitField0 |= 2;
                            rootProto.elementId = 47411;
                            if (eventBuilder.isBuilt) {
                                eventBuilder.ensureMutable();
                                eventBuilder.isBuilt = false;
                            }
                            EventMessage eventProto = (EventMessage) eventBuilder.message;
                            ElementProto rootElement = (ElementProto) elementBuilder.buildAndMark();
                            rootElement.getClass();
                            eventProto.rootElement = rootElement;
                            eventProto.bitField0 |= 0x10;
                            ExtensionBuilder extensionBuilder = (ExtensionBuilder) ExtensionProto.DEFAULT_INSTANCE.newBuilderForType();
                            if (extensionBuilder.isBuilt) {
                                extensionBuilder.ensureMutable();
                                extensionBuilder.isBuilt = false;
                            }
                            ExtensionProto extensionProto = (ExtensionProto) extensionBuilder.message;
                            // Id, title and text are written unconditionally, with presence masks
                            // 1, 0x80 and 0x100.
                            notificationId.getClass();
                            extensionProto.bitField0 |= 1;
                            extensionProto.notificationId = notificationId;
                            notTitle.getClass();
                            extensionProto.bitField0 |= 0x80;
                            extensionProto.title = notTitle;
                            notText.getClass();
                            extensionProto.bitField0 |= 0x100;
                            extensionProto.text = notText;
                            // Each counter is copied only when it is positive, with its own mask,
                            // and a null counters message counts as the default; e.g. viewCount 3,
                            // clickCount 0 and timeMs 1500 set masks 8 and 0x20 and leave
                            // clickCount unset.
                            Counters counters = args.counters;
                            if (counters == null) {
                                counters = Counters.DEFAULT_INSTANCE;
                            }
                            if (counters.viewCount > 0) {
                                counters = args.counters;
                                if (counters == null) {
                                    counters = Counters.DEFAULT_INSTANCE;
                                }
                                int viewCount = counters.viewCount;
                                if (extensionBuilder.isBuilt) {
                                    extensionBuilder.ensureMutable();
                                    extensionBuilder.isBuilt = false;
                                }
                                ExtensionProto message = (ExtensionProto) extensionBuilder.message;
                                message.bitField0 |= 8;
                                message.viewCount = viewCount;
                            }
                            counters = args.counters;
                            if (counters == null) {
                                counters = Counters.DEFAULT_INSTANCE;
                            }
                            if (counters.clickCount > 0) {
                                counters = args.counters;
                                if (counters == null) {
                                    counters = Counters.DEFAULT_INSTANCE;
                                }
                                int clickCount = counters.clickCount;
                                if (extensionBuilder.isBuilt) {
                                    extensionBuilder.ensureMutable();
                                    extensionBuilder.isBuilt = false;
                                }
                                ExtensionProto message = (ExtensionProto) extensionBuilder.message;
                                message.bitField0 |= 0x10;
                                message.clickCount = clickCount;
                            }
                            counters = args.counters;
                            if (counters == null) {
                                counters = Counters.DEFAULT_INSTANCE;
                            }
                            if (counters.timeMs > 0L) {
                                counters = args.counters;
                                if (counters == null) {
                                    counters = Counters.DEFAULT_INSTANCE;
                                }
                                long timeMs = counters.timeMs;
                                if (extensionBuilder.isBuilt) {
                                    extensionBuilder.ensureMutable();
                                    extensionBuilder.isBuilt = false;
                                }
                                ExtensionProto message = (ExtensionProto) extensionBuilder.message;
                                message.bitField0 |= 0x20;
                                message.timeMs = timeMs;
                            }
                            // The extension goes onto the event's first element, which is rebuilt
                            // and written back at index 0. The check above guarantees that
                            // elements is not empty here.
                            LiteMessage item = event.elements.get(0);
                            ItemBuilder itemBuilder = (ItemBuilder) item.newBuilderForType();
                            itemBuilder.mergeFrom(item);
                            itemBuilder.setExtension(ExtensionProto.EXTENSION, (ExtensionProto) extensionBuilder.buildAndMark());
                            ExtensionItem builtItem = (ExtensionItem) itemBuilder.buildAndMark();
                            if (eventBuilder.isBuilt) {
                                eventBuilder.ensureMutable();
                                eventBuilder.isBuilt = false;
                            }
                            EventMessage editedEvent = (EventMessage) eventBuilder.message;
                            builtItem.getClass();
                            editedEvent.ensureElementsIsMutable();
                            editedEvent.elements.set(0, builtItem);
                            eventToLog = (EventMessage) eventBuilder.buildAndMark();
                        }
                        // Two log calls follow: first the full event, then the shown event type.
                        eventLogger.logEvent(eventToLog);
                        helper.eventLogger.logEventType(EventType.ASSISTANT_LITE_NOTIFICATION_SHOWN);
                        return;
                    }
                    return;
                case 3:
                    // Cancelling needs only the notification id; no extension or content is read.
                    // The dismissed event type is logged even when nothing was posted under that
                    // id.
                    notId = NotificationBuilderHelper.toNotificationId(args.notificationId);
                    ((NotificationManager)helper.notificationManagerProvider.get()).cancel(notId);
                    helper.eventLogger.logEventType(EventType.ASSISTANT_LITE_NOTIFICATION_DISMISSED);
                    return;
                default:
                    // The type is looked up again only so that it can be named in the error log.
                    NotificationType unhandledType = NotificationType.forNumber(args.type);
                    if (unhandledType == null) {
                        unhandledType = NotificationType.NONE;
                    }
                    String typeName = String.valueOf(unhandledType.name());
                    Log.e("NotificationMgr", typeName.length() != 0 ? "Unhandled notification type ".concat(typeName) : new String("Unhandled notification type "));
                    return;
            }
        }
    }
}
