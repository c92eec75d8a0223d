/*
 * Settings click handler that opens a fixed blog page through ACTION_VIEW when isNetworkAvailable
 * reports a connection, and otherwise shows a short toast.
 */
package app.screens

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.utils.isNetworkAvailable
import com.tools.text.curvetextonphoto.MyApplication

class OpenBlogAction(val parentFragment: SettingsFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		parentFragment.apply{
			if(requireActivity().isNetworkAvailable()) {
				startActivity(
					Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://blog.example/2022/11/about.html")
					)
				)
			}else{
				Toast.makeText(requireActivity(), "Please Check Internet", Toast.LENGTH_SHORT).show()
			}
			// Set outside the if, so shouldShowAdOnStart ends false in both branches.
			MyApplication.shouldShowAdOnStart = false
		}
	}
}
