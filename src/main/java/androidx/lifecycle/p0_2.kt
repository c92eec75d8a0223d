package androidx.lifecycle

/**
 * Holder of a created service (its field a), as ApiHolder.client hands it out; MainViewModel
 * casts the client to it and takes the Pixabay service from a.
 */
class p0_2(@JvmField val a: Any)
