package com.elvalia.aspectratiorecyclerviewlib;

/**
 * The aspect-ratio module's R: its names, with the app's final ids (the module's resources are
 * merged into the app's res/).
 */
public final class R {
  public static final class attr {
    public static final int activeColor = com.tools.text.curvetextonphoto.R.attr.activeColor;
  }
  public static final class layout {
    public static final int item_aspect_ratio = com.tools.text.curvetextonphoto.R.layout.item_aspect_ratio;
  }
  public static final class id {
    public static final int layoutAspectRatio = com.tools.text.curvetextonphoto.R.id.layoutAspectRatio;
    public static final int textViewAspectRatio = com.tools.text.curvetextonphoto.R.id.textViewAspectRatio;
  }
}
