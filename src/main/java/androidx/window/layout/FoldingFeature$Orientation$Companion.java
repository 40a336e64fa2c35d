package androidx.window.layout;

import unnamed.urn;

public final class FoldingFeature$Orientation$Companion {
    /**
     * Marker is never read; any value, including null, yields the same stateless instance.
     */
    public FoldingFeature$Orientation$Companion(urn $constructor_marker) {
        this();
    }

    private FoldingFeature$Orientation$Companion() {
    }
}
