/*
 * Models the account security response that Gson reads from JSON: BaseResponse is given a
 * SecurityInfo payload type and a ServerError type, and SecurityInfo maps the top-level keys
 * through their @SerializedName names. Its TypeSecurity key nests a TypeSecurityItemResponse with
 * seven optional TypeSecurityItemResponseValue entries, each a description plus a State flag. The
 * securityLevels and levelStates getters flatten those entries into TypeSecurityLevelItemResult
 * objects or a flag map keyed by SecurityCheck, recomputed on every read. Properties are private
 * or have private setters, so outside code cannot assign them, and each nested class defines
 * field-by-field equals, hashCode and toString.
 */
package app.security2

import app.response.BaseResponse
import app.security.SecurityCheck
import app.tablemeta.DataTable
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.errors.ServerError

/**
 * Parameterizes BaseResponse with SecurityInfo and ServerError; the class body holds only nested
 * types, so everything else this response does comes from BaseResponse.
 */
@DataTable
class SecurityInfoModel : BaseResponse<SecurityInfoModel.SecurityInfo, ServerError>() {

    /**
     * Every property starts at 0, false or null, and with the no-argument constructor Kotlin
     * generates here, a key missing from the JSON leaves that default in place.
     */
    class SecurityInfo {
        /**
         * Private and read only by equals, hashCode and toString below, as are protectionWeight,
         * protectionType, totalAmout, nextAvailableDayPromo and lastDayPromo.
         */
        @SerializedName("CurrentAmout")
        private var currentAmout = 0

        //Время последней смены пароля
        @SerializedName("LastDayChangePass")
        var lastDayChangePass = 0
            /**
             * Readable from outside but assignable only inside SecurityInfo; the other public
             * properties here follow the same pattern.
             */
            private set

        //Количество смен пароля
        @SerializedName("DayChangePassCount")
        var dayChangePassCount = 0
            private set

        @SerializedName("ProtectionWeight")
        private var protectionWeight = 0

        @SerializedName("ProtectionType")
        private var protectionType = 0

        // Стадия защиты
        @SerializedName("ProtectionState")
        var protectionStage = 0
            /**
             * The property name differs from its JSON key, so renaming the property leaves parsing
             * unchanged, while editing the annotation string changes which key is read.
             */
            private set

        // Общий вес защиты
        @SerializedName("TotalAmout")
        private var totalAmout = 0

        // Детальная информация о защитах
        @SerializedName("TypeSecurity")
        private var typeSecurity: TypeSecurityItemResponse? = null

        // Доступен ли в данный промежуток времени промокод
        @SerializedName("IsAvailablePromo")
        var isAvailablePromo = false
            private set

        // Следующий день когда можно получить промокод
        @SerializedName("NextAvailableDayPromo")
        private var nextAvailableDayPromo = 0

        // Последний день промокода
        @SerializedName("LastDayPromo")
        private var lastDayPromo = 0

        @SerializedName("Title")
        var title: String? = null
            private set

        /**
         * Builds a new list on each read, in the fixed order phone, password, secret question,
         * two-factor, personal data, email login, email; an absent entry is skipped and a null
         * description becomes an empty string. Example: TypeSecurity holding Phone with State true
         * and TwoFA with Descriptions "x" and State false yields two items, LEVEL_PHONE true ""
         * then LEVEL_TWO_FACTOR false "x".
         */
        val securityLevels: List<TypeSecurityLevelItemResult>
            get() {
                val levels = mutableListOf<TypeSecurityLevelItemResult>()
                // Plain let runs its block even when typeSecurity is null, which is why every
                // lookup inside uses security?. and simply adds nothing in that case.
                typeSecurity.let { security ->
                    security?.phone?.let { level ->
                        levels.add(
                            TypeSecurityLevelItemResult(
                                level = SecurityCheck.LEVEL_PHONE,
                                state = level.isState,
                                descriptions = level.descriptions.orEmpty()
                            )
                        )
                    }
                    security?.changePass?.let { level ->
                        levels.add(
                            TypeSecurityLevelItemResult(
                                level = SecurityCheck.LEVEL_PASSWORD,
                                state = level.isState,
                                descriptions = level.descriptions.orEmpty()
                            )
                        )
                    }
                    security?.secretQuestion?.let { level ->
                        levels.add(
                            TypeSecurityLevelItemResult(
                                level = SecurityCheck.LEVEL_QUESTION,
                                state = level.isState,
                                descriptions = level.descriptions.orEmpty()
                            )
                        )
                    }
                    security?.twoFA?.let { level ->
                        levels.add(
                            TypeSecurityLevelItemResult(
                                level = SecurityCheck.LEVEL_TWO_FACTOR,
                                state = level.isState,
                                descriptions = level.descriptions.orEmpty()
                            )
                        )
                    }
                    security?.personalData?.let { level ->
                        levels.add(
                            TypeSecurityLevelItemResult(
                                level = SecurityCheck.LEVEL_PERSONAL_DATA,
                                state = level.isState,
                                descriptions = level.descriptions.orEmpty()
                            )
                        )
                    }
                    security?.offAuthEmail?.let { level ->
                        levels.add(
                            TypeSecurityLevelItemResult(
                                level = SecurityCheck.LEVEL_EMAIL_LOGIN,
                                state = level.isState,
                                descriptions = level.descriptions.orEmpty()
                            )
                        )
                    }
                    security?.activateEmail?.let { level ->
                        levels.add(
                            TypeSecurityLevelItemResult(
                                level = SecurityCheck.LEVEL_EMAIL,
                                state = level.isState,
                                descriptions = level.descriptions.orEmpty()
                            )
                        )
                    }
                }
                // Empty when TypeSecurity was missing or held none of the seven keys.
                return levels
            }

