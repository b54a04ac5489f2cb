/*
 * Abstract screen that lists JJUSelectModel items, filters them by typed text and returns the
 * tapped item to its caller as the activity result. Subclasses supply the view model through
 * ItemProvider, and the adapter, layout manager and placeholder through SelectRecycleProvider, all
 * built lazily from the launch intent. initiateDefaultValue wires the views and observes the view
 * model's selectList before asking it to fetch, so loading, success and error states drive the
 * shimmer, the list and a retry snackbar. Callers read the chosen item back with getSelectedItem.
 */
package com.synodex.jojoutilitieslib.screen.select

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.R2
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.thirdparty.shimmer.hide
import com.synodex.jojoutilitieslib.thirdparty.shimmer.show

abstract class JJUBaseSelectActivity : JJUBaseAutoActivity(), SelectRecycleProvider, ItemProvider {

    companion object {
        const val EXTRA_SELECT_ITEM_TYPE = "extra-select-item-type"
        const val EXTRA_SELECTED_ITEM = "extra-selected-item"
        const val EXTRA_TITLE = "title"

        /**
         * Reads the extra written by onSelect and returns null when the intent lacks it; T is
         * chosen by the caller, so it must match the stored item's type.
         */
        fun <T : Parcelable> getSelectedItem(intent : Intent) : T? {
            return intent.getParcelableExtra(EXTRA_SELECTED_ITEM)
        }
    }

    @BindView(R2.id.no_data_text_view)
    lateinit var noDataTextView: JJUTextView

    @BindView(R2.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R2.id.search_edit_text)
    lateinit var searchEditText: JJUEditText

    @BindView(R2.id.search_button)
    lateinit var searchButton: ImageView


    @BindView(R2.id.backButton)
    lateinit var backButton: ImageButton

    @BindView(R2.id.title_text_view)
    lateinit var titleTextView: JJUTextView

    @BindView(R2.id.shimmer_container)
    lateinit var shimmerContainer: ShimmerFrameLayout

    @BindView(R2.id.submit_image_button)
    lateinit var submitImageButton: ImageButton

    /**
     * Lazy, so the subclass hook runs once, on first use, when the activity's intent is already
     * set.
     */
    internal val viewModel by lazy {
        provideViewModel(intent)
    }

    /**
     * The adapter's item callback is routed to onSelect, so a tap ends this screen with a result.
     */
    private val adapter by lazy {
        provideAdapter {
            onSelect(it)
        }
    }

    private val layoutManager : RecyclerView.LayoutManager by lazy {
        provideLayoutManager(this, intent)
    }

    /**
     * Recomputed on each read; null when there are no extras or no title key.
     */
    private val title: String?
        get() = intent?.extras?.getString(EXTRA_TITLE)

    private val selectItemType : String?
        get() = intent?.extras?.getString(EXTRA_SELECT_ITEM_TYPE)

    override fun getContentViewId(): Int {
        return R.layout.jju_activity_select
    }

    override fun initiateDefaultValue() {
        // Keeps the layout's own title when the extra is missing or empty.
        if (title.isNullOrEmpty().not()) {
            titleTextView.text = title
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager

        backButton.setOnClickListener {
            finish()
        }

        // A missing type extra makes the template produce "Search null".
        searchEditText.hint = "Search $selectItemType"
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Filters on every change; clearing the field passes an empty string to the adapter.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.filter(s.toString())
            }
        })

        shimmerContainer.addView(
            providePlaceholderLayout(this, intent)
        )

        viewModel.selectList.observe(this, Observer { resource ->

            when (resource?.status) {
                // Returns early so a loading state never reaches the snackbar code below.
                ResourceState.LOADING -> {
                    shimmerContainer.show()
                    return@Observer
                }
                ResourceState.SUCCESS -> {
                    shimmerContainer.hide()

                    val list = resource.data
                    // A SUCCESS with null data hides the shimmer but leaves the list and its
                    // visibility as they were.
                    if (list != null) {
                        if (list.isEmpty()) {
                            noDataTextView.visibility = View.VISIBLE
                            recyclerView.visibility = View.GONE
                        } else {
                            noDataTextView.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                        }

                        updateList(list)
                    }

                    return@Observer
                }
                else -> {}
            }

            // Any other state: offer a retry when an error message is present
            resource?.errorMessage?.let { message ->
                val retry = getString(R.string.all_retry)
                // The indefinite snackbar stays until dismissed; its retry calls fetchSelectList
                // again, which feeds new states back into this same observer. A null resource has
                // no message, so it shows nothing.
                Snackbar
                    .make(shimmerContainer, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(retry) { viewModel.fetchSelectList() }
                    .show()
            }

        })

        // Called after the observer is attached, so the first states of this fetch go to the
        // handler above.
        viewModel.fetchSelectList()
    }

    override fun onResume() {
        super.onResume()
        // The shimmer animation runs only while the screen is resumed and is stopped in onPause.
        shimmerContainer.startShimmer()
    }

    override fun onPause() {
        shimmerContainer.stopShimmer()
        super.onPause()
    }

    internal fun updateList(selectedItem : List<JJUSelectModel>?) {
        // Null is turned into an empty list, so the adapter is always given a list.
        adapter.setDataList(selectedItem ?: emptyList())
    }

    /**
     * Open for subclasses; by default it puts the item under EXTRA_SELECTED_ITEM, sets RESULT_OK
     * and closes, which is what getSelectedItem reads back.
     */
    protected open fun onSelect(selectedItem: JJUSelectModel) {
        val data = Intent()
        data.putExtra(EXTRA_SELECTED_ITEM, selectedItem)

        setResult(Activity.RESULT_OK, data)
        finish()
    }


}
