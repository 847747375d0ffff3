/*
 * Screen events go through EventTracker.trackEvent and are recorded like any other event.
 */
package app.data.remote.analytics

import android.content.Context

object ScreenTracker {
    @JvmStatic
    fun trackEvent(name: String, params: HashMap<String, Any>?, context: Context?) = EventTracker.trackEvent(name, params)
}
