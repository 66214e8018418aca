/*
 * Provides Fragment helpers that check the system animation scales and show a game result text by
 * fading its container in.
 */
package app.fragment.utils

import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import animations.R as AnimationsR
import telvalio.R
import java.util.Locale

public fun Fragment.areAnimationsEnabled(): Boolean {
    // A fragment with no activity has no content resolver, so the method reports animations as
    // enabled.
    val cr = activity?.contentResolver ?: return true
    val animatorScaleDuration =
        Settings.Global.getFloat(cr, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    val transitionAnimationScale =
        Settings.Global.getFloat(cr, Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)
    // A missing setting reads as 1f. A zero in either scale disables animations, for example an
    // animator scale of 1 with a transition scale of 0 returns false.
    return !(animatorScaleDuration == 0f || transitionAnimationScale == 0f)
}

public fun Fragment.showGameResult(
    container: FrameLayout,
    view: TextView,
    coeff: Double,
    win: Boolean,
    currency: String,
) {
    val transition = Scene(container)
    // The result depends on coeff first. With coeff 0, a win still shows the lose title. With
    // coeff 1.5 and no win, the draw text shows. With coeff 1.5 and a win, coeff and currency are
    // passed as format arguments to the win message.
    val text = when {
        coeff > 0 && !win -> String.format(Locale.ENGLISH, getString(R.string.draw_game))
        coeff > 0 && win -> String.format(Locale.ENGLISH, getString(R.string.win_twenty_one_message), coeff, currency)
        else -> getString(R.string.lose_title)
    }
    view.text = text
    TransitionManager.go(
        transition,
        TransitionInflater.from(requireContext()).inflateTransition(AnimationsR.transition.fade_in_fade_out)
    )
    // The container is made visible only after the fade transition to its scene has started.
    container.visibility = View.VISIBLE
}
