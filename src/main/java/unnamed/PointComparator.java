/*
 * Compares TextBox objects by their float edge coordinates, so boxes higher up come before lower
 * ones.
 */
package unnamed;

import java.util.Comparator;

public final class PointComparator implements Comparator {
    // Orders by top, then left, then larger area first.
    @Override
    public final int compare(Object obj, Object obj2) {
        TextBox first = (TextBox) obj;
        TextBox second = (TextBox) obj2;
        float top1 = first.top;
        float top2 = second.top;
        if (top1 < top2) {
            return -1;
        }
        if (top1 > top2) {
            return 1;
        }
        float left1 = first.left;
        float left2 = second.left;
        if (left1 < left2) {
            return -1;
        }
        if (left1 > left2) {
            return 1;
        }
        // Area is height times width. For example, boxes sharing a top-left corner that measure
        // 2x3 and 4x1 give areas 6 and 4, so the 2x3 box sorts first.
        float height1 = ((float) 1) * (first.bottom - top1);
        float width1 = (first.right - left1) * ((float) 1);
        float height2 = ((float) 1) * (second.bottom - top2);
        float width2 = ((float) 1) * (second.right - left2);
        float area1 = height1 * width1;
        float area2 = height2 * width2;
        if (area1 > area2) {
            return -1;
        }
        // Equal top, left and area return 0, so such boxes keep their relative order only under a
        // stable sort.
        return area1 < area2 ? 1 : 0;
    }
}
