package com.melvorix.torsaria.features.crownandanchor.models.requests

import com.google.gson.annotations.SerializedName

/**
 * This is one stake on one suit, sent as NM (the suit number) and BNM (the amount).
 */
class RateRequest(
        @SerializedName("NM") private var suitNumber: Int,	//	Номер масти
        @SerializedName("BNM") private var amount: Double    //	Размер ставки на масть
)
