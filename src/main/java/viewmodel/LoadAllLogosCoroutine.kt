/*
 * Suspends while logoDao.getAllData reads, then posts that list to mutableLogos.
 */
package viewmodel

internal suspend fun LogoViewModel.loadAllLogos() {
    val allLogos = logoDao.getAllData()
    mutableLogos.postValue(allLogos)
}
