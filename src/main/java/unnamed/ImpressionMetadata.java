package unnamed;

/** Marks what was logged together: the impressions of one batch, or one request, share one. */
public final class ImpressionMetadata {}
