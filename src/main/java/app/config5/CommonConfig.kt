/*
 * Holds the Common section of the remote config as Gson parses it, with each capitalized JSON key
 * mapped to one property through @SerializedName. A few values are public vals, while several
 * private ones are reached through the same-named accessor functions at the bottom of the class.
 * equals and hashCode are written by hand over all nineteen properties in declaration order, so
 * two parsed instances with identical values behave as one key in sets and maps. toString prints
 * every property under the label Common.
 */
package app.config5

import com.google.gson.annotations.SerializedName

class CommonConfig(

    @SerializedName("RefIdKey")
    private val refIdKey: String,

    @SerializedName("PaymentHost")
    private val paymentHost: String,

    @SerializedName("ProjectId")
    private val projectId: Int,

    @SerializedName("MinAge")
    val minAge: Int,

    @SerializedName("SiteDomain")
    private val siteDomain: String,

    @SerializedName("KibanaAppName")
    private val kibanaAppName: String,

    @SerializedName("SipPrefix")
    private val sipPrefix: String,

    @SerializedName("Proxy")
    private val proxy: Boolean,

    @SerializedName("RegistrationCurrencyId")
    val registrationCurrencyId: Long,

    @SerializedName("RegistrationCountryId")
    private val registrationCountryId: Int,

    @SerializedName("RulesKey")
    private val rulesKey: String,

    @SerializedName("HasInn")
    val hasInn: Boolean,

    @SerializedName("CanChangePhone")
    private val canChangePhone: Boolean,

    @SerializedName("CanEditProfile")
    val canEditProfile: Boolean,

    @SerializedName("SocialAppKey")
    private val socialAppKey: String,

    @SerializedName("HasSocial")
    private val hasSocial: Boolean,

    @SerializedName("HasSocialLogin")
    val hasSocialLogin: Boolean,

    @SerializedName("CashBack")
    private val gamesCashBack: Boolean,

    @SerializedName("GeoIpCountryCode")
    private val geoIpCountryCode: String
) {

    /**
     * Checks identity first, then the type, then each property in declaration order. It returns
     * false at the first mismatch, so later fields are not read once an earlier one differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonConfig) return false

        if (refIdKey != other.refIdKey) return false
        if (paymentHost != other.paymentHost) return false
        if (projectId != other.projectId) return false
        if (minAge != other.minAge) return false
        if (siteDomain != other.siteDomain) return false
        if (kibanaAppName != other.kibanaAppName) return false
        if (sipPrefix != other.sipPrefix) return false
        if (proxy != other.proxy) return false
        // This is a Long, so the comparison is by value and not by boxed identity.
        if (registrationCurrencyId != other.registrationCurrencyId) return false
        if (registrationCountryId != other.registrationCountryId) return false
        if (rulesKey != other.rulesKey) return false
        if (hasInn != other.hasInn) return false
        if (canChangePhone != other.canChangePhone) return false
        if (canEditProfile != other.canEditProfile) return false
        if (socialAppKey != other.socialAppKey) return false
        if (hasSocial != other.hasSocial) return false
        if (hasSocialLogin != other.hasSocialLogin) return false
        if (gamesCashBack != other.gamesCashBack) return false
        if (geoIpCountryCode != other.geoIpCountryCode) return false

        return true
    }

    /**
     * Folds each property into a running value as 31 times the previous result plus the next hash.
     * Example: if refIdKey hashes to 2 and paymentHost to 5, the result is 31*2+5 = 67; with
     * projectId 3 it becomes 31*67+3 = 2080. Overflow wraps silently in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = refIdKey.hashCode()
        result = 31 * result + paymentHost.hashCode()
        result = 31 * result + projectId
        result = 31 * result + minAge
        result = 31 * result + siteDomain.hashCode()
        result = 31 * result + kibanaAppName.hashCode()
        result = 31 * result + sipPrefix.hashCode()
        // Booleans add 1 for true and 0 for false, so flipping any single flag changes the hash.
        result = 31 * result + (if (proxy) 1 else 0)
        // Long.hashCode folds the high and low 32 bits together with xor, so a currency id of 1
        // adds 1.
        result = 31 * result + registrationCurrencyId.hashCode()
        result = 31 * result + registrationCountryId
        result = 31 * result + rulesKey.hashCode()
        result = 31 * result + (if (hasInn) 1 else 0)
        result = 31 * result + (if (canChangePhone) 1 else 0)
        result = 31 * result + (if (canEditProfile) 1 else 0)
        result = 31 * result + socialAppKey.hashCode()
        result = 31 * result + (if (hasSocial) 1 else 0)
        result = 31 * result + (if (hasSocialLogin) 1 else 0)
        result = 31 * result + (if (gamesCashBack) 1 else 0)
        result = 31 * result + geoIpCountryCode.hashCode()
        return result
    }

    /**
     * The label is Common rather than the class name, and private values appear in full, in the
     * same order as the constructor.
     */
    override fun toString(): String {
        return "Common(refIdKey=$refIdKey, paymentHost=$paymentHost, projectId=$projectId, minAge=$minAge, siteDomain=$siteDomain, kibanaAppName=$kibanaAppName, sipPrefix=$sipPrefix, proxy=$proxy, registrationCurrencyId=$registrationCurrencyId, registrationCountryId=$registrationCountryId, rulesKey=$rulesKey, hasInn=$hasInn, canChangePhone=$canChangePhone, canEditProfile=$canEditProfile, socialAppKey=$socialAppKey, hasSocial=$hasSocial, hasSocialLogin=$hasSocialLogin, gamesCashBack=$gamesCashBack, geoIpCountryCode=$geoIpCountryCode)"
    }


    /** The accessors app.mapper3.CommonConfigMapper reads. */
    fun refIdKey(): String = refIdKey

    /**
     * Each accessor returns the stored value as parsed, with no default, unlike the orEmpty
     * accessors in SettingsConfig.
     */
    fun paymentHost(): String = paymentHost

    fun siteDomain(): String = siteDomain

    fun kibanaAppName(): String = kibanaAppName

    fun sipPrefix(): String = sipPrefix

    fun rulesKey(): String = rulesKey

    fun socialAppKey(): String = socialAppKey

    fun geoIpCountryCode(): String = geoIpCountryCode

    /**
     * The JSON key is CashBack, but both the property and this accessor use the name
     * gamesCashBack.
     */
    fun gamesCashBack(): Boolean = gamesCashBack

}
