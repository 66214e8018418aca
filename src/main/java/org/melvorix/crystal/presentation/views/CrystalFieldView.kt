/*
 * Shows a square 7 by 7 grid of crystal views and plays a list of game rounds on it as animations.
 * playRounds wraps the rounds in a RoundSequence and builds each round's grid from its field. It
 * also places the round's new crystals in negative rows above the grid. The first round drops in
 * from above, and later rounds appear at once. With more than one round, the winning crystals
 * blink, the crystals above them slide into the gaps, and the next round's grid replaces the view
 * until the last round reports onAnimationsFinished. setUpdateInterface must be called before
 * playRounds, because updateInterface is lateinit and is read after each round.
 */
package org.melvorix.crystal.presentation.views

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.melvorix.ui_core.utils.animation.AnimatorCallbacks
import crystal2.CrystalRoundModel
import crystal2.CrystalType
import crystal2.CrystalWinCombo
import org.melvorix.crystal.presentation.game.CrystalGameView
import kotlin.random.Random
import kotlin.reflect.KClass

class CrystalFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Field crystals in row-major order, row 0 first; onLayout lays out the first maxColumn *
     * maxColumn of them purely by their position in this list.
     */
    private val crystals = ArrayList<Crystal>()
    /**
     * New crystals keyed by column; entry i of a list sits in row -(i + 1), above the grid.
     */
    private val newCrystals = mutableMapOf<Int, List<Crystal>>()

    /**
     * Used as both the column count and the row count of the grid.
     */
    private val maxColumn = 7

    private var fieldSize = 0
    private var cellSize = 0

    /**
     * Kotlin runs property initializers and init blocks in source order, so crystals, newCrystals
     * and maxColumn are already set here; the fields declared below are not touched by this call.
     */
    init {
        setupPreviewField(randomField())
    }

    private var animatorSet: AnimatorSet? = null
    private var winAnimator: ValueAnimator? = null

    private var roundSequence: RoundSequence? = null

    private lateinit var updateInterface: CrystalGameView

    fun setUpdateInterface(updateInterface: CrystalGameView) {
        this.updateInterface = updateInterface
    }

    /**
     * Throws if rounds is empty, because RoundSequence reads rounds.first().
     */
    fun playRounds(rounds: List<CrystalRoundModel>) {
        setupRound(RoundSequence(rounds).also { roundSequence = it }.first)
    }

    /**
     * Shows only the last round's field, fully visible and without animation; an empty list
     * throws.
     */
    fun showPreview(rounds: List<CrystalRoundModel>) {
        crystals.clear()
        newCrystals.clear()
        removeAllViews()

        setupCrystals(rounds.last().field)
        resetAlpha()
    }

    /**
     * setupCrystals creates the crystals hidden, and resetAlpha then shows them.
     */
    fun setupPreviewField(field: List<List<CrystalType>>) {
        setupCrystals(field)
        resetAlpha()
    }

    /**
     * The lists are cleared first so that crystals holds only this round's cells, which onLayout
     * and the fall search rely on.
     */
    private fun setupRound(round: CrystalRoundModel) {
        removeAllViews()
        crystals.clear()
        newCrystals.clear()

        setupCrystals(round.field)
        setupNewCrystals(round.newCrystals)
        val winCrystals = getWinCrystals(round.winCombos)
        val shifts = getFallCoordinates(winCrystals)

        // Only the first round of a sequence drops in; a round reached through advanceRound is
        // shown at once and handled directly.
        if (roundSequence?.isFirst() == true) {
            animatorSet = getFallAnimatation(round, winCrystals, shifts)
            animatorSet?.start()
        } else {
            resetAlpha()
            onRoundHandled(round, winCrystals, shifts)
        }
    }

    private fun setupCrystals(field: List<List<CrystalType>>) {
        // The outer index is the row and the inner index the column, so field[2][5] becomes a
        // crystal with x = 5 and y = 2, starting at alpha 0.
        field.forEachIndexed { x, row ->
            row.forEachIndexed { y, crystalType ->

                val crystal = Crystal(context = context, type = crystalType)
                crystal.x = y
                crystal.y = x
                crystal.alpha = ZERO_FLOAT

                addView(crystal)
                crystals.add(crystal)
            }
        }
    }

    private fun setupNewCrystals(crystals: Map<Int, List<CrystalType>>) {
        crystals.forEach { (x, types) ->
            val cr = types.mapIndexed { y, crystalType ->
                val crystal = Crystal(context = context, type = crystalType)
                crystal.x = x
                // Entry 0 goes to row -1, entry 1 to row -2, and so on upward.
                crystal.y = (0 - (y + 1))
                addView(crystal)
                crystal
            }
            newCrystals[x] = cr
        }
    }

    private fun resetAlpha() {
        crystals.forEach { it.alpha = 1f }
    }

    /**
     * The init block uses this so the view shows a filled grid before any round arrives.
     */
    private fun randomField(rows: Int = 7): List<List<CrystalType>> {
        val field = ArrayList<List<CrystalType>>(rows)
        repeat(rows) {
            val column = ArrayList<CrystalType>(rows)
            repeat(rows) {
                column.add(randomEnum(CrystalType::class))
            }
            field.add(column)
        }
        return field
    }

    /**
     * Picks uniformly among the constants; enumConstants is null only for a class that is not an
     * enum.
     */
    private fun <T : Enum<*>> randomEnum(enumClass: KClass<T>): T {
        val values = enumClass.java.enumConstants
            ?: throw IllegalArgumentException("Enum random values == null")
        val i = Random.nextInt(values.size)
        return values[i]
    }

    private fun onRoundHandled(
        round: CrystalRoundModel, winCrystals: Set<Crystal>, shiftCoordinates: Map<Crystal, Int>
    ) {

        updateInterface.onRoundShown(round)

        // A single round ends here with no blink or shift; with several rounds, even the last one
        // blinks and shifts before advanceRound reports the end.
        if (roundSequence?.isMultiple == true) {
            prepareWinAnimator(winCrystals, shiftCoordinates)
            winAnimator?.start()
        } else {
            updateInterface.onAnimationsFinished()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Centers the square field: for a 1080 by 1400 view, fieldSize is 1080, cellSize is 154,
        // columnOffset is 0 and rowOffset is 160, and 2 px stay unused at the right because 7 *
        // 154 = 1078.
        val columnOffset = (measuredWidth - fieldSize) / 2
        val rowOffset = (measuredHeight - fieldSize) / 2

        var index = 0
        var currentRowOffset = rowOffset
        repeat(maxColumn) {
            var currentColumnOffset = columnOffset
            repeat(maxColumn) {
                // Each crystal's position comes from its list index, not from its x and y.
                crystals[index].layout(
                    currentColumnOffset,
                    currentRowOffset,
                    currentColumnOffset + cellSize,
                    currentRowOffset + cellSize
                )
                currentColumnOffset += cellSize
                index++
            }
            currentRowOffset += cellSize
        }

        val getColumnOffset = { crystal: Crystal -> columnOffset + cellSize * crystal.x }
        // Negative rows land above the field: in the example above, row -1 has its top at 160 -
        // 154 = 6.
        val getRowOffset = { crystal: Crystal -> rowOffset + cellSize * crystal.y }

        newCrystals.values.flatten().forEach {
            it.layout(
                getColumnOffset(it),
                getRowOffset(it),
                getColumnOffset(it) + cellSize,
                getRowOffset(it) + cellSize
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The smaller side sets the square field, and cellSize truncates, so the grid can be up to
        // 6 px narrower than fieldSize.
        fieldSize = if (measuredWidth > measuredHeight) measuredHeight else measuredWidth
        cellSize = fieldSize / maxColumn

        val cSizeSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY)
        crystals.forEach {
            it.measure(cSizeSpec, cSizeSpec)
        }
        newCrystals.values.forEach { it.forEach { crystal -> crystal.measure(cSizeSpec, cSizeSpec) } }
    }

    private fun prepareWinAnimator(
        winCrystals: Set<Crystal>, shiftCoordinates: Map<Crystal, Int>
    ) {
        // Runs three times in all, the first run plus repeatCount 2, each fading from 1 to 0 over
        // one second, so the winners end invisible.
        winAnimator = ValueAnimator.ofFloat(1F, ZERO_FLOAT).apply {
            addUpdateListener { blinkCrystals(winCrystals, it) }
            // When blinking ends, the shift set replaces the drop animation in animatorSet, so
            // stopAnimations can still cancel it.
            addListener(
                AnimatorCallbacks(
                    onEndAction = {
                        setupShiftAnimator(shiftCoordinates)
                        animatorSet?.start()
                    },
                )
            )
            repeatCount = 2
            duration = 1000
        }
    }

    private fun setupShiftAnimator(shiftCoordinates: Map<Crystal, Int>) {
        animatorSet = AnimatorSet().apply {
            // Each crystal moves by (destinationRow - y) * cellSize; a new crystal in row -1 that
            // drops to row 2 with cellSize 154 moves 462 px. Only translationY changes, while x
            // and y keep their values.
            val animators = shiftCoordinates.map { (crystal, destinationRow) ->
                ValueAnimator.ofFloat(
                    0F, ((destinationRow - crystal.y) * cellSize).toFloat()
                ).apply {
                    addUpdateListener { applyShiftOffset(crystal, it) }
                    duration = 400
                }
            }
            playTogether(animators)
            addListener(AnimatorCallbacks(onEndAction = { advanceRound() }))
        }
    }

    private fun advanceRound() {
        roundSequence?.let { sequence ->
            if (sequence.hasNext()) {
                // setupRound rebuilds every view from the next round's field, so the shifted views
                // are discarded.
                setupRound(sequence.next())
            } else {
                updateInterface.onAnimationsFinished()
            }
        }
    }

    // For every cleared cell, from the bottom row up, finds the nearest crystal above it
    // that is not cleared and maps it to the row it drops into.
    private fun getFallCoordinates(winCrystals: Set<Crystal>): Map<Crystal, Int> {
        // winList holds the current holes; filling a hole removes it and adds the cell that the
        // filler left.
        val winList = mutableListOf<Crystal>()
        winList.addAll(winCrystals)
        val allCrystals = crystals + newCrystals.values.flatten()
        val map = mutableMapOf<Crystal, Int>()

        // Rows are scanned from the bottom up, so a cell emptied by a filler is met later as a
        // hole in a higher row.
        for (row in maxColumn - 1 downTo 0) {
            // filter returns a copy, so changing winList inside this loop is allowed.
            winList.filter { it.y == row }.forEach { winCrystal ->

                val columnCrystals = winList.filter { it.x == winCrystal.x }
                // The scan goes upward to row -maxColumn and skips cells that were holes when this
                // search began. For example, with holes at rows 5 and 6, the crystal at row 4
                // fills row 6. Then row 3 fills row 5, and so on, until new crystals from rows -1
                // and -2 fill rows 1 and 0.
                for (y in winCrystal.y downTo -maxColumn) {
                    if (columnCrystals.none { it.y == y }) {
                        val fallingCrystal = allCrystals.firstOrNull { it.x == winCrystal.x && it.y == y }
                        if (fallingCrystal != null) {
                            // If no crystal is found by row -maxColumn, the hole stays empty and
                            // gets no entry.
                            map[fallingCrystal] = winCrystal.y
                            winList.add(fallingCrystal)
                            winList.remove(winCrystal)
                            break
                        }
                    }
                }
            }
        }

        return map
    }

    /**
     * Only field crystals are matched, by their (column, row) pair; a cell named in several combos
     * appears once.
     */
    private fun getWinCrystals(winCombos: List<CrystalWinCombo>) =
        mutableSetOf<Crystal>().apply {
            winCombos.forEach { winCombo ->
                winCombo.winCrystalCoordinates.forEach { coordinate ->
                    this.addAll(crystals.filter { coordinate == Pair(it.x, it.y) })
                }
            }
        }.toSet()

    private fun getFallAnimatation(
        round: CrystalRoundModel, winCrystals: Set<Crystal>, shiftCoordinates: Map<Crystal, Int>
    ) = AnimatorSet().apply {
        // Every field crystal becomes visible and starts one field height above its place; new
        // crystals take no part in this drop.
        val animators = crystals.map { crystal ->
            crystal.alpha = 1f
            ValueAnimator.ofFloat(-fieldSize.toFloat(), ZERO_FLOAT).apply {
                addUpdateListener { crystal.translationY = it.animatedValue as Float }
                // Column 0 takes 1000 ms and column 6 takes 400 ms, so the left side lands last.
                duration = 300 + 100L * (maxColumn - crystal.x)
            }
        }

        playTogether(animators)

        addListener(
            AnimatorCallbacks(
                onEndAction = {
                    onRoundHandled(round, winCrystals, shiftCoordinates)
                }
            )
        )
    }

    /**
     * Only an animation that has started is stopped, and each stopped animation reports
     * onAnimationsFinished.
     */
    fun stopAnimations() {
        if (animatorSet?.isStarted == true) {
            cancelAnimatorSet()
            updateInterface.onAnimationsFinished()
        }

        if (winAnimator?.isStarted == true) {
            cancelWinAnimator()
            updateInterface.onAnimationsFinished()
        }
    }

    private fun cancelWinAnimator() {
        // Listeners are removed before cancel, because cancel still calls onAnimationEnd, which
        // would otherwise start the shift or the next round.
        winAnimator?.removeAllListeners()
        winAnimator?.cancel()
    }

    private fun cancelAnimatorSet() {
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
    }

    private fun blinkCrystals(crystals: Set<Crystal>, animator: ValueAnimator) {
        crystals.forEach {
            it.alpha = animator.animatedValue as Float
        }
    }

    private fun applyShiftOffset(crystal: Crystal, animation: ValueAnimator) {
        crystal.translationY = animation.animatedValue as Float
    }

    /**
     * Walks a non-empty round list. next moves the index up before reading, and hasNext is false
     * once the index reaches the last round. For three rounds, next returns index 1 and then index
     * 2.
     */
    private class RoundSequence(
        private val rounds: List<CrystalRoundModel>
    ) {

        private var index = 0
        private var hasSeveral = rounds.lastIndex > 1

        val first: CrystalRoundModel = rounds.first()
        val isMultiple: Boolean = rounds.size > 1

        fun hasNext(): Boolean = index < rounds.lastIndex
        /**
         * True until next is first called; setupRound uses it to choose the drop animation.
         */
        fun isFirst() = index == 0

        fun next(): CrystalRoundModel = rounds[++index]
    }

    companion object {
        private const val ZERO_FLOAT = 0f
    }

}
