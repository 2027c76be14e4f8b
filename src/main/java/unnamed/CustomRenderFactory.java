/*
 * Builds a custom-rendered native ad as an asynchronous pipeline. isRenderable accepts only when a
 * config and a custom render source exist. render creates a native ad view for the first ad format
 * and submits a DispatchTask with that view and the render key and source to renderTimer. It then
 * chains the submitted future with a function built from the view's already-completed result.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Collections;

public final class CustomRenderFactory implements AdRenderer {
    public final Context context;
    public final NativeAdViewFactory requestFactory;
    public final TaskScheduler scheduler;
    public final TaskExecutor renderTimer;
    public final RenderConfig config;

    public CustomRenderFactory(
            Context context,
            NativeAdViewFactory requestFactory,
            TaskScheduler scheduler,
            TaskExecutor renderTimer,
            RenderConfig config) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.scheduler = scheduler;
        this.renderTimer = renderTimer;
        this.config = config;
    }

    @Override
    public final boolean isRenderable(ServerResponse validAd, CreativeFormat nativeCreativeFormat) {
        // The checks run left to right, so a null customRender is caught before renderSource is
        // read.
        return config != null && nativeCreativeFormat.customRender != null
                && nativeCreativeFormat.customRender.renderSource != null;
    }

    @Override
    public final Response render(ServerResponse validAd, CreativeFormat nativeCreativeFormat) {
        // render needs formats to hold at least one entry, because it reads only entry 0.
        RenderHolder holder = new RenderHolder(new View(context), (AdFormat) nativeCreativeFormat.formats.get(0));
        AdRequestContext requestContext = new AdRequestContext(validAd, nativeCreativeFormat, null);
        NativeAdView unifiedNativeAdWebView = requestFactory.create(requestContext, holder);
        CustomRenderConfig customRender;
        RenderRequest renderRequest = new RenderRequest(unifiedNativeAdWebView.getView(),
                (customRender = nativeCreativeFormat.customRender).renderKey, customRender.renderSource);
        RenderStage stage = RenderStage.CUSTOM_RENDER_SYN;
        // The DispatchTask wrapped in TaskWrapper is what renderTimer runs; its future becomes the
        // origin future of the pipeline step.
        DispatchTask task = new DispatchTask(5, this, renderRequest);
        TaskScheduler scheduler = this.scheduler;
        TaskWrapper wrapper = new TaskWrapper(2, task);
        // The step is built with stage CUSTOM_RENDER_SYN and the render future, then re-staged to
        // CUSTOM_RENDER_ACK through withStage.
        PipelineStep step = new PipelineStep(scheduler, stage, StepTag.DEFAULT, Collections.emptyList(),
                this.renderTimer.submit(wrapper)).withStage(RenderStage.CUSTOM_RENDER_ACK);
        // The view's result is wrapped in an already-completed future, and ConstantAsyncFunction
        // carries it into transformAsync on the step's future.
        ListenableResult result = FutureUtils.immediateFuture(unifiedNativeAdWebView.getResult());
        ConstantAsyncFunction function = new ConstantAsyncFunction(result);
        AdExecutor executor = AdExecutors.defaultExecutor;
        // The final step copies every field of the ACK step and swaps in only the transformed
        // future before build.
        return new PipelineStep(step.scheduler, step.stage, step.tag, step.inputs, step.origin,
                FutureUtils.transformAsync(step.future, function, executor)).build();
    }
}
