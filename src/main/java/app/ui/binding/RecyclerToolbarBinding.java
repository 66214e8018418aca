/*
 * Binds a layout rooted in a LinearLayoutCompat to its RecyclerView and toolbar. bind looks up the
 * list first and the toolbar second, and builds the binding once both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.ids.ViewIds;

public final class RecyclerToolbarBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    private RecyclerToolbarBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
            @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup skips the constructor and lands on the error lines after
        // the block.
        missingId: {
            // Both lookups share id so the error path knows which one failed. With no RecyclerView
            // present, the toolbar is never searched and the message names recycler_view.
            id = ViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root of any type other than LinearLayoutCompat fails here with ClassCastException.
            return new RecyclerToolbarBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
