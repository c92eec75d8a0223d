package resource

/**
 * State of a request; SearchResultsObserver reads the order: SUCCESS, ERROR, LOADING.
 */
enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
