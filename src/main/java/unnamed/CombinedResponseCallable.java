/*
 * Waits first on the JSON future and then on the config future, and pairs their results into one
 * CombinedResponse. Each get can block the calling thread until its future finishes.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CombinedResponseCallable implements Callable {
    public final ResultFuture jsonFuture;
    public final ResultFuture configFuture;

    public CombinedResponseCallable(PendingFuture jsonSource, PendingFuture configSource) {
        this.jsonFuture = jsonSource;
        this.configFuture = configSource;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return new CombinedResponse((JSONObject) this.jsonFuture.get(), (ResponseConfig) this.configFuture.get());
    }
}
