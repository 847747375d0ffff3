package app.utils

/** The app's enumerations, each with the value the server uses. */
object BatchEnums {
    enum class SortOption(val value: String) { CREATED_AT("createdAt"), NAME("name") }
}
