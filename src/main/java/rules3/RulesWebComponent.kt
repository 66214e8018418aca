/*
 * Injection contract for RulesWebActivity, built by a single-method factory from
 * RulesWebDependencies, and a separate provider creates a photo-result observer for an
 * ActivityResultRegistry.
 */
package rules3

import androidx.activity.result.ActivityResultRegistry
import com.garretia.feature.info.rules.presentation.RulesWebActivity
import org.melvorix.ui_common.PhotoResultLifecycleObserver

interface RulesWebComponent {
    fun inject(activity: RulesWebActivity)

    fun interface RulesWebComponentFactory {
        fun create(rulesWebDependencies: RulesWebDependencies): RulesWebComponent
    }

    interface RulesWebPhotoResultProvider {
        fun createPhotoResultObserver(registry: ActivityResultRegistry): PhotoResultLifecycleObserver
    }
}
