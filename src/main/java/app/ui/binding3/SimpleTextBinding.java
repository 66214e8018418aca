/*
 * Binds a layout whose root is itself a TextView, so text and getRoot() refer to the same view.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text;

  private SimpleTextBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SimpleTextBinding bind(View rootView) {
    // A null root is rejected explicitly; a root that is not a TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new SimpleTextBinding((TextView) rootView, text);
  }
}
