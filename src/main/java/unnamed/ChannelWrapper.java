/*
 * Bundles a channel config with an adapter over the given transport and a handler that runs that
 * adapter on the config's executor.
 */
package unnamed;

public final class ChannelWrapper {
    public final ChannelHandler handler;
    public final ChannelAdapter adapter;
    public final ChannelConfig config;

    public ChannelWrapper(ChannelConfig channelConfig, ChannelTransport transport) {
        this.config = channelConfig;
        this.adapter = new ChannelAdapter(transport);
        this.handler = new ChannelHandler(this.adapter, channelConfig.executor);
    }
}
