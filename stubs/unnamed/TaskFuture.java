// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public class TaskFuture {
    public final boolean isDone() {
        return false;
    }

    public final void setFuture(ResultFuture future) {
    }

    public final void setException(Throwable th) {
    }
}
