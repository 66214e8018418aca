package corebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coreres.R;

/**
 * Binding of torsa_ria_balance_view (the games' balance bar, TorsaRiaBalanceView): the balance
 * text and the clickable container.
 */
public final class TorsaRiaBalanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout container;

  private TorsaRiaBalanceViewBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorsaRiaBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.torsa_ria_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorsaRiaBalanceViewBinding bind(@NonNull View rootView) {
    return new TorsaRiaBalanceViewBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.balance_text),
        (LinearLayout) rootView.findViewById(R.id.container));
  }
}
