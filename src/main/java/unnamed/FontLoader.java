/*
 * Supplies a font configuration as a pending result.
 */
package unnamed;

public interface FontLoader {
    PendingResult getFontConfig();
}
