package com.drarorix.gamesui.features.bingo.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.melvorix.torsaria.domain.managers.GamesStringsManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The bingo card panel of the bingo screen (view_bingo_card): the info text, the card's time and
 * the action button (create or change the card). The time is shown as hours, minutes and seconds
 * of the date given (a span counted from the epoch, as the screen passes it); an inactive card
 * shows none.
 */
class BingoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val infoView = TextView(context)
    private val timeView = TextView(context)
    private val actionButton = Button(context)

    init {
        orientation = VERTICAL
        addView(infoView)
        addView(timeView)
        addView(actionButton)
    }

    fun setBingoInfo(info: String, onAction: () -> Unit) {
        infoView.text = info
        actionButton.setOnClickListener { onAction() }
    }

    fun setTime(time: Date, active: Boolean = true) {
        timeView.text = if (active) {
            SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time)
        } else {
            ""
        }
    }

    fun setActionText(stringsManager: GamesStringsManager, @StringRes textRes: Int) {
        actionButton.text = stringsManager.getString(textRes)
    }
}
