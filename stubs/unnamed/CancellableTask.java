// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public abstract class CancellableTask {
    public abstract Object runTask() throws TaskException;

    public abstract boolean isCompleted();

    public abstract String pendingToString();

    public abstract void onSuccess(Object result);

    public abstract void onFailure(Throwable error);
}
