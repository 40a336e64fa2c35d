package unnamed;

public final class NoOpFontLoader implements FontLoader {
    @Override
    public final vdx getFontConfig() {
        // Returns the same constant on every call, with no font resolution.
        return vds.a_2;
    }
}
