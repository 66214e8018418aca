package org.melvorix.i_do_not_believe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvorix.torsaria.features.altarex.views.AltaRexButton;

import res.R;

/**
 * Binding of lorda_vex_choice: the believe and not-believe card buttons and the question text, as
 * LordaVexChoiceView binds them.
 */
public final class LordaVexChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AltaRexButton believe;

  @NonNull
  public final AltaRexButton notBelieve;

  @NonNull
  public final TextView question;

  private LordaVexChoiceBinding(@NonNull LinearLayout rootView, @NonNull AltaRexButton believe,
      @NonNull AltaRexButton notBelieve, @NonNull TextView question) {
    this.rootView = rootView;
    this.believe = believe;
    this.notBelieve = notBelieve;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LordaVexChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LordaVexChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lorda_vex_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LordaVexChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.believe;
      AltaRexButton believe = ViewBindings.findChildViewById(rootView, id);
      if (believe == null) {
        break missingId;
      }

      id = R.id.not_believe;
      AltaRexButton notBelieve = ViewBindings.findChildViewById(rootView, id);
      if (notBelieve == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new LordaVexChoiceBinding((LinearLayout) rootView, believe, notBelieve, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
