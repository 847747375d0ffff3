// Stand-in for the analytics service: records each event in memory instead of sending it.
package app.stubs

object AnalyticsRecorder {
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    fun record(name: String, params: Map<String, Any?>) {
        events += name to HashMap(params)
    }
}
