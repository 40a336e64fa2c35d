/*
 * Builds one batch of impression protos under a single root id. createImpression stamps each
 * ViewImpression's proto with a visibility level and with metadata that carries the batch's shared
 * metadata, flag bit 11 and the next output index. It then appends a snapshot to impressions and
 * records the given parent in parentByImpression. VisitRecorder fills the separate entries and
 * parentByIndex pair, and it requires the bit-11 flag set here. addEvent queues events and, for
 * type 1, checks that the referenced impression was recorded with parent -1.
 */
package unnamed;

import android.util.SparseIntArray;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The final output of an impression batch.
 */
final class ImpressionBatch {
    /**
     * Copied into each impression's batchId so that impression can be traced back to this batch.
     */
    private final int rootId;
    /**
     * One metadata object is created per batch and set as the source of every impression this
     * batch creates.
     */
    public final ImpressionMetadata metadata;
    public final List pendingEvents;
    public final List impressions;
    /**
     * Maps an output index to the parent index given to createImpression. Its keys are appended as
     * 0, 1, 2, and so on.
     */
    public final SparseIntArray parentByImpression;
    public final List entries;
    /**
     * Filled by VisitRecorder. A key of -1 means the entry is a root of its walk.
     */
    public final SparseIntArray parentByIndex;
    public final boolean debug;

    public ImpressionBatch(int rootId, int initialCapacity, boolean debug) {
        this.rootId = rootId;
        this.metadata = MetadataFactory.create();
        this.pendingEvents = new ArrayList();
        this.impressions = new ArrayList(initialCapacity);
        this.parentByImpression = new SparseIntArray(initialCapacity);
        this.entries = new ArrayList();
        this.parentByIndex = new SparseIntArray();
        this.debug = debug;
    }

    /**
     * Stamps the impression with this batch's rootId. It writes visibility and metadata (source,
     * bit 11, index) into the impression's proto and appends the snapshot at the next index. The
     * parent is recorded in parentByImpression. Example: the third call uses index 2.
     */
    final ImpressionProto createImpression(ViewImpression impression, int parent) {
        impression.batchId = rootId;
        List output = impressions;
        ImpressionProtoBuilder builder = impression.protoBuilder;

        // The size before adding is the index the new proto will get. It also becomes the key in
        // parentByImpression.
        int outputIndex = output.size();
        int visibilityLevel = impression.getVisibility();
        if (!builder.message.isStillMutable()) {
            builder.ensureMutable();
        }

        ImpressionProto copy = (ImpressionProto) builder.message;
        // A visibility of zero has no value to store.
        if (visibilityLevel == 0) {
            throw new NullPointerException();
        }
        // Stored one lower than getVisibility returns, so a visibility of 1 is written as 0.
        copy.visibilityLevel = visibilityLevel - 1;
        copy.bitField |= 1 << 1;
        LiteMessage storedMetadata = ((ImpressionProto) builder.message).metadata;
        if (storedMetadata == null) {
            storedMetadata = MetadataProto.DEFAULT;
        }

        // The builder comes from the stored metadata, or from the default when none is set, and is
        // merged from it. The edits below therefore keep its other fields.
        MetadataProtoBuilder metadataBuilder = (MetadataProtoBuilder) storedMetadata.dispatch(5, null);
        metadataBuilder.mergeFrom(storedMetadata);
        if (!metadataBuilder.message.isStillMutable()) {
            metadataBuilder.ensureMutable();
        }
        MetadataProto editedMetadata = (MetadataProto) metadataBuilder.message;

        // getClass() throws NullPointerException on a null metadata before it can be stored.
        metadata.getClass();
        editedMetadata.source = metadata;

        // 1 << 11 is 0x800, the bit VisitRecorder.recordVisit requires before it will record an
        // impression.
        editedMetadata.flags |= 1 << 11;
        if (!editedMetadata.isStillMutable()) {
            metadataBuilder.ensureMutable();
        }
        MetadataProto indexedMetadata = (MetadataProto) metadataBuilder.message;
        indexedMetadata.flags |= 1;
        indexedMetadata.index = outputIndex;
        // The built metadata replaces the proto's metadata, and bit 0 of bitField marks it as set.
        MetadataProto builtMetadata = (MetadataProto) metadataBuilder.build();
        if (!builder.message.isStillMutable()) {
            builder.ensureMutable();
        }
        ImpressionProto impressionProto = (ImpressionProto) builder.message;
        builtMetadata.getClass();
        impressionProto.metadata = builtMetadata;
        impressionProto.bitField |= 1;

        Set listeners = impression.registry.listeners;
        if (!listeners.isEmpty()) {
            for (ImpressionListener listener : (Set<ImpressionListener>) listeners) {
                // Listeners run before toProto, so the appended snapshot reflects anything they
                // change.
                listener.onPause();
            }
        }
        ImpressionProto result = impression.toProto();
        output.add(result);
        // append expects keys in ascending order, and outputIndex rises by one per call. Position
        // therefore equals key, as long as impressions grows only here.
        parentByImpression.append(outputIndex, parent);
        return result;
    }

    final void addEvent(ImpressionEvent event) {
        if (event.type == 1) {
            // valueAt takes a position, not a key. It matches event.index() only because keys were
            // appended in order 0, 1, 2.
            Preconditions.checkState(parentByImpression.valueAt(event.index()) == -1);
        }
        pendingEvents.add(event);
    }
}
