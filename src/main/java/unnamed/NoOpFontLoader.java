package unnamed;

public final class NoOpFontLoader implements FontLoader {
    @Override
    public final PendingResult getFontConfig() {
        // An already complete result with no configuration: no font is resolved.
        return ImmediateFutures.immediate(null);
    }
}
