/*
 * Registers four flags: a string flag with a long literal value, two proto flags whose suppliers
 * return the very default instance passed beside them, and one boolean flag with true as its first
 * argument.
 */
package unnamed;

public final class StringDefaultFlagsSet implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put(
                "45425693",
                FlagFactory.stringFlag("CJvM920SkwEKhwEKNXR5cGUuZ29vZ2xlYXBpcy5jb20vZ29vZ2xlLmNyeXB0by50aW5rLkVjZHNhUHVibGljS2V5EkwSBggDEAIYAhogh_-D_MokvY5N7e4SqwNQLJfLZH2hQG8tF3dPAlbotHMiIGn_-7NJLEaTHl1ON1nx0-OXIvJBXJvf5o5sb-8b3kEaGAMQARibzPdtIAE"));
        builder.put("45408977", FlagFactory.protoFlag(new DefaultRegistrySupplier(), RegistryMessage.DEFAULT_INSTANCE));
        builder.put("45408978", FlagFactory.protoFlag(new DefaultRegistrySupplierB(), RegistryOptionsMessage.DEFAULT_INSTANCE));
        builder.put("45623170", FlagFactory.booleanFlag(true, false));
    }
}
