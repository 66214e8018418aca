package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dicepoker.R;

/**
 * Binding of dice_view: the die image and its highlight back, as the five dice poker DiceView
 * inflates it into itself.
 */
public final class DiceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView diceImage;

  @NonNull
  public final FrameLayout viewDiceHighlightBack;

  private DiceViewBinding(@NonNull View rootView, @NonNull ImageView diceImage,
      @NonNull FrameLayout viewDiceHighlightBack) {
    this.rootView = rootView;
    this.diceImage = diceImage;
    this.viewDiceHighlightBack = viewDiceHighlightBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dice_image;
      ImageView diceImage = ViewBindings.findChildViewById(rootView, id);
      if (diceImage == null) {
        break missingId;
      }

      id = R.id.viewDiceHighlightBack;
      FrameLayout viewDiceHighlightBack = ViewBindings.findChildViewById(rootView, id);
      if (viewDiceHighlightBack == null) {
        break missingId;
      }

      return new DiceViewBinding(rootView, diceImage, viewDiceHighlightBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
