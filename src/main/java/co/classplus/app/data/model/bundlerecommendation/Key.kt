package co.classplus.app.data.model.bundlerecommendation

/** A recommended course, as CourseCardBinding shows it: name, description and label. */
data class Key(
    var name: String? = null,
    var courseDescription: String? = null,
    var label: Label? = null
)