        /**
         * Covers the same seven entries as securityLevels but keeps only each State flag; each
         * SecurityCheck key is used once, so no entry overwrites another, and a missing entry
         * means no key rather than false.
         */
        val levelStates: Map<SecurityCheck, Boolean>
            get() {
                val levels = mutableMapOf<SecurityCheck, Boolean>()
                // A local copy gives all seven lookups one stable reference to the mutable
                // property.
                val s = typeSecurity
                s?.phone?.let { levels.put(SecurityCheck.LEVEL_PHONE, it.isState) }
                s?.changePass?.let { levels.put(SecurityCheck.LEVEL_PASSWORD, it.isState) }
                s?.secretQuestion?.let { levels.put(SecurityCheck.LEVEL_QUESTION, it.isState) }
                s?.twoFA?.let { levels.put(SecurityCheck.LEVEL_TWO_FACTOR, it.isState) }
                s?.personalData?.let { levels.put(SecurityCheck.LEVEL_PERSONAL_DATA, it.isState) }
                s?.offAuthEmail?.let { levels.put(SecurityCheck.LEVEL_EMAIL_LOGIN, it.isState) }
                s?.activateEmail?.let { levels.put(SecurityCheck.LEVEL_EMAIL, it.isState) }
                // toMap returns a read-only copy that keeps insertion order, so callers cannot
                // change the map built here.
                return levels.toMap()
            }

        /**
         * Compares all twelve fields, private ones included; typeSecurity is compared through its
         * own structural equals, and any other type or null gives false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is SecurityInfo) {
                if (currentAmout != other.currentAmout) return false
                if (lastDayChangePass != other.lastDayChangePass) return false
                if (dayChangePassCount != other.dayChangePassCount) return false
                if (protectionWeight != other.protectionWeight) return false
                if (protectionType != other.protectionType) return false
                if (protectionStage != other.protectionStage) return false
                if (totalAmout != other.totalAmout) return false
                if (typeSecurity != other.typeSecurity) return false
                if (isAvailablePromo != other.isAvailablePromo) return false
                if (nextAvailableDayPromo != other.nextAvailableDayPromo) return false
                if (lastDayPromo != other.lastDayPromo) return false
                if (title != other.title) return false
                return true
            }
            return false
        }

        /**
         * Folds the same twelve fields in the same order as equals with multiplier 31, so equal
         * objects get equal hashes; null counts as 0, true as 1, and Int overflow simply wraps.
         * Example: a fresh instance with every field 0, false or null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = currentAmout
            result = 31 * result + lastDayChangePass
            result = 31 * result + dayChangePassCount
            result = 31 * result + protectionWeight
            result = 31 * result + protectionType
            result = 31 * result + protectionStage
            result = 31 * result + totalAmout
            result = 31 * result + (typeSecurity?.hashCode() ?: 0)
            result = 31 * result + (if (isAvailablePromo) 1 else 0)
            result = 31 * result + nextAvailableDayPromo
            result = 31 * result + lastDayPromo
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every field, private ones too, under the label Value rather than the class name.
         */
        override fun toString(): String {
            return "Value(currentAmout=$currentAmout, lastDayChangePass=$lastDayChangePass, " +
                    "dayChangePassCount=$dayChangePassCount, protectionWeight=$protectionWeight, " +
                    "protectionType=$protectionType, protectionStage=$protectionStage, " +
                    "totalAmout=$totalAmout, typeSecurity=$typeSecurity, " +
                    "isAvailablePromo=$isAvailablePromo, nextAvailableDayPromo=$nextAvailableDayPromo, " +
                    "lastDayPromo=$lastDayPromo, title=$title)"
        }
    }

