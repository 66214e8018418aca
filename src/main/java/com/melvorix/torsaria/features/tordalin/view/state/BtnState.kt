package com.melvorix.torsaria.features.tordalin.view.state

/**
 * Lists the states a button can be in, with no data or behaviour attached.
 */
enum class BtnState {
  TWO_SIX,
  SEVEN,
  EIGHT_TWENTY,
  GET_MONEY_OR_CONTINUE,
  BLOCK
}
