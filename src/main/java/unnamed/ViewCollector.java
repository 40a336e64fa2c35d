package unnamed;

import com.google.common.base.Preconditions;

import java.util.List;

public final class ViewCollector {
    // Walks from the node up to the root, collecting each instrumented impression.
    public static void collectViews(ViewImpression node, List list) {
        Object parent;
        for (Object root = node; root != null; root = parent) {
            ViewImpression current = (ViewImpression) root;
            ImpressionProto impression = current.getImpression();
            boolean z = false;
            if (impression != null) {
                VeMetadata visualElement = impression.visualElement;
                if (visualElement == null) {
                    visualElement = VeMetadata.DEFAULT_INSTANCE;
                }
                Preconditions.checkState((visualElement.bitField & 8) != 0, "Instrumented view has no VE ID.");
                list.add(impression);
            }
            parent = current.tree.build();
            if (parent == null) {
                if (!current.tree.isBuilt()) {
                    ExtensionField wfh2 = ActivityRootExtensions.activityRoot;
                    if (impression != null && impression.hasExtension(wfh2)) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "Activity's content root (android.R.id.content) must be annotated with a VE. CVE root was: %s", root);
                return;
            }
        }
    }
}
