/*
 * Registers one boolean flag and two proto flags. The DefaultMessage supplier parses Base64 text,
 * while the RegistryOptionsMessage supplier returns that type's default instance.
 */
package unnamed;

public final class ExperimentFlagsSetM implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45408961", FlagFactory.booleanFlag(false, false));
        builder.put("45408963", FlagFactory.protoFlag(new DefaultMessageSupplierC(), DefaultMessage.DEFAULT_INSTANCE));
        builder.put("45408962", FlagFactory.protoFlag(new DefaultRegistrySupplierC(), RegistryOptionsMessage.DEFAULT_INSTANCE));
    }
}
