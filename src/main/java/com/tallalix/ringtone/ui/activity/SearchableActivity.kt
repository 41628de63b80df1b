/*
 * Runs a search screen that switches one container between two fragments: SearchFragment while the
 * query is empty, and SearchingFragment once a search runs. A query reaches SearchViewModel.search
 * from the search button, a keyboard action or a launch URI. The view model's searchKey LiveData
 * then hides the keyboard and calls applyQuery, which shows the results fragment and syncs the
 * text field. Emptying the text, whether by typing, the clear button or back, returns to
 * SearchFragment. Both fragments are first looked up by their class-name tag, so an instance
 * already in the fragment manager is reused and not added twice.
 */
package com.tallalix.ringtone.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import com.tallalix.ringtone.R
import com.tallalix.ringtone.base.RingBaseActivity
import com.tallalix.ringtone.ui.fragment.SearchFragment
import com.tallalix.ringtone.ui.fragment.SearchingFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.tallalix.ringtone.vm.SearchViewModel
import app.intent.IntentExtraDelegate

@Suppress("DEPRECATION")
class SearchableActivity : RingBaseActivity(), TextView.OnEditorActionListener,
    View.OnClickListener {
    /**
     * These are cached instances. onCreate refills them from the fragment manager by tag so they
     * point at fragments that are already attached.
     */
    private var searchingFragment: SearchingFragment? = null
    private var searchFragment: SearchFragment? = null
    val searchKey: String? by IntentExtraDelegate(null, String::class.java)

    private lateinit var searchViewModel: SearchViewModel
    private var searchText: EditText? = null
    private var backButton: ImageView? = null
    private var clearButton: ImageView? = null
    private var searchButton: TextView? = null
    private var fragmentContainer: FragmentContainerView? = null
    /**
     * These titles are passed to SearchingFragment.newInstance. The list is set in onCreate before
     * any fragment switch can need it.
     */
    lateinit var titleList: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_searchable)
        searchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]
        searchText = findViewById(R.id.search_text)
        backButton = findViewById(R.id.back)
        clearButton = findViewById(R.id.search_clear)
        searchButton = findViewById(R.id.do_search)
        fragmentContainer = findViewById(R.id.fragmentContainerView)
        titleList = listOf(resources.getString(R.string.category_audio_title_text))

        // Restore references to fragments the manager already holds under their tags, so the show
        // methods reuse them instead of creating new ones.
        supportFragmentManager.findFragmentByTag(SearchingFragment::class.simpleName)?.let {
            searchingFragment = it as SearchingFragment
        }
        supportFragmentManager.findFragmentByTag(SearchFragment::class.simpleName)?.let {
            searchFragment = it as SearchFragment
        }
        // This creates searchFragment, which showSearchingFragment later dereferences with !! when
        // hiding it.
        showSearchDefFragment()
        setUpListeners()
        searchText?.hint = resources.getString(R.string.ring_search_hint)
        backButton?.setOnClickListener(this)

        // A launch URI may carry the search text in its "key" query parameter.
        intent?.apply {
            if (scheme != null) {
                data?.apply {
                    getQueryParameter("key")?.let {
                        searchViewModel.search(
                            this@SearchableActivity,
                            it,
                            true
                        )
                    }
                }
            }
        }

        val sKey = searchKey
        if (!sKey.isNullOrEmpty()) {
            // Setting the text fires afterTextChanged, which shows the clear button for a
            // non-blank key. It does not start a search by itself.
            searchText?.setText(sKey, TextView.BufferType.EDITABLE)
        }

        // Every key the view model emits moves the screen to results, whichever path started the
        // search.
        searchViewModel.searchKey.observe(this) {
            KeyboardUtils.hideSoftInput(searchText!!)
            searchText?.clearFocus()
            applyQuery(it)
        }
        searchText?.requestFocus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is deliberately not saved.
    }

    override fun onBackPressed() {
        // Back while results are visible clears the text and returns to SearchFragment instead of
        // leaving the screen. In every other case the default back handling runs.
        supportFragmentManager.findFragmentById(fragmentContainer!!.id).apply {
            if (this != null && this is SearchingFragment && !this.isHidden) {
                searchText?.text?.clear()
                showSearchDefFragment()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.do_search) {
            KeyboardUtils.hideSoftInput(searchText!!)
            searchText?.clearFocus()
            // The last argument is true when the results fragment does not exist yet or is hidden.
            val key: String = searchText?.text.toString()
            searchViewModel.search(
                this,
                key,
                searchingFragment?.isHidden ?: true
            )
        } else if (v.id == R.id.back) {
            onBackPressed()
        }
    }

    private fun applyQuery(query: String) {
        showSearchingFragment()
        // The text is rewritten only when it differs, so a query typed in the field is not reset,
        // and the text watcher is not fired again.
        if (searchText?.text.toString() != query) {
            searchText?.setText(query)
        }
    }

    private fun showSearchDefFragment() {
        if (searchFragment == null) {
            searchFragment = SearchFragment()
        }
        val f = supportFragmentManager.findFragmentByTag(SearchFragment::class.simpleName)
        supportFragmentManager.beginTransaction().also {
            // A fragment is added only once, when its tag is absent. After that, the same
            // transaction just toggles visibility.
            if (f == null) it.add(
                fragmentContainer!!.id,
                searchFragment!!,
                SearchFragment::class.simpleName
            )
            it.show(searchFragment!!)
            // searchingFragment is null until the first search, so it is only hidden once it
            // exists.
            searchingFragment?.run {
                it.hide(this)
            }
            it.commit()
        }
    }

    fun showSearchingFragment() {
        if (searchingFragment == null) {
            searchingFragment = SearchingFragment.newInstance(
                titleList,
                3,
                "VIDEO_SEARCH"
            )
        }
        val f =
            supportFragmentManager.findFragmentByTag(SearchingFragment::class.simpleName)
        supportFragmentManager.beginTransaction().also {
            if (f == null) it.add(
                fragmentContainer!!.id,
                searchingFragment!!,
                SearchingFragment::class.simpleName
            )
            it.show(searchingFragment!!)
            // This depends on searchFragment having been set by showSearchDefFragment during
            // onCreate.
            it.hide(searchFragment!!)
            it.commit()
        }
    }

    private fun setUpListeners() {
        searchText?.setOnEditorActionListener(this)
        searchText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Because of the trim, whitespace-only input counts as empty. For example, "  "
                // hides the clear button and shows the default fragment.
                val key = s.toString().trim()
                if (key.isNullOrEmpty()) {
                    clearButton?.visibility = View.GONE
                    showSearchDefFragment()
                } else {
                    clearButton?.visibility = View.VISIBLE
                }
            }
        })
        searchButton?.setOnClickListener(this)
        clearButton?.setOnClickListener {
            searchText?.text?.clear()
            showSearchDefFragment()
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Each of these IME actions, or Enter, is handled exactly like pressing the search button.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_SEND ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            actionId == EditorInfo.IME_ACTION_NEXT ||
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            onClick(searchButton!!)
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }
}
