/*
 * Runs a producer that returns a future and links that future to outputFuture. runTask calls the
 * producer and rejects a null result, onSuccess hands the returned future to outputFuture through
 * setFuture, and onFailure records the error on outputFuture instead.
 */
package unnamed;

public final class AsyncCallableTask extends CancellableTask {
    public final FutureProducer callable;
    public final TaskFuture outputFuture;

    public AsyncCallableTask(TaskFuture future, FutureProducer producer) {
        this.outputFuture = future;
        this.callable = producer;
    }

    @Override
    public final Object runTask() throws TaskException {
        FutureProducer producer = this.callable;
        ResultFuture result = producer.produce();
        ArgChecks.checkNotNull(result, producer, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
        return result;
    }

    @Override
    public final boolean isCompleted() {
        return this.outputFuture.isDone();
    }

    @Override
    public final String pendingToString() {
        return this.callable.toString();
    }

    @Override
    public final void onSuccess(Object obj) {
        ResultFuture future = (ResultFuture) obj;
        this.outputFuture.setFuture(future);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.outputFuture.setException(th);
    }

}
