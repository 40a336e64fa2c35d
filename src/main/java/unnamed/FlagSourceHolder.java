/*
 * Holds one FlagSource in a final field. BoolFlagReaderA and BoolFlagReaderB reach it through
 * FlagSourceProvider.
 */
package unnamed;

public final class FlagSourceHolder {
    public final FlagSource source;

    public FlagSourceHolder(FlagSource flagSource) {
        source = flagSource;
    }

}
