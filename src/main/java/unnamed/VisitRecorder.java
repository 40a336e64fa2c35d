/*
 * Walks an impression tree and appends each recorded impression to the batch's entries. It records
 * each one's parent index in parentByIndex. The walk starts with parent -1.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * A view visitor that records a visit to a view in a batch.
 */
final class VisitRecorder implements Finisher {

    private int parentIndex;
    final ImpressionBatch batch;

    public VisitRecorder(ImpressionBatch batch) {
        this.batch = Objects.requireNonNull(batch);
        this.parentIndex = -1;
    }

    @Override
    public final void apply(Object o) {
        this.recordVisit((ViewImpression) o);
    }

    public final void recordVisit(ViewImpression impression) {
        Preconditions.checkState(impression.isAttached());
        ImpressionProtoBuilder builder = impression.protoBuilder;
        MetadataProto metadata = ((ImpressionProto) builder.message).metadata;
        // 0x800 is the 1 << 11 flag that ImpressionBatch.createImpression sets, so an impression
        // must pass through createImpression before it is visited here.
        Preconditions.checkState(((metadata == null ? MetadataProto.DEFAULT : metadata).flags & 0x800) != 0);

        int visibilityLevel = EventCodes.kind(((ImpressionProto) builder.message).visibilityLevel);
        // Impressions of any other kind are skipped, and so are their subtrees, because tree.visit
        // is not reached for them.
        if (visibilityLevel != 0 && visibilityLevel != 1) {
            return;
        }
        int index = batch.entries.size();
        batch.entries.add(impression.toProto());
        batch.parentByIndex.put(index, this.parentIndex);
        int prevParentIndex = this.parentIndex;
        // While tree.visit runs, parentIndex holds this entry's index, so anything recorded
        // through this recorder gets it as parent. Restoring it afterwards gives siblings the same
        // parent. For example, a root goes to index 0 with parent -1, its first child to index 1
        // with parent 0, that child's child to index 2 with parent 1, and the root's next child to
        // index 3 with parent 0.
        this.parentIndex = index;
        impression.tree.visit(this);
        this.parentIndex = prevParentIndex;
    }
}
