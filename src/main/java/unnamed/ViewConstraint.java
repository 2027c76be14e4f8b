/*
 * Base for the constraint attribute sets of one view, whose subclasses load, clone and report
 * attributes. copyFrom copies the id, visibility and tag, and shares the same customAttributes map
 * rather than a copy.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ViewConstraint {
    public HashMap<String, CustomAttribute> customAttributes;
    public int viewId = -1;
    public int visibility = -1;
    public String tag = null;

    public static float toFloat(Number a) {
        // A Float is unboxed directly, and any other Number is parsed from its text, so Integer 3
        // gives 3.0f.
        return (a instanceof Float) ? (Float) a : Float.parseFloat(a.toString());
    }

    public abstract void addAttributes(HashMap<String, AttributeCurve> curves);

    @Override
    public abstract ViewConstraint clone();

    public ViewConstraint copyFrom(ViewConstraint cons) {
        viewId = cons.viewId;
        visibility = cons.visibility;
        tag = cons.tag;
        customAttributes = cons.customAttributes;
        return this;
    }

    public abstract void collectAttributeNames(HashSet<String> names);

    public abstract void load(Context context, AttributeSet attrs);

    public void addIntAttributes(HashMap<String, Integer> attributes) {}
}
