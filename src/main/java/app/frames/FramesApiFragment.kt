/*
 * Shows the frames stored under one Firestore folder in a RecyclerView. In onViewCreated the
 * folder name is read from the arguments, and after a 500 ms delay loadData starts a Firestore
 * query. The query's success is handed to FramesLoadedCallback together with the view model. The
 * fragment then collects the view model's frames LiveData as a flow and submits each list to the
 * adapter. Frame taps go to FrameSelectHandler, which uses selectedModel, adapter, cachedFrames
 * and pickerLauncher from here. Picker results are handed to CallbackHandler along with this
 * fragment.
 */
package app.frames

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.handler.CallbackHandler
import callback.ResultCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.FirebaseFirestore
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import adapter.FramesAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.FramesLoadedCallback
import viewmodel.FramesViewModel
import utils.FrameRepository
import utils.ViewUtils
import app.databinding.FramesBinding

class FramesApiFragment : Fragment() {

    private lateinit var binding: FramesBinding
    /**
     * The view model is built directly rather than through a ViewModelProvider, so it belongs to
     * this fragment instance and is not kept across configuration changes.
     */
    private val viewModel by lazy { FramesViewModel() }

    /**
     * Stays null when the arguments lack "folderName". In that case loadData neither queries nor
     * collects, and the progress view stays visible.
     */
    var folderName: String? = null

    /**
     * FrameSelectHandler sets this just before opening the picker, so it holds the frame that the
     * picker result belongs to.
     */
    var selectedModel: FramesModel? = null

    /**
     * Built on first access in onViewCreated and kept for the fragment's lifetime, so the same
     * adapter is reattached if the view is recreated.
     */
    val adapter by lazy {
        FramesAdapter(FrameRepository()).apply {
            clickListener = FrameSelectHandler(this@FramesApiFragment)
        }
    }

    private fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (folderName != null) {
                // Local copy, so the same non-null name is used for the whole query below.
                val name = folderName!!
                // Query the frames stored under the selected folder
                FirebaseFirestore.getInstance()
                        .collection("pofile_picture")
                        .document("frames")
                        .collection(name)
                        .get()
                        .addOnSuccessListener(
                                TaskExecutors.MAIN_THREAD,
                                OnSuccessListener(FramesLoadedCallback(viewModel))
                        )
                // Suspends until the view's lifecycleScope is cancelled. Each emitted list replaces
                // the shown one, and the progress view is hidden after the first list.
                viewModel.frames.asFlow().collectLatest { frames ->
                    adapter.submitList(frames)
                    ViewUtils.hide(binding.progress)
                }
            }
        }
    }

    override fun onCreateView(
            inflater: android.view.LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FramesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderName = arguments?.getString("folderName")

        binding.recyclerView.adapter = adapter
        binding.progress.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE

        // Waits 500 ms after the view is ready before loading; the progress view made visible
        // above stays shown until the first list arrives.
        Handler(Looper.getMainLooper()).postDelayed({ loadData() }, 500)
    }

    /**
     * Registered while the fragment is being constructed, which registerForActivityResult requires
     * before the fragment is created. Each result creates a CallbackHandler with this fragment.
     */
    val pickerLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { CallbackHandler(activityResult = it, fragment = this) }

    private val resultLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { ResultCallback(activityResult = it, listener = this) }

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and outlives any one fragment;
         * FrameSelectHandler refills it on each tap.
         */
        val cachedFrames = arrayListOf<FramesModel>()
    }
}
