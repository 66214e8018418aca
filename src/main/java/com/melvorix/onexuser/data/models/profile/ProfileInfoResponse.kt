/*
 * Holds the user profile that Gson builds from the server's JSON, with one property for each key
 * named in a @SerializedName. Every property has a private setter, so other code can read it but
 * only Gson writes it, by reflection on the backing fields. The class has a no-argument
 * constructor, so any key missing from the JSON keeps its initializer default: null, 0, 0.0 or
 * false. equals compares every property in declaration order. hashCode and toString cover only the
 * leading run, middlename through couponSize. ProfileResponse carries an instance as the payload
 * of its BaseResponse envelope.
 */
package com.melvorix.onexuser.data.models.profile

import app.account3.UpridStatus
import app.identity.DocumentType
import com.google.gson.annotations.SerializedName

/**
 * @property name имя
 * @property middlename отчество
 * @property surname фамилия
 * @property id ид пользователя
 * @property nick псевдоним
 * @property login логин
 * @property email мыло
 * @property phone телефон
 * @property twoFactor подключена ли 2-фактор аутенификация
 * @property qrAuth использует ли юзер QR вход
 * @property timeZone часовой пояс
 * @property userProfit сумма профита
 * @property couponSize сумма купона
 * @property birthday дата рождения
 * @property idCountry ид страны
 * @property addressRegistration адрес регистрации
 * @property regionId ид региона
 */

class ProfileInfoResponse {
    @SerializedName("Middlename")
    var middlename: String? = null
        private set

    /**
     * Kept as the raw server string and never parsed here. BirthdayDtText arrives as a separate
     * key, so the two values can differ, and equals compares them independently.
     */
    @SerializedName("DtBirthday")
    var birthday: String? = null
        private set

    /**
     * Held as a String, although CityId and RegionId are Int. Code that needs a number must
     * convert it itself.
     */
    @SerializedName("CountryId")
    var idCountry: String? = null
        private set

    /**
     * An absent key leaves this and the other Int properties at 0, so a missing value cannot be
     * told apart from a server value of 0.
     */
    @SerializedName("CityId")
    var idCity: Int = 0
        private set

    @SerializedName("Country")
    var nameCountry: String? = null
        private set

    @SerializedName("Region")
    var nameRegion: String? = null
        private set

    @SerializedName("RegionId")
    var regionId: Int = 0
        private set

    @SerializedName("Timezone")
    var timeZone: Int = 0
        private set

    /**
     * A Double, so equals compares it with compareTo instead of != (see the equals method below).
     */
    @SerializedName("Money")
    var money: Double = 0.0
        private set

    @SerializedName("RegistrationDt")
    var dateRegistration: String? = null
        private set

    @SerializedName("ActivateStatus")
    var activate: Int = 0
        private set

    @SerializedName("SendMailInfo")
    var sendMail: Boolean = false
        private set

    /**
     * The Kotlin names do not follow the keys here: sendMail2 holds SendMailBet and sendSMS2 holds
     * SendSmsInfo. Map settings by the key, not the property name.
     */
    @SerializedName("SendMailBet")
    var sendMail2: Boolean = false
        private set

    @SerializedName("SendSmsInfo")
    var sendSMS2: Boolean = false
        private set

    @SerializedName("CallBet")
    var callBet: Boolean = false
        private set

    @SerializedName("Skype")
    var skype: String? = null
        private set

    @SerializedName("Secure")
    var secure: String? = null
        private set

    @SerializedName("Nick")
    var nick: String? = null
        private set

    @SerializedName("Sex")
    var sex: Int = 0
        private set

    @SerializedName("BirthPlace")
    var birthPlace: String? = null
        private set

    @SerializedName("RegisterAddress")
    var addressRegistration: String? = null
        private set

    @SerializedName("PassportSerial")
    var passportSeries: String? = null
        private set

    @SerializedName("Passport")
    var passport: String? = null
        private set

