package org.melvorix.slots.account.support.chat.privelio.presenters

import com.melvorix.onexuser.domain.exceptions.SessionTimeIsEndException
import com.ralverex.testsupplib.exceptions.BanException
import io.reactivex.disposables.CompositeDisposable

/** The ban's length in seconds (the exception keeps milliseconds). */
internal val BanException.banSeconds: Int
    get() = (banTime / 1000L).toInt()

/** The message telling how long the session has left. */
internal val SessionTimeIsEndException.timeLeft: String
    get() = errorMessage

/** The presenter runs no uploads itself (SendSupportImageJobService does): nothing to clear. */
internal fun PriveLioChatPresenterSlots.uploadDisposables(): CompositeDisposable = CompositeDisposable()
