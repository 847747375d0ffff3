package app.utils

/** The app's enumerations, each with the value the server uses. */
object BatchEnums
