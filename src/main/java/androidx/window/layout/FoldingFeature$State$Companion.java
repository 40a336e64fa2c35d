package androidx.window.layout;

import unnamed.urn;

public final class FoldingFeature$State$Companion {
    /**
     * The parameter only selects this overload; it is discarded before delegating.
     */
    public FoldingFeature$State$Companion(urn $constructor_marker) {
        this();
    }

    private FoldingFeature$State$Companion() {
    }
}
