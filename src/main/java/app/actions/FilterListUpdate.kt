/*
 * Passes a received list to EffectActivity's filter adapter through an unchecked cast, so element
 * types are not checked here.
 */
package app.actions

import com.tools.text.curvetextonphoto.activity.EffectActivity

class FilterListUpdate(private val activity: EffectActivity) : (List<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(filters: List<*>) {
        activity.filterAdapter.submitList(filters as List<Nothing>)
    }
}
