/*
 * Each overload ends in the two-argument trackEvent, which hands the name to
 * AnalyticsRecorder.record with the params, or with an empty map when params is null.
 */
package app.data.remote.analytics

import android.content.Context
import app.stubs.AnalyticsRecorder

object EventTracker {
    @JvmStatic
    fun logEvent(name: String, params: HashMap<String, Any>?, context: Context?) = trackEvent(name, params)

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, Any?>?) = AnalyticsRecorder.record(name, params ?: emptyMap())

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, Any?>?, context: Context?) = trackEvent(name, params)
}
