/*
 * Binds a list row whose root is a LinearLayout to its image and rule text. bind fetches the image
 * first and the text second. It returns a binding only when both are found and otherwise throws a
 * NullPointerException that names the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ids.ViewIds;

public final class RuleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView ruleTextView;

    private RuleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView ruleTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ruleTextView = ruleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RuleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Tracking the current id lets the shared error path report the failing view. If
            // ivImage is missing, tvRuleText is never looked up.
            id = ViewIds.ivImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.tvRuleText;
            TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
            if (ruleTextView == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; any other root type throws
            // ClassCastException.
            return new RuleItemBinding((LinearLayout) rootView, imageView, ruleTextView);
        }
        // getResourceName turns the failing int id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
