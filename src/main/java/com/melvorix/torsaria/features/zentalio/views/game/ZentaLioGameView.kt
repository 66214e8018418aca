package com.melvorix.torsaria.features.zentalio.views.game

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.zentalio.models.ZentaLioGame
import com.melvorix.torsaria.features.zentalio.models.ZentaLioGameState
import com.melvorix.torsaria.features.zentalio.models.ZentaLioShipPosition
import com.melvorix.torsaria.features.zentalio.models.ZentaLioWhoShot
import com.melvorix.torsaria.features.zentalio.utils.setRandomShips
import com.melvorix.torsaria.features.zentalio.views.shipsHolder.ShipsHolderView
import com.melvorix.torsaria.features.zentalio.views.square.SquareBlockStatus
import com.melvorix.torsaria.features.zentalio.views.table.SeaTable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Stand-in (W11-T2): the sea battle area, written from its caller ZentaLioActivity. It holds the
 * user's field, the bot's field, their names, the fleet ([R.id.ships_holder]) and the placement
 * buttons (auto placement and "the battle begins", shown together as [R.id.buttons_group]); the
 * activity reaches them by id through [findCachedViewById]. The fleet is placed with the random
 * placement of utils (setRandomShips); a tap on the bot's field during battle is a shot
 * ([shotSubject]).
 */
class ZentaLioGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val shots = PublishSubject.create<ZentaLioShipPosition>()

    /** The cells the user shoots at on the bot's field. */
    val shotSubject: Observable<ZentaLioShipPosition> = shots

    private val userField = SeaTable(context).apply { id = R.id.user_field }
    private val botField = SeaTable(context).apply {
        id = R.id.bot_field
        visibility = View.GONE
        onShot = { shots.onNext(it) }
    }
    private val userTableName = AppCompatTextView(context).apply {
        id = R.id.user_table_name
        setText(R.string.user_field_name)
        visibility = View.INVISIBLE
    }
    private val botTableName = AppCompatTextView(context).apply {
        id = R.id.bot_table_name
        setText(R.string.opponent)
        visibility = View.INVISIBLE
    }
    private val shipsHolder = ShipsHolderView(context).apply { id = R.id.ships_holder }
    private val autoPlace = Button(context).apply { id = R.id.auto_place }
    private val battleBegins = Button(context).apply {
        id = R.id.the_battle_begins
        setText(R.string.sea_battle_the_battle_begins)
    }
    private val buttonsGroup = Group(context).apply { id = R.id.buttons_group }

    private val viewCache = mutableMapOf<Int, View>()

    private var battleStarted = false
    private var fieldState = ZentaLioGameState.ACTIVE
    private var lastShotCheck: () -> Unit = {}

    init {
        val column = LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
            addView(userTableName)
            addView(userField, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            addView(shipsHolder)
            addView(botTableName)
            addView(botField, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, 0))
        addView(autoPlace, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        addView(battleBegins, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        addView(buttonsGroup)
        buttonsGroup.referencedIds = intArrayOf(R.id.auto_place, R.id.the_battle_begins)

        ConstraintSet().apply {
            clone(this@ZentaLioGameView)
            connect(column.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(column.id, ConstraintSet.BOTTOM, R.id.auto_place, ConstraintSet.TOP)
            connect(R.id.auto_place, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(R.id.auto_place, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.auto_place, ConstraintSet.END, R.id.the_battle_begins, ConstraintSet.START)
            connect(R.id.the_battle_begins, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(R.id.the_battle_begins, ConstraintSet.START, R.id.auto_place, ConstraintSet.END)
            connect(R.id.the_battle_begins, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            applyTo(this@ZentaLioGameView)
        }
    }

    /** A child of this view by id (the fields, names, fleet and buttons). */
    fun findCachedViewById(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    fun allShipsPlaced(): Boolean = shipsHolder.allPlaced()

    fun setBattleStarted(started: Boolean) {
        battleStarted = started
    }

    /** The decks of each ship, in the form the presenter sends (one list per ship). */
    fun getShipsPlacement(): List<List<ZentaLioShipPosition>> =
        shipsHolder.ships.map { ship -> ship.direction.toList() }

    fun autoPlaceShips() {
        if (battleStarted) return
        shipsHolder.clear()
        userField.clear()
        setRandomShips(shipsHolder.ships)
        shipsHolder.ships.forEach { ship ->
            ship.direction.forEach { userField.square(it)?.squareStatus = SquareBlockStatus.SHIP_BLOCKED }
        }
    }

    /** Back to placement: empty fields, fleet not placed, bot field hidden. */
    fun clear() {
        battleStarted = false
        fieldState = ZentaLioGameState.ACTIVE
        lastShotCheck = {}
        shipsHolder.clear()
        userField.clear()
        botField.clear()
        botField.visibility = View.GONE
    }

    /** Called once when a finished game's last shot has been shown. */
    fun setLastShotCheck(check: () -> Unit) {
        lastShotCheck = check
    }

    fun setFieldState(state: ZentaLioGameState) {
        fieldState = state
        botField.isEnabled = state == ZentaLioGameState.ACTIVE
    }

    fun initBattle() {
        battleStarted = true
        botField.clear()
        botField.activate()
    }

    /** The side to shoot next: the bot's field takes taps only on the player's turn. */
    fun setCurrentTurn(owner: ZentaLioWhoShot) {
        botField.isEnabled = owner == ZentaLioWhoShot.PLAYER && fieldState == ZentaLioGameState.ACTIVE
    }

    /**
     * Shows [field]: the user's fleet and the bot's shots on the user's field, the player's shots and
     * the sunk bot ships on the bot's field. With [finished] the game is over in [state]: the bot's
     * field is locked and the last shot check runs.
     */
    fun updateGameField(field: ZentaLioGame, finished: Boolean, state: ZentaLioGameState) {
        showField(field)
        setFieldState(state)
        if (finished) {
            val check = lastShotCheck
            check()
        } else {
            setCurrentTurn(ZentaLioWhoShot.PLAYER)
        }
    }

    /** A running battle restored: the fleet comes from the server, not from placement. */
    fun restoreGameField(field: ZentaLioGame) {
        showField(field)
        setCurrentTurn(ZentaLioWhoShot.PLAYER)
    }

    private fun showField(field: ZentaLioGame) {
        val shots = field.shots.orEmpty()
        userField.showShips(field.ships.orEmpty())
        userField.showShots(shots.filter { it.whoseShot == ZentaLioWhoShot.BOT })
        botField.showShips(field.botShips.orEmpty().filter { it.isDead })
        botField.showShots(shots.filter { it.whoseShot == ZentaLioWhoShot.PLAYER })
    }
}
