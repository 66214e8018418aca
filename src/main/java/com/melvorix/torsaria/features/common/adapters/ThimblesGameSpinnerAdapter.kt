/*
 * Adapts a list of float coefficients for a spinner, one row per value. Row 0 is labelled as the
 * one-ball option and every other row as the two-ball option, with the coefficient formatted
 * beside the label. getDropDownView builds its row through getView and then restyles it: it sets a
 * theme text colour and, in UI mode 2, a fixed background.
 */
package com.melvorix.torsaria.features.common.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvorix.torsaria.R
import com.melvorix.torsaria.utils.SPHelper
import com.melvorix.utils.ColorAssistant
import java.util.Locale

class ThimblesGameSpinnerAdapter(
    context: Context,
    floats: List<Float>
) : BaseAdapter() {
    /**
     * Backs getCount and getItem, so the spinner shows exactly as many rows as the list it was
     * given.
     */
    private var values: List<Float> = floats

    override fun getCount() = values.size

    override fun getItem(position: Int) = values[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses getView so that dropdown rows carry the same label and coefficient text as the
        // closed spinner.
        var mConvertView = getView(position, convertView, parent)

        // The background is applied only when the stored UI mode equals 2; other modes keep the
        // layout's own background.
        if (SPHelper.Settings.getUiMode(mConvertView.context) == 2) {
            mConvertView.setBackgroundColor(
                ContextCompat.getColor(
                    mConvertView.context,
                    R.color.select_game_type_back
                )
            )
        }
        // Resolves the text_color_primary theme attribute against the row's context, so the colour
        // follows the active theme.
        var color = ColorAssistant.resolveColor(mConvertView.context, R.attr.text_color_primary)
        val name: TextView = mConvertView.findViewById<TextView>(R.id.name)
            .apply {
                setTextColor(color)
            }
        color = ColorAssistant.resolveColor(mConvertView.context, R.attr.text_color_primary)
        val coef: TextView = mConvertView.findViewById<TextView>(R.id.coef)
            .apply {
                setTextColor(color)

            }

        return mConvertView
    }

    @Suppress("JoinDeclarationAndAssignment")
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates a new row only when no recycled view is passed in.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.view_thimbles_game, parent, false)

        val name: TextView = view.findViewById(R.id.name)
        // Position 0 maps to one_ball and any other position to two_ball, so a three-value list
        // gives two_ball for both rows 1 and 2.
        name.text = view.context.getString(if (position == 0) R.string.one_ball else R.string.two_ball)
        val coef: TextView = view.findViewById(R.id.coef)
        // Locale.ENGLISH makes any decimal conversion in the format string use a period whatever
        // the device locale, so 1.5 never becomes "1,5".
        coef.text = String.format(
            Locale.ENGLISH,
            view.context.getString(R.string.thimbless_factors),
            values[position]
        )

        return view
    }
}
