/*
 * Builds a TelvoLorInnerWL from one win-line response, copying fields as they are but replacing
 * null coordinates with an empty list.
 */
package app.factory.state

import app.welvenex.TelvoLorInnerWLResponse
import telvolor.TelvoLorInnerWL

class GameItemMapper {

    operator fun invoke(response: TelvoLorInnerWLResponse): TelvoLorInnerWL {
        return TelvoLorInnerWL(
            response.animal,
            response.coordinate ?: emptyList(),
            response.lineNumber,
            response.winCoef,
            response.winSumLine
        )
    }

}
