/*
 * Inflates data-binding layouts with this ViewGroup as parent, differing only in whether the root
 * is attached.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> ViewGroup.inflateAdapterItem(@LayoutRes layoutRes: Int): T {
    // Passing false returns the root unattached but with layout params from this parent, so a
    // caller can add it later.
    return DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, false, null)
}


fun <T : ViewDataBinding> ViewGroup.inflateCustomView(@LayoutRes layoutRes: Int): T {
    // Passing true adds the inflated root to this group at once.
    return DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, true, null)
}
