/*
 * Adds a built mark to LiteBuilder for the generated code that reads it.
 */
package unnamed;

/**
 * A builder whose message older generated code writes directly (message): isBuilt marks it as
 * handed out by buildAndMark(), so that the code calls ensureMutable() before the next write.
 */
public class LegacyLiteBuilder extends LiteBuilder {
  public boolean isBuilt;

  public LegacyLiteBuilder(LiteMessage defaultInstance) {
    super(defaultInstance);
  }

  /** Builds the message and marks the builder built. */
  public Object buildAndMark() {
    Object built = build();
    // The mark is set only after build() returns, so a build that throws leaves it false; nothing
    // in this class clears it.
    isBuilt = true;
    return built;
  }
}
