/*
 * Binds the views of a screen layout rooted in a ConstraintLayout to public final fields in one
 * pass. The static bind method walks a fixed list of required ids, and each lookup runs only if
 * the previous one succeeded. It builds the binding through the private constructor only when
 * every view is present. On the first absent view, control drops out of the nesting to a single
 * throw whose message is built from the id that failed. The binding keeps no other state, so
 * callers use the fields directly once bind returns.
 */
package cashback.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ids.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.melvorix.games_section.feature.cashback.presentation.custom_view.CashbackCardView;
import com.drarorix.gamesui.features.common.views.BririZa;
import org.melvorix.games_section.feature.cashback.presentation.custom_view.CasinoMiniCardView;
import org.melvorix.ui_common.viewcomponents.layouts.frame.CircleBorderImageView;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;

/**
 * Implements ViewBinding, so generic code can accept it and ask only for getRoot; everything else
 * is reached through the typed public fields.
 */
public final class CashbackFragmentBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as ConstraintLayout, which is also the type bind casts the
     * incoming view to.
     */
    private final ConstraintLayout rootView;
    /**
     * appBar and toolbarContainer are both AppBarLayout but come from different ids, so they are
     * separate views and are not interchangeable.
     */
    public final AppBarLayout appBar;
    public final AppCompatButton btnPay;
    public final ProgressBar cashBackLoader;
    public final CashbackCardView cashBackProgress;
    public final ConstraintLayout clBalance;
    public final ConstraintLayout clWallet;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * firstCashBack, oneXBetChoice and secondCashBack share the CasinoMiniCardView type. Each is
     * bound from its own id, so their positions in the constructor call decide which field
     * receives which view.
     */
    public final CasinoMiniCardView firstCashBack;
    public final FrameLayout flUpdateBalance;
    /**
     * frame is a CoordinatorLayout found below the root, not the root itself, because the lookups
     * never match rootView.
     */
    public final CoordinatorLayout frame;
    public final ImageView ivInfo;
    public final ImageView ivShowWallets;
    /**
     * Declared as CircleBorderImageView rather than ImageView, so the lookup casts to that class
     * and a plain ImageView under ivUpdateBalance would fail the cast.
     */
    public final CircleBorderImageView ivUpdateBalance;
    public final ImageView ivWallet;
    public final ConstraintLayout layoutNoGameSelected;
    public final LottieEmptyView lottieError;
    public final CasinoMiniCardView oneXBetChoice;
    public final TextView oneXChoise;
    public final FrameLayout progressContainer;
    public final ConstraintLayout scrollContent;
    public final NestedScrollView scrollView;
    public final CasinoMiniCardView secondCashBack;
    public final MaterialToolbar toolbar;
    public final AppBarLayout toolbarContainer;
    public final LinearLayout toolbarContentLayout;
    public final TextView tvWallet;
    public final TextView userChoise;
    public final BririZa viewCashback;
    /**
     * Plain View type, so whatever widget carries the viewSeparator id is accepted.
     */
    public final View viewSeparator;

    /**
     * Private, so instances come only from bind, which passes only non-null views. The parameter
     * order must match the argument order in bind's final call: many parameters share a type, so a
     * swap would still compile but bind the wrong views.
     */
    private CashbackFragmentBinding(ConstraintLayout rootView, AppBarLayout appBar, AppCompatButton btnPay, ProgressBar cashBackLoader, CashbackCardView cashBackProgress, ConstraintLayout clBalance, ConstraintLayout clWallet, CollapsingToolbarLayout collapsingToolbar, CasinoMiniCardView firstCashBack, FrameLayout flUpdateBalance, CoordinatorLayout frame, ImageView ivInfo, ImageView ivShowWallets, CircleBorderImageView ivUpdateBalance, ImageView ivWallet, ConstraintLayout layoutNoGameSelected, LottieEmptyView lottieError, CasinoMiniCardView oneXBetChoice, TextView oneXChoise, FrameLayout progressContainer, ConstraintLayout scrollContent, NestedScrollView scrollView, CasinoMiniCardView secondCashBack, MaterialToolbar toolbar, AppBarLayout toolbarContainer, LinearLayout toolbarContentLayout, TextView tvWallet, TextView userChoise, BririZa viewCashback, View viewSeparator) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnPay = btnPay;
        this.cashBackLoader = cashBackLoader;
        this.cashBackProgress = cashBackProgress;
        this.clBalance = clBalance;
        this.clWallet = clWallet;
        this.collapsingToolbar = collapsingToolbar;
        this.firstCashBack = firstCashBack;
        this.flUpdateBalance = flUpdateBalance;
        this.frame = frame;
        this.ivInfo = ivInfo;
        this.ivShowWallets = ivShowWallets;
        this.ivUpdateBalance = ivUpdateBalance;
        this.ivWallet = ivWallet;
        this.layoutNoGameSelected = layoutNoGameSelected;
        this.lottieError = lottieError;
        this.oneXBetChoice = oneXBetChoice;
        this.oneXChoise = oneXChoise;
        this.progressContainer = progressContainer;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.secondCashBack = secondCashBack;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarContentLayout = toolbarContentLayout;
        this.tvWallet = tvWallet;
        this.userChoise = userChoise;
        this.viewCashback = viewCashback;
        this.viewSeparator = viewSeparator;
    }

    /**
     * ViewBinding declares getRoot as returning View; this override narrows the return type to
     * ConstraintLayout.
     */
    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes the layout's root view. A missing id ends the walk with NullPointerException, and a
     * found view of the wrong class throws ClassCastException at its own cast. A root that is not
     * a ConstraintLayout throws ClassCastException only after all lookups pass, at the constructor
     * call.
     */
    public static CashbackFragmentBinding bind(View rootView) {
        // Declared up front because the last lookup assigns it inside the if condition instead of
        // in its own statement.
        View view;
        // id is written before every lookup that uses it, which lets the shared throw at the
        // bottom report the right view. Any reordered or added lookup must keep that pairing of
        // assignment then lookup.
        int id = ViewIds.app_bar;
        // findChildViewById returns null when no descendant has the id, and that null is the only
        // signal each nested test checks.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = ViewIds.btnPay;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (appCompatButton != null) {
                id = ViewIds.cash_back_loader;
                // cashBackLoader is a ProgressBar, while the next lookup, cash_back_progress, is
                // cast to CashbackCardView, so the two similarly named ids expect different
                // classes.
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ViewIds.cash_back_progress;
                    CashbackCardView cashbackCardView = (CashbackCardView) ViewBindings.findChildViewById(rootView, id);
                    if (cashbackCardView != null) {
                        id = ViewIds.clBalance;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayout != null) {
                            id = ViewIds.clWallet;
                            // clWallet is a second ConstraintLayout, distinct from clBalance by
                            // id. The numbered local names reflect only lookup order, and they
                            // feed the constructor in that same order.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (constraintLayout2 != null) {
                                id = ViewIds.collapsing_toolbar;
                                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                                if (collapsingToolbarLayout != null) {
                                    id = ViewIds.first_cash_back;
                                    CasinoMiniCardView casinoMiniCardView = (CasinoMiniCardView) ViewBindings.findChildViewById(rootView, id);
                                    if (casinoMiniCardView != null) {
                                        id = ViewIds.flUpdateBalance;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (frameLayout != null) {
                                            id = ViewIds.frame;
                                            // The frame lookup succeeds only if the
                                            // CoordinatorLayout sits somewhere beneath rootView; a
                                            // root carrying this id would not be found.
                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (coordinatorLayout != null) {
                                                id = ViewIds.iv_info;
                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imageView != null) {
                                                    id = ViewIds.ivShowWallets;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imageView2 != null) {
                                                        id = ViewIds.ivUpdateBalance;
                                                        // A failed cast here means a view exists under
                                                        // ivUpdateBalance but is not a
                                                        // CircleBorderImageView; that case surfaces as
                                                        // ClassCastException, not the missing-view message.
                                                        CircleBorderImageView circleBorderImageView = (CircleBorderImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (circleBorderImageView != null) {
                                                            id = ViewIds.ivWallet;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imageView3 != null) {
                                                                id = ViewIds.layout_no_game_selected;
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (constraintLayout3 != null) {
                                                                    id = ViewIds.lottie_error;
                                                                    LottieEmptyView lottieEmptyView = (LottieEmptyView) ViewBindings.findChildViewById(rootView, id);
                                                                    // lottieError is bound by its own lottie_error id,
                                                                    // separate from the empty_view id used by the choice
                                                                    // screen binding, although both cast to
                                                                    // LottieEmptyView.
                                                                    if (lottieEmptyView != null) {
                                                                        id = ViewIds.one_x_bet_choice;
                                                                        // This is the second of the three CasinoMiniCardView
                                                                        // lookups; its local casinoMiniCardView2 is passed
                                                                        // in the oneXBetChoice position.
                                                                        CasinoMiniCardView casinoMiniCardView2 = (CasinoMiniCardView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (casinoMiniCardView2 != null) {
                                                                            id = ViewIds.one_x_choise;
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView != null) {
                                                                                id = ViewIds.progress_container;
                                                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (frameLayout2 != null) {
                                                                                    id = ViewIds.scroll_content;
                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (constraintLayout4 != null) {
                                                                                        id = ViewIds.scroll_view;
                                                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (nestedScrollView != null) {
                                                                                            id = ViewIds.second_cash_back;
                                                                                            // casinoMiniCardView3 becomes secondCashBack. Mixing
                                                                                            // up the numbered locals in the final call would
                                                                                            // bind the wrong card with no error at run time.
                                                                                            CasinoMiniCardView casinoMiniCardView3 = (CasinoMiniCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (casinoMiniCardView3 != null) {
                                                                                                id = ViewIds.toolbar;
                                                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (materialToolbar != null) {
                                                                                                    id = ViewIds.toolbarContainer;
                                                                                                    // This is the second AppBarLayout lookup, under
                                                                                                    // toolbarContainer; it is passed right after
                                                                                                    // materialToolbar to fill the toolbarContainer
                                                                                                    // field.
                                                                                                    AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (appBarLayout2 != null) {
                                                                                                        id = ViewIds.toolbar_content_layout;
                                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (linearLayout != null) {
                                                                                                            id = ViewIds.tvWallet;
                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (textView2 != null) {
                                                                                                                id = ViewIds.user_choise;
                                                                                                                // user_choise and one_x_choise are both TextViews,
                                                                                                                // and these lines reference the ViewIds constants by
                                                                                                                // those exact spellings.
                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (textView3 != null) {
                                                                                                                    id = ViewIds.view_cashback;
                                                                                                                    // The view_cashback result is cast and stored before
                                                                                                                    // the combined test below, so a wrong class under
                                                                                                                    // that id throws ClassCastException here, before
                                                                                                                    // viewSeparator is looked up.
                                                                                                                    BririZa bririZa = (BririZa) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    // The last lookup is folded into the condition, and
                                                                                                                    // id is assigned inside it. If bririZa is null,
                                                                                                                    // && skips the assignment, so id still names
                                                                                                                    // view_cashback. Only when bririZa is found
                                                                                                                    // does id move on to viewSeparator. This keeps the
                                                                                                                    // error message pointing at the view that was
                                                                                                                    // actually absent.
                                                                                                                    if (bririZa != null && (view = ViewBindings.findChildViewById(rootView, (id = ViewIds.viewSeparator))) != null) {
                                                                                                                        // Reached only when every lookup is non-null. The
                                                                                                                        // root cast here is the first point at which
                                                                                                                        // rootView's own class is checked.
                                                                                                                        return new CashbackFragmentBinding((ConstraintLayout) rootView, appBarLayout, appCompatButton, progressBar, cashbackCardView, constraintLayout, constraintLayout2, collapsingToolbarLayout, casinoMiniCardView, frameLayout, coordinatorLayout, imageView, imageView2, circleBorderImageView, imageView3, constraintLayout3, lottieEmptyView, casinoMiniCardView2, textView, frameLayout2, constraintLayout4, nestedScrollView, casinoMiniCardView3, materialToolbar, appBarLayout2, linearLayout, textView2, textView3, bririZa, view);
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
        // Reached on any null lookup. Example: if ivWallet is missing, the lookups up to
        // ivUpdateBalance succeed, id is ViewIds.ivWallet, and the message ends with its
        // package:type/entry name. getResourceName throws Resources.NotFoundException if the id
        // has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The message string is the only place the missing view's name appears, because id is not
        // stored elsewhere.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
