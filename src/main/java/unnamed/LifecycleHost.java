/*
 * Subclass of HostBase that also implements HostCallbacks, adding no members.
 */
package unnamed;

public class LifecycleHost extends HostBase implements HostCallbacks {
}
