/*
 * Supplies, through get(), a set of two logging properties converters built over the same
 * Properties: one uses them directly, the other reaches them through a LoggingConverter.
 */
package unnamed;

import java.util.Set;

public final class LoggingConvertersFactory implements xbt {
    private final xcb propertiesProvider;

    public LoggingConvertersFactory(xcb contextHolder) {
        this.propertiesProvider = contextHolder;
    }

    public static Set buildConverters(Properties properties) {
        ujh converters = ujh.q(new PropertiesConverter("ClientLoggingPropertiesConverter", properties), new PropertiesConverter("LoggingPropertiesConverter", new LoggingConverter(properties)));
        xca.e(converters);
        return converters;
    }

    @Override
    public final Object get() {
        return buildConverters(((PropertiesProvider) this.propertiesProvider).a());
    }
}
