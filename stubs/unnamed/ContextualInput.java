package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the assistant's contextual input proto: an input type and typed parameters. */
public final class ContextualInput extends WireMessage {
  public static final ContextualInput DEFAULT_INSTANCE = new ContextualInput();

  public int bitField0;
  public String inputType = "";
  public Map<String, TypedParam> params = new LinkedHashMap<>();

  @Override
  protected void copyFields() {
    params = new LinkedHashMap<>(params);
  }

  @Override
  protected void putParam(String key, Object value) {
    params.put(key, (TypedParam) value);
  }
}
