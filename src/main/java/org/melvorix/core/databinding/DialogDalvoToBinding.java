package org.melvorix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.core.presentation.dalvoto.ui.DalvoToDotIndicatorView;

import telvalio.R;

/**
 * Binding of dialog_dalvo_to (the buy-rotations bottom sheet): the buy button, the fly animation
 * container with its count label, the progress, the multiplier list, the balance dots and the
 * balance pager, as DalvoToDialog binds them.
 */
public final class DialogDalvoToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyForBtn;

  @NonNull
  public final FrameLayout flyAnimationContainer;

  @NonNull
  public final DalvoToAnimatedTextBinding includeAnimatedText;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView rvMultiplier;

  @NonNull
  public final DalvoToDotIndicatorView tabs;

  @NonNull
  public final RecyclerView viewPager;

  private DialogDalvoToBinding(@NonNull LinearLayout rootView, @NonNull Button buyForBtn,
      @NonNull FrameLayout flyAnimationContainer,
      @NonNull DalvoToAnimatedTextBinding includeAnimatedText, @NonNull ProgressBar progressView,
      @NonNull RecyclerView rvMultiplier, @NonNull DalvoToDotIndicatorView tabs,
      @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.buyForBtn = buyForBtn;
    this.flyAnimationContainer = flyAnimationContainer;
    this.includeAnimatedText = includeAnimatedText;
    this.progressView = progressView;
    this.rvMultiplier = rvMultiplier;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDalvoToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDalvoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dalvo_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDalvoToBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buyForBtn;
      Button buyForBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyForBtn == null) {
        break missingId;
      }

      id = R.id.fly_animation_container;
      FrameLayout flyAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (flyAnimationContainer == null) {
        break missingId;
      }

      id = R.id.include_animated_text;
      View includeAnimatedText = ViewBindings.findChildViewById(rootView, id);
      if (includeAnimatedText == null) {
        break missingId;
      }
      DalvoToAnimatedTextBinding binding_includeAnimatedText =
          DalvoToAnimatedTextBinding.bind(includeAnimatedText);

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rv_multiplier;
      RecyclerView rvMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiplier == null) {
        break missingId;
      }

      id = R.id.tabs;
      DalvoToDotIndicatorView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogDalvoToBinding((LinearLayout) rootView, buyForBtn, flyAnimationContainer,
          binding_includeAnimatedText, progressView, rvMultiplier, tabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
