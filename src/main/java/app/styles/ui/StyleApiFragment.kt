/*
 * Shows the styles of one remote folder in a six-column grid. onCreateView inflates the binding,
 * and onViewCreated reads the "folderName" argument, attaches the adapter, shows the progress view
 * and, 500 ms later, calls loadData, which fills the adapter from viewModel and hides the progress
 * view. Taps on a style reach StyleClickHandler, which holds this fragment.
 */
package app.styles.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FramesBinding
import app.styles.adapter.StyleAdapter
import app.util.StyleDataSource
import viewmodel.StylesViewModel

class StyleApiFragment : Fragment() {

    // 바인딩 객체
    lateinit var binding: FramesBinding

    // ViewModel, Adapter, 기타 데이터 변수들
    val viewModel: StylesViewModel by lazy { StylesViewModel() }
    /**
     * Built on first access in onViewCreated; the click handler keeps a reference to this fragment
     * for its activity and context.
     */
    val adapter: StyleAdapter by lazy {
        StyleAdapter(StyleDataSource()).apply {
            styleClickListener = StyleClickHandler(this@StyleApiFragment)
        }
    }
    /**
     * Stays null without a "folderName" argument, and then loadData starts no query.
     */
    var folderName: String? = null

    // 프래그먼트의 뷰를 생성하는 메서드
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FramesBinding.inflate(inflater, container, false).apply {
            binding = this
        }
        return binding.root
    }

    // 프래그먼트의 뷰가 생성된 후 호출되는 메서드
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 폴더 이름을 가져옴
        folderName = arguments?.getString("folderName")

        // RecyclerView와 Adapter 설정
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 6)
            adapter = this@StyleApiFragment.adapter
        }

        // UI 요소의 가시성 설정
        binding.progress.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE

        // 500ms 후 데이터 로딩
        Handler(Looper.getMainLooper()).postDelayed({
            loadData()
        }, 500L)
    }

    companion object {
        val initialTab = 0
    }
}
