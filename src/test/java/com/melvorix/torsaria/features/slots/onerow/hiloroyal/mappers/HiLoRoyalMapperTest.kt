package com.melvorix.torsaria.features.slots.onerow.hiloroyal.mappers

import com.google.gson.Gson
import com.melvorix.onexuser.domain.entity.symemex.exception.GamesServerException
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.models.HiLoRoyalModel.PairOfRates
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.response.HiLoRoyalMakeGameResponse
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.response.HiLoRoyalMakeGameResponse.CoefficientItem
import com.melvorix.torsaria.features.slots.onerow.hiloroyal.models.response.HiLoRoyalMakeGameResponse.GameResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.melvorix.core.data.LuckyWheelBonus

/** Hi-Lo Royal: a spin answer becomes the rate pairs and the cards shown on the reels. */
class HiLoRoyalMapperTest {

    @Test
    fun spinAnswerGivesRatesAndCardsShiftedByTwo() {
        val json = """{"AI":5,"SW":10.0,"SB":2,
            "RS":[{"CF":[{"HI":1.5,"LO":2.5}],"GF":[{"Suit":1,"Value":14},{"Suit":0,"Value":2}]}]}"""

        val model = HiLoRoyalMapper.mapResponse(Gson().fromJson(json, HiLoRoyalMakeGameResponse::class.java))

        assertEquals(listOf(PairOfRates(1.5, 2.5)), model.rates)
        assertEquals(listOf(listOf(12), listOf(0)), model.combination.map { it.toList() })
        assertEquals(10.0, model.winningAmount, 0.0)
        assertEquals(2, model.gameStatus)
        assertEquals(5L, model.accountId)
        assertSame(LuckyWheelBonus.EMPTY, model.bonusInfo)
    }

    @Test
    fun moreThanFourRatePairsAreCutToTheFirstFour() {
        val items = List(5) { CoefficientItem(hi = 2.0, lo = 3.0) }
        val response = HiLoRoyalMakeGameResponse(gameResult = listOf(GameResult(coefficientItems = items)))

        assertEquals(List(4) { PairOfRates(2.0, 3.0) }, HiLoRoyalMapper.mapResponse(response).rates)
    }

    @Test(expected = GamesServerException::class)
    fun missingRatesFailTheAnswer() {
        HiLoRoyalMapper.mapResponse(HiLoRoyalMakeGameResponse(gameResult = listOf(GameResult(coefficientItems = null))))
    }
}
