/*
 * Holds a user's profile as a single value whose text, status and document fields are never null.
 * The secondary constructor builds it from a ProfileInfoResponse: missing strings become empty,
 * missing statuses get fixed fallback values, and coded fields are turned into enums or integers.
 * The only mutable field is qrAuth. userId simply mirrors id.
 */
package com.melvorix.onexuser.domain.entity

import com.melvorix.onexuser.data.models.profile.ProfileInfoResponse
import com.melvorix.onexuser.data.models.profile.VerificationStatus
import app.identity.DocumentType
import app.inject.model.UpridStatusMapper
import verification.UpridStatusModel as UpridStatus
import com.melvorix.onexuser.data.models.user.UserActivationType as ProfileType

/**
 * Being a data class, equals, hashCode, toString and copy cover every primary-constructor
 * parameter. That includes qrAuth, which is a var, so changing it after the object is stored in a
 * hashed collection changes its hash.
 */
data class ProfileInfo(
    val middlename: String,
    val birthday: String,
    val idCountry: String,
    val idCity: Int,

    val nameCountry: String,
    val nameRegion: String,
    val regionId: Int,
    val timeZone: Int,

    val money: Double,
    val dateRegistration: String,
    val activationType: ProfileType,

    val sendMail: Boolean,
    val sendMail2: Boolean,
    val sendSMS2: Boolean,
    val callBet: Boolean,

    val skype: String,
    val secure: String,
    val nick: String,
    val sex: Int,
    val birthPlace: String,

    val addressRegistration: String,
    val passportSeries: String,
    val passport: String,
    val passportDate: String,
    val passportIssuedBy: String,
    val notifyDeposit: Boolean,
    val agreeBonus: Boolean,
    val codeCountry: String,
    val birthdayText: String,
    val passportDateText: String,
    val documentType: Int,
    val documentName: String,
    val inn: String,
    val isVip: Boolean,
    val hasIdentify: Boolean,
    val whichCashback: Int,
    val pointsAccumulated: Long,
    val choiceBonus: Int,
    val firstChoiceBonus: Int,
    val blockEmailAuthorization: Boolean,
    val refUrl: String,
    val verificationStatus: VerificationStatus,
    val hasBet: Boolean,
    val partner: Int,
    val isRegisterBonusExpired: Boolean,
    val id: Long,
    val email: String,
    val name: String,
    val surname: String,
    val nameCity: String,
    val cardNumber: String,
    val fullCardNumber: String,
    val phone: String,

    val twoFactor: Boolean,
    var qrAuth: Boolean,
    val login: String,

    val bankAccountNumber: String,
    val upridStatusEnum: UpridStatus,
    val passportSubCode: String,
    val snils: String,
    val nationality: String,
    val appliedForCupis: Boolean,
    val cupisState: DocumentType,
    val changePassDaysPassed: Int,
    val isMulticurrencyAvailable: Boolean,
    val userProfit: Double,
    val couponSize: Int,
    val testAccount: Boolean,
    val hasAuthenticator: Boolean,
    val allowLoyaltyCashback: Boolean

) {

    // Declares no members; an empty companion still allows extension functions to be declared on
    // ProfileInfo.Companion.
    companion object {}

    /** The user id (the profile's id), as the repositories and interactors read it. */
    val userId: Long
        get() = id

    // Arguments are positional, so each one must sit at the same index as its parameter. Swapping
    // two entries of the same type, such as sendMail and sendMail2, still compiles. Every nullable
    // string falls back to "", so later code cannot tell a missing value from an empty one. The
    // boolean whichCashback is turned into an int: true gives 2 and false gives 1. A null
    // verificationStatus becomes NOT_PASS, and a null cupisState becomes DocumentType.UNKNOWN. A
    // null upridStatus becomes VERIFICATION_DENIED; otherwise a new UpridStatusMapper is created
    // for each call to map it. The activation id goes through ProfileType.fromId, and a null
    // allowLoyaltyCashback becomes false.
    constructor(response: ProfileInfoResponse) : this(
        response.middlename ?: "",
        response.birthday ?: "",
        response.idCountry ?: "",
        response.idCity,
        response.nameCountry ?: "",
        response.nameRegion ?: "",
        response.regionId,
        response.timeZone,
        response.money,
        response.dateRegistration ?: "",
        ProfileType.fromId(response.activate),
        response.sendMail,
        response.sendMail2,
        response.sendSMS2,
        response.callBet,

        response.skype ?: "",
        response.secure ?: "",
        response.nick ?: "",
        response.sex,
        response.birthPlace ?: "",
        response.addressRegistration ?: "",
        response.passportSeries ?: "",
        response.passport ?: "",
        response.passportDate ?: "",
        response.passportIssuedBy ?: "",
        response.notifyDeposit,
        response.agreeBonus,
        response.codeCountry ?: "",
        response.birthdayText ?: "",
        response.passportDateText ?: "",
        response.documentType,
        response.documentName ?: "",
        response.inn ?: "",
        response.isVip,
        response.hasIdentify,
        if (response.whichCashback) 2 else 1,
        response.pointsAccumulated,
        response.choiceBonus,
        response.firstChoiceBonus,
        response.blockEmailAuthorization,
        response.refUrl ?: "",
        response.verificationStatus ?: VerificationStatus.NOT_PASS,
        response.hasBet,
        response.partner,
        response.isRegisterBonusExpired,
        response.id,
        response.email ?: "",
        response.name ?: "",
        response.surname ?: "",
        response.nameCity ?: "",
        response.cardNumber ?: "",
        response.fullCardNumber ?: "",
        response.phone ?: "",
        response.twoFactor,
        response.qrAuth,
        response.login ?: "",
        response.bankAccountNumber ?: "",
        response.upridStatus?.let { UpridStatusMapper().map(it) }?: UpridStatus.VERIFICATION_DENIED,
        response.passportSubCode ?: "",
        response.snils ?: "",
        response.nationality ?: "",
        response.appliedForCupis,
        response.cupisState ?: DocumentType.UNKNOWN,
        response.changePassDaysPassed,
        response.isMulticurrencyAvailable,
        response.userProfit,
        response.couponSize,
        response.testAccount,
        response.hasAuthenticator,
        response.allowLoyaltyCashback ?: false
    )
}
