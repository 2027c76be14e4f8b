// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.List;

public final class PipelineStep {
    public final TaskScheduler scheduler;
    public final RenderStage stage;
    public final StepTag tag;
    public final List inputs;
    public final ListenableResult origin;
    public final ListenableResult future;

    public PipelineStep(TaskScheduler scheduler, RenderStage stage, StepTag tag, List inputs, ListenableResult origin) {
        this(scheduler, stage, tag, inputs, origin, origin);
    }

    public PipelineStep(TaskScheduler scheduler, RenderStage stage, StepTag tag, List inputs, ListenableResult origin, ListenableResult future) {
        this.scheduler = scheduler;
        this.stage = stage;
        this.tag = tag;
        this.inputs = inputs;
        this.origin = origin;
        this.future = future;
    }

    public final PipelineStep withStage(RenderStage stage) {
        return this;
    }

    public final Response build() {
        return null;
    }
}
