// Stand-in for an internal type of AndroidX ConstraintLayout: declarations only, so the SDK-internal files compile.
package unnamed;

public class AttributeCurve {
}
