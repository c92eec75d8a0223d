// Stand-in for the minified kotlinx.coroutines Deferred that the folded
// app/concurrent/FutureCompletion.kt names: g() is its completed value.
package coroutine.support;

public interface k0_2<T> {
    T g();
}
