/*
 * Holds typed references into the balance layout, whose FrameLayout root must contain a balance
 * TextView. inflate creates the layout, optionally attaches it, and passes it to bind. bind finds
 * the text view or throws an exception that names the missing id.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.melvorix.ui_common.LayoutRes;
import org.melvorix.ui_common.UiCommonIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BalanceViewBinding implements ViewBinding {
    public final TextView balanceText;
    private final FrameLayout rootView;

    private BalanceViewBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.balanceText = textView;
    }

    public static BalanceViewBinding bind(View view) {
        int i = UiCommonIds.balanceTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new BalanceViewBinding((FrameLayout) view, textView);
        }
        // Reached only when the lookup returned null. The message carries the full resource name
        // of the id, not the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BalanceViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // attaching the view. When attachToParent is true the parent must not be null, because
        // addView is then called on it.
        View inflate = layoutInflater.inflate(LayoutRes.balance_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
