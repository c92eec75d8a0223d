package com.elvalia.croppylib.util.model

/**
 * Represents dragging states for a drag-and-drop operation.
 */
sealed class DraggingState {

    /**
     * Indicates that no dragging operation is in progress.
     */
    object Idle : DraggingState()

    /**
     * Indicates that a bitmap is being dragged.
     */
    object DraggingBitmap : DraggingState()

    /**
     * Indicates an ongoing operation of dragging a corner.
     *
     * @param corner The corner being dragged.
     */
    data class DraggingCorner(var corner: Corner) : DraggingState()

    /**
     * Represents an ongoing operation of dragging an edge.
     *
     * @param edge The edge being dragged.
     */
    data class DraggingEdge(var edge: Edge): DraggingState()
}
