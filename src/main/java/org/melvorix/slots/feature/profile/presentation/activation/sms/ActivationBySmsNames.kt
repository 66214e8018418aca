package org.melvorix.slots.feature.profile.presentation.activation.sms

import app.game.identification.IdentificationType
import app.itemlist.ItemHolder
import app.models.di.PhoneBindInteractor
import com.melvorix.onexregistration.models.activation.ActivationPhoneResult
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateRegisterActivation
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateSimple
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateTime
import com.melvorix.onexuser.data.models.accountchange.modelbytype.ValidateVerification
import com.melvorix.onexuser.data.models.accountchange.sms.SendSms
import com.melvorix.onexuser.data.models.temporary.TemporaryToken as AuthToken

// The names the SMS activation presenter reads, over the account-change steps (read as the older
// activation_dialog presenter reads them) and the shared phone interactor.

/** Sends the code by the given token alone (the single-call send of the phone change steps). */
fun PhoneBindInteractor.sendSmsCodeByToken(token: AuthToken) = changePhoneStart(token)

/** Replaces the held answer types. */
fun ItemHolder.setItems(items: List<Any>) = setItems(items.toMutableList<Any?>())

/** Seconds until the code may be sent again (the length the countdown hint runs). */
val SendSms.digitsCount: Int get() = changeId

/** The verification state (none given reads as EMPTY, as the older presenter reads it). */
val ValidateVerification.token: IdentificationType get() = verificationState ?: IdentificationType.EMPTY

/** The step's wait before a resend. */
val ValidateTime.resendCount: Int get() = time

/** The message of the answer. */
val ValidateSimple.phone: String get() = message

/** The password of the activated account. */
val ValidateRegisterActivation.phone: String get() = password

/** The activated account. */
val ActivationPhoneResult.userId: Long get() = activationId
