package app.data.remote

/** A call the server refused, with the state it reported (a BatchEnums.ErrorState value, or another). */
class ApiError(val errorState: String) : RuntimeException("Server state: $errorState")
