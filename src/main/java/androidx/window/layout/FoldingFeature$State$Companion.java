/*
 * Empty holder; its public constructor only delegates to the private no-argument constructor,
 * which does nothing.
 */
package androidx.window.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FoldingFeature$State$Companion {
    public FoldingFeature$State$Companion(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    private FoldingFeature$State$Companion() {
    }
}