    @SerializedName("PassportDt")
    var passportDate: String? = null
        private set

    @SerializedName("PassportWho")
    var passportIssuedBy: String? = null
        private set

    @SerializedName("NotifyDeposit")
    var notifyDeposit: Boolean = false
        private set

    @SerializedName("AgreeBonus")
    var agreeBonus: Boolean = false
        private set

    @SerializedName("CountryCode")
    var codeCountry: String? = null
        private set

    @SerializedName("BirthdayDtText")
    var birthdayText: String? = null
        private set

    @SerializedName("PassportDtText")
    var passportDateText: String? = null
        private set

    /**
     * The raw Int read from DocumentVid. It is kept apart from documentName, and nothing in this
     * class maps one to the other.
     */
    @SerializedName("DocumentVid")
    var documentType: Int = 0
        private set

    @SerializedName("DocumentName")
    var documentName: String? = null
        private set

    @SerializedName("Inn")
    var inn: String? = null
        private set

    @SerializedName("IsVip")
    var isVip: Boolean = false
        private set

    @SerializedName("HasIdentify")
    var hasIdentify: Boolean = false
        private set

    /**
     * Gson matches this key letter for letter, so the annotation must keep the server's spelling
     * even though the property is named whichCashback.
     */
    @SerializedName("WichCashback")
    var whichCashback: Boolean = false
        private set

    /**
     * The only Long counter, so hashCode mixes it in through Long.hashCode instead of adding it
     * directly.
     */
    @SerializedName("PointsAccumulated")
    var pointsAccumulated: Long = 0
        private set

    @SerializedName("BonusChoice")
    var choiceBonus: Int = 0
        private set

    @SerializedName("FirstBonusChoice")
    var firstChoiceBonus: Int = 0
        private set

    @SerializedName("LockEmailAuthorization")
    var blockEmailAuthorization: Boolean = false
        private set

    @SerializedName("RefUrl")
    var refUrl: String? = null
        private set

    /**
     * Gson deserializes this into VerificationStatus. An absent key leaves null, and equals relies
     * on that type's own equality.
     */
    @SerializedName("VerificationStatus")
    var verificationStatus: VerificationStatus? = null
        private set

    @SerializedName("HasBets")
    var hasBet: Boolean = false
        private set

    @SerializedName("Partner")
    var partner: Int = 0
        private set

    @SerializedName("IsRegisterBonusExpired")
    var isRegisterBonusExpired: Boolean = false
        private set

    @SerializedName("Id")
    var id: Long = 0
        private set

    @SerializedName("Email")
    var email: String? = null
        private set

    @SerializedName("Name")
    var name: String? = null
        private set

    @SerializedName("Surname")
    var surname: String? = null
        private set

    @SerializedName("City")
    var nameCity: String? = null
        private set

    @SerializedName("CardNumber")
    var cardNumber: String? = null
        private set

    @SerializedName("CardNumberFull")
    var fullCardNumber: String? = null
        private set

    @SerializedName("PhoneClient")
    var phone: String? = null
        private set

    @SerializedName("HasTwoFactor")
    var twoFactor: Boolean = false
        private set

    @SerializedName("QrAuth")
    var qrAuth: Boolean = false
        private set

    @SerializedName("Login")
    var login: String? = null
        private set

    @SerializedName("BankAccountNumber")
    var bankAccountNumber: String? = null
        private set

    @SerializedName("ChangePassDaysPassed")
    var changePassDaysPassed: Int = 0
        private set

    @SerializedName("IsMultiCurrency")
    var isMulticurrencyAvailable: Boolean = false
        private set

    @SerializedName("Profit")
    var userProfit: Double = 0.0
        private set

    @SerializedName("CouponSize")
    var couponSize: Int = 0
        private set

    /**
     * From here to the end of the class, properties are checked in equals but appear in neither
     * hashCode nor toString.
     */
    @SerializedName("UpridStatus")
    var upridStatus: UpridStatus? = null
        private set

