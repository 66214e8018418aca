package messages

import androidx.annotation.StringRes

/**
 * A message given by its string resource; the screen resolves the text when it shows it.
 */
class ResourceMessage(@StringRes val resId: Int)
