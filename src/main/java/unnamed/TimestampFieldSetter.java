/*
 * Invokes the base collector's static no-argument method, parses its String result into a
 * TimeRange, and records the range's start and end times in the shared builder's message.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class TimestampFieldSetter extends SignalCollector {
    public TimestampFieldSetter(ReflectionContext context, SignalRecord record, int index) {
        super(context, "p7ASQw11uHfpr3F0dNO7FI4pxn6scCXfF77Ws5Wp6CJNKFLlAI1vk4wHUcU9a/Df", "Cm9abA75+yJPlHfzXp8tIbRygnDIUgXcqbjtuqZQZF0=", record, index, 51);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The reflective call, the parse and both writes all happen under the builder lock, so
        // another thread synchronizing on the same builder never sees the start time set without
        // the end time.
        synchronized (this.builder) {
            String str = (String) this.method.invoke((Object) null, new Object[0]);
            TimeRange timeRange = new TimeRange(str);
            MessageBuilder builder = this.builder;
            long startTime = timeRange.startTime;
            // ensureMutable is called before each of the two writes, each time right before the
            // builder's instance is changed.
            builder.ensureMutable();
            com.google.android.gms.internal.ads.j.L((com.google.android.gms.internal.ads.j) builder.instance, startTime);
            MessageBuilder builder2 = this.builder;
            long endTime = timeRange.endTime;
            builder2.ensureMutable();
            com.google.android.gms.internal.ads.j.M((com.google.android.gms.internal.ads.j) builder2.instance, endTime);
        }
    }
}
