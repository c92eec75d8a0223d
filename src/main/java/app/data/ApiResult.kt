package app.data

import resource.ResourceStatus

/**
 * One state of a request with its data (on success) or message (on error).
 */
class ApiResult(
    @JvmField val status: ResourceStatus,
    @JvmField val data: Any?,
    @JvmField val message: String?
)
