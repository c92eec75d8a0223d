/*
 * Shows the quotes of one category and copies a tapped quote into the host activity's edit field.
 * Factory.newInstance stores the category under QuotesTitle, and onCreate reads it back.
 * onCreateView builds a QuotesBinding by hand around the layout's RecyclerView. onViewCreated then
 * builds a QuoteAdapter, fills it from the string array matching the category, and attaches it to
 * the list. The binding lives only between onCreateView and onDestroyView.
 */
package app.screens

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.QuoteAdapter
import app.holders.QuotesBinding
import app.views.ViewFinder
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.QuotesActivity
import java.util.ArrayList

/**
 * A [Fragment] that lists the quotes of one category.
 * Use the [QuotesFragment.Factory.newInstance] factory method to
 * create an instance of this fragment.
 */
class QuotesFragment : Fragment() {
    /**
     * Nulled in onDestroyView so no views are held between view lifecycles; every read therefore
     * goes through ?.
     */
    private var binding: QuotesBinding? = null
    /**
     * Category name taken from the QuotesTitle argument; it stays null when the fragment has no
     * arguments.
     */
    private var quotesTitle: String? = null
    /**
     * The host QuotesActivity's edit field, written whenever a quote is tapped.
     */
    private var editText: EditText? = null
    private var adapter: QuoteAdapter? = null

    companion object {
        const val ZERO_INDEX = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before any view exists, so the title is ready when onViewCreated picks the
        // string array.
        arguments?.let {
            quotesTitle = it.getString("QuotesTitle")
            Log.d("QuotesFragment","onViewCreated: param1 $quotesTitle")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_quotes, container, false)
        // Looked up by hand; a missing list view fails at once with a NullPointerException that
        // names the id's resource name.
        val mRVQuotesList = ViewFinder.findChildViewById(view, R.id.mRVQuotesList) as RecyclerView?
        if (mRVQuotesList == null) {
            val missingId = view.resources.getResourceName(R.id.mRVQuotesList)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        val layout = view as FrameLayout
        binding = QuotesBinding(layout, mRVQuotesList, 6)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast ties this fragment to QuotesActivity; any other host throws ClassCastException
        // here.
        val activity = requireActivity() as QuotesActivity
        editText = activity.binding.editText
        // The listener reads adapter through the field at tap time, so it sees the list assigned
        // below; for example, tapping position 2 writes quotes[2] into the edit field.
        adapter = QuoteAdapter(requireContext(), object : QuoteAdapter.OnQuoteSelectedListener {
            override fun onQuoteSelected(position: Int) {
                editText?.setText(adapter?.quotes?.get(position))
            }
        })
        val list: ArrayList<String> = arrayListOf()
        quotesTitle?.let {
            // Each of the five known titles loads the string array of the same name. Any other
            // title, or a null one, leaves the list empty, so the recycler shows no rows. For
            // example, newInstance("Love") stores Love, so R.array.Love is loaded.
            when (it) {
                "Life" -> {
                    list.clear()
                    list.addAll(requireContext().resources.getStringArray(R.array.Life))
                }
                "Love" -> {
                    list.clear()
                    list.addAll(requireContext().resources.getStringArray(R.array.Love))
                }
                "Happy" -> {
                    list.clear()
                    list.addAll(requireContext().resources.getStringArray(R.array.Happy))
                }
                "Attitude" -> {
                    list.clear()
                    list.addAll(requireContext().resources.getStringArray(R.array.Attitude))
                }
                "Motivation" -> {
                    list.clear()
                    list.addAll(requireContext().resources.getStringArray(R.array.Motivation))
                }
            }
        }
        // The quotes are handed to the adapter before it is attached to the recycler.
        adapter?.quotes = list
        adapter?.notifyDataSetChanged()

        binding?.mRVQuotesList?.also {
            // The LinearLayoutManager is set before the adapter so the list can lay out its rows.
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        binding?.mRVQuotesList?.adapter = adapter
    }

    object Factory {
        /**
         * Creates a new instance of this fragment for the given quotes category.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            QuotesFragment().apply {
                // Uses the same QuotesTitle key that onCreate reads; a fragment built with the
                // bare constructor gets no title.
                arguments = Bundle().apply {
                    putString("QuotesTitle", param1)
                }
            }
    }
}
