/*
 * Models the JSON reply for one game round as a tree of plain classes that Gson fills by
 * reflection, matching each field to the short key in its SerializedName annotation. The root
 * holds the bet sum, the win sum, a coefficient, jackpot values and step info. Step info branches
 * into a list of steps and into bonus games, and each bonus game carries its own steps and further
 * bonus games. Every class defines equals, hashCode and toString over all of its own fields, so
 * comparing or hashing the root walks every nested object and list. A field whose key is absent
 * from the JSON keeps its initial value: null for objects and lists, and zero or false for numbers
 * and flags.
 */
package com.melvorix.torsaria.features.lormemex.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

/**
 * Extends the shared casino response, so the base class's keys are read along with these. equals
 * and hashCode here cover only the fields declared in this class, not inherited ones.
 */
class LormeMexGameResponse : BaseCasinoResponse() {

    /**
     * This field is private with no accessor, so outside this class the jackpot shows up only
     * through toString.
     */
    @SerializedName(value = "JS")
    private var jackpot: JackpotResponse? = null

    @SerializedName(value = "ST")
    var stepInfo: StepInfoResponse? = null

    @SerializedName(value = "CF")
    private var coef = 0F

    @SerializedName(value = "BS")
    var betSum = 0F

    @SerializedName(value = "SW")
    var sumWin = 0F

