/*
 * Binds a ConstraintLayout root to sixteen required descendants: a MaterialToolbar and an
 * AppBarLayout, a button, two ConstraintLayouts, a LottieEmptyView, two FrameLayouts, three image
 * views, two RecyclerViews, a SwipeRefreshLayout, a TextView and a plain separator View. bind
 * resolves them one id at a time in a fixed order. It builds the binding only when every id is
 * present, and otherwise throws naming the first id not found. The fields are public final and set
 * once, so a binding reflects the hierarchy as it was at bind time.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.melvorix.ui_common.viewcomponents.layouts.frame.CircleBorderImageView;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;
import org.melvorix.ui_common.viewcomponents.swiperefreshlayout.SwipeRefreshLayout;

import app.ui.ids.ViewIds;

public final class ViewBindingLayout implements ViewBinding {
    /**
     * The view passed to bind, exposed through getRoot; it is not one of the sixteen looked-up
     * children.
     */
    private final ConstraintLayout rootView;
    public final AppCompatButton payButton;
    public final ConstraintLayout balanceLayout;
    public final LottieEmptyView errorView;
    public final FrameLayout updateBalanceLayout;
    public final ImageView showWalletsIcon;
    public final CircleBorderImageView updateBalanceIcon;
    public final ImageView walletIcon;
    public final FrameLayout progressView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AppBarLayout toolbarContainer;
    public final RecyclerView chipsRecyclerView;
    public final ConstraintLayout walletLayout;
    public final TextView walletText;
    public final MaterialToolbar toolbar;
    public final View separatorView;

    /**
     * Parameter order differs from field declaration order: toolbar comes second here. The
     * ConstraintLayout arguments map to balanceLayout then walletLayout, the FrameLayouts to
     * updateBalanceLayout then progressView, the ImageViews to showWalletsIcon then walletIcon,
     * and the RecyclerViews to recyclerView then chipsRecyclerView. Swapping two arguments of the
     * same type would still compile but exchange the fields.
     */
    private ViewBindingLayout(ConstraintLayout constraintLayout, MaterialToolbar materialToolbar, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LottieEmptyView lottieEmptyView, FrameLayout frameLayout, ImageView imageView, CircleBorderImageView circleBorderImageView, ImageView imageView2, FrameLayout frameLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, SwipeRefreshLayout swipeRefreshLayout, AppBarLayout appBarLayout, TextView textView, View view) {
        this.rootView = constraintLayout;
        this.toolbar = materialToolbar;
        this.payButton = appCompatButton;
        this.balanceLayout = constraintLayout2;
        this.walletLayout = constraintLayout3;
        this.errorView = lottieEmptyView;
        this.updateBalanceLayout = frameLayout;
        this.showWalletsIcon = imageView;
        this.updateBalanceIcon = circleBorderImageView;
        this.walletIcon = imageView2;
        this.progressView = frameLayout2;
        this.recyclerView = recyclerView;
        this.chipsRecyclerView = recyclerView2;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarContainer = appBarLayout;
        this.walletText = textView;
        this.separatorView = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewBindingLayout bind(View view) {
        // Holds the separator from the last lookup; it is declared up front because it is assigned
        // inside the final if condition.
        View findChildViewById;
        // i2 tracks the id being looked up and each branch reassigns it before searching, so the
        // final throw reports the first id whose lookup returned null; e.g. a layout lacking
        // clWallet reports clWallet, and the later ids are never tried.
        int i2 = ViewIds.bonus_toolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i2);
        if (materialToolbar != null) {
            i2 = ViewIds.btnPay;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i2);
            if (appCompatButton != null) {
                i2 = ViewIds.clBalance;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
                if (constraintLayout != null) {
                    i2 = ViewIds.clWallet;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
                    if (constraintLayout2 != null) {
                        i2 = ViewIds.error_view;
                        LottieEmptyView lottieEmptyView = (LottieEmptyView) ViewBindings.findChildViewById(view, i2);
                        if (lottieEmptyView != null) {
                            i2 = ViewIds.flUpdateBalance;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i2);
                            if (frameLayout != null) {
                                i2 = ViewIds.ivShowWallets;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
                                if (imageView != null) {
                                    i2 = ViewIds.ivUpdateBalance;
                                    // ivUpdateBalance must be a CircleBorderImageView; a plain
                                    // ImageView under that id throws ClassCastException rather
                                    // than the missing-view error.
                                    CircleBorderImageView circleBorderImageView = (CircleBorderImageView) ViewBindings.findChildViewById(view, i2);
                                    if (circleBorderImageView != null) {
                                        i2 = ViewIds.ivWallet;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i2);
                                        if (imageView2 != null) {
                                            i2 = ViewIds.progress_view;
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i2);
                                            if (frameLayout2 != null) {
                                                i2 = ViewIds.recycler_view;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i2);
                                                if (recyclerView != null) {
                                                    // rv_chips becomes chipsRecyclerView, while
                                                    // recycler_view above becomes recyclerView; the two
                                                    // are told apart only by id.
                                                    i2 = ViewIds.rv_chips;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i2);
                                                    if (recyclerView2 != null) {
                                                        i2 = ViewIds.swipe_refresh_view;
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i2);
                                                        if (swipeRefreshLayout != null) {
                                                            i2 = ViewIds.toolbarContainer;
                                                            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i2);
                                                            if (appBarLayout != null) {
                                                                i2 = ViewIds.tvWallet;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                                                                // The last two lookups share one condition. The
                                                                // assignment to i2 inside it runs only after
                                                                // tvWallet was found, so a missing tvWallet is
                                                                // reported as tvWallet and a missing viewSeparator
                                                                // as viewSeparator. The separator is kept as a plain
                                                                // View with no cast.
                                                                if (textView != null && (findChildViewById = ViewBindings.findChildViewById(view, (i2 = ViewIds.viewSeparator))) != null) {
                                                                    // Arguments are passed in lookup order, which
                                                                    // matches the constructor's parameter order, with
                                                                    // view itself cast to ConstraintLayout as the root.
                                                                    return new ViewBindingLayout((ConstraintLayout) view, materialToolbar, appCompatButton, constraintLayout, constraintLayout2, lottieEmptyView, frameLayout, imageView, circleBorderImageView, imageView2, frameLayout2, recyclerView, recyclerView2, swipeRefreshLayout, appBarLayout, textView, findChildViewById);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns i2 into its resource name
        // for the message, and throws NotFoundException itself if i2 has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
