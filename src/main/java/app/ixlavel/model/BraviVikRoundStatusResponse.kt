/*
 * State of one dice round for the player and the bot, filled by Gson: dice values, index lists,
 * masks, combination types, points and round status. The public lists and combination types are
 * read by callers. The private fields are used only by equals, hashCode and toString here. Player
 * and bot keys come in pairs (UC/BC, UCDI/BCDI, UCDIART/BCDIART, UD/BD, UDRTM/BDRTM, US/BS).
 * Equality covers all fifteen fields.
 */
package app.ixlavel.model

import com.google.gson.annotations.SerializedName

/**
 * Информация о текущем раунде
 */
class BraviVikRoundStatusResponse {

    /**
     * Тип выигрышной комбинации бота
     */
    @SerializedName("BC")
    var botCombinationType: Int? = null

    /**
     * Bot list under BCDI, the key paired with the player's UCDI list; it is private, so only the
     * equality and string methods read it.
     */
    @SerializedName("BCDI")
    private var botDiceIndexList: List<Int>? = null

    /**
     * Bot list under BCDIART, paired with the player's UCDIART list.
     */
    @SerializedName("BCDIART")
    private var botDiceIndexAfterThrowingList: List<Int>? = null

    /**
     * Кости у бота после последних бросков
     */
    @SerializedName("BD")
    var botDiceList: List<Int>? = null

    /**
     * Public bot mask list under BDRTM, paired with the player's UDRTM list below.
     */
    @SerializedName("BDRTM")
    var botDiceMaskList: List<Int>? = null

    /**
     * Количество очков у бота
     */
    @SerializedName("BS")
    private var botPoints: Int? = null

    /**
     * Compared and hashed like the other fields, and shown in toString.
     */
    @SerializedName("NP")
    private var np: Int? = null

    @SerializedName("FP")
    private var fp: Int? = null

    /**
     * Статус раунда
     */
    @SerializedName("RS")
    private var roundStatus: Int? = null

    /**
     * Тип выигрышной комбинации игрока
     */
    @SerializedName("UC")
    var userCombinationType: Int? = null

    /**
     * Список индексов кубов, которые вошли в выигрышную комбинацию игрока
     */
    @SerializedName("UCDI")
    var userCombinationIndexList: List<Int>? = null

    /**
     * Список индексов оставшихся костей у игрока после всех бросков
     */
    @SerializedName("UCDIART")
    private var userDiceIndexAfterThrowingList: List<Int>? = null

    /**
     * Кости у игрока после бросков
     */
    @SerializedName("UD")
    var userDiceList: List<Int>? = null

    /**
     * Public player mask list under UDRTM; it is compared element by element in equals.
     */
    @SerializedName("UDRTM")
    var userDiceMaskList: List<Int>? = null

    /**
     * Количество очков у игрока
     */
    @SerializedName("US")
    private var userPoints: Int? = null

    /**
     * Each list is compared in order and element by element. A null list equals only another null
     * list, not an empty one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BraviVikRoundStatusResponse) return false

        if (botCombinationType != other.botCombinationType) return false
        if (botDiceIndexList != other.botDiceIndexList) return false
        if (botDiceIndexAfterThrowingList != other.botDiceIndexAfterThrowingList) return false
        if (botDiceList != other.botDiceList) return false
        if (botDiceMaskList != other.botDiceMaskList) return false
        if (botPoints != other.botPoints) return false
        if (np != other.np) return false
        if (fp != other.fp) return false
        if (roundStatus != other.roundStatus) return false
        if (userCombinationType != other.userCombinationType) return false
        if (userCombinationIndexList != other.userCombinationIndexList) return false
        if (userDiceIndexAfterThrowingList != other.userDiceIndexAfterThrowingList) return false
        if (userDiceList != other.userDiceList) return false
        if (userDiceMaskList != other.userDiceMaskList) return false
        if (userPoints != other.userPoints) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int field hashes to its own value and null counts as 0; for example,
        // botCombinationType 3 starts the result at 3 before the lists are mixed in.
        var result = botCombinationType ?: 0
        result = 31 * result + (botDiceIndexList?.hashCode() ?: 0)
        result = 31 * result + (botDiceIndexAfterThrowingList?.hashCode() ?: 0)
        result = 31 * result + (botDiceList?.hashCode() ?: 0)
        result = 31 * result + (botDiceMaskList?.hashCode() ?: 0)
        result = 31 * result + (botPoints ?: 0)
        // Here fp is mixed in before np, while equals checks np first. Both methods still cover
        // the same fields, so equal objects keep equal hashes.
        result = 31 * result + (fp ?: 0)
        result = 31 * result + (np ?: 0)
        result = 31 * result + (roundStatus ?: 0)
        result = 31 * result + (userCombinationType ?: 0)
        result = 31 * result + (userCombinationIndexList?.hashCode() ?: 0)
        result = 31 * result + (userDiceIndexAfterThrowingList?.hashCode() ?: 0)
        result = 31 * result + (userDiceList?.hashCode() ?: 0)
        result = 31 * result + (userDiceMaskList?.hashCode() ?: 0)
        result = 31 * result + (userPoints ?: 0)
        return result
    }

    override fun toString(): String {
        return "BraviVikRoundStatusResponse(botCombinationType=$botCombinationType, botDiceIndexList=$botDiceIndexList, botDiceIndexAfterThrowingList=$botDiceIndexAfterThrowingList, botDiceList=$botDiceList, botDiceMaskList=$botDiceMaskList, botPoints=$botPoints, fp=$fp, np=$np, roundStatus=$roundStatus, userCombinationType=$userCombinationType, userCombinationIndexList=$userCombinationIndexList, userDiceIndexAfterThrowingList=$userDiceIndexAfterThrowingList, userDiceList=$userDiceList, userDiceMaskList=$userDiceMaskList, userPoints=$userPoints)"
    }
}
