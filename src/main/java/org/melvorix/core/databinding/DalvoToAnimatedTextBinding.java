package org.melvorix.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included block include_animated_text of dialog_dalvo_to: the count label
 * (textView, the block's root) that flies from the bought item to the bonus button.
 */
public final class DalvoToAnimatedTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textView;

  private DalvoToAnimatedTextBinding(@NonNull View rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalvoToAnimatedTextBinding bind(@NonNull View rootView) {
    // The included block is the label itself.
    if (!(rootView instanceof TextView)) {
      throw new NullPointerException("Missing required view: include_animated_text is no TextView");
    }
    return new DalvoToAnimatedTextBinding(rootView, (TextView) rootView);
  }
}
