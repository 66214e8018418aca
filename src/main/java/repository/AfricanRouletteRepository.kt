package repository

/**
 * The African roulette repository under the name TeldeRioInteractor imports.
 */
typealias AfricanRouletteRepository = app.telderio.data.TeldeRioRepository
