package unnamed;

import java.util.List;

public final class ViewCollector {
    // Walks from the node up to the root, collecting each instrumented impression.
    public static void collectViews(ImpressionNode node, List list) {
        Object parent;
        for (Object root = node; root != null; root = parent) {
            ImpressionNode current = (ImpressionNode) root;
            ImpressionProto impression = current.getImpression();
            boolean z = false;
            if (impression != null) {
                VeMetadata visualElement = impression.visualElement;
                if (visualElement == null) {
                    visualElement = VeMetadata.DEFAULT_INSTANCE;
                }
                uby.l((visualElement.bitField & 8) != 0, "Instrumented view has no VE ID.");
                list.add(impression);
            }
            parent = current.builder.build();
            if (parent == null) {
                if (!current.builder.isBuilt()) {
                    wfh wfh2 = ActivityRootExtensions.activityRoot;
                    impression.e(wfh2);
                    if (impression.z.m(wfh2.d)) {
                        z = true;
                    }
                } else {
                    z = true;
                }
                uby.n(z, "Activity's content root (android.R.id.content) must be annotated with a VE. CVE root was: %s", root);
                return;
            }
        }
    }
}
