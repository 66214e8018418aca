/*
 * Gson reads the status strings "1", "2" and "3" as ACTIVE, WON and LOSE.
 */
package com.melvorix.torsaria.features.stepbystep.common.models

import com.google.gson.annotations.SerializedName

enum class StepByStepGameStatus {
  @SerializedName("1")
  ACTIVE,

  @SerializedName("2")
  WON,

  @SerializedName("3")
  LOSE;
}
