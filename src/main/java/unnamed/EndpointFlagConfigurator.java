/*
 * Registers a host-name string, the port 443 as a long, and a long fixed string under three
 * consecutive keys.
 */
package unnamed;

public final class EndpointFlagConfigurator implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {


        String promoEndpoint = "xgapromomanager-pa.googleapis.com";
        long port = 443L;
        builder.put("45666000", FlagFactory.stringFlag(promoEndpoint));
        builder.put("45666001", FlagFactory.longFlag(port));
        // The string is stored exactly as written; nothing in this method decodes or checks it.
        builder.put("45666002", FlagFactory.stringFlag("COqnzLEFEpYBCokBCjV0eXBlLmdvb2dsZWFwaXMuY29tL2dvb2dsZS5jcnlwdG8udGluay5FY2RzYVB1YmxpY0tleRJOEgYIAxACGAIaIQBEfkZ+yJhmxfOUIErNM1yLSN8o+1cfLkXp3kTgMokP/iIhAHgqUOxffYLESR+ml8WQ21KhVAXl/+Wz/cJ29LohQVC2GAMQARjqp8yxBSAB"));


    }


}
