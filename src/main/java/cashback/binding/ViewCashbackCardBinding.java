/*
 * Gives typed access to a progress card layout with a ConstraintLayout root: a ProgressBar and
 * five TextViews found by id beneath that root. inflate builds the view from
 * LayoutIds.view_cashback_card and passes it to bind. bind checks the children in a fixed order
 * and either returns a complete binding or throws, naming the first absent id. Fields are set
 * once, in the private constructor.
 */
package cashback.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.ui.ids.ViewIds;

public final class ViewCashbackCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The only child that is not a TextView; a view of another class under progress_percent fails
     * the cast at its lookup.
     */
    public final ProgressBar progressPercent;
    public final TextView tvCashAll;
    public final TextView tvCashCurrent;
    public final TextView tvFromPercent;
    public final TextView tvProgress;
    public final TextView tvToPercent;

    private ViewCashbackCardBinding(ConstraintLayout rootView, ProgressBar progressPercent, TextView tvCashAll, TextView tvCashCurrent, TextView tvFromPercent, TextView tvProgress, TextView tvToPercent) {
        this.rootView = rootView;
        this.progressPercent = progressPercent;
        this.tvCashAll = tvCashAll;
        this.tvCashCurrent = tvCashCurrent;
        this.tvFromPercent = tvFromPercent;
        this.tvProgress = tvProgress;
        this.tvToPercent = tvToPercent;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Follows the same nested pattern as the other bindings. Example: if tv_progress is missing,
     * the first four lookups pass, id is left at ViewIds.tv_progress and the message names it, and
     * tv_to_percent is never looked up.
     */
    public static ViewCashbackCardBinding bind(View rootView) {
        int id = ViewIds.progress_percent;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = ViewIds.tv_cash_all;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = ViewIds.tv_cash_current;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = ViewIds.tv_from_percent;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                        id = ViewIds.tv_progress;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView4 != null) {
                            id = ViewIds.tv_to_percent;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView5 != null) {
                                // The root is cast only here, so a root that is not a
                                // ConstraintLayout is detected only after all six children are
                                // found.
                                return new ViewCashbackCardBinding((ConstraintLayout) rootView, progressBar, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Always inflates with attach set to false, so the returned view is the card root, and then
     * optionally adds it to root. Passing attachToRoot as true with a null root throws at addView.
     */
    public static ViewCashbackCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View inflate = inflater.inflate(LayoutIds.view_cashback_card, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }
}
