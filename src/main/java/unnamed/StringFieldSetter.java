/*
 * Invokes the static no-argument method held by the base collector and stores its String result in
 * the shared builder's message. The reflective call runs before the builder lock is taken.
 * ensureMutable runs under that lock before the value is passed to j.d0.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class StringFieldSetter extends SignalCollector {
    public StringFieldSetter(ReflectionContext context, SignalRecord record, int index) {
        super(context, "GUdp6/tGzuoJNZywBLuqH0y3dpUv7J3MkxyADruu/kitYzedjgPwRFENlGnCDlJr", "hxygDHcsiGHhJW67le8OZpQ9Ae4yI4lOwJgTFo0BE4w=", record, index, 89);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        String str = (String) this.method.invoke((Object) null, new Object[0]);
        synchronized (this.builder) {
            MessageBuilder builder = this.builder;
            builder.ensureMutable();
            com.google.android.gms.internal.ads.j.d0((com.google.android.gms.internal.ads.j) builder.instance, str);
        }
    }
}
