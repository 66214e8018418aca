/*
 * Wraps the bottom navigation layout so callers get typed references to its views instead of
 * repeating id lookups. Either inflate creates the layout and hands the new root to bind, or a
 * caller passes an already inflated root straight to bind. bind looks up twenty-six child views in
 * a fixed order. The private constructor is called only after every lookup has succeeded, so a
 * finished binding never holds a missing view. A layout lacking any of the ids makes bind throw
 * instead of returning.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.melvorix.ui_common.LayoutRes;
import org.melvorix.ui_common.UiCommonIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for <code>view_bottom_nav</code> layout resource.
 */
public final class BottomNavBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root view to that class, so getRoot can
     * return it without a further cast.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Every public view field is final and set once by the constructor, using a view that bind has
     * already found under the root. Callers can therefore use these fields without null checks for
     * as long as they hold the binding.
     */
    @NonNull
    public final View couponBottom;

    @NonNull
    public final FrameLayout flCoupon;

    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final ImageView ivCouponBack;

    @NonNull
    public final ImageView ivCouponBackDisabled;

    @NonNull
    public final ImageView ivCouponBorder;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final ImageView ivHistoryLabel;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMenuLabel;

    @NonNull
    public final ImageView ivPopular;

    @NonNull
    public final View navProgress;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponCounter;

    @NonNull
    public final TextView tvFavorite;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvMenu;

    @NonNull
    public final TextView tvPopular;

    @NonNull
    public final View viewBackground;

    @NonNull
    public final View viewCoupon;

    @NonNull
    public final View viewFavorite;

    @NonNull
    public final View viewHistory;

    @NonNull
    public final View viewMenu;

    @NonNull
    public final View viewPopular;

    @NonNull
    public final View viewShadow;

    /**
     * Private, so bind is the only way to create an instance. The list has nine View, ten
     * ImageView and six TextView parameters. Swapping two same-typed arguments at the call in bind
     * would still compile but would wire the wrong view to a field. The argument order there must
     * therefore follow this list exactly.
     */
    private BottomNavBinding(@NonNull ConstraintLayout root, @NonNull View couponBottom,
            @NonNull FrameLayout flCoupon, @NonNull ImageView ivCoupon,
            @NonNull ImageView ivCouponBack, @NonNull ImageView ivCouponBackDisabled,
            @NonNull ImageView ivCouponBorder, @NonNull ImageView ivFavorite,
            @NonNull ImageView ivHistory, @NonNull ImageView ivHistoryLabel,
            @NonNull ImageView ivMenu, @NonNull ImageView ivMenuLabel,
            @NonNull ImageView ivPopular, @NonNull View navProgress, @NonNull TextView tvCoupon,
            @NonNull TextView tvCouponCounter, @NonNull TextView tvFavorite,
            @NonNull TextView tvHistory, @NonNull TextView tvMenu, @NonNull TextView tvPopular,
            @NonNull View viewBackground, @NonNull View viewCoupon, @NonNull View viewFavorite,
            @NonNull View viewHistory, @NonNull View viewMenu, @NonNull View viewPopular,
            @NonNull View viewShadow) {
        this.root = root;
        this.couponBottom = couponBottom;
        this.flCoupon = flCoupon;
        this.ivCoupon = ivCoupon;
        this.ivCouponBack = ivCouponBack;
        this.ivCouponBackDisabled = ivCouponBackDisabled;
        this.ivCouponBorder = ivCouponBorder;
        this.ivFavorite = ivFavorite;
        this.ivHistory = ivHistory;
        this.ivHistoryLabel = ivHistoryLabel;
        this.ivMenu = ivMenu;
        this.ivMenuLabel = ivMenuLabel;
        this.ivPopular = ivPopular;
        this.navProgress = navProgress;
        this.tvCoupon = tvCoupon;
        this.tvCouponCounter = tvCouponCounter;
        this.tvFavorite = tvFavorite;
        this.tvHistory = tvHistory;
        this.tvMenu = tvMenu;
        this.tvPopular = tvPopular;
        this.viewBackground = viewBackground;
        this.viewCoupon = viewCoupon;
        this.viewFavorite = viewFavorite;
        this.viewHistory = viewHistory;
        this.viewMenu = viewMenu;
        this.viewPopular = viewPopular;
        this.viewShadow = viewShadow;
    }

    /**
     * Returns the same ConstraintLayout that bind received. After inflate with attachToParent
     * false, this root is not yet in any view hierarchy, and the caller is responsible for adding
     * it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomNavBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout parameters. It also
        // makes the call return the new root rather than parent. bind needs that root, because it
        // searches beneath the view it is given.
        View root = inflater.inflate(LayoutRes.view_bottom_nav, parent, false);
        // Attaching here appends the root as the last child of parent. With false, the caller
        // decides where and when the root is added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomNavBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        // Any break jumps to the lines after this block, so only the path where all twenty-six
        // lookups succeed reaches the return. Lookups stop at the first miss. For example, if both
        // iv_menu and tv_menu are absent, id still holds iv_menu when the break happens, so only
        // iv_menu is reported.
        missingId: {
            id = UiCommonIds.coupon_bottom;
            // findChildViewById searches the subtrees of rootView's children but not rootView
            // itself, and it returns null when rootView is not a ViewGroup. In that case this
            // first lookup fails and coupon_bottom is the id reported.
            View couponBottom = ViewBindings.findChildViewById(rootView, id);
            if (couponBottom == null) {
                break missingId;
            }

            id = UiCommonIds.fl_coupon;
            FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
            if (flCoupon == null) {
                break missingId;
            }

            id = UiCommonIds.iv_coupon;
            ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingId;
            }

            id = UiCommonIds.iv_coupon_back;
            ImageView ivCouponBack = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponBack == null) {
                break missingId;
            }

            id = UiCommonIds.iv_coupon_back_disabled;
            ImageView ivCouponBackDisabled = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponBackDisabled == null) {
                break missingId;
            }

            id = UiCommonIds.iv_coupon_border;
            ImageView ivCouponBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponBorder == null) {
                break missingId;
            }

            id = UiCommonIds.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = UiCommonIds.iv_history;
            ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = UiCommonIds.iv_history_label;
            ImageView ivHistoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryLabel == null) {
                break missingId;
            }

            id = UiCommonIds.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = UiCommonIds.iv_menu_label;
            ImageView ivMenuLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuLabel == null) {
                break missingId;
            }

            id = UiCommonIds.iv_popular;
            ImageView ivPopular = ViewBindings.findChildViewById(rootView, id);
            if (ivPopular == null) {
                break missingId;
            }

            id = UiCommonIds.nav_progress;
            View navProgress = ViewBindings.findChildViewById(rootView, id);
            if (navProgress == null) {
                break missingId;
            }

            id = UiCommonIds.tv_coupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = UiCommonIds.tv_coupon_counter;
            TextView tvCouponCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCounter == null) {
                break missingId;
            }

            id = UiCommonIds.tv_favorite;
            TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorite == null) {
                break missingId;
            }

            id = UiCommonIds.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = UiCommonIds.tv_menu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = UiCommonIds.tv_popular;
            TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
            if (tvPopular == null) {
                break missingId;
            }

            id = UiCommonIds.view_background;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = UiCommonIds.view_coupon;
            View viewCoupon = ViewBindings.findChildViewById(rootView, id);
            if (viewCoupon == null) {
                break missingId;
            }

            id = UiCommonIds.view_favorite;
            View viewFavorite = ViewBindings.findChildViewById(rootView, id);
            if (viewFavorite == null) {
                break missingId;
            }

            id = UiCommonIds.view_history;
            View viewHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewHistory == null) {
                break missingId;
            }

            id = UiCommonIds.view_menu;
            View viewMenu = ViewBindings.findChildViewById(rootView, id);
            if (viewMenu == null) {
                break missingId;
            }

            id = UiCommonIds.view_popular;
            View viewPopular = ViewBindings.findChildViewById(rootView, id);
            if (viewPopular == null) {
                break missingId;
            }

            id = UiCommonIds.view_shadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // The cast runs only after all lookups pass. A root that has every id but is not a
            // ConstraintLayout fails here with a ClassCastException rather than the missing-view
            // message.
            return new BottomNavBinding((ConstraintLayout) rootView, couponBottom, flCoupon,
                    ivCoupon, ivCouponBack, ivCouponBackDisabled, ivCouponBorder, ivFavorite,
                    ivHistory, ivHistoryLabel, ivMenu, ivMenuLabel, ivPopular, navProgress, tvCoupon,
                    tvCouponCounter, tvFavorite, tvHistory, tvMenu, tvPopular, viewBackground,
                    viewCoupon, viewFavorite, viewHistory, viewMenu, viewPopular, viewShadow);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // can name the view. For example, if coupon_bottom was found but fl_coupon was not, the
        // message ends in id/fl_coupon. An id unknown to the resources makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException even though nothing was dereferenced,
        // so code that handles a failed bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
