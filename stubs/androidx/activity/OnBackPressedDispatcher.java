// Stand-in for an internal type of AndroidX fragment/activity: declarations only, so the SDK-internal files compile.
package androidx.activity;

public final class OnBackPressedDispatcher {
}
