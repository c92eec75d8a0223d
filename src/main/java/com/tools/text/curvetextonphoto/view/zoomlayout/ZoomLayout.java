// The app's zoom/pan container, as the type that the unused EditorCanvasBinding holder declares:
// a plain FrameLayout.
package com.tools.text.curvetextonphoto.view.zoomlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Adds no behaviour to FrameLayout; having only the context-and-attributes constructor, it is made
 * by XML inflation.
 */
public class ZoomLayout extends FrameLayout {
    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
