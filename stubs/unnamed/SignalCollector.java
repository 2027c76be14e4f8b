// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class SignalCollector {
    public Method method;
    public MessageBuilder builder;

    public SignalCollector(ReflectionContext context, String className, String methodName, SignalRecord record, int index, int signal) {
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
