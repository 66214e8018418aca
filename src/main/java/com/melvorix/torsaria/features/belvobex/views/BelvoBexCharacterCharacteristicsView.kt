package com.melvorix.torsaria.features.belvobex.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalElement
import com.melvorix.torsaria.features.belvobex.models.BelvoBexColorElement

/**
 * A row of the jungle game's characteristics table (the animals, or the colours): each cell shows
 * the picture and the coefficient, and a tap selects it (one at a time) and reports it.
 */
class BelvoBexCharacterCharacteristicsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val cells = mutableListOf<Cell>()

    private class Cell(val view: LinearLayout, val image: ImageView, val icon: Int, val selectedIcon: Int)

    init {
        orientation = HORIZONTAL
    }

    fun setAnimalsCharacteristics(animals: List<BelvoBexAnimalElement>, onClick: (BelvoBexAnimalElement) -> Unit) {
        setCells(animals.map { Triple(it.type.getGrayIconRes(), it.type.getYellowIconRes(), it.coef) }) { index ->
            onClick(animals[index])
        }
    }

    fun setColorsCharacteristics(colors: List<BelvoBexColorElement>, onClick: (BelvoBexColorElement) -> Unit) {
        setCells(colors.map { Triple(it.type.icon, it.type.selectedIcon, it.coef) }) { index ->
            onClick(colors[index])
        }
    }

    /** No cell is selected. */
    fun resetSelection() {
        cells.forEach { it.image.setImageResource(it.icon) }
    }

    fun clearSelection() = resetSelection()

    private fun setCells(items: List<Triple<Int, Int, Float>>, onClick: (Int) -> Unit) {
        removeAllViews()
        cells.clear()
        items.forEachIndexed { index, (icon, selectedIcon, coef) ->
            val image = ImageView(context).apply { setImageResource(icon) }
            val cellView = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(image)
                addView(TextView(context).apply {
                    gravity = Gravity.CENTER
                    text = MoneyFormatter.formatAmount(coef.toDouble())
                })
            }
            val cell = Cell(cellView, image, icon, selectedIcon)
            cellView.setOnClickListener {
                resetSelection()
                image.setImageResource(selectedIcon)
                onClick(index)
            }
            cells.add(cell)
            addView(cellView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
