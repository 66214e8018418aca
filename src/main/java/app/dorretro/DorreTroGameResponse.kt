/*
 * Gson target for the game response, mapping the short JSON keys through SerializedName onto
 * nullable fields and nested classes. Its RS list holds ResponseResult entries, each with CI
 * coefficient pairs, an ST step block of grid, new symbols and wins, and BN bonuses. Nothing here
 * validates: DorreTroGame reads this tree once and converts it, throwing at the first null.
 * accountId and balanceNew, which DorreTroGame also reads, are not declared in this class. equals,
 * hashCode and toString here cover only the fields this class declares.
 */
package app.dorretro

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.AccountBalance
import org.melvorix.core.data.BonusTypeResponse

/**
 * Raw Gson model in which any nested value may be null; DorreTroGame validates it and throws
 * BadDataResponseException on the first missing piece.
 */
class DorreTroGameResponse : AccountBalance() {

    /**
     * DorreTroGame reads only the first element; a null or empty list makes that construction
     * throw.
     */
    @SerializedName("RS")
    val result: List<ResponseResult?>? = null
    /**
     * These primitives keep their 0 default when the key is missing and are copied into
     * DorreTroGame unchecked.
     */
    @SerializedName("BS")
    val betSum: Float = 0f
    @SerializedName("SW")
    val sumWin: Float = 0f
    /**
     * Null when SB is missing or holds a code GameState does not map; DorreTroGame then throws.
     */
    @SerializedName("SB")
    val state: GameState? = null
    /**
     * Copied as is into DorreTroGame and used as the starting value of hashCode below.
     */
    @SerializedName("AN")
    val actionNumber: Int = 0

    /**
     * One RS entry. Every field may be null and is checked only when DorreTroGame builds its
     * Result.
     */
    class ResponseResult {

        /**
         * Arrives as a list of Key/Value objects instead of a JSON object, which is why
         * DorreTroGame turns it into a map with associate.
         */
        @SerializedName("CI")
        val coefInfo: List<CoeffProductInfo?>? = null
        @SerializedName("ST")
        val lastStepInfo: ResponseStepInfo? = null
        @SerializedName("BN")
        val bonuses: List<ResponseBonus?>? = null

        class CoeffProductInfo {
            /**
             * Gson yields null for a Key that matches no DorreTroSymbol constant, and DorreTroGame
             * rejects such a pair.
             */
            @SerializedName("Key")
            val product: DorreTroSymbol? = null

            @SerializedName("Value")
            val coeffInfo: List<Float>? = null

            override fun toString(): String = "CoeffProductInfo(product=$product, coeffInfo=$coeffInfo)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CoeffProductInfo) return false

                if (product != other.product) return false
                if (coeffInfo != other.coeffInfo) return false

                return true
            }

            override fun hashCode(): Int {
                // Null fields hash as 0, so a pair with both fields null hashes to 31*0+0 = 0.
                var result = product?.hashCode() ?: 0
                result = 31 * result + (coeffInfo?.hashCode() ?: 0)
                return result
            }
        }

        /**
         * The ST block, which DorreTroGame turns into Result.StepInfo.
         */
        class ResponseStepInfo {
            /**
             * Rows of symbols. A null row or cell is allowed here and throws only during
             * conversion.
             */
            @SerializedName("MAP")
            val gameField: List<List<DorreTroSymbol?>?>? = null
            /**
             * Key/Value pairs of column text and symbols, converted by DorreTroGame to a map keyed
             * by Int.
             */
            @SerializedName("NFB")
            val newFruitInfo: List<NewProductsInfo?>? = null
            @SerializedName("WL")
            val wins: List<WinCombination?>? = null

            class NewProductsInfo {
                /**
                 * Column index as text; DorreTroGame converts it with toInt.
                 */
                @SerializedName("Key")
                val columnIndex: String? = null
                @SerializedName("Value")
                val coeffInfo: List<DorreTroSymbol?>? = null

                override fun toString(): String = "NewProductsInfo(columnIndex=$columnIndex, coeffInfo=$coeffInfo)"

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is NewProductsInfo) return false

                    if (columnIndex != other.columnIndex) return false
                    if (coeffInfo != other.coeffInfo) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = columnIndex?.hashCode() ?: 0
                    result = 31 * result + (coeffInfo?.hashCode() ?: 0)
                    return result
                }
            }

            /**
             * Of its two fields, DorreTroGame reads only winCoordinates. product is private and
             * appears only in toString, equals and hashCode.
             */
            class WinCombination {
                @SerializedName("FB")
                private val product: DorreTroSymbol? = null
                @SerializedName("IN")
                val winCoordinates: List<List<Int>?>? = null

                override fun toString(): String = "WinCombination(product=$product, winCoordinates=$winCoordinates)"

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is WinCombination) return false

                    if (product != other.product) return false
                    if (winCoordinates != other.winCoordinates) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = product?.hashCode() ?: 0
                    result = 31 * result + (winCoordinates?.hashCode() ?: 0)
                    return result
                }
            }

            override fun toString(): String = "StepInfo(gameField=$gameField, newFruitInfo=$newFruitInfo, wins=$wins)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ResponseStepInfo) return false

                if (gameField != other.gameField) return false
                if (newFruitInfo != other.newFruitInfo) return false
                if (wins != other.wins) return false

                return true
            }

            override fun hashCode(): Int {
                var result = gameField?.hashCode() ?: 0
                result = 31 * result + (newFruitInfo?.hashCode() ?: 0)
                result = 31 * result + (wins?.hashCode() ?: 0)
                return result
            }
        }

        /**
         * The BN entries. desc and bonusType must both be present, or DorreTroGame throws.
         */
        class ResponseBonus {
            @SerializedName("BD")
            val desc: String? = null
            @SerializedName("BT")
            val bonusType: BonusTypeResponse? = null

            override fun toString(): String = "Bonus(desc=$desc, bonusType=$bonusType)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ResponseBonus) return false

                if (desc != other.desc) return false
                if (bonusType != other.bonusType) return false

                return true
            }

            override fun hashCode(): Int {
                var result = desc?.hashCode() ?: 0
                result = 31 * result + (bonusType?.hashCode() ?: 0)
                return result
            }
        }

        override fun toString(): String = "Result(coefInfo=$coefInfo, lastStepInfo=$lastStepInfo, bonuses=$bonuses)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResponseResult) return false

            if (coefInfo != other.coefInfo) return false
            if (lastStepInfo != other.lastStepInfo) return false
            if (bonuses != other.bonuses) return false

            return true
        }

        override fun hashCode(): Int {
            var result = coefInfo?.hashCode() ?: 0
            result = 31 * result + (lastStepInfo?.hashCode() ?: 0)
            result = 31 * result + (bonuses?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Leaves out the balance fields, so this string shows neither accountId nor balanceNew.
     */
    override fun toString(): String = "DorreTroGameResponse(actionNumber=$actionNumber, result=${result}, state=$state, betSum=$betSum, sumWin=$sumWin)"

    /**
     * Ignores fields not declared here, so two responses that differ only in accountId or
     * balanceNew compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DorreTroGameResponse) return false

        if (actionNumber != other.actionNumber) return false
        if (result != other.result) return false
        if (state != other.state) return false
        if (betSum != other.betSum) return false
        if (sumWin != other.sumWin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionNumber
        // this.result is required because the local result above shadows the property.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + betSum.hashCode()
        result = 31 * result + sumWin.hashCode()
        return result
    }
}
