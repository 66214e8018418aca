package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.games.R;

/**
 * Binding of african_roulette_wheel: the ball, the turning bottom circle and the wheel frame.
 */
public final class AfricanRouletteWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ball;

  @NonNull
  public final FrameLayout bottomCircle;

  @NonNull
  public final FrameLayout wheelFrame;

  private AfricanRouletteWheelBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ball, @NonNull FrameLayout bottomCircle, @NonNull FrameLayout wheelFrame) {
    this.rootView = rootView;
    this.ball = ball;
    this.bottomCircle = bottomCircle;
    this.wheelFrame = wheelFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfricanRouletteWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfricanRouletteWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.african_roulette_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfricanRouletteWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ball;
      FrameLayout ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.bottom_circle;
      FrameLayout bottomCircle = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircle == null) {
        break missingId;
      }

      id = R.id.wheel_frame;
      FrameLayout wheelFrame = ViewBindings.findChildViewById(rootView, id);
      if (wheelFrame == null) {
        break missingId;
      }

      return new AfricanRouletteWheelBinding((ConstraintLayout) rootView, ball, bottomCircle, wheelFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
