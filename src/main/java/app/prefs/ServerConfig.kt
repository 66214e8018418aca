/*
 * Shows two fixed server addresses as an item state whose visibility and enabled flag are read
 * from the test preferences on every access.
 */
package app.prefs

import common.model.ItemState

class ServerConfig(
    private val testPrefsRepository: TestPrefsRepository
) : ItemState {
    override val title: String = "https://alpha.example"
    override val subtitle: String = "https://beta.example"

    override val isVisible: Boolean
        get() = testPrefsRepository.isTestServer()

    override val isEnabled: Boolean
        get() = testPrefsRepository.isSecondTestServer()
}
