/*
 * Runs a search screen with two stacked containers, one holding a SearchFragment for typing
 * queries and one holding a SearchResultsFragment for results. onCreate adds both fragments, wires
 * the buttons and text listeners, and observes the view model's searchKey so that a key set on it
 * fills the box and switches to results. showSearchPage and showResultsPage are the only switches
 * between the two states: each toggles container visibility, shows or hides the fragments found by
 * tag, and returns early when its page is already visible. Searches go through
 * SearchViewModel.search, started by the search button or the keyboard's action key.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.ActivitySearchLayoutBinding
import com.tallalix.freemelite.themeclub.fragment.SearchFragment
import com.tallalix.freemelite.themeclub.fragment.SearchResultsFragment
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.ringtone.vm.SearchViewModel

/**
 * Search Interface
 */
class SearchActivity: BaseActivity(), View.OnClickListener, TextView.OnEditorActionListener {
    private lateinit var mBinding: ActivitySearchLayoutBinding
    private lateinit var mSearchViewModel: SearchViewModel
    // Height of the search bar; touches below it hide the keyboard
    var touchThreshold = 0

    /**
     * Only ACTION_DOWN is checked, so each gesture hides the keyboard at most once. touchThreshold
     * stays 0 until captureSearchBarHeight sets it, and while it is 0 nothing is hidden. The event
     * is always passed on to super, so the touch still reaches its target.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (touchThreshold != 0 && event.y > touchThreshold) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Handles the back, search and clear views; any other id, or a null view, matches no branch
     * and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.search_back -> {
                // Back while results are shown returns to the search page instead of closing. Only
                // from the search page does it finish the activity.
                if (mBinding.searchResultsContainer.visibility != View.GONE) {
                    showSearchPage()
                    return
                }
                finish()
            }

            R.id.do_search -> {
                hideKeyboard()
                // The query is trimmed, so input made only of spaces counts as empty and shows a
                // toast instead of searching.
                val query = mBinding.searchEditText.text.toString().trim()
                if (TextUtils.isEmpty(query)) {
                    ToastUtil2.showToastNearBottom(this, resources.getString(R.string.search_key_toast))
                    return
                }

                // showResultsPage returns early when results are already visible, so a repeated
                // search only reruns the query.
                showResultsPage()
                mSearchViewModel.search(this, query)

                ThemeStatistics.onEvent(this, "search_page_result_show")
            }

            R.id.search_clear -> {
                // Clearing the text fires afterTextChanged with empty text, which hides the clear
                // button and calls showSearchPage. The explicit call below then returns early
                // because the search container is already visible.
                mBinding.searchEditText.text.clear()
                showSearchPage()

                ThemeStatistics.onEvent(this, "search_page_show")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySearchLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The view model is scoped to this activity, so any fragment that requests it with the
        // activity as owner gets the same instance and its searchKey.
        mSearchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]

        mBinding.doSearch.setOnClickListener(this)
        setupFragments()
        mBinding.searchBack.setOnClickListener(this)
        setupListeners()

        // Whenever searchKey gets a value, the text is replaced, the cursor is put at its end and
        // focus is dropped before switching to results. The setText also runs afterTextChanged,
        // which for a non-empty key only shows the clear button.
        mSearchViewModel.searchKey.observe(this) {
            mBinding.searchEditText.setText(it)
            mBinding.searchEditText.setSelection(it.length)
            mBinding.searchEditText.clearFocus()
            showResultsPage()

            ThemeStatistics.onEvent(this, "search_page_result_show")
        }
        // Posted so the height is read after the first layout pass. Read directly in onCreate it
        // would still be 0, which dispatchTouchEvent treats as no threshold.
        mBinding.search.post {
            captureSearchBarHeight()
        }
        // The keyboard is requested 500 ms after creation rather than at once, giving the edit
        // text time to be laid out and attached.
        mBinding.searchEditText.postDelayed({ showKeyboard() }, 500)
    }

    /**
     * Search, send, next, done and a hardware Enter key all take the same path as tapping the
     * search button; false is returned in every case.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_SEND
            || actionId == EditorInfo.IME_ACTION_NEXT
            || actionId == EditorInfo.IME_ACTION_DONE
            || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            onClick(mBinding.doSearch)
            return false
        }
        return false
    }

    private fun hideKeyboard() {
        if (mBinding.searchEditText == null) {
            return
        }

        // The edit text's own context and window token are used, so the hide request targets the
        // keyboard attached to this window.
        val context = mBinding.searchEditText.context
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(mBinding.searchEditText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Each fragment is added by its own replace transaction, tagged with its class's simple name.
     * showSearchPage and showResultsPage look them up by these same tags, and they skip a null
     * fragment, which covers the time before these asynchronous commits have run.
     */
    private fun setupFragments() {
        var transaction = supportFragmentManager.beginTransaction()
        transaction.replace(mBinding.searchContainer.id, SearchFragment(), SearchFragment::class.simpleName)
        transaction.commit()

        transaction = supportFragmentManager.beginTransaction()
        transaction.replace(mBinding.searchResultsContainer.id, SearchResultsFragment(), SearchResultsFragment::class.simpleName)
        transaction.commit()

        ThemeStatistics.onEvent(this, "search_page_show")
    }

