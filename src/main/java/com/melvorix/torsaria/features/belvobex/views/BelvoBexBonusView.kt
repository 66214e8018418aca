package com.melvorix.torsaria.features.belvobex.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.melvorix.torsaria.features.belvobex.models.BelvoBexAnimalType

/**
 * The field of the jungle game's bonus round: rows of closed cells over the animals of the map.
 * A tap on a closed cell reports its coordinates (row, column) and animal; the answer opens that
 * cell with the animal the server names, and finding the animal the round is played for reports
 * it as opened.
 */
class BelvoBexBonusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var selectedAnimal = BelvoBexAnimalType.NO_ANIMAL
    private var animalsMap: List<List<BelvoBexAnimalType>> = emptyList()
    private val openedCells = mutableSetOf<List<Int>>()
    private var pendingCell: Pair<List<Int>, ImageView>? = null
    private var onCellClick: (List<Int>, BelvoBexAnimalType) -> Unit = { _, _ -> }
    private var onAnimalOpened: () -> Unit = {}

    init {
        orientation = VERTICAL
    }

    /** Every cell closed, nothing pending. */
    fun setDefaultState() {
        openedCells.clear()
        pendingCell = null
        buildField()
    }

    /** The animal the bonus round is played for. */
    fun setSelectedAnimal(animal: BelvoBexAnimalType) {
        selectedAnimal = animal
    }

    fun setOnClickListener(listener: (coord: List<Int>, animal: BelvoBexAnimalType) -> Unit) {
        onCellClick = listener
    }

    fun setOpenedAnimalListener(listener: () -> Unit) {
        onAnimalOpened = listener
    }

    fun setAnimalsMap(map: List<List<BelvoBexAnimalType>>) {
        animalsMap = map
        buildField()
    }

    /** Opens the cell last tapped with the given animal, then reports it shown. */
    fun setAnimal(animal: BelvoBexAnimalType, onShown: () -> Unit) {
        val (coord, image) = pendingCell ?: return onShown()
        pendingCell = null
        openedCells.add(coord)
        image.setImageResource(animal.getYellowIconRes())
        onShown()
        if (animal == selectedAnimal) onAnimalOpened()
    }

    private fun buildField() {
        removeAllViews()
        animalsMap.forEachIndexed { row, animals ->
            val rowView = LinearLayout(context).apply { orientation = HORIZONTAL }
            animals.forEachIndexed { column, animal ->
                val coord = listOf(row, column)
                val cell = ImageView(context).apply {
                    setImageResource(BelvoBexAnimalType.NO_ANIMAL.getGrayIconRes())
                }
                cell.setOnClickListener {
                    if (coord !in openedCells && pendingCell == null) {
                        pendingCell = coord to cell
                        onCellClick(coord, animal)
                    }
                }
                rowView.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(rowView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