    /**
     * One optional entry per protection kind, each null when its key is absent; securityLevels and
     * levelStates read exactly these seven.
     */
    class TypeSecurityItemResponse {
        @SerializedName("Phone")
        var phone: TypeSecurityItemResponseValue? = null
            private set

        @SerializedName("ChangePass")
        var changePass: TypeSecurityItemResponseValue? = null
            private set

        @SerializedName("SecretQuestion")
        var secretQuestion: TypeSecurityItemResponseValue? = null
            private set

        @SerializedName("TwoFA")
        var twoFA: TypeSecurityItemResponseValue? = null
            private set

        @SerializedName("PersonalData")
        var personalData: TypeSecurityItemResponseValue? = null
            private set

        @SerializedName("OffAuthEmail")
        var offAuthEmail: TypeSecurityItemResponseValue? = null
            private set

        @SerializedName("ActivateEmail")
        var activateEmail: TypeSecurityItemResponseValue? = null
            private set

        /**
         * Two instances are equal only when all seven entries match pairwise, with both null
         * counting as a match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is TypeSecurityItemResponse) {
                if (phone != other.phone) return false
                if (changePass != other.changePass) return false
                if (secretQuestion != other.secretQuestion) return false
                if (twoFA != other.twoFA) return false
                if (personalData != other.personalData) return false
                if (offAuthEmail != other.offAuthEmail) return false
                if (activateEmail != other.activateEmail) return false
                return true
            }
            return false
        }

        /**
         * Null entries contribute 0 before each multiply by 31, in the same order as equals
         * compares them.
         */
        override fun hashCode(): Int {
            var result = phone?.hashCode() ?: 0
            result = 31 * result + (changePass?.hashCode() ?: 0)
            result = 31 * result + (secretQuestion?.hashCode() ?: 0)
            result = 31 * result + (twoFA?.hashCode() ?: 0)
            result = 31 * result + (personalData?.hashCode() ?: 0)
            result = 31 * result + (offAuthEmail?.hashCode() ?: 0)
            result = 31 * result + (activateEmail?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TypeSecurityItemResponse(phone=$phone, changePass=$changePass, " +
                    "secretQuestion=$secretQuestion, twoFA=$twoFA, personalData=$personalData, " +
                    "offAuthEmail=$offAuthEmail, activateEmail=$activateEmail)"
        }
    }

    /**
     * One protection entry: descriptions stays null when the key is missing, and isState defaults
     * to false.
     */
    class TypeSecurityItemResponseValue {
        @SerializedName("Descriptions")
        var descriptions: String? = null
            private set

        /**
         * The Kotlin name is isState, but the JSON key and toString label are both State or state.
         */
        @SerializedName("State")
        var isState = false
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is TypeSecurityItemResponseValue) {
                if (descriptions != other.descriptions) return false
                if (isState != other.isState) return false
                return true
            }
            return false
        }

        /**
         * Example: descriptions null and isState true gives 31 * 0 + 1 = 1.
         */
        override fun hashCode(): Int {
            var result = descriptions?.hashCode() ?: 0
            result = 31 * result + (if (isState) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "TypeSecurityItemResponseValue(descriptions=$descriptions, state=$isState)"
        }
    }

    /**
     * Immutable result built by securityLevels, where descriptions is never null because a missing
     * value has already become an empty string. Only level and descriptions have getters; state
     * appears only in equals, hashCode and toString.
     */
    class TypeSecurityLevelItemResult(
        private val level: SecurityCheck,
        private val state: Boolean,
        private val descriptions: String
    ) {
        fun getDescriptions(): String = descriptions

        fun getLevel(): SecurityCheck = level

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is TypeSecurityLevelItemResult) {
                if (level != other.level) return false
                if (state != other.state) return false
                if (descriptions != other.descriptions) return false
                return true
            }
            return false
        }

        /**
         * Combines level, state as 1 or 0, and descriptions in the same order as equals, so equal
         * results hash alike.
         */
        override fun hashCode(): Int {
            var result = level.hashCode()
            result = 31 * result + (if (state) 1 else 0)
            result = 31 * result + descriptions.hashCode()
            return result
        }

        /**
         * Prints all three constructor values, including state, which has no getter.
         */
        override fun toString(): String {
            return "TypeSecurityLevelItemResult(level=$level, state=$state, descriptions=$descriptions)"
        }
    }
}
