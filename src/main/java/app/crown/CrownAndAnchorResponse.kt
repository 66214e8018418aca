/*
 * Holds a Crown and Anchor result decoded by Gson, each field bound to a short JSON key. Equality,
 * hash and text form are hand-written over all eight fields, so they must be kept in step.
 */
package app.crown

import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.LuckyWheelBonus

class CrownAndAnchorResponse {
  @SerializedName("RS")
  val rs: List<String>? = null

  @SerializedName("SW")
  val sw: Double = 0.0

  @SerializedName("WL")
  val wl: List<Int>? = null

  @SerializedName("SB")
  val sb: GameStatus? = null

  @SerializedName("CF")
  val cf: Double = 0.0

  @SerializedName("BNINF")
  val bonusInfo: LuckyWheelBonus? = null

  /**
   * Gson fills this from AI, or from BAC when the JSON uses that key instead; a missing key leaves
   * 0.
   */
  @SerializedName(
    alternate = ["BAC"],
    value = "AI"
  )
  val accountId: Long = 0

  /**
   * Any of BL, NB, BA or Balanse fills this field.
   */
  @SerializedName(
    alternate = ["NB", "BA", "Balanse"],
    value = "BL"
  )
  val balanceNew: Double = 0.0

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CrownAndAnchorResponse) {
      return false
    }
    if (this.rs != other.rs) {
      return false
    }
    // Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, in line
    // with Double.hashCode below.
    if (this.sw.compareTo(other.sw) != 0) {
      return false
    }
    if (this.wl != other.wl) {
      return false
    }
    if (this.sb != other.sb) {
      return false
    }
    if (this.cf.compareTo(other.cf) != 0) {
      return false
    }
    if (this.bonusInfo != other.bonusInfo) {
      return false
    }
    if (this.accountId != other.accountId) {
      return false
    }
    if (this.balanceNew.compareTo(other.balanceNew) != 0) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // Starts from the hash of rs, or 0 when it is null, then folds each further field in with the
    // multiply-by-31 step.
    var result: Int = if (this.rs != null) {
      this.rs.hashCode()
    } else
      0
    result = 31 * result + sw.hashCode()
    result = 31 * result + if (this.wl != null) wl.hashCode() else 0
    result = 31 * result + if (this.sb != null) sb.hashCode() else 0
    result = 31 * result + cf.hashCode()
    result = 31 * result + if (this.bonusInfo != null) bonusInfo.hashCode() else 0
    result = 31 * result + accountId.hashCode()
    result = 31 * result + balanceNew.hashCode()
    return result
  }

  public override fun toString(): String = "CrownAndAnchorResponse(rs=" + rs + ", sw=" + sw + ", wl=" +
      wl + ", sb=" + sb + ", cf=" + cf + ", bonusInfo=" + bonusInfo + ", accountId=" + accountId +
      ", balanceNew=" + balanceNew + ")"
}
