/*
 * Spinner adapter that shows one row per thimbles coefficient. The first row is labelled with the
 * one-ball text and every later row with the two-ball text, each beside its formatted coefficient.
 * getDropDownView builds a row through getView and then restyles it for the open list.
 */
package games.thimbles

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.resources.AttrRes
import app.core.resources.ColorRes
import app.core.resources.LayoutIds
import app.core.resources.StringRes
import app.ui.ids.ViewIds
import com.melvorix.utils.ColorAssistant
import theme.ThemeProvider
import java.util.Locale

class ThimblesAdapter(private var application: Application, private var floats: List<Float>) : BaseAdapter() {

    override fun getItem(position: Int): Any = floats[position]

    /**
     * Positions map straight onto the list, so floats [1.5, 3.0] give two rows with ids 0 and 1.
     */
    override fun getCount() = floats.size

    override fun getItemId(position: Int) = position.toLong()

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        val returnView = getView(position, view, parent)
        // The dark background is applied only when the Application implements ThemeProvider and
        // reports a dark theme.
        if ((application as? ThemeProvider)?.isDarkTheme() == true) {
            returnView.setBackgroundColor(ContextCompat.getColor(returnView.context, ColorRes.select_game_type_back))
        }
        // Overrides the white text set by getView with the theme's primary text color.
        returnView.findViewById<TextView>(ViewIds.name).setTextColor(ColorAssistant.resolveColor(returnView.context, AttrRes.primaryTextColor))
        returnView.findViewById<TextView>(ViewIds.coef).setTextColor(ColorAssistant.resolveColor(returnView.context, AttrRes.primaryTextColor))
        return returnView
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // Reuses a recycled row when given one. Inflating with attachToRoot false lets the parent
        // supply layout params without adding the view.
        val returnView = view ?: LayoutInflater.from(parent.context).inflate(LayoutIds.view_thimbles_game, parent, false)
        returnView.findViewById<TextView>(ViewIds.name).text = returnView.context.getString(if (position == 0) StringRes.one_ball else StringRes.two_ball)
        // Locale.ENGLISH keeps the number formatting the same under every device locale.
        returnView.findViewById<TextView>(ViewIds.coef).text = String.format(
            Locale.ENGLISH,
            returnView.context.getString(StringRes.thimbless_factors),
            floats[position]
        )
        // Text colors are set on every call, so a reused view never keeps earlier colors.
        returnView.findViewById<TextView>(ViewIds.name).setTextColor(ContextCompat.getColor(returnView.context, ColorRes.white))
        returnView.findViewById<TextView>(ViewIds.coef).setTextColor(ContextCompat.getColor(returnView.context, ColorRes.white))
        return returnView
    }
}
