/*
 * Holds no fields or methods; outside code can create it only through the public constructor that
 * takes a marker.
 */
package androidx.window.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FoldingFeature$OcclusionType$Companion {
    public FoldingFeature$OcclusionType$Companion(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    private FoldingFeature$OcclusionType$Companion() {
    }
}