    private fun setupListeners() {
        mBinding.searchEditText.setOnEditorActionListener(this)
        mBinding.searchClear.setOnClickListener(this)
        mBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            // NOP
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Emptying the text by any means, including backspacing, hides the clear button and
            // returns to the search page. Non-empty text only shows the button.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (TextUtils.isEmpty(s)) {
                        mBinding.searchClear.visibility = View.GONE
                        showSearchPage()
                    } else {
                        mBinding.searchClear.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun captureSearchBarHeight() {
        // Runs once, from the post in onCreate. The converted height becomes the threshold that
        // dispatchTouchEvent compares against.
        touchThreshold = ScreenUtils.pxToDp(this, mBinding.search.height.toFloat())
    }

    private fun showKeyboard() {
        // Focus is requested first because showSoftInput acts on the focused view. A flag value of
        // 0 asks for a normal show, not a forced one.
        mBinding.searchEditText.requestFocus()
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(mBinding.searchEditText, 0)
    }

    private fun showSearchPage() {
        // The early return keeps repeat calls from rerunning the fragment transactions and from
        // clearing the text again.
        if (mBinding.searchContainer.visibility == View.VISIBLE) {
            return
        }
        mBinding.searchContainer.visibility = View.VISIBLE
        mBinding.searchResultsContainer.visibility = View.GONE

        // Show the search fragment and hide the results fragment
        var transaction: FragmentTransaction?
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(SearchFragment::class.simpleName)
        fragment?.let {
            transaction = supportFragmentManager.beginTransaction()
            transaction!!.show(it)
            transaction!!.commit()
        }
        fragment = supportFragmentManager.findFragmentByTag(SearchResultsFragment::class.simpleName)
        fragment?.let {
            transaction = supportFragmentManager.beginTransaction()
            transaction!!.hide(it)
            transaction!!.commit()
        }
        // Clears the box so that returning from results starts a fresh query. This re-enters
        // afterTextChanged and, through it, this method, which then stops at the visibility check.
        mBinding.searchEditText.setText("")
        mBinding.searchEditText.requestFocus()
    }

    /**
     * Unlike showSearchPage, this leaves the text and focus untouched, so the query stays visible
     * above the results.
     */
    private fun showResultsPage() {
        if (mBinding.searchResultsContainer.visibility == View.VISIBLE) {
            return
        }
        mBinding.searchContainer.visibility = View.GONE
        mBinding.searchResultsContainer.visibility = View.VISIBLE

        var transaction: FragmentTransaction?
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(SearchFragment::class.simpleName)
        fragment?.let {
            transaction = supportFragmentManager.beginTransaction()
            transaction!!.hide(it)
            transaction!!.commit()
        }
        fragment = supportFragmentManager.findFragmentByTag(SearchResultsFragment::class.simpleName)
        fragment?.let {
            transaction = supportFragmentManager.beginTransaction()
            transaction!!.show(it)
            transaction!!.commit()
        }
    }
}
