/*
 * Holds one int id constant; the private constructor prevents instances.
 */
package app.ui.viewtree;

public final class ViewTreeIds {

    public static final int view_tree_view_model_store_owner = 2131365653;

    private ViewTreeIds() {
        // utility class
    }

}
