/*
 * Drives a five-by-five grid of product views for one game step at a time. setProducts stores the
 * step's field rows, winning groups and per-column new symbols, then takes one of two paths: it
 * spins all columns out and back in, or it fades the tapped winning group and drops replacements
 * from above. A tap handled through setProductsClickListener reports its coordinate, disables the
 * grid and chooses which group fades, so disappearingViews is filled before the refill path runs.
 * Counters inside animation callbacks detect when each chain ends, and onEndAnim runs before
 * winners are highlighted.
 */
package com.melvorix.torsaria.features.dorretro.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.melvorix.torsaria.features.dorretro.models.DorreTroGame
import com.melvorix.torsaria.features.dorretro.models.DorreTroProductType as DorreTroSymbol
import games.R
import org.melvorix.ui_common.viewcomponents.layouts.constraint.BaseConstraintLayout

class DorreTroProductFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout(context, attrs, defStyleAttr) {

    override fun getLayoutView(): Int = R.layout.fruit_blast_fruit_field
    /**
     * getOrPut runs findViewById again for an id whose cached result is null, since it treats a
     * null value as absent.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    private fun findCachedView(id: Int): View? =
        viewCache.getOrPut(id) { findViewById(id) }

    private val disappearingViews: MutableList<DorreTroProductView> = mutableListOf()
    /**
     * Collected once from the direct children of fruit_field that are product views; their child
     * order is the row-major order used by arrangeProducts and applyRowProducts.
     */
    private val productViews: MutableList<DorreTroProductView> =
        (findCachedView(R.id.fruit_field) as ConstraintLayout).children.map {
            it as? DorreTroProductView
        }.filterNotNull().toMutableList()

    private var productRows: List<List<DorreTroSymbol>>? = null
    /**
     * Winning groups, each a list of coordinate pairs whose first element is the line and last the
     * column.
     */
    private var disappearCoords: List<List<List<Int>>>? = null
    /**
     * New symbols keyed by column index; null or empty selects the full-spin path in setProducts.
     */
    private var productsByColumn: Map<Int, List<DorreTroSymbol>>? = null

    private var onEndAnim: () -> Unit = {}

    // Runs the action once every column has finished its animation.
    private fun animateAllColumns(isAcceleration: Boolean, action: () -> Unit) {
        // Each column reports once, so the action runs when the fifth column finishes.
        var count = 0
        val size = 5
        for (i in 0 until size) {
            animateColumn(i, isAcceleration) {
                count++
                if (count == size) action.invoke()
            }
        }
    }

    private fun resetProducts() = (productViews + disappearingViews).forEach { it.showProductImage() }

    private fun disableViews() = productViews.forEach { it.isEnabled = false }

    /**
     * Sorting by lineIndex puts views lifted above the field, which have negative lines, first in
     * the column.
     */
    private fun getColumnViews(index: Int) = productViews
        .filter { it.columnIndex == index }
        .sortedBy { it.lineIndex }

    private fun findViewsByCoords(coords: List<List<Int>>): List<DorreTroProductView> {
        // Coordinates without a matching view are dropped, so the result can be shorter than
        // coords.
        return coords.mapNotNull { coords ->
            productViews.find { it.lineIndex == coords.first() && it.columnIndex == coords.last() }
        }
    }

    private fun applyColumnProducts() {
        productsByColumn?.forEach { (index, products) ->
            val views = getColumnViews(index)
            // zip stops at the shorter list: a column with lifted views at -3, -2 and -1 and three
            // new symbols gives exactly those three views new products.
            views.zip(products).forEach { (view, product) ->
                view.product = product
            }
        }
    }

    private fun applyRowProducts() = productRows?.let {
        val products = it.flatten()
        productViews.zip(products).forEach { (view, product) -> view.product = product }
    }

    // Moves every view of the column five lines down; columns start one after another.
    private fun animateColumn(index: Int, isAcceleration: Boolean, action: () -> Unit) {
        var count = 0
        val animSpeed = 1.3f
        val animDuration = 150L
        // Column start delays are staggered by 150 ms each, so column 3 starts after 450 ms; the
        // column's action fires when its fifth view reports.
        getColumnViews(index).forEachIndexed { _, view ->
            view.moveToLine(
                view.lineIndex + 5,
                animSpeed,
                index * animDuration,
                isAcceleration,
            ) {
                count++
                if (count == 5) action.invoke()
            }
        }
    }

