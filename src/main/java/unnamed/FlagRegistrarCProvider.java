package unnamed;

public final class FlagRegistrarCProvider implements Provider {

    @Override
    public final Object create() {
        return new FlagRegistrarC();
    }
}
