/*
 * The no-op loader's config is already done and holds null, so get returns at once without loading
 * fonts.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NoOpFontLoaderTest {
  @Test
  public void givesACompleteEmptyConfigWithoutResolvingFonts() throws Exception {
    PendingResult config = new NoOpFontLoader().getFontConfig();
    assertTrue(config.isDone());
    assertNull(config.get());
  }
}
