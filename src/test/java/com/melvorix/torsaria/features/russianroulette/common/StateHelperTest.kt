package com.melvorix.torsaria.features.russianroulette.common

import org.junit.Assert.assertEquals
import org.junit.Test

/** Russian roulette: the screen's state changes (bet, shot, result) report their end to the game. */
class StateHelperTest {

    enum class Screen { BET, SHOT }

    private val log = mutableListOf<String>()

    private val callback = object : StateHelper.StateChangeListener {
        override fun onStarted() { log += "started" }
        override fun onFinished() { log += "finished" }
    }

    /** Leaving completes only when the test says so; entering completes at once. */
    private inner class Step(state: Screen, private val from: Screen? = null) : StateInfo<Screen>(state) {
        var leaving: TransitionListener? = null

        override fun configure(builder: StateInfo<Screen>.Builder) {
            if (from != null) builder.addTransition(from, object : StateTransition {
                override fun applyTransition(from: StateInfo<*>, listener: TransitionListener) {
                    log += "transition from ${from.state}"
                    listener.onTransitionDone()
                }
            })
        }

        override fun notifyLeaving(listener: TransitionListener) { log += "leave $state"; leaving = listener }
        override fun notifyEntering(listener: TransitionListener) { log += "enter $state"; listener.onTransitionDone() }
        override fun onExit() { log += "exit $state" }
        override fun onEnter() { log += "in $state" }
    }

    @Test
    fun changeEndsOnlyWhenLeavingAndEnteringAreBothDone() {
        val bet = Step(Screen.BET)
        StateHelper<Screen>().addState(bet).addState(Step(Screen.SHOT)).gotoState(Screen.BET, Screen.SHOT, false, callback)
        assertEquals(listOf("started", "leave BET", "enter SHOT"), log)

        bet.leaving!!.onTransitionDone()
        assertEquals("finished", log.last())
    }

    @Test
    fun transitionOfTheTargetReplacesLeavingAndEntering() {
        StateHelper<Screen>().addState(Step(Screen.BET)).addState(Step(Screen.SHOT, from = Screen.BET))
            .gotoState(Screen.BET, Screen.SHOT, false, callback)

        assertEquals(listOf("started", "transition from BET", "finished"), log)
    }

    @Test
    fun forcedChangeOnlyExitsAndEnters() {
        StateHelper<Screen>().addState(Step(Screen.BET)).addState(Step(Screen.SHOT))
            .gotoState(Screen.BET, Screen.SHOT, true, callback)

        assertEquals(listOf("exit BET", "in SHOT"), log)
    }
}
