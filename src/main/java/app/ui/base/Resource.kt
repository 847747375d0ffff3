package app.ui.base

enum class ResourceStatus { LOADING, SUCCESS, ERROR }

/** A value on its way from the server to a screen: loading, arrived, or failed with a message. */
class Resource<T>(val status: ResourceStatus, val data: T?, val message: String?) {
    companion object {
        fun <T> loading(): Resource<T> = Resource(ResourceStatus.LOADING, null, null)
        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)
        fun <T> error(message: String?): Resource<T> = Resource(ResourceStatus.ERROR, null, message)
    }
}
