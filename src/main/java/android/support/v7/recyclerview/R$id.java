/*
 * Declares one static final int constant naming an id resource.
 */
package android.support.v7.recyclerview;

public final class R$id {
    public static final int item_touch_helper_previous_elevation = 2131623970;
}
