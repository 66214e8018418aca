package org.melvorix.games.main

import org.melvorix.games.presentation.main.SplashScreenView
import org.melvorix.slots.presentation.main.MainStateType
import welmetec.WelmeTecView
import welmetec.WelmeTecViewProvider

/*
 * The names the games start screen (MainActivity) calls, joined to the members of the classes it
 * uses.
 */

internal fun WelmeTecViewProvider.provideWelmeTec(): WelmeTecView = getWelmeTecView()

/** The referral block at [position], as the launcher shows it. */
internal fun WelmeTecView.showRefBlocked(position: Int) = showPosition(position)

/** The location block at [position], as the launcher shows it. */
internal fun WelmeTecView.showLocationBlocked(position: Int, lock: Boolean) = setItemLocked(position, lock)

/**
 * One start step is done (the splash's progress grows; it hides itself once all steps of
 * setStep are done), or the splash goes at once.
 */
internal fun SplashScreenView.setCompleted(completed: Boolean) =
    setStateView(if (completed) MainStateType.START else MainStateType.END)
