package listeners

/** Receives one result, or null when there is none. */
fun interface ResultListener<T> {
    fun onResult(result: T?)
}
