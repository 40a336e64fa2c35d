/*
 * Accepts a FontConfig at construction and declares no fields or methods.
 */
package unnamed;

/** Gives the web content its configuration; the main screen only hands it on. */
public final class FontConfigBuilder {
  public FontConfigBuilder(FontConfig config) {}
}
