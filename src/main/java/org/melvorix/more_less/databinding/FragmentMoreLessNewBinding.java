package org.melvorix.more_less.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.more_less.presentation.views.RoundTimerView;
import org.melvorix.more_less.presentation.views.SkullView;

import res.R;

/**
 * Binding of fragment_more_less_new: the coefficient buttons and their layout, the skull progress
 * and the round timer, as JalviNorFragment binds them.
 */
public final class FragmentMoreLessNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final Button equals;

  @NonNull
  public final Button even;

  @NonNull
  public final Button less;

  @NonNull
  public final Button more;

  @NonNull
  public final Button odd;

  @NonNull
  public final SkullView progress;

  @NonNull
  public final RoundTimerView timer;

  private FragmentMoreLessNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout buttonsLayout,
      @NonNull Button equals, @NonNull Button even, @NonNull Button less, @NonNull Button more,
      @NonNull Button odd, @NonNull SkullView progress, @NonNull RoundTimerView timer) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.equals = equals;
    this.even = even;
    this.less = less;
    this.more = more;
    this.odd = odd;
    this.progress = progress;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreLessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreLessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_less_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreLessNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons_layout;
      FrameLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.equals;
      Button equals = ViewBindings.findChildViewById(rootView, id);
      if (equals == null) {
        break missingId;
      }

      id = R.id.even;
      Button even = ViewBindings.findChildViewById(rootView, id);
      if (even == null) {
        break missingId;
      }

      id = R.id.less;
      Button less = ViewBindings.findChildViewById(rootView, id);
      if (less == null) {
        break missingId;
      }

      id = R.id.more;
      Button more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.odd;
      Button odd = ViewBindings.findChildViewById(rootView, id);
      if (odd == null) {
        break missingId;
      }

      id = R.id.progress;
      SkullView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.timer;
      RoundTimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new FragmentMoreLessNewBinding((LinearLayout) rootView, buttonsLayout, equals, even,
          less, more, odd, progress, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
