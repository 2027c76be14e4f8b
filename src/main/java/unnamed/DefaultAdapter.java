/*
 * Both constructors pass the same static factory result to MessageBuilder; the int argument
 * changes nothing.
 */
package unnamed;

public final class DefaultAdapter extends MessageBuilder implements ProtoMessageView {
    public DefaultAdapter(int i) {
        super(com.google.android.gms.internal.ads.e1.z());
    }

    public DefaultAdapter() {
        super(com.google.android.gms.internal.ads.e1.z());
    }
}
