/*
 * Holds the four edge coordinates of one key's rectangle in pixels, fixed by the constructor and
 * read directly through public final fields.
 */
package unnamed;

/**
 * Rectangle of a keyboard key, in pixels.
 */
public final class KeyRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public KeyRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
