package twentyonelocal

import app.twentyone.model.TwentyOneRoundStateModel

/**
 * Keeps the hands of the current Twenty One round in memory, so the screen can draw them again;
 * empty until a round is stored.
 */
class TwentyOneLocalDataSource {

    var roundState: TwentyOneRoundStateModel = TwentyOneRoundStateModel()
}
