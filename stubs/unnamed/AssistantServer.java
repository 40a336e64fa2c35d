package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the assistant server, which can't be had here. It answers each input from what
 * the input says: a typed query is shown back, and when the query begins with the name of a
 * client operation (namespace.OPERATION), the reply carries that operation with the rest of the
 * query as its arguments (key=value&key=value); a contextual input is answered with its type and
 * what its parameters hold (a notification request: its id and its token in Base64).
 */
public final class AssistantServer {
  /** Opens a conversation; its id. */
  public String connect() {
    return UUID.randomUUID().toString();
  }

  public AssistantResponse respond(AssistantInput input) {
    if (input.inputCase == 1) {
      String query = (String) input.input;
      String[] parts = query.trim().split(" ", 2);
      List<ClientOp> ops = new ArrayList<>();
      if (parts[0].matches("[a-z_]+\\.[A-Z_]+")) {
        ops.add(new ClientOp(parts[0], parts.length > 1 ? parts[1] : ""));
      }
      return new AssistantResponse(query, ops);
    }
    ContextualInput contextual = (ContextualInput) input.input;
    StringBuilder text = new StringBuilder(contextual.inputType);
    for (TypedParam param : contextual.params.values()) {
      text.append(' ').append(describe(param));
    }
    return new AssistantResponse(text.toString(), Arrays.asList());
  }

  private static String describe(TypedParam param) {
    if (param.typeUrl.endsWith("NotificationRequestParam")) {
      try {
        NotificationRequest request = (NotificationRequest)
            NotificationRequest.DEFAULT_INSTANCE.getParserForType().parseFrom(param.value);
        return request.notificationId + " token="
            + Base64.getEncoder().encodeToString(request.opaqueToken.toByteArray());
      } catch (IOException e) {
        return "unreadable notification request";
      }
    }
    return param.value.toStringUtf8();
  }
}
