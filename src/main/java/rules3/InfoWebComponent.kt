/*
 * Injection contract for InfoWebActivity: a factory builds the component from RulesDependencies
 * and a RulesLink, and a separate provider creates a photo-result lifecycle observer from an
 * ActivityResultRegistry.
 */
package rules3

import androidx.activity.result.ActivityResultRegistry
import com.garretia.feature.info.rules.presentation.InfoWebActivity
import org.melvorix.ui_common.PhotoResultLifecycleObserver

interface InfoWebComponent {

    fun inject(activity: InfoWebActivity)

    interface InfoWebComponentFactory {
        fun create(
            rulesDependencies: RulesDependencies,
            link: RulesLink,
        ): InfoWebComponent
    }

    interface InfoWebPhotoResultProvider {
        fun createPhotoResultObserver(registry: ActivityResultRegistry): PhotoResultLifecycleObserver
    }
}
