package co.classplus.app.data.model.bundlerecommendation

/** The label of a recommended course (for example "Bestseller"). */
data class Label(var text: String? = null)
