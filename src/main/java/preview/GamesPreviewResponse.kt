package preview

import com.drarorix.gamesmodel.common.models.GamesBaseResponse
import gamelist.GamesPreview

/**
 * Reply of /XGamesPreview/GetGamesPreview as TorsaRiaApi reads it: the games-API envelope around
 * the catalogue value GameCatalog is built from.
 */
class GamesPreviewResponse : GamesBaseResponse<GamesPreview.Response>()
