// Stand-in for an AndroidX annotation (androidx.annotation.RecentlyNonNull, in no served jar): declaration only, so the SDK-internal files compile.
package androidx.annotation;

public @interface RecentlyNonNull {
}
