/*
 * Drives a five-dice poker board: five dealer dice, five user dice, a container that plays the
 * throw animation, two combination labels and a non-scrolling list of hands. The user's picks live
 * in userChoiceList, one entry per die index, and resetUserChoices must fill it before taps do
 * anything. setDices for USER wires each die's click to toggleUserChoice, which diceClickable
 * gates and which reports through onUserDiceClick whether any die is still selected.
 * highlightedDiceIndexes records which dice are pulsing, so clearHighlights stops exactly those.
 * The short methods at the end only forward to the members above.
 */
package org.melvorix.five_dice_poker.presentation.custom_views

import adapter.PokerHandsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Size
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvorix.utils.ColorAssistant
import databinding.FiveDicePokerViewBinding
import dicepoker.R
import ixlavel.poker.model.CombinationType
import ixlavel.poker.model.PlayerType
import ixlavel.poker.model.UserChoiceModel
import org.melvorix.ui_common.utils.throttledClick
import org.melvorix.ui_common.viewcomponents.recycler.decorators.TopSpacingDecoration
import app.poker2.PokerCombinationItem

/**
 * Used both for the "any die selected" signal and for the container's animation-end callback.
 */
typealias BooleanListener = (Boolean) -> Unit

class BraviVikView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout's views straight into this
     * ConstraintLayout.
     */
    private val viewBinding = FiveDicePokerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds one entry per user die, indexed by position. toggleUserChoice reads it by tap
     * position, so it must be empty or hold all five entries.
     */
    @JvmField val userChoiceList = mutableListOf<UserChoiceModel>()
    /**
     * Holds the user-die indexes whose pulse is running. highlightDice replaces the list and
     * clearHighlights empties it.
     */
    private var highlightedDiceIndexes: List<Int> = emptyList()
    /**
     * Index i of this list shows value i of the dice list that setDices receives for BOT.
     */
    private val dealerDiceList = listOf(
        viewBinding.viewDealerDice1,
        viewBinding.viewDealerDice2,
        viewBinding.viewDealerDice3,
        viewBinding.viewDealerDice4,
        viewBinding.viewDealerDice5,
    )
    private val userDiceList = listOf(
        viewBinding.viewUserDice1,
        viewBinding.viewUserDice2,
        viewBinding.viewUserDice3,
        viewBinding.viewUserDice4,
        viewBinding.viewUserDice5,
    )
    /**
     * reset restores this color on both combination labels.
     */
    private val defaultTextColor = R.color.five_dice_poker_default_text_color
    /**
     * While false, taps on user dice are ignored completely, including the selection toggle.
     */
    @JvmField var diceClickable = false
    /**
     * Receives true after a tap if at least one die is still selected, and false if none is.
     */
    @JvmField var onUserDiceClick: BooleanListener = {}

    /**
     * Maps a face value from 1 to 6 to its drawable; any other value yields 0 instead of throwing.
     */
    @DrawableRes
    private fun getDiceResource(
        number: Int
    ) = when (number) {
        1 -> R.drawable.five_dice_poker_dice_1
        2 -> R.drawable.five_dice_poker_dice_2
        3 -> R.drawable.five_dice_poker_dice_3
        4 -> R.drawable.five_dice_poker_dice_4
        5 -> R.drawable.five_dice_poker_dice_5
        6 -> R.drawable.five_dice_poker_dice_6
        else -> 0
    }

    /**
     * Example: with five entries and none selected, tapping die 2 marks entry 2 selected, shows
     * its highlight and fires true. Tapping it again unmarks it and fires false.
     */
    private fun toggleUserChoice(position: Int) {
        if (!diceClickable) return
        // Any hint pulse stops as soon as the user starts choosing.
        if (highlightedDiceIndexes.isNotEmpty()) {
            clearHighlights()
        }
        // An empty list means resetUserChoices has not run yet, so the tap changes nothing.
        if (userChoiceList.isNotEmpty()) {
            userChoiceList[position].isSelected = !userChoiceList[position].isSelected
            userDiceList[position].setHighlightVisible(userChoiceList[position].isSelected)
            // True if any entry is selected after the flip.
            val isSelectedItemAvailable = userChoiceList.find { it.isSelected != false } != null
            onUserDiceClick.invoke(isSelectedItemAvailable)
        }
    }

    // Highlights only those of the given dice that the user has not selected
    fun highlightDice(diceIndexList: List<Int>) {
        // Example: hinting dice [1, 3] while die 3 is selected sets highlightedDiceIndexes to [1],
        // so only die 1 pulses.
        val unselected = mutableListOf<Int>()
        for (index in diceIndexList) {
            if (userChoiceList.none { it.diceIndex == index && it.isSelected }) {
                unselected.add(index)
            }
        }
        highlightedDiceIndexes = unselected
        highlightedDiceIndexes.forEach {
            userDiceList[it].startHighlight()
        }
    }

    /**
     * Stops only the dice recorded by the last highlightDice call and then forgets them, so a
     * second call does nothing.
     */
    fun clearHighlights() {
        highlightedDiceIndexes.forEach { userDiceList[it].stopHighlight() }
        highlightedDiceIndexes = emptyList()
    }

    fun fillPokerHandList(pokerHandsAdapter: PokerHandsAdapter) {
        // drop(1) leaves out the first CombinationType constant; the rest are listed in
        // declaration order.
        pokerHandsAdapter.submitList(CombinationType.values().drop(1).map { PokerCombinationItem(it) })
    }

    /**
     * Passes the container one drawable for each face from 1 to 6, in order.
     */
    fun showAllDiceFaces() {
        viewBinding.diceContainer.setDices(
            listOf(
                R.drawable.five_dice_poker_dice_1,
                R.drawable.five_dice_poker_dice_2,
                R.drawable.five_dice_poker_dice_3,
                R.drawable.five_dice_poker_dice_4,
                R.drawable.five_dice_poker_dice_5,
                R.drawable.five_dice_poker_dice_6,
            )
        )
    }

    fun initPokerHandList(pokerHandsAdapter: PokerHandsAdapter) {
        // The anonymous layout manager switches off vertical scrolling, so the hands list cannot
        // be dragged.
        viewBinding.pokerHandsRecycler.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
        viewBinding.pokerHandsRecycler.adapter = pokerHandsAdapter
        // The adapter is filled right after it is attached.
        fillPokerHandList(pokerHandsAdapter)
        viewBinding.pokerHandsRecycler.addItemDecoration(
            TopSpacingDecoration(
                R.dimen.space_6
            )
        )
    }

    /**
     * Rebuilds one unselected entry per user die, at indexes 0 to 4, which toggleUserChoice
     * requires.
     */
    fun resetUserChoices() {
        userChoiceList.clear()
        userDiceList.forEachIndexed { index, _ -> userChoiceList.add(UserChoiceModel(index)) }
    }

    /**
     * Blanks only the dealer dice at the given indexes and leaves the other faces showing.
     */
    fun clearBotDiceFaces(botDiceIndexList: List<Int>){
        botDiceIndexList.forEach { dealerDiceList[it].clearDiceImage() }
    }

    /**
     * Returns the board to idle. Hints are stopped first, while highlightedDiceIndexes still names
     * them. Then the thrown dice are removed, the choices are rebuilt unselected, all ten faces
     * and highlights are hidden, and both labels get the default color.
     */
    fun reset() {
        clearHighlights()
        clearDiceContainer()
        resetUserChoices()
        dealerDiceList.forEach {
            it.clearDiceImage()
            it.setHighlightVisible(false)
        }
        userDiceList.forEach {
            it.clearDiceImage()
            it.setHighlightVisible(false)
        }
        setUserColor(defaultTextColor)
        setBotColor(defaultTextColor)
    }

    /**
     * The entries stay selected; only their faces and highlight frames are cleared.
     */
    fun clearSelectedUserDice() {
        userChoiceList.filter { it.isSelected }.forEach {
            userDiceList[it.diceIndex].clearDiceImage()
            userDiceList[it.diceIndex].setHighlightVisible(false)
        }
    }

    /**
     * Hides the static highlight on all five user dice without touching userChoiceList or stopping
     * a running pulse.
     */
    fun hideUserDiceHighlights() {
        userDiceList.forEach { it.setHighlightVisible(false) }
    }

    /**
     * Only the first five values are read, and a value outside 1 to 6 maps to resource 0. For
     * USER, each call also sets the die's throttled click handler again.
     */
    fun setDices(
        @Size(min = 5) diceList: List<Int>,
        playerType: PlayerType
    ) {
        // Any other PlayerType leaves both rows unchanged.
        when(playerType) {
            PlayerType.BOT -> dealerDiceList.forEachIndexed { index, view -> view.setDice(getDiceResource(diceList[index])) }
            PlayerType.USER -> userDiceList.forEachIndexed { index, view ->
                view.setDice(getDiceResource(diceList[index]))
                view.throttledClick { toggleUserChoice(index) }
            }
            else -> {}
        }
    }

    fun setDicesDelayed(
        @Size(min = 5) diceList: List<Int>,
        userTurn: Boolean
    ) {
        // post puts the throw on the container's message queue, so showDices runs after the
        // current UI-thread work rather than at once.
        viewBinding.diceContainer.post { viewBinding.diceContainer.showDices(diceList, userTurn) }
    }

    /**
     * Removes the thrown-dice views from the container.
     */
    fun clearDiceContainer() = viewBinding.diceContainer.removeAllViews()

    /**
     * Replaces any earlier listener on the container.
     */
    fun setAnimationEndListener(listener: BooleanListener) {
        viewBinding.diceContainer.onPokerAnimationEndListener = listener
    }

    /**
     * Colors the dealer's combination label from a color resource.
     */
    fun setBotColor(@ColorRes colorResId: Int) =
        viewBinding.botCombinationText.setTextColor(ColorAssistant.getColorCompat(context, colorResId))

    fun setUserColor(@ColorRes colorResId: Int) =
        viewBinding.userCombinationText.setTextColor(ColorAssistant.getColorCompat(context, colorResId))

    // The names BraviVikGameFragment drives the board by, over the members above.

    fun getUserChoiceList(): List<UserChoiceModel> = userChoiceList

    fun setOnUserDiceClick(listener: BooleanListener) {
        onUserDiceClick = listener
    }

    fun setDiceClickable(clickable: Boolean) {
        diceClickable = clickable
    }

    /** Stops the pulsing highlights before a throw. */
    fun clearSelection() = clearHighlights()

    /** Blanks the selected dice, which are the ones thrown again. */
    fun applyUserChoice() = clearSelectedUserDice()

    /** All dice were deselected: their highlight state goes. */
    fun clearUserChoice() = hideUserDiceHighlights()

    /**
     * user is passed on as the userTurn flag.
     */
    fun setDiceSelection(diceList: List<Int>, user: Boolean) = setDicesDelayed(diceList, user)

    fun highlightDices(diceIndexList: List<Int>) = highlightDice(diceIndexList)

    /**
     * Does the same as clearSelection: both stop the hint pulses.
     */
    fun stopAnimations() = clearHighlights()

    fun resetBotChoice(botDiceIndexList: List<Int>) = clearBotDiceFaces(botDiceIndexList)

    fun initViews() = showAllDiceFaces()

    /**
     * clearDices and clearDiceState both run the full reset.
     */
    fun clearDices() = reset()

    fun clearDiceState() = reset()

    fun attachCombinationAdapter(pokerHandsAdapter: PokerHandsAdapter) = initPokerHandList(pokerHandsAdapter)

    fun resetCombinationAdapter(pokerHandsAdapter: PokerHandsAdapter) = fillPokerHandList(pokerHandsAdapter)
}
