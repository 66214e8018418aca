/*
 * Wraps a MaterialCardView root and its chip_name text child, so callers reach the child without
 * their own lookups.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.ui.ids.ViewIds;

public final class ViewBindingCard implements ViewBinding {
    private final MaterialCardView root;
    public final TextView chipName;

    private ViewBindingCard(MaterialCardView materialCardView, TextView textView) {
        this.root = materialCardView;
        this.chipName = textView;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }

    public static ViewBindingCard bind(View view) {
        int i = ViewIds.chip_name;
        // A null result means the hierarchy lacks the id, and the exception names it by resource
        // name; the root cast throws ClassCastException if view is not a MaterialCardView.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ViewBindingCard((MaterialCardView) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
