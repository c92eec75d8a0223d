package repository

/**
 * Holder of a created service, as ApiHolder.client hands it out; MainViewModel casts the client
 * to it and takes the Pixabay service from it.
 */
class ServiceHolder(@JvmField val service: Any)
