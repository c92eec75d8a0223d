/*
 * Serves as the completion handler of a Deferred and forwards its outcome: a CancellationException
 * leads to a cancel call, any other throwable is passed to w, and a normal result is passed to v.
 * d is set to true in every case before the call, while a, b and c are cleared only when that call
 * returns true.
 */
package app.concurrent

import futures.Completer
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

// Completes the future with the outcome of the deferred once it has finished.
class FutureCompletion(
    @JvmField val completion: Completer<Any?>,
    @JvmField val deferred: Deferred<Any?>
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            // kotlinx.coroutines.CancellationException is an alias of this class, so coroutine
            // cancellation takes this branch.
            if (cause is CancellationException) {
                completion.d = true
                val completer = completion.b
                if (completer != null) {
                    if (completer.b.cancel(true)) {
                        completion.a = null
                        completion.b = null
                        completion.c = null
                    }
                }
            } else {
                completion.d = true
                val completer = completion.b
                if (completer != null) {
                    if (completer.b.w(cause)) {
                        completion.a = null
                        completion.b = null
                        completion.c = null
                    }
                }
            }
        } else {
            // getCompleted is reached only when cause is null, meaning the deferred completed
            // normally, so it returns the value and does not throw; it is an experimental API,
            // hence the opt-in above.
            val result = deferred.getCompleted()
            completion.d = true
            val completer = completion.b
            if (completer != null) {
                if (completer.b.v(result)) {
                    completion.a = null
                    completion.b = null
                    completion.c = null
                }
            }
        }
    }
}
