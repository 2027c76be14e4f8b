/*
 * Callable whose work depends on the kind code. Kind 0 waits for a signal task's pending future,
 * merges that task's snapshot bytes into a shared proto builder, and returns null. Any other kind
 * asks a signal source's provider to collect signals for a context and returns the result. Target
 * and argument are untyped and cast according to the kind, so callers must pair them correctly.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskCallable implements Callable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public TaskCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                {
                    // Wait for the pending task, then merge the snapshot into the builder.
                    Future pending = ((SignalTask) this.target).pending;
                    // Blocking on the pending future first means the snapshot is read only after
                    // that work ends. A failure in that work surfaces here as ExecutionException.
                    if (pending != null) {
                        pending.get();
                    }
                    com.google.android.gms.internal.ads.z2 snapshot = ((SignalTask) this.target).snapshot;
                    if (snapshot != null) {
                        try {
                            // Locking on the builder keeps this merge from interleaving with other
                            // code that synchronizes on the same builder.
                            synchronized ((SignalProtoBuilder) this.argument) {
                                MessageBuilder builder = (SignalProtoBuilder) this.argument;
                                byte[] bytes = snapshot.n();
                                ProtoExtensions extensions = ProtoExtensions.DEFAULT;
                                builder.mergeFrom(bytes, bytes.length, extensions);
                            }
                        } catch (InvalidProtoException | NullPointerException e) {
                            // The builder is left as it is when the snapshot can't be merged.
                        }
                    }
                    return null;
                }
            // Every kind other than 0 lands here, for example kind 1 or kind 7.
            default:
                {
                    SignalSource source = (SignalSource) this.target;
                    Context context = (Context) this.argument;
                    return source.provider.collectSignals(context);
                }
        }
    }
}
