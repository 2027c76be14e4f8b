// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class SchedulerProvider implements InstanceProvider {
    public Owner owner;

    @Override
    public final Object get() {
        return null;
    }

    public static final class Owner {
        public TaskScheduler scheduler;
    }
}