    /**
     * Float fields are compared with compareTo rather than ==. That matches Float.hashCode: NaN
     * equals NaN and 0.0F differs from -0.0F, so any two equal objects also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is LormeMexGameResponse &&
                betSum.compareTo(other.betSum) == 0 &&
                sumWin.compareTo(other.sumWin) == 0 &&
                coef.compareTo(other.coef) == 0 &&
                jackpot == other.jackpot &&
                stepInfo == other.stepInfo
    }

    /**
     * Uses the usual multiply-by-31 chain over the same fields that equals checks. A null nested
     * object adds 0, and reordering the steps changes the result.
     */
    override fun hashCode(): Int {
        var result = betSum.hashCode()
        result = 31 * result + sumWin.hashCode()
        result = 31 * result + coef.hashCode()
        result = 31 * result + (jackpot?.hashCode() ?: 0)
        result = 31 * result + (stepInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LormeMexGameResponse(betSum=$betSum, sumWin=$sumWin, coef=$coef, jackpot=$jackpot, stepInfo=$stepInfo)"

    /**
     * Keeps the four period values as raw strings; nothing here parses them into numbers.
     */
    class JackpotResponse {

        @SerializedName(value = "WY")
        private var week: String? = null

        @SerializedName(value = "DY")
        private var day: String? = null

        @SerializedName(value = "MY")
        private var month: String? = null

        @SerializedName(value = "HY")
        private var hour: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return other is JackpotResponse &&
                    day == other.day &&
                    hour == other.hour &&
                    month == other.month &&
                    week == other.week
        }

        override fun hashCode(): Int {
            // hashCode on a nullable String is Kotlin's extension, which yields 0 for null, so a
            // jackpot missing any period still hashes without throwing.
            var result = day.hashCode()
            result = 31 * result + hour.hashCode()
            result = 31 * result + month.hashCode()
            result = 31 * result + week.hashCode()
            return result
        }

        override fun toString(): String =
            "JackpotResponse(day=$day, hour=$hour, month=$month, week=$week)"
    }

    /**
     * Holds the main round's step sequence, its drop counters and its bonus games. Bonus games can
     * nest to any depth through ZenviTraResponse.
     */
    class StepInfoResponse {

        @SerializedName(value = "Steps")
        var steps: List<StepResponse>? = null

        @SerializedName(value = "DropBG")
        private var dropZenviTra: DropZenviTraResponse? = null

        @SerializedName(value = "BGs")
        var bonusGames: List<ZenviTraResponse>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // Lists are compared with List.equals, element by element and in order. The same steps
            // in a different order therefore make two objects unequal, and the check recurses
            // through every nested bonus game.
            return other is StepInfoResponse &&
                    bonusGames == other.bonusGames &&
                    steps == other.steps &&
                    dropZenviTra == other.dropZenviTra
        }

        override fun hashCode(): Int {
            var result = bonusGames.hashCode()
            result = 31 * result + steps.hashCode()
            result = 31 * result + dropZenviTra.hashCode()
            return result
        }

        override fun toString(): String =
            "StepInfoResponse(bonusGames=$bonusGames, steps=$steps, dropZenviTra=$dropZenviTra)"

        /**
         * Describes one step of the round: the board grid, the fruits added per key, the deleted
         * positions, the totem state, the indicators and the wins.
         */
        class StepResponse {

            /**
             * A two-level grid of element types. The code sets no size limit, and inner lists may
             * differ in length.
             */
            @SerializedName(value = "MAP")
            var map: List<List<WildFruitElementType>>? = null

            @SerializedName(value = "NewWF")
            var newFruits: List<NewFruitInfoResponse>? = null

            /**
             * Each inner list holds one position as integers, taken as given with no length check.
             */
            @SerializedName(value = "DBG")
            var deletedZenviTra: List<List<Int>>? = null

            @SerializedName(value = "TI")
            var totemInfo: TotemInfoResponse? = null

            @SerializedName(value = "FI")
            var fruitIndicators: List<FruitIndicatorResponse>? = null

            @SerializedName(value = "WS")
            var winsSum: List<WinSumResponse>? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                return other is StepResponse &&
                        deletedZenviTra == other.deletedZenviTra &&
                        fruitIndicators == other.fruitIndicators &&
                        map == other.map &&
                        newFruits == other.newFruits &&
                        totemInfo == other.totemInfo &&
                        winsSum == other.winsSum
            }

            override fun hashCode(): Int {
                var result = deletedZenviTra.hashCode()
                result = 31 * result + fruitIndicators.hashCode()
                result = 31 * result + map.hashCode()
                result = 31 * result + newFruits.hashCode()
                result = 31 * result + totemInfo.hashCode()
                result = 31 * result + winsSum.hashCode()
                return result
            }

            override fun toString(): String =
                "StepResponse(deletedZenviTra=$deletedZenviTra, fruitIndicators=$fruitIndicators, map=$map, newFruits=$newFruits, totemInfo=$totemInfo, winsSum=$winsSum)"

            /**
             * Pairs an element type with its progress indicator.
             */
            class FruitIndicatorResponse {

                @SerializedName(value = "WF")
                var element: WildFruitElementType? = null

                @SerializedName(value = "FI")
                var indicator: IndicatorResponse? = null

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true

                    return other is FruitIndicatorResponse &&
                            element == other.element &&
                            indicator == other.indicator
                }

                override fun hashCode(): Int {
                    var result = element.hashCode()
                    result = 31 * result + indicator.hashCode()
                    return result
                }

                override fun toString(): String =
                    "FruitIndicatorResponse(element=$element, indicator=$indicator)"

                /**
                 * currentValue and maxValue are plain ints; nothing here enforces that the current
                 * value stays within the maximum.
                 */
                class IndicatorResponse {

                    @SerializedName(value = "IsDrop")
                    private var isDrop = false

                    @SerializedName(value = "CV")
                    var currentValue = 0

                    @SerializedName(value = "MV")
                    var maxValue = 0

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true

                        return other is IndicatorResponse &&
                                isDrop == other.isDrop &&
                                currentValue == other.currentValue &&
                                maxValue == other.maxValue
                    }

                    override fun hashCode(): Int {
                        // The flag is counted as 1 or 0. For example, isDrop=true, currentValue=2,
                        // maxValue=5 gives 1, then 31*1+2=33, then 31*33+5=1028.
                        var result = if (isDrop) 1 else 0
                        result = 31 * result + currentValue
                        result = 31 * result + maxValue
                        return result
                    }

                    override fun toString(): String =
                        "IndicatorResponse(isDrop=$isDrop, currentValue=$currentValue, maxValue=$maxValue)"

                }
            }

            class NewFruitInfoResponse {

                /**
                 * The JSON Key of a key-value entry, kept as an unparsed string; the fruits below
                 * are listed under it.
                 */
                @SerializedName(value = "Key")
                var columnIndex: String? = null

                @SerializedName(value = "Value")
                var fruits: List<WildFruitElementType>? = null

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true

                    return other is NewFruitInfoResponse &&
                            columnIndex == other.columnIndex &&
                            fruits == other.fruits
                }

                override fun hashCode(): Int {
                    var result = columnIndex.hashCode()
                    result = 31 * result + fruits.hashCode()
                    return result
                }

                override fun toString(): String =
                    "NewFruitInfoResponse(columnIndex=$columnIndex, fruits=$fruits)"

            }

            class TotemInfoResponse {

                @SerializedName(value = "DEs")
                var deletedElements: List<DeletedElementInfoResponse>? = null

                /**
                 * Gson maps the JSON codes "0", "1" and "2" to the states in LormeMexTotemState.
                 */
                @SerializedName(value = "TT")
                var totemType: LormeMexTotemState? = null

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true

                    return other is TotemInfoResponse &&
                            deletedElements == other.deletedElements &&
                            totemType == other.totemType
                }

                override fun hashCode(): Int {
                    var result = deletedElements.hashCode()
                    result = 31 * result + totemType.hashCode()
                    return result
                }

                override fun toString(): String =
                    "TotemInfoResponse(deletedElements=$deletedElements, totemType=$totemType)"

                class DeletedElementInfoResponse {

                    /**
                     * The integers of a single deleted position, kept in the order the JSON gives
                     * them.
                     */
                    @SerializedName(value = "DE")
                    var coordinates: List<Int>? = null

                    @SerializedName(value = "WF")
                    private var element: WildFruitElementType? = null

                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true

                        return other is DeletedElementInfoResponse &&
                                coordinates == other.coordinates &&
                                element == other.element
                    }

                    override fun hashCode(): Int {
                        var result = coordinates.hashCode()
                        result = 31 * result + element.hashCode()
                        return result
                    }

                    override fun toString(): String =
                        "DeletedElementInfoResponse(coordinates=$coordinates, element=$element)"

                }
            }

            class WinSumResponse {

                /**
                 * The positions that make up this win, each one an inner list of ints.
                 */
                @SerializedName(value = "IN")
                var coordinates: List<List<Int>>? = null

                @SerializedName(value = "WF")
                private var element: WildFruitElementType? = null

                /**
                 * coef is a Float, while sumWin below is a Double, unlike the root's Float sumWin.
                 * equals compares both with compareTo so that it agrees with their hashCode.
                 */
                @SerializedName(value = "CF")
                private var coef = 0f

                @SerializedName(value = "SW")
                private var sumWin = 0.0

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true

                    return other is WinSumResponse &&
                            coef.compareTo(other.coef) == 0 &&
                            coordinates == other.coordinates &&
                            sumWin.compareTo(other.sumWin) == 0 &&
                            element == other.element
                }

                override fun hashCode(): Int {
                    // A primitive float or double hashes by its bit pattern, so two values that
                    // compareTo treats as equal always give the same hash here.
                    var result = coef.hashCode()
                    result = 31 * result + coordinates.hashCode()
                    result = 31 * result + sumWin.hashCode()
                    result = 31 * result + element.hashCode()
                    return result
                }

                override fun toString(): String =
                    "WinSumResponse(coef=$coef, coordinates=$coordinates, sumWin=$sumWin, element=$element)"

            }
        }

        /**
         * Four drop counters, all private, each defaulting to 0 when its key is missing.
         */
        class DropZenviTraResponse {

            @SerializedName(value = "CDropBG")
            private var current = 0

            @SerializedName(value = "MaxDropBG")
            private var max = 0

            @SerializedName(value = "MinDropBG")
            private var min = 0

            @SerializedName(value = "NBG")
            private var number = 0

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                return other is DropZenviTraResponse &&
                        current == other.current &&
                        max == other.max &&
                        min == other.min &&
                        number == other.number
            }

            override fun hashCode(): Int {
                // For example, current=1, max=3, min=0, number=2 gives 1, then 31*1+3=34, then
                // 34*31+0=1054, then 1054*31+2=32676.
                var result = current
                result = 31 * result + max
                result = 31 * result + min
                result = 31 * result + number
                return result
            }

            override fun toString(): String =
                "DropZenviTraResponse(current=$current, max=$max, min=$min, number=$number)"

        }

        /**
         * Recursive type: bonusGames holds further ZenviTraResponse values, and steps reuses
         * StepResponse. equals, hashCode and toString walk the whole tree, so their cost and stack
         * depth grow with the JSON nesting. Trees built from parsed JSON contain no cycles.
         */
        class ZenviTraResponse {

            @SerializedName(value = "Steps")
            var steps: List<StepResponse>? = null

            /**
             * Private, but still part of equality, so two bonus games with the same steps and
             * different counters are not equal.
             */
            @SerializedName(value = "CNBG")
            private var currentNumber = 0

            @SerializedName(value = "BGs")
            var bonusGames: List<ZenviTraResponse>? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                return other is ZenviTraResponse &&
                        steps == other.steps &&
                        currentNumber == other.currentNumber &&
                        bonusGames == other.bonusGames
            }

            /**
             * Recurses through the hashCode of both lists, and a null list adds 0. A deep
             * bonus-game chain costs one nested call per level.
             */
            override fun hashCode(): Int {
                var result = steps.hashCode()
                result = 31 * result + currentNumber
                result = 31 * result + bonusGames.hashCode()
                return result
            }

            override fun toString(): String =
                "ZenviTraResponse(steps=$steps, currentNumber=$currentNumber, bonusGames=$bonusGames)"

        }

    }

}