    // Places the given views above the field, one negative line each within their column.
    private fun assignLines(viewsList: List<DorreTroProductView>) {
        viewsList.groupBy { it.columnIndex }.forEach { (_, columnViews) ->
            columnViews.forEachIndexed { lineIndex, view ->
                val invertedLineIndex = -(lineIndex + 1)
                view.setYByLine(invertedLineIndex)
                view.lineIndex = invertedLineIndex
            }
        }
    }

    private fun moveProductsDown() = productsByColumn?.keys?.toList()
        ?.map { index -> getColumnViews(index) }
        ?.let { columns ->
            var total = 0
            var current = 0
            columns.forEach { column ->
                val defaultTranslationDuration = 0.9f
                column.forEachIndexed { index, view ->
                    if (view.lineIndex != index) {
                        total++
                        view.moveToLine(index, defaultTranslationDuration) {
                            // Completions are compared with the moves scheduled; the view that
                            // brings them level ends the chain and highlights the winners.
                            current++
                            if (total == current) {
                                onEndAnim.invoke()
                                dropDisappearingProducts()
                            }
                        }
                    }
                }
            }
        }

    private fun resetLineIndices() = with(productViews) {
        forEach {
            it.lineIndex -= 10
            it.setYByLine(it.lineIndex)
        }
    }

    private fun arrangeProducts() = with(productViews) {
        forEachIndexed { index, view ->
            val gridSideSize = 5
            val lineIndex = index / gridSideSize
            val columnIndex = index - (lineIndex * gridSideSize)
            view.setYByLine(lineIndex)
            view.columnIndex = columnIndex
            view.lineIndex = lineIndex
        }
        // Clearing here discards any group chosen by an earlier tap.
        disappearingViews.clear()
    }

    private fun animateDisappearing() {
        // The follow-up runs once, when the last fading view reports, so lifting, refilling and
        // dropping start only after every fade ends.
        var count = 0
        resetProducts()
        disappearingViews.forEach { view ->
            view.playDisappear {
                count++
                if (disappearingViews.size == count) {
                    assignLines(disappearingViews)
                    applyColumnProducts()
                    moveProductsDown()
                }
            }
        }
    }

    private fun onProductClick(
        action: (List<Int>) -> Unit,
        product: DorreTroProductView,
        view: View?,
    ) {
        // Reports the tap as line then column, then disables every view so no further tap is
        // accepted during the step.
        action.invoke(listOf(product.lineIndex, product.columnIndex))
        disableViews()
        setDisappearProducts(product)
    }

    private fun dropDisappearingProducts() = disappearCoords?.let {
        val symbols = findViewsByCoords(it.flatten())
        // Highlights every view of all winning groups in the current step.
        symbols.forEach { symbol -> symbol.showWinning() }
    }

    private fun setDisappearProducts(product: DorreTroProductView) {
        disappearCoords?.let { it ->
            val coords = it.find { coords ->
                coords.firstOrNull { line -> line.first() == product.lineIndex && line.last() == product.columnIndex } != null
            }
            coords?.let {
                disappearingViews.clear()
                disappearingViews.addAll(findViewsByCoords(coords))
            }
        }
    }

    fun setProducts(stepInfo: DorreTroGame.Result.StepInfo, onEndAnim: () -> Unit) {
        with(stepInfo) {
            productRows = gameField
            disappearCoords = wins
            productsByColumn = newFruitInfo
            this@DorreTroProductFieldView.onEndAnim = onEndAnim
            when {
                // Without new column symbols the whole field spins: columns move five lines down
                // with acceleration, take the new rows, jump ten lines up and fall back in.
                newFruitInfo.isNullOrEmpty() -> {
                    arrangeProducts()
                    animateAllColumns(true) {
                        applyRowProducts()
                        resetLineIndices()
                        animateAllColumns(false) {
                            this@DorreTroProductFieldView.onEndAnim.invoke()
                            dropDisappearingProducts()
                        }
                    }
                }
                else -> animateDisappearing()
            }
        }
    }

    fun setProductsClickListener(onClick: (List<Int>) -> Unit) = productViews.forEach { product ->
        product.setOnClickListener { view ->
            onProductClick(onClick, product, view)
        }
    }
}
