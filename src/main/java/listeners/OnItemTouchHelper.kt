package listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns taps and long presses on a RecyclerView's rows into [Listener] calls with the row's
 * position. The touch is not consumed, so the rows' own click listeners still run.
 */
class OnItemTouchHelper(
    context: Context,
    private val recyclerView: RecyclerView,
    private val listener: Listener,
) : RecyclerView.OnItemTouchListener {

    interface Listener {
        fun onSelect(position: Int)
        fun onLongSelect(position: Int)
    }

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            positionAt(e)?.let { listener.onSelect(it) }
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            positionAt(e)?.let { listener.onLongSelect(it) }
        }
    })

    private fun positionAt(e: MotionEvent): Int? {
        val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        val position = recyclerView.getChildAdapterPosition(child)
        return if (position == RecyclerView.NO_POSITION) null else position
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
