/*
 * Holds no fields or methods; the DefaultConstructorMarker parameter sets the public constructor
 * apart from the private one.
 */
package androidx.window.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FoldingFeature$Orientation$Companion {
    public FoldingFeature$Orientation$Companion(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    private FoldingFeature$Orientation$Companion() {
    }
}