    @SerializedName("PassportSubCode")
    var passportSubCode: String? = null
        private set

    @SerializedName("Snils")
    var snils: String? = null
        private set

    @SerializedName("Nationality")
    var nationality: String? = null
        private set

    @SerializedName("AppliedForCupis")
    var appliedForCupis: Boolean = false
        private set

    /**
     * Read from the CupisState key into DocumentType, and null when that key is missing.
     */
    @SerializedName("CupisState")
    var cupisState: DocumentType? = null
        private set

    @SerializedName("TestAccount")
    var testAccount: Boolean = false
        private set

    @SerializedName("HasAuthenticator")
    var hasAuthenticator: Boolean = false
        private set

    /**
     * A nullable Boolean, so a missing key (null) stays distinct from an explicit false, and
     * equals treats the two as different.
     */
    @SerializedName("AllowLoyaltyCashback")
    var allowLoyaltyCashback: Boolean? = null
        private set


    /**
     * Walks the properties in declaration order and returns false at the first mismatch. Two
     * responses are equal only when every key deserialized to the same value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final unless marked open, so this check admits only
        // ProfileInfoResponse itself and keeps equals symmetric.
        if (other !is ProfileInfoResponse) return false

        if (middlename != other.middlename) return false
        if (birthday != other.birthday) return false
        if (idCountry != other.idCountry) return false
        if (idCity != other.idCity) return false
        if (nameCountry != other.nameCountry) return false
        if (nameRegion != other.nameRegion) return false
        if (regionId != other.regionId) return false
        if (timeZone != other.timeZone) return false
        // compareTo follows Double's total order: NaN equals NaN, while 0.0 and -0.0 differ. This
        // matches money.hashCode(), which hashes the bit pattern, so equal objects still hash
        // alike.
        if (money.compareTo(other.money) != 0) return false
        if (dateRegistration != other.dateRegistration) return false
        if (activate != other.activate) return false
        if (sendMail != other.sendMail) return false
        if (sendMail2 != other.sendMail2) return false
        if (sendSMS2 != other.sendSMS2) return false
        if (callBet != other.callBet) return false
        if (skype != other.skype) return false
        if (secure != other.secure) return false
        if (nick != other.nick) return false
        if (sex != other.sex) return false
        if (birthPlace != other.birthPlace) return false
        if (addressRegistration != other.addressRegistration) return false
        if (passportSeries != other.passportSeries) return false
        if (passport != other.passport) return false
        if (passportDate != other.passportDate) return false
        if (passportIssuedBy != other.passportIssuedBy) return false
        if (notifyDeposit != other.notifyDeposit) return false
        if (agreeBonus != other.agreeBonus) return false
        if (codeCountry != other.codeCountry) return false
        if (birthdayText != other.birthdayText) return false
        if (passportDateText != other.passportDateText) return false
        if (documentType != other.documentType) return false
        if (documentName != other.documentName) return false
        if (inn != other.inn) return false
        if (isVip != other.isVip) return false
        if (hasIdentify != other.hasIdentify) return false
        if (whichCashback != other.whichCashback) return false
        if (pointsAccumulated != other.pointsAccumulated) return false
        if (choiceBonus != other.choiceBonus) return false
        if (firstChoiceBonus != other.firstChoiceBonus) return false
        if (blockEmailAuthorization != other.blockEmailAuthorization) return false
        if (refUrl != other.refUrl) return false
        // verificationStatus, upridStatus and cupisState compare through their own types' equals,
        // and null equals only null.
        if (verificationStatus != other.verificationStatus) return false
        if (hasBet != other.hasBet) return false
        if (partner != other.partner) return false
        if (isRegisterBonusExpired != other.isRegisterBonusExpired) return false
        if (id != other.id) return false
        if (email != other.email) return false
        if (name != other.name) return false
        if (surname != other.surname) return false
        if (nameCity != other.nameCity) return false
        if (cardNumber != other.cardNumber) return false
        if (fullCardNumber != other.fullCardNumber) return false
        if (phone != other.phone) return false
        if (twoFactor != other.twoFactor) return false
        if (qrAuth != other.qrAuth) return false
        if (login != other.login) return false
        if (bankAccountNumber != other.bankAccountNumber) return false
        if (changePassDaysPassed != other.changePassDaysPassed) return false
        if (isMulticurrencyAvailable != other.isMulticurrencyAvailable) return false
        // Same compareTo rule as money: a profit of 0.0 and one of -0.0 make the two responses
        // unequal.
        if (userProfit.compareTo(other.userProfit) != 0) return false
        if (couponSize != other.couponSize) return false
        if (upridStatus != other.upridStatus) return false
        if (passportSubCode != other.passportSubCode) return false
        if (snils != other.snils) return false
        if (nationality != other.nationality) return false
        if (appliedForCupis != other.appliedForCupis) return false
        if (cupisState != other.cupisState) return false
        if (testAccount != other.testAccount) return false
        if (hasAuthenticator != other.hasAuthenticator) return false
        // null and false compare as different here, so a response with the key absent never equals
        // one where the server sent false.
        if (allowLoyaltyCashback != other.allowLoyaltyCashback) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme over middlename through couponSize. The nine later properties
     * are left out, but equal objects still agree on this subset, so the equals/hashCode contract
     * holds. Responses that differ only in those nine properties share a hash.
     */
    override fun hashCode(): Int {
        // A null string adds 0, exactly as a string whose hash is 0 would. equals still tells the
        // two apart.
        var result = middlename?.hashCode() ?: 0
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (idCountry?.hashCode() ?: 0)
        // Int properties are added as their own value. For example, from a running result r,
        // idCity 7 gives 31*r + 7. Int arithmetic wraps silently on overflow, which is harmless
        // for a hash.
        result = 31 * result + idCity
        result = 31 * result + (nameCountry?.hashCode() ?: 0)
        result = 31 * result + (nameRegion?.hashCode() ?: 0)
        result = 31 * result + regionId
        result = 31 * result + timeZone
        result = 31 * result + money.hashCode()
        result = 31 * result + (dateRegistration?.hashCode() ?: 0)
        result = 31 * result + activate
        // Booleans add 1 for true and 0 for false. Flipping sendMail alone changes its term by 1,
        // and the later multiplications by 31 carry that change into the final hash.
        result = 31 * result + (if (sendMail) 1 else 0)
        result = 31 * result + (if (sendMail2) 1 else 0)
        result = 31 * result + (if (sendSMS2) 1 else 0)
        result = 31 * result + (if (callBet) 1 else 0)
        result = 31 * result + (skype?.hashCode() ?: 0)
        result = 31 * result + (secure?.hashCode() ?: 0)
        result = 31 * result + (nick?.hashCode() ?: 0)
        result = 31 * result + sex
        result = 31 * result + (birthPlace?.hashCode() ?: 0)
        result = 31 * result + (addressRegistration?.hashCode() ?: 0)
        result = 31 * result + (passportSeries?.hashCode() ?: 0)
        result = 31 * result + (passport?.hashCode() ?: 0)
        result = 31 * result + (passportDate?.hashCode() ?: 0)
        result = 31 * result + (passportIssuedBy?.hashCode() ?: 0)
        result = 31 * result + (if (notifyDeposit) 1 else 0)
        result = 31 * result + (if (agreeBonus) 1 else 0)
        result = 31 * result + (codeCountry?.hashCode() ?: 0)
        result = 31 * result + (birthdayText?.hashCode() ?: 0)
        result = 31 * result + (passportDateText?.hashCode() ?: 0)
        result = 31 * result + documentType
        result = 31 * result + (documentName?.hashCode() ?: 0)
        result = 31 * result + (inn?.hashCode() ?: 0)
        result = 31 * result + (if (isVip) 1 else 0)
        result = 31 * result + (if (hasIdentify) 1 else 0)
        result = 31 * result + (if (whichCashback) 1 else 0)
        // Long.hashCode xors the high and low 32 bits. A value of 5 gives 5, and 2^32 gives 1,
        // because its high word 1 xor its low word 0 is 1.
        result = 31 * result + pointsAccumulated.hashCode()
        result = 31 * result + choiceBonus
        result = 31 * result + firstChoiceBonus
        result = 31 * result + (if (blockEmailAuthorization) 1 else 0)
        result = 31 * result + (refUrl?.hashCode() ?: 0)
        result = 31 * result + (verificationStatus?.hashCode() ?: 0)
        result = 31 * result + (if (hasBet) 1 else 0)
        result = 31 * result + partner
        result = 31 * result + (if (isRegisterBonusExpired) 1 else 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (surname?.hashCode() ?: 0)
        result = 31 * result + (nameCity?.hashCode() ?: 0)
        result = 31 * result + (cardNumber?.hashCode() ?: 0)
        result = 31 * result + (fullCardNumber?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (if (twoFactor) 1 else 0)
        result = 31 * result + (if (qrAuth) 1 else 0)
        result = 31 * result + (login?.hashCode() ?: 0)
        result = 31 * result + (bankAccountNumber?.hashCode() ?: 0)
        result = 31 * result + changePassDaysPassed
        result = 31 * result + (if (isMulticurrencyAvailable) 1 else 0)
        // Double.hashCode uses the bit pattern, so 0.0 and -0.0 hash differently, which matches
        // the compareTo test in equals.
        result = 31 * result + userProfit.hashCode()
        result = 31 * result + couponSize
        // The result covers couponSize as its last term, so any property added after it must be
        // appended here too if it should influence the hash.
        return result
    }

    /**
     * Prints the same properties hashCode covers, middlename through couponSize, each as
     * name=value. A null property prints as null.
     */
    override fun toString(): String {
        return "ProfileInfoResponse(middlename=$middlename, birthday=$birthday, idCountry=$idCountry, " +
                "idCity=$idCity, nameCountry=$nameCountry, nameRegion=$nameRegion, regionId=$regionId, " +
                "timeZone=$timeZone, money=$money, dateRegistration=$dateRegistration, activate=$activate, " +
                "sendMail=$sendMail, sendMail2=$sendMail2, sendSMS2=$sendSMS2, callBet=$callBet, skype=$skype," +
                " secure=$secure, nick=$nick, sex=$sex, birthPlace=$birthPlace, addressRegistration=$addressRegistration, " +
                "passportSeries=$passportSeries, passport=$passport, passportDate=$passportDate, " +
                "passportIssuedBy=$passportIssuedBy, notifyDeposit=$notifyDeposit, agreeBonus=$agreeBonus, " +
                "codeCountry=$codeCountry, birthdayText=$birthdayText, passportDateText=$passportDateText, " +
                "documentType=$documentType, documentName=$documentName, inn=$inn, isVip=$isVip, hasIdentify=$hasIdentify," +
                " whichCashback=$whichCashback, pointsAccumulated=$pointsAccumulated, choiceBonus=$choiceBonus, " +
                "firstChoiceBonus=$firstChoiceBonus, blockEmailAuthorization=$blockEmailAuthorization, refUrl=$refUrl," +
                " verificationStatus=$verificationStatus, hasBet=$hasBet, partner=$partner, " +
                "isRegisterBonusExpired=$isRegisterBonusExpired, id=$id, email=$email, name=$name, " +
                "surname=$surname, nameCity=$nameCity, cardNumber=$cardNumber, fullCardNumber=$fullCardNumber, " +
                "phone=$phone, twoFactor=$twoFactor, qrAuth=$qrAuth, login=$login, " +
                "bankAccountNumber=$bankAccountNumber, changePassDaysPassed=$changePassDaysPassed, " +
                "isMulticurrencyAvailable=$isMulticurrencyAvailable, userProfit=$userProfit, couponSize=$couponSize)"
    }

}
