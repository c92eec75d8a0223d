package com.tools.text.curvetextonphoto.activity.frames.model

import java.io.Serializable

/** One frame of the catalogue (Firestore `pofile_picture/frames/<folder>` document); passed to the editor as "frameId". */
data class FramesModel(
    var id: String = "",
    var image: String? = null,
    var path: String? = null,
    var pro: Boolean = false,
    var lock: Boolean = false,
    var sub_category: String? = null,
) : Serializable
