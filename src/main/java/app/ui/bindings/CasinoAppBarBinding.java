/*
 * Wraps the collapsing app-bar views inside a parent container. inflate inflates the layout
 * straight into the given parent and then binds against that parent, so the binding's root is the
 * parent rather than a newly created view. bind requires a collapsing toolbar layout and two text
 * views for the title and subtitle, checked in that order.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Objects;

import org.melvorix.ui_common.LayoutRes;
import org.melvorix.ui_common.UiCommonIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CasinoAppBarBinding implements ViewBinding {
    public final CollapsingToolbarLayout collapsingToolbar;
    private final View rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    private CasinoAppBarBinding(View view, CollapsingToolbarLayout collapsingToolbarLayout, TextView textView, TextView textView2) {
        this.rootView = view;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.subtitleView = textView;
        this.titleView = textView2;
    }

    public static CasinoAppBarBinding bind(View view) {
        // i is reassigned before each lookup, so on failure it names the first missing id: the
        // collapsing toolbar, then the subtitle, then the title.
        int i = UiCommonIds.collapsingToolbarLayout;
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
        if (collapsingToolbarLayout != null) {
            i = UiCommonIds.tvCollapsingSubtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = UiCommonIds.tvCollapsingTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    return new CasinoAppBarBinding(view, collapsingToolbarLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CasinoAppBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A parent is required because the two-argument inflate attaches the layout to it and the
        // lookups then run on that parent. A null parent fails here with the message "parent".
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(LayoutRes.casino_app_bar_view, viewGroup);
        // The value returned by inflate is ignored. The parent is bound instead, so getRoot
        // returns that parent.
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
