/*
 * Fills a fresh FlagStore with every registrar, then reads defaults back through the supplier
 * classes and a flag source. The second test reaches the store's private namespaces map by
 * reflection and counts the defaults that parse to a LiteMessage.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagStoreTest {
  private static final String SYMBIOTE = "com.google.android.libraries.assistant.symbiote";
  /**
   * The store is built per test instance, so registrations never carry over between tests.
   */
  private final FlagStore store = FlagRegistrars.registerAll(new FlagStore());
  private final SymbioteFlagsProvider flags = new SymbioteFlagsProvider(() -> store);

  @Test
  public void registeredDefaultsReadBackThroughTheReaders() {
    assertEquals(500L, (long) new Flag28Supplier(flags).get());
    // Key 13 is also a boolean of ExperimentFlagsSetG, in that registrar's own namespace.
    assertTrue(new Flag13Supplier(flags).get().contains(";tts.OUTPUT,3;"));
    assertTrue(new Flag77Supplier(flags).get() instanceof ConfigMessage);
    assertFalse(new BoolFlagReaderA(new FlagSourceProvider(() -> store)).get());
    // A flag read as another type than the one registered throws.
    assertThrows(IllegalStateException.class, () -> store.get(SYMBIOTE, "28").booleanValue());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void everyProtoDefaultParses() throws Exception {
    Field field = FlagStore.class.getDeclaredField("namespaces"); // the store lists no keys
    field.setAccessible(true);
    int objects = 0;
    for (Map<String, Object> namespace : ((Map<String, Map<String, Object>>) field.get(store)).values()) {
      for (Object entry : namespace.values()) {
        // objectValue throws IllegalStateException for a flag of another type, so the catch acts
        // as the type check.
        try {
          assertTrue(((FlagEntry) entry).objectValue() instanceof LiteMessage);
          objects++;
        } catch (IllegalStateException notAnObjectFlag) {
          // a boolean, long, double or string flag
        }
      }
    }
    // Adding or removing a proto flag in any namespace changes this count.
    assertEquals(56, objects);
    LiteMessage threshold = (LiteMessage) new ThresholdParser().supply();
    // This pins the default's serialized bytes, in Base64 without padding or line breaks so the
    // string stays on one line.
    assertEquals("CJBOEQAAAAAAAPA/GZqZmZmZmck/ILgI", Base64.encodeToString(threshold.toByteArray(), Base64.NO_PADDING | Base64.NO_WRAP));
  }
}
