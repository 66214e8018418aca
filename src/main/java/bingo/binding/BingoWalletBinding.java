/*
 * Binds an inflated bingo wallet layout to typed fields for its sixteen child views plus the root,
 * which must be a ConstraintLayout. bind() looks up each child by id in a fixed order and, at the
 * first absent one, throws NullPointerException naming that resource. Only when every lookup
 * succeeds does it construct the binding. The fields are final, so a binding reflects the views
 * found at bind time, and a fresh bind() is needed for a new view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.melvorix.games_section.feature.bingo.presentation.common.BingoInfoView;
import org.melvorix.ui_common.viewcomponents.layouts.frame.CircleBorderImageView;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;

import app.ui.ids.ViewIds;

public final class BingoWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final LottieEmptyView emptyViewError;

  @NonNull
  public final FrameLayout flUpdateBalance;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final ImageView ivShowWallets;

  @NonNull
  public final CircleBorderImageView ivUpdateBalance;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final BingoInfoView minBetAlert;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id: bind() stores the cast root here, so this field and getRoot() refer to the
   * same view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null.
   */
  private BingoWalletBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPay,
      @NonNull ConstraintLayout clBalance, @NonNull ConstraintLayout clWallet,
      @NonNull LottieEmptyView emptyViewError, @NonNull FrameLayout flUpdateBalance,
      @NonNull AppCompatImageView info, @NonNull ImageView ivShowWallets,
      @NonNull CircleBorderImageView ivUpdateBalance, @NonNull ImageView ivWallet,
      @NonNull BingoInfoView minBetAlert, @NonNull FrameLayout progressView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContainer,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarContainer,
      @NonNull TextView tvWallet, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clBalance = clBalance;
    this.clWallet = clWallet;
    this.emptyViewError = emptyViewError;
    this.flUpdateBalance = flUpdateBalance;
    this.info = info;
    this.ivShowWallets = ivShowWallets;
    this.ivUpdateBalance = ivUpdateBalance;
    this.ivWallet = ivWallet;
    this.minBetAlert = minBetAlert;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvWallet = tvWallet;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BingoWalletBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block gives one exit: any failed lookup breaks to the error path below, while
    // full success returns from inside the block.
    missingId: {
      id = ViewIds.btnPay;
      // findChildViewById searches below the root, not the root itself. If, for example, only
      // ViewIds.info is absent, the first five lookups succeed, id stays at ViewIds.info, and the
      // exception names that resource.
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

      id = ViewIds.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      // No lookup or null check for the root: it is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first twelve lookups have
      // already run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      id = ViewIds.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new BingoWalletBinding((ConstraintLayout) rootView, btnPay, clBalance, clWallet,
          emptyViewError, flUpdateBalance, info, ivShowWallets, ivUpdateBalance, ivWallet,
          minBetAlert, progressView, recyclerView, rootContainer, toolbar, toolbarContainer,
          tvWallet, viewSeparator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only via a break, so id is the first required view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
