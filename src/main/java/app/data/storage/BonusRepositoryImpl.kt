/*
 * Repository holding the currency DAO taken from the database.
 */
package app.data.storage

import org.melvorix.onexdatabase.OnexDatabase

class BonusRepositoryImpl(
    db: OnexDatabase,
) : BonusRepository {
    private val dao = db.getCurrencyDao()
}
