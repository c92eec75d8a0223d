/*
 * Attaches exception to cause as a suppressed throwable. The call goes to the base
 * ThrowableStrategy only when the SDK level read by SdkVersion is known and below 19.
 */
package util.errors

import platform.ThrowableStrategy

open class SuppressStrategy : ThrowableStrategy() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Below SDK 19 the base implementation is used instead
        if (SdkVersion.sdkInt?.let { it < 19 } == true) {
            return super.addSuppressed(cause, exception)
        }
        cause.addSuppressed(exception)
    }

    object SdkVersion {
        /**
         * A reflection failure, a non-Int value or a value of zero or less gives null, and null
         * skips the fallback.
         */
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }.let {
            when {
                (it ?: 0) > 0 -> it
                else -> null
            }
        }
    }
}
