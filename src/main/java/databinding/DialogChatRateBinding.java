package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import privelio.R;

/**
 * Binding of dialog_chat_rate: the review text, its hint, the row of stars and the rate button.
 */
public final class DialogChatRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtReview;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final MaterialButton rateButton;

  @NonNull
  public final LinearLayout stars;

  private DialogChatRateBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText edtReview,
      @NonNull TextView hintText, @NonNull MaterialButton rateButton, @NonNull LinearLayout stars) {
    this.rootView = rootView;
    this.edtReview = edtReview;
    this.hintText = hintText;
    this.rateButton = rateButton;
    this.stars = stars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtReview;
      TextInputEditText edtReview = ViewBindings.findChildViewById(rootView, id);
      if (edtReview == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.rateButton;
      MaterialButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.stars;
      LinearLayout stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      return new DialogChatRateBinding((LinearLayout) rootView, edtReview, hintText, rateButton, stars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
