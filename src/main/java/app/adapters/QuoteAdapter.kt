/*
 * Lists quote strings, drawing the one equal to selectedQuote with purple text and a border and
 * all others in black on the unselected background. context and listener are fixed at
 * construction, while quotes and selectedQuote are set afterwards. Each bind attaches a click
 * listener to the quote text that carries the quote and its position.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.tools.text.curvetextonphoto.R
import databinding.QuoteItemBinding

class QuoteAdapter(context: Context?, selectionListener: OnQuoteSelectedListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount uses !!, so this must be assigned before the RecyclerView first asks for a
     * count.
     */
    var quotes: List<String?>? = null
    /**
     * Compared by string equality, so duplicate quotes are all highlighted: two rows reading
     * "Hello" both turn purple when "Hello" is selected.
     */
    var selectedQuote: String? = ""
    var placeholder: String? = ""
    val context: Context?
    val listener: OnQuoteSelectedListener?

    override fun getItemCount(): Int {
        return quotes!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val quotePosition = position
        val quote = quotes!![quotePosition]
        val isSelected = selectedQuote == quote
        // The holder is marked as not recyclable, so it is not reused for another position; the
        // style is still set in both branches on every bind.
        holder.setIsRecyclable(false)
        val viewHolder = holder as QuoteViewHolder
        val binding = viewHolder.binding
        val tvQuote = binding.quoteText
        if (isSelected) {
            // context!! throws if the adapter was built with a null context; because context is a
            // val, it is smart-cast to non-null for the rest of the branch.
            tvQuote.setTextColor(ResourcesCompat.getColor(context!!.getResources(), R.color.md_purple_300, null))
            tvQuote.setBackground(
                ResourcesCompat.getDrawable(
                    context.getResources(),
                    R.drawable.edit_text_border,
                    null
                )
            )
        } else {
            tvQuote.setTextColor(ResourcesCompat.getColor(context!!.getResources(), R.color.black, null))
            tvQuote.setBackground(
                ResourcesCompat.getDrawable(
                    context.getResources(),
                    R.drawable.quote_unselect_text,
                    null
                )
            )
        }
        tvQuote.setText(quote)
        // The listener is set on the text view and not on the row, so only taps on the text
        // register.
        tvQuote.setOnClickListener(ThumbnailClickListener(this, quote, quotePosition))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The RecyclerView is passed as parent (not attached), so the XML root's layout params apply.
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quotes_item, parent, false)
        val quoteText = ViewBindings.findChildViewById<TextView>(view, R.id.mTVQuote)
        if (quoteText == null) {
            val resourceName = view.getResources().getResourceName(R.id.mTVQuote)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as ConstraintLayout
        val binding = QuoteItemBinding(layout, quoteText, layout)
        return QuoteViewHolder(binding)
    }

    inner class QuoteViewHolder(val binding: QuoteItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnQuoteSelectedListener {
        fun onQuoteSelected(position: Int)
    }

    /**
     * The constructor parameters are stored here because the matching properties are declared
     * without initializers.
     */
    init {
        this.context = context
        listener = selectionListener
    }
}
