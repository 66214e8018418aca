/*
 * Card type for this game; it inherits everything from CasinoCard and adds no members.
 */
package com.melvorix.torsaria.features.bura.models

import com.melvorix.torsaria.features.common.models.CasinoCard

class BuraCard : CasinoCard()
