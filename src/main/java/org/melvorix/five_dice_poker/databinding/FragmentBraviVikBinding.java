package org.melvorix.five_dice_poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.games.R;
import org.melvorix.five_dice_poker.presentation.custom_views.BraviVikView;

/**
 * Binding of fragment_bravi_vik: the skip and throw buttons, the dice board, the progress bar and
 * the select-dice hint.
 */
public final class FragmentBraviVikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnThrowDices;

  @NonNull
  public final BraviVikView dices;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvSelectDices;

  private FragmentBraviVikBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSkip,
      @NonNull Button btnThrowDices,
      @NonNull BraviVikView dices,
      @NonNull ProgressBar progress,
      @NonNull TextView tvSelectDices) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnThrowDices = btnThrowDices;
    this.dices = dices;
    this.progress = progress;
    this.tvSelectDices = tvSelectDices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBraviVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBraviVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bravi_vik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBraviVikBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnThrowDices;
      Button btnThrowDices = ViewBindings.findChildViewById(rootView, id);
      if (btnThrowDices == null) {
        break missingId;
      }

      id = R.id.dices;
      BraviVikView dices = ViewBindings.findChildViewById(rootView, id);
      if (dices == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvSelectDices;
      TextView tvSelectDices = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDices == null) {
        break missingId;
      }

      return new FragmentBraviVikBinding((LinearLayout) rootView, btnSkip, btnThrowDices, dices, progress, tvSelectDices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
