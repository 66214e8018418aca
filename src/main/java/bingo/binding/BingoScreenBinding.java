/*
 * Holds typed references to the views of a bingo screen layout whose root is a ConstraintLayout.
 * The static bind method looks up each required child by its id from ViewIds and stops at the
 * first one it cannot find, then throws an exception naming that id. When every child is present,
 * bind passes them all to the private constructor. The object only stores the views, so the caller
 * inflates the layout and passes its root view in.
 */
package bingo.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.melvorix.games_section.feature.bingo.presentation.common.BingoCardView;
import org.melvorix.games_section.feature.bingo.presentation.common.BingoInfoView;
import org.melvorix.ui_common.viewcomponents.layouts.frame.CircleBorderImageView;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;

import app.ui.ids.ViewIds;

/**
 * Instances come only from bind; every public field is final and set once in the constructor, so
 * the binding is a fixed snapshot of the view tree it was built from.
 */
public final class BingoScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; the public field root holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id app_bar, which is a different id from toolbarContainer even though both are
   * AppBarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final LottieEmptyView emptyViewError;

  @NonNull
  public final FrameLayout flUpdateBalance;

  @NonNull
  public final FrameLayout frameScrollContent;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivShowWallets;

  @NonNull
  public final CircleBorderImageView ivUpdateBalance;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final BingoInfoView minBetAlert;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView prizeDetail;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPrize;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so root and getRoot()
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Found by the id toolbarContainer; see appBar for the other AppBarLayout.
   */
  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final BingoCardView viewBingoCard;

  /**
   * Typed as a plain View, so any view class under the viewSeparator id is accepted.
   */
  @NonNull
  public final View viewSeparator;

  private BingoScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton btnPay, @NonNull ConstraintLayout clBalance,
      @NonNull ConstraintLayout clWallet, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView emptyTextView, @NonNull ConstraintLayout emptyView,
      @NonNull LottieEmptyView emptyViewError, @NonNull FrameLayout flUpdateBalance,
      @NonNull FrameLayout frameScrollContent, @NonNull AppCompatImageView info,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivShowWallets,
      @NonNull CircleBorderImageView ivUpdateBalance, @NonNull ImageView ivWallet,
      @NonNull BingoInfoView minBetAlert, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView prizeDetail, @NonNull FrameLayout progressView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPrize,
      @NonNull ConstraintLayout root, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView tvWallet,
      @NonNull BingoCardView viewBingoCard, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnPay = btnPay;
    this.clBalance = clBalance;
    this.clWallet = clWallet;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
    this.emptyViewError = emptyViewError;
    this.flUpdateBalance = flUpdateBalance;
    this.frameScrollContent = frameScrollContent;
    this.info = info;
    this.ivEmpty = ivEmpty;
    this.ivShowWallets = ivShowWallets;
    this.ivUpdateBalance = ivUpdateBalance;
    this.ivWallet = ivWallet;
    this.minBetAlert = minBetAlert;
    this.nestedScrollView = nestedScrollView;
    this.prizeDetail = prizeDetail;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.recyclerViewPrize = recyclerViewPrize;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvWallet = tvWallet;
    this.viewBingoCard = viewBingoCard;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById is generic, so each result is cast to the declared field type; if the layout
   * holds, say, a TextView under the id btnPay, this throws ClassCastException instead of the
   * missing-view error. The order of the lookups decides which id is reported when several are
   * absent.
   */
  @NonNull
  public static BingoScreenBinding bind(@NonNull View rootView) {
    // Each child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is written before every lookup so that, on a break, it still holds the id that failed.
      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = ViewIds.clBalance;
      ConstraintLayout clBalance = ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = ViewIds.clWallet;
      ConstraintLayout clWallet = ViewBindings.findChildViewById(rootView, id);
      if (clWallet == null) {
        break missingId;
      }

      id = ViewIds.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = ViewIds.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.empty_view_error;
      LottieEmptyView emptyViewError = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewError == null) {
        break missingId;
      }

      id = ViewIds.flUpdateBalance;
      FrameLayout flUpdateBalance = ViewBindings.findChildViewById(rootView, id);
      if (flUpdateBalance == null) {
        break missingId;
      }

      id = ViewIds.frame_scroll_content;
      FrameLayout frameScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (frameScrollContent == null) {
        break missingId;
      }

      id = ViewIds.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = ViewIds.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = ViewIds.ivShowWallets;
      ImageView ivShowWallets = ViewBindings.findChildViewById(rootView, id);
      if (ivShowWallets == null) {
        break missingId;
      }

      id = ViewIds.ivUpdateBalance;
      CircleBorderImageView ivUpdateBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateBalance == null) {
        break missingId;
      }

      id = ViewIds.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = ViewIds.min_bet_alert;
      BingoInfoView minBetAlert = ViewBindings.findChildViewById(rootView, id);
      if (minBetAlert == null) {
        break missingId;
      }

      id = ViewIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.prize_detail;
      TextView prizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetail == null) {
        break missingId;
      }

      id = ViewIds.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_prize;
      RecyclerView recyclerViewPrize = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrize == null) {
        break missingId;
      }

      // Casts the root itself rather than searching for an id, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, but only after the twenty-one lookups
      // above have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = ViewIds.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = ViewIds.view_bingo_card;
      BingoCardView viewBingoCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBingoCard == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is passed twice, once for the
      // private rootView field and once for the public root field.
      return new BingoScreenBinding((ConstraintLayout) rootView, appBar, btnPay, clBalance, clWallet,
          collapsingToolbar, emptyTextView, emptyView, emptyViewError, flUpdateBalance,
          frameScrollContent, info, ivEmpty, ivShowWallets, ivUpdateBalance, ivWallet, minBetAlert,
          nestedScrollView, prizeDetail, progressView, recyclerView, recyclerViewPrize, root,
          toolbar, toolbarContainer, tvWallet, viewBingoCard, viewSeparator);
    }
    // getResourceName turns the failed id into a name of the form package:type/entry, such as one
    // ending in id/btnPay; an id the resources do not know makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that lacks a bound view fail at bind
    // time, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
