package casino

/**
 * The casino image paths (square preview path and preview path, each ending with a slash): one
 * interface with the torsaria data source, so either import names the same type.
 */
typealias CasinoUrlDataSource = com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource
