package com.melvorix.torsaria.features.lormemex.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.melvorix.torsaria.features.lormemex.models.LormeMexTotemState
import com.melvorix.torsaria.features.lormemex.models.WildFruitElementType
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame.Step
import com.melvorix.torsaria.features.lormemex.models.WildFruitGame.ZenviTra
import java.util.ArrayDeque

/**
 * The fruit field: plays the steps of a game one after another, drawing each step's map
 * (map[column][row]) with its winning and deleted cells framed.
 */
class LormeMexGameFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** How the totem removes fruits in the current step. */
    sealed class DeleteType {
        object Eating : DeleteType()
        object Blowing : DeleteType()
    }

    private val stepHandler = Handler(Looper.getMainLooper())
    private val icons = mutableMapOf<WildFruitElementType, Drawable?>()
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.YELLOW
    }
    private var onDeleteTypeChange: (DeleteType?) -> Unit = {}
    private var map: List<List<WildFruitElementType>> = emptyList()
    private var framedCells: Set<Pair<Int, Int>> = emptySet()

    fun setOnDeleteTypeChange(listener: (DeleteType?) -> Unit) {
        onDeleteTypeChange = listener
    }

    fun setGame(
        data: WildFruitGame,
        onMoveEnd: (Step) -> Unit,
        onGameOver: () -> Unit
    ) {
        stepHandler.removeCallbacksAndMessages(null)
        playSteps(data.steps, onMoveEnd, onGameOver)
    }

    /**
     * Plays the bonus games in turn; each finished game takes one off the count
     * (onMultiplyBonusGames) and queues the bonus games it won (onAddBonusCount).
     */
    fun startBonusGames(
        bonusGames: List<ZenviTra>,
        onMoveEnd: (Step) -> Unit,
        onMultiplyBonusGames: () -> Unit,
        onAddBonusCount: (Int) -> Unit,
        onGameOver: () -> Unit
    ) {
        stepHandler.removeCallbacksAndMessages(null)
        playBonusGames(ArrayDeque(bonusGames), onMoveEnd, onMultiplyBonusGames, onAddBonusCount, onGameOver)
    }

    private fun playBonusGames(
        queue: ArrayDeque<ZenviTra>,
        onMoveEnd: (Step) -> Unit,
        onMultiplyBonusGames: () -> Unit,
        onAddBonusCount: (Int) -> Unit,
        onGameOver: () -> Unit
    ) {
        val game = queue.poll() ?: return onGameOver()
        playSteps(game.steps, onMoveEnd) {
            onMultiplyBonusGames()
            if (game.bonusGames.isNotEmpty()) {
                queue.addAll(game.bonusGames)
                onAddBonusCount(game.bonusGames.size)
            }
            playBonusGames(queue, onMoveEnd, onMultiplyBonusGames, onAddBonusCount, onGameOver)
        }
    }

    private fun playSteps(steps: List<Step>, onMoveEnd: (Step) -> Unit, onEnd: () -> Unit) {
        val step = steps.firstOrNull() ?: return onEnd()
        showStep(step)
        stepHandler.postDelayed(CallbackRunnable {
            onMoveEnd(step)
            playSteps(steps.drop(1), onMoveEnd, onEnd)
        }, STEP_DURATION_MS)
    }

    private fun showStep(step: Step) {
        map = step.map
        framedCells = (step.wins + step.deletedZenviTra + step.totemInfo?.deletedElements.orEmpty()).toSet()
        onDeleteTypeChange(
            when (step.totemInfo?.totemType) {
                LormeMexTotemState.EATING -> DeleteType.Eating
                LormeMexTotemState.BLOWING -> DeleteType.Blowing
                else -> null
            }
        )
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val columns = map.size
        val rows = map.maxOfOrNull { it.size } ?: 0
        if (columns == 0 || rows == 0) return
        val cellWidth = width / columns
        val cellHeight = height / rows
        map.forEachIndexed { column, fruits ->
            fruits.forEachIndexed { row, fruit ->
                val left = column * cellWidth
                val top = row * cellHeight
                icons.getOrPut(fruit) { ContextCompat.getDrawable(context, fruit.iconResId()) }?.let {
                    it.setBounds(left, top, left + cellWidth, top + cellHeight)
                    it.draw(canvas)
                }
                if ((column to row) in framedCells) {
                    canvas.drawRect(left.toFloat(), top.toFloat(), (left + cellWidth).toFloat(),
                        (top + cellHeight).toFloat(), framePaint)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        stepHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP_DURATION_MS = 700L
    }
}
