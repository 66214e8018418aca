/*
 * Binds the wallet balance screen: bind() resolves nineteen required children under a
 * ConstraintLayout root and exposes them as public final fields. They include the app bars and
 * collapsing toolbar, the pay and info buttons, balance and wallet areas, an error view, a
 * progress layout, a list and a scroll view. getRoot() returns the root layout. Either every child
 * is found and a binding is returned, or bind() throws, so callers never get a binding with null
 * fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.melvorix.ui_common.viewcomponents.layouts.frame.CircleBorderImageView;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;

import app.resources.animation.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletBalanceBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(); it is not one of the nineteen looked-up children.
   */
  private final ConstraintLayout rootView;

  /**
   * appBar and toolbarContainer share the AppBarLayout type but come from different ids, app_bar
   * and toolbarContainer.
   */
  public final AppBarLayout appBar;

  public final AppCompatButton payButton;

  public final ConstraintLayout balanceLayout;

  public final ConstraintLayout walletLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final FrameLayout updateBalanceLayout;

  public final AppCompatImageView infoButton;

  public final ImageView showWalletsImage;

  public final CircleBorderImageView updateBalanceImage;

  public final ImageView walletImage;

  public final LottieEmptyView errorView;

  public final FrameLayout progressLayout;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final MaterialToolbar toolbar;

  public final AppBarLayout toolbarContainer;

  public final LinearLayout toolbarContentLayout;

  public final TextView walletText;

  /**
   * Typed as plain View, so any view class carrying the viewSeparator id satisfies the lookup.
   */
  public final View separator;

  private WalletBalanceBinding(ConstraintLayout rootView, AppBarLayout appBar,
      AppCompatButton payButton, ConstraintLayout balanceLayout,
      ConstraintLayout walletLayout,
      CollapsingToolbarLayout collapsingToolbar,
      FrameLayout updateBalanceLayout, AppCompatImageView infoButton,
      ImageView showWalletsImage, CircleBorderImageView updateBalanceImage,
      ImageView walletImage, LottieEmptyView errorView,
      FrameLayout progressLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, MaterialToolbar toolbar,
      AppBarLayout toolbarContainer, LinearLayout toolbarContentLayout,
      TextView walletText, View separator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.payButton = payButton;
    this.balanceLayout = balanceLayout;
    this.walletLayout = walletLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.updateBalanceLayout = updateBalanceLayout;
    this.infoButton = infoButton;
    this.showWalletsImage = showWalletsImage;
    this.updateBalanceImage = updateBalanceImage;
    this.walletImage = walletImage;
    this.errorView = errorView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarContentLayout = toolbarContentLayout;
    this.walletText = walletText;
    this.separator = separator;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws an unchecked NullPointerException, so callers need no try block, but a layout that
   * lacks a child fails here at bind time.
   */
  public static WalletBalanceBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in declaration order from app_bar to viewSeparator; a break skips every later
    // lookup, so children after the first missing one are never inspected.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants, so each view may sit at any depth below
      // the root, not only as a direct child.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.clBalance;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.clWallet;
      ConstraintLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flUpdateBalance;
      FrameLayout updateBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateBalanceLayout == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.ivShowWallets;
      ImageView showWalletsImage = ViewBindings.findChildViewById(rootView, id);
      if (showWalletsImage == null) {
        break missingId;
      }

      id = R.id.ivUpdateBalance;
      CircleBorderImageView updateBalanceImage = ViewBindings.findChildViewById(rootView, id);
      if (updateBalanceImage == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      id = R.id.lottie_error;
      LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_content_layout;
      LinearLayout toolbarContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentLayout == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type throws ClassCastException rather than the missing-view error.
      return new WalletBalanceBinding((ConstraintLayout) rootView, appBar, payButton,
          balanceLayout, walletLayout, collapsingToolbar, updateBalanceLayout, infoButton,
          showWalletsImage, updateBalanceImage, walletImage, errorView, progressLayout,
          recyclerView, scrollView, toolbar, toolbarContainer, toolbarContentLayout, walletText,
          separator);
    }
    // For example, if recycler_view is absent while all earlier children exist, id equals
    // R.id.recycler_view and the message names that resource; getResourceName itself throws if the
    // id is unknown to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
