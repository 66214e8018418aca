/*
 * Binds the snackbar content layout with its action button, icon, title and message views. The
 * layout is inflated straight into a caller-supplied parent, so the binding is built against that
 * parent, which then serves as the root. bind fetches the button, icon, message and title in that
 * order and throws for the first one that is missing.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import org.melvorix.ui_common.LayoutRes;
import org.melvorix.ui_common.UiCommonIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewSnackbarBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView messageView;
    private final View rootView;
    public final TextView titleView;

    private LayoutNewSnackbarBinding(View view, MaterialButton materialButton, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = view;
        this.actionButton = materialButton;
        this.iconView = imageView;
        this.messageView = textView;
        this.titleView = textView2;
    }

    public static LayoutNewSnackbarBinding bind(View view) {
        // On failure, i holds the id of the last lookup tried. For example, if the button and icon
        // exist but the message does not, the exception names message and the title is never
        // searched.
        int i = UiCommonIds.button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = UiCommonIds.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = UiCommonIds.message;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = UiCommonIds.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        return new LayoutNewSnackbarBinding(view, materialButton, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutNewSnackbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent cannot be null, because the layout is inflated into it and all views are then
        // looked up from it.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(LayoutRes.layout_new_snackbar_view, viewGroup);
        // The view returned by inflate is discarded. Binding the parent means getRoot returns the
        // parent itself.
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
