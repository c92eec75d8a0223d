/*
 * Takes a ShapeImages result and loads its two images into the spiral screen's shapeone and
 * shapetwo views with Glide, after SpiralActivity.prepareShapeView prepares each view.
 */
package com.tools.text.curvetextonphoto.activity

import com.bumptech.glide.Glide
import listeners.ResultListener
import models.ShapeImages

class ShapeImagesConsumer(private val activity: SpiralActivity) : ResultListener<ShapeImages> {

    override fun onResult(shapeImages: ShapeImages?) {
        SpiralActivity.prepareShapeView(activity.binding.shapeone)
        SpiralActivity.prepareShapeView(activity.binding.shapetwo)
        Glide.with(activity).load(shapeImages?.shapeOne).into(activity.binding.shapeone)
        Glide.with(activity).load(shapeImages?.shapeTwo).into(activity.binding.shapetwo)
    }
}
