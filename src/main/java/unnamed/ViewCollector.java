/*
 * Collects the impression protos on the path from a view node up to its root, child first. It
 * enforces two rules with Guava Preconditions, which throw IllegalStateException on failure. Every
 * instrumented impression must have bit 8 set in its VE metadata, and the root must be marked as
 * content root or carry the activity-root extension.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.List;

public final class ViewCollector {
    // Walks from the node up to the root, collecting each instrumented impression.
    public static void collectViews(ViewImpression node, List list) {
        ViewImpression parent;
        for (ViewImpression current = node; current != null; current = parent) {
            ImpressionProto impression = current.getImpression();
            boolean rootAnnotated = false;
            if (impression != null) {
                VeMetadata visualElement = impression.visualElement;
                // Missing metadata is read as the default instance, whose bit field then decides
                // the check.
                if (visualElement == null) {
                    visualElement = VeMetadata.DEFAULT_INSTANCE;
                }
                Preconditions.checkState((visualElement.bitField & 8) != 0, "Instrumented view has no VE ID.");
                list.add(impression);
            }
            // Nodes without an impression add nothing to the list, but the walk still climbs
            // through them.
            parent = current.tree.parent();
            if (parent == null) {
                // Example: a root whose content-root flag is false passes only if it has its own
                // impression with the extension; if its impression is null, the check fails.
                if (!current.tree.isContentRoot()) {
                    if (impression != null && impression.hasExtension(ActivityRootExtensions.activityRoot)) {
                        rootAnnotated = true;
                    }
                } else {
                    rootAnnotated = true;
                }
                Preconditions.checkState(rootAnnotated, "Activity's content root (android.R.id.content) must be annotated with a VE. CVE root was: %s", current);
                return;
            }
        }
    }
}
