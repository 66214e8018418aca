package n70;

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

import i70.R;

/**
 * Binding of skull (the more/less result skull): the two number texts, their backgrounds and the
 * skull image, as SkullView binds them.
 */
public final class SkullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstNumber;

  @NonNull
  public final View firstNumberBackground;

  @NonNull
  public final ImageView numberBackground;

  @NonNull
  public final TextView randomNumbers;

  @NonNull
  public final ImageView skull;

  private SkullBinding(@NonNull LinearLayout rootView, @NonNull TextView firstNumber, @NonNull View firstNumberBackground, @NonNull ImageView numberBackground, @NonNull TextView randomNumbers, @NonNull ImageView skull) {
    this.rootView = rootView;
    this.firstNumber = firstNumber;
    this.firstNumberBackground = firstNumberBackground;
    this.numberBackground = numberBackground;
    this.randomNumbers = randomNumbers;
    this.skull = skull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_number;
      TextView firstNumber = ViewBindings.findChildViewById(rootView, id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.first_number_background;
      View firstNumberBackground = ViewBindings.findChildViewById(rootView, id);
      if (firstNumberBackground == null) {
        break missingId;
      }

      id = R.id.number_background;
      ImageView numberBackground = ViewBindings.findChildViewById(rootView, id);
      if (numberBackground == null) {
        break missingId;
      }

      id = R.id.random_numbers;
      TextView randomNumbers = ViewBindings.findChildViewById(rootView, id);
      if (randomNumbers == null) {
        break missingId;
      }

      id = R.id.skull;
      ImageView skull = ViewBindings.findChildViewById(rootView, id);
      if (skull == null) {
        break missingId;
      }

      return new SkullBinding((LinearLayout) rootView, firstNumber, firstNumberBackground, numberBackground, randomNumbers, skull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
