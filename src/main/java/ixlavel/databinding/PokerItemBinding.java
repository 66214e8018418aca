package ixlavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixlavel.R;

/**
 * Binding of poker_item: the combination icon and its name, as PokerCombinationViewHolder binds
 * them.
 */
public final class PokerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView combinationImage;

  @NonNull
  public final TextView combinationText;

  private PokerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView combinationImage,
      @NonNull TextView combinationText) {
    this.rootView = rootView;
    this.combinationImage = combinationImage;
    this.combinationText = combinationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PokerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.combination_image;
      ImageView combinationImage = ViewBindings.findChildViewById(rootView, id);
      if (combinationImage == null) {
        break missingId;
      }

      id = R.id.combination_text;
      TextView combinationText = ViewBindings.findChildViewById(rootView, id);
      if (combinationText == null) {
        break missingId;
      }

      return new PokerItemBinding((LinearLayout) rootView, combinationImage, combinationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
