/*
 * Gives typed access to the icon, progress and wrapper views of the loader layout. inflate places
 * the layout directly into a parent group and then binds against that parent. The binding's root
 * is therefore the parent itself rather than a view created by the inflation.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.Objects;

import org.melvorix.ui_common.LayoutRes;
import org.melvorix.ui_common.UiCommonIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for <code>view_loader</code> layout resource.
 */
public final class LoaderBinding implements ViewBinding {
    @NonNull
    private final View root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final FrameLayout loaderWrapper;

    private LoaderBinding(@NonNull View root, @NonNull ImageView ivIcon,
            @NonNull ImageView ivProgress, @NonNull FrameLayout loaderWrapper) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.ivProgress = ivProgress;
        this.loaderWrapper = loaderWrapper;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked before inflating, so a null parent fails with a message naming it. A parent is
        // required because the views are attached directly to it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument form attaches the inflated views to parent and returns parent, so the
        // result is ignored and bind searches parent instead. If this runs twice on one parent,
        // each lookup takes the first child holding the id, which belongs to the earlier copy.
        inflater.inflate(LayoutRes.view_loader, parent);
        return bind(parent);
    }

    @NonNull
    public static LoaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        missingId: {
            id = UiCommonIds.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = UiCommonIds.ivProgress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = UiCommonIds.loaderWrapper;
            FrameLayout loaderWrapper = ViewBindings.findChildViewById(rootView, id);
            if (loaderWrapper == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast, so the root may be any View type.
            return new LoaderBinding(rootView, ivIcon, ivProgress, loaderWrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
