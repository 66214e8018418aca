/*
 * Binds a ConstraintLayout-rooted layout to its two text views, one for a link and one for rule
 * text. bind finds both by id and returns them wrapped, or throws a NullPointerException naming
 * the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ids.ViewIds;

public final class HrefRuleBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final TextView hrefTextView;

    @NonNull
    public final TextView ruleTextView;

    private HrefRuleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull TextView hrefTextView, @NonNull TextView ruleTextView) {
        this.rootView = rootView;
        this.hrefTextView = hrefTextView;
        this.ruleTextView = ruleTextView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HrefRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run link first, then rule text. id always holds the id of the lookup in
            // progress, so when both views are absent the error reports tvHref.
            id = ViewIds.tvHref;
            TextView hrefTextView = ViewBindings.findChildViewById(rootView, id);
            if (hrefTextView == null) {
                break missingId;
            }

            id = ViewIds.tvRuleText;
            TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
            if (ruleTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new HrefRuleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, hrefTextView, ruleTextView);
        }
        // Reached only through a break, so id is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
