package com.melvorix.torsaria.features.solitaire.view

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.melvorix.torsaria.features.bura.views.PlainCardDrawable
import games.solitaire.model.PileCounters
import games.solitaire.model.PilePosition
import games.solitaire.model.SideCard
import games.solitaire.model.SolitaireDeal
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The Klondike table of the solitaire screen: the seven columns, the four houses and the open deck
 * cards of the last deal (the closed deck is the screen's deck card). A face-up run of a column, or
 * the top card of the open deck or of a house, is dragged onto another pile; a drop that
 * [SolitaireCardView2.canDropCards] allows is reported as [moveCard] through the end-move callback,
 * and the field stays blocked until the next deal arrives. The rules of the game are the server's:
 * each deal it answers replaces the piles.
 *
 * A column's count is read as the number of its face-down cards, its face list as the open cards
 * from the bottom up; house and deck lists run from the bottom card to the top one.
 */
class SolitairePilesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** The last move: from pile, to pile (PilePosition indices), and the value and suit of its first card. */
    val moveCard = PileCounters()

    private val autoToHouseSubject = BehaviorSubject.createDefault(false)
    private val blockSubject = PublishSubject.create<Boolean>()

    /** Whether a top card of the table can go to its house now. */
    val checkAutoToHouse: Observable<Boolean> get() = autoToHouseSubject

    /** True while a move waits for the server's answer, false when the next deal is shown. */
    val blockField: Observable<Boolean> get() = blockSubject

    private val piles = PilePosition.values().associateWith { mutableListOf<SolitaireCardView2>() }
    private val slots = PilePosition.values().associateWith { position -> emptySlot(position) }

    private var touchEnabled = true
    private var autoMoving = false
    private var lastAutoStep: Triple<PilePosition, PilePosition, Int?>? = null
    private var endMove: () -> Unit = {}
    private var endCardAnimation: () -> Unit = {}
    private var endGame: () -> Unit = {}

    private var dragFrom: PilePosition? = null
    private var dragged: List<SolitaireCardView2> = emptyList()
    private var downX = 0F
    private var downY = 0F

    private var cardWidth = 0
    private var cardHeight = 0
    private var gap = 0

    fun setTouch(enabled: Boolean) {
        touchEnabled = enabled
        if (!enabled) setCards()
    }

    /** Drops a drag in progress: every card goes back to its place. */
    fun setCards() {
        dragFrom = null
        dragged = emptyList()
        layoutCards()
        invalidate()
    }

    fun setEndMove(listener: () -> Unit) {
        endMove = listener
    }

    fun setEndCardAnimation(listener: () -> Unit) {
        endCardAnimation = listener
    }

    fun setEndGame(listener: () -> Unit) {
        endGame = listener
    }

    /**
     * Sends one top card (a column's, or the open deck's; [deckFirst] looks at the deck first) to its
     * house. With [auto] the next card follows once this deal is answered, until none can go; then
     * the end-game callback runs.
     */
    fun moveToHouse(deckFirst: Boolean, auto: Boolean) {
        autoMoving = auto
        val move = findHouseMove(deckFirst)
        // The same card offered again means the last auto move was not taken: the auto run stops.
        val step = move?.let { Triple(it.first, it.second, piles.getValue(it.first).last().card?.cardValue) }
        val repeated = auto && step != null && step == lastAutoStep
        lastAutoStep = if (auto) step else null
        if (move != null && !repeated) {
            makeMove(move.first, listOf(piles.getValue(move.first).last()), move.second)
        } else if (auto) {
            lastAutoStep = null
            autoMoving = false
            endGame()
        }
    }

    /** Shows [deal]: the piles are rebuilt from it, dealt from the deck when [animated]. */
    fun setDeal(deal: SolitaireDeal, animated: Boolean) {
        piles.values.forEach { it.clear() }
        columns.forEachIndexed { i, position ->
            val closed = listOf(
                deal.column1Count, deal.column2Count, deal.column3Count, deal.column4Count,
                deal.column5Count, deal.column6Count, deal.column7Count
            )[i]
            val faces = listOf(
                deal.column1Face, deal.column2Face, deal.column3Face, deal.column4Face,
                deal.column5Face, deal.column6Face, deal.column7Face
            )[i]
            repeat(closed) { piles.getValue(position).add(closedCard()) }
            faces.orEmpty().filterNotNull().forEach { piles.getValue(position).add(openCard(it)) }
        }
        fill(PilePosition.H_SPADES, deal.houseSpades)
        fill(PilePosition.H_CLUBS, deal.houseClubs)
        fill(PilePosition.H_DIAMONDS, deal.houseDiamonds)
        fill(PilePosition.H_HEARTS, deal.houseHearts)
        fill(PilePosition.DECK_FACE, deal.deckFace)
        houses.forEach { house -> piles.getValue(house).forEach { it.dragLocked = true; it.pairMovePending = true } }
        setCards()
        if (animated) dealFromDeck()
        autoToHouseSubject.onNext(findHouseMove(false) != null)
        if (autoMoving) {
            postDelayed({ endCardAnimation() }, AUTO_STEP_DELAY)
        } else {
            blockSubject.onNext(false)
        }
    }

    /** An empty table (the start screen). */
    fun clear() {
        autoMoving = false
        lastAutoStep = null
        piles.values.forEach { it.clear() }
        autoToHouseSubject.onNext(false)
        setCards()
    }

    private fun fill(position: PilePosition, cards: List<SideCard?>?) {
        cards.orEmpty().filterNotNull().forEach { piles.getValue(position).add(openCard(it)) }
    }

    private fun openCard(card: SideCard) = SolitaireCardView2(context, card)

    private fun closedCard() = SolitaireCardView2(PlainCardDrawable(null)).apply {
        faceUp = false
        dragLocked = true
    }

    private fun emptySlot(position: PilePosition) = SolitaireCardView2(GradientDrawable().apply {
        setStroke(SLOT_STROKE, Color.LTGRAY)
        cornerRadius = SLOT_CORNER
    }).apply {
        faceUp = false
        kingMoveAllowed = position in columns
        aceMoveAllowed = position in houses
    }

    /** The first (pile, house) pair where a top card may go to the house. */
    private fun findHouseMove(deckFirst: Boolean): Pair<PilePosition, PilePosition>? {
        val sources = if (deckFirst) listOf(PilePosition.DECK_FACE) + columns else columns + PilePosition.DECK_FACE
        for (from in sources) {
            val top = piles.getValue(from).lastOrNull()?.takeIf { it.faceUp && it.card != null } ?: continue
            val house = houses.firstOrNull { canDrop(from, listOf(top), it) } ?: continue
            return from to house
        }
        return null
    }

    private fun canDrop(from: PilePosition, cards: List<SolitaireCardView2>, to: PilePosition): Boolean {
        if (from == to || cards.isEmpty()) return false
        val target = piles.getValue(to).lastOrNull() ?: slots.getValue(to)
        if (!target.canDropCards(from.index to cards, true)) return false
        // A house takes its own suit only (houses run spades, clubs, diamonds, hearts: the suits' codes), and the
        // next value of it (the ace, 14 here, is followed by the 2).
        if (to in houses && houses.indexOf(to) != cards.first().card?.cardSuit?.getCode()) return false
        val top = target.card ?: return true
        if (to !in houses) return true
        val value = cards.first().card?.cardValue
        return if (top.cardValue == ACE) value == 2 else value == top.cardValue + 1
    }

    private fun makeMove(from: PilePosition, cards: List<SolitaireCardView2>, to: PilePosition) {
        val first = cards.first().card
        moveCard.isStackCount = from.index
        moveCard.isDeckCount = to.index
        moveCard.sourceIndex = first?.cardValue
        moveCard.targetIndex = first?.cardSuit?.getCode()
        piles.getValue(from).removeAll(cards)
        piles.getValue(to).addAll(cards)
        if (to in houses) cards.forEach { it.dragLocked = true; it.pairMovePending = true }
        setCards()
        blockSubject.onNext(true)
        endMove()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cardW = width / (COLUMNS + 1)
        val wanted = (cardW * CARD_RATIO * 4).toInt()
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutCards()
    }

    private fun layoutCards() {
        if (width == 0) return
        gap = width / 100
        cardWidth = (width - gap * (COLUMNS + 1)) / COLUMNS
        cardHeight = (cardWidth * CARD_RATIO).toInt()
        PilePosition.values().forEach { position ->
            val base = baseRect(position)
            slots.getValue(position).setBounds(base.left, base.top, base.right, base.bottom)
            val cards = piles.getValue(position)
            val spread = position in columns
            val closedStep = cardHeight * CLOSED_STEP
            val openSteps = cards.count { it.faceUp }
            val room = (height - base.bottom - gap).coerceAtLeast(0)
            val openStep = if (openSteps > 1) minOf(cardHeight * OPEN_STEP, (room - closedStep * (cards.size - openSteps)) / (openSteps - 1)).coerceAtLeast(closedStep) else 0F
            var top = base.top.toFloat()
            cards.forEach { card ->
                card.setBounds(base.left, top.toInt(), base.right, top.toInt() + cardHeight)
                if (spread) top += if (card.faceUp) openStep else closedStep
            }
        }
    }

    private fun baseRect(position: PilePosition): Rect {
        val column = when (position) {
            PilePosition.DECK_SHIRT -> 0
            PilePosition.DECK_FACE -> 1
            PilePosition.H_SPADES -> 3
            PilePosition.H_CLUBS -> 4
            PilePosition.H_DIAMONDS -> 5
            PilePosition.H_HEARTS -> 6
            else -> position.ordinal
        }
        val left = gap + column * (cardWidth + gap)
        val top = if (position in columns) cardHeight + gap * 3 else gap
        return Rect(left, top, left + cardWidth, top + cardHeight)
    }

    /** Every card slides from the deck to its place. */
    private fun dealFromDeck() {
        val deck = baseRect(PilePosition.DECK_SHIRT)
        piles.values.flatten().forEach { card ->
            val place = Rect(card.rect)
            card.rect = Rect(deck)
            val animator: Animator = card.animateToRect(this, place)
            animator.start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        PilePosition.values().forEach { position ->
            if (position == PilePosition.DECK_SHIRT) return@forEach
            val cards = piles.getValue(position)
            if (cards.isEmpty()) slots.getValue(position).draw(canvas)
            cards.filterNot { it in dragged }.forEach { it.draw(canvas) }
        }
        dragged.forEach { it.draw(canvas) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return startDrag(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                if (dragged.isEmpty()) return false
                val dx = (event.x - downX).toInt()
                val dy = (event.y - downY).toInt()
                downX = event.x
                downY = event.y
                dragged.forEach { it.setBounds(it.rect.left + dx, it.rect.top + dy, it.rect.right + dx, it.rect.bottom + dy) }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                val from = dragFrom
                val cards = dragged
                val to = dropTarget(event.x, event.y)
                if (from != null && to != null && canDrop(from, cards, to)) {
                    autoMoving = false
                    dragged = emptyList()
                    makeMove(from, cards, to)
                } else {
                    setCards()
                }
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> setCards()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** A face-up card of a column takes the cards above it along; of the deck and the houses only the top one moves. */
    private fun startDrag(x: Float, y: Float): Boolean {
        for (position in PilePosition.values()) {
            if (position == PilePosition.DECK_SHIRT) continue
            val cards = piles.getValue(position)
            val index = cards.indexOfLast { it.rect.contains(x.toInt(), y.toInt()) }
            if (index < 0 || !cards[index].faceUp || cards[index].card == null) continue
            if (position !in columns && index != cards.lastIndex) continue
            dragFrom = position
            dragged = cards.subList(index, cards.size).toList()
            downX = x
            downY = y
            return true
        }
        return false
    }

    private fun dropTarget(x: Float, y: Float): PilePosition? = PilePosition.values().firstOrNull { position ->
        if (position == PilePosition.DECK_SHIRT || position == PilePosition.DECK_FACE) return@firstOrNull false
        val area = Rect(baseRect(position))
        piles.getValue(position).filterNot { it in dragged }.lastOrNull()?.let { area.union(it.rect) }
        area.contains(x.toInt(), y.toInt())
    }

    private companion object {
        const val COLUMNS = 7
        const val CARD_RATIO = 1.4F
        const val CLOSED_STEP = 0.12F
        const val OPEN_STEP = 0.28F
        const val ACE = 14
        const val SLOT_STROKE = 3
        const val SLOT_CORNER = 8F
        const val AUTO_STEP_DELAY = 150L

        val columns = listOf(
            PilePosition.PILE_1, PilePosition.PILE_2, PilePosition.PILE_3, PilePosition.PILE_4,
            PilePosition.PILE_5, PilePosition.PILE_6, PilePosition.PILE_7
        )
        val houses = listOf(PilePosition.H_SPADES, PilePosition.H_CLUBS, PilePosition.H_DIAMONDS, PilePosition.H_HEARTS)
    }
}
