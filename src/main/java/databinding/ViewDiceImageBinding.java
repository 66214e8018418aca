package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import yahtzee.R;

/**
 * Binding of view_dice_image: the die image and its two shadows (plain and active), as the yahtzee
 * DiceImageView inflates it into itself.
 */
public final class ViewDiceImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dice;

  @NonNull
  public final View hexShadow;

  @NonNull
  public final MaterialCardView hexShadowActive;

  private ViewDiceImageBinding(@NonNull View rootView, @NonNull ImageView dice,
      @NonNull View hexShadow, @NonNull MaterialCardView hexShadowActive) {
    this.rootView = rootView;
    this.dice = dice;
    this.hexShadow = hexShadow;
    this.hexShadowActive = hexShadowActive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dice_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiceImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dice;
      ImageView dice = ViewBindings.findChildViewById(rootView, id);
      if (dice == null) {
        break missingId;
      }

      id = R.id.hex_shadow;
      View hexShadow = ViewBindings.findChildViewById(rootView, id);
      if (hexShadow == null) {
        break missingId;
      }

      id = R.id.hex_shadow_active;
      MaterialCardView hexShadowActive = ViewBindings.findChildViewById(rootView, id);
      if (hexShadowActive == null) {
        break missingId;
      }

      return new ViewDiceImageBinding(rootView, dice, hexShadow, hexShadowActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
