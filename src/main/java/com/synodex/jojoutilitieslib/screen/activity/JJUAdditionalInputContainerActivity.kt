/*
 * Shows a list of JJUAdditionalInputModel items in a JJUAdditionalInputContainerLinearLayout so
 * they can be viewed or edited and sent back to the caller. Callers build the launch intent with
 * createIntent. initiateDefaultValue reads the list and editable flag from the extras, then
 * setUpUI hands them to the container. Submitting returns the list with RESULT_OK under
 * RESULT_DATA_ADDITIONALINPUT_LIST once the container's validateInput passes, while back
 * navigation returns RESULT_CANCELED. Activity results are forwarded to the container, and
 * setupUrlListSelection must run before configureAdditionalContainer for its URL to reach the
 * container.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener

open class JJUAdditionalInputContainerActivity : JJUBaseAutoActivity() {

    companion object {
        const val RESULT_DATA_ADDITIONALINPUT_LIST          = "additional"

        const val EXTRA_DATA                                = "data"
        const val EXTRA_TITLE                               = "title"
        const val EXTRA_IS_EDITABLE                         = "isEditable"

        /**
         * A null title falls back to the app_name string. The list is copied into an ArrayList
         * because putParcelableArrayListExtra takes only that type.
         */
        fun createIntent(
            context: Context,
            listAdditionalInput: List<com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel> = emptyList(),
            title: String? = null,
            isEditable: Boolean = true
        ): Intent {
            val intent = Intent(context, JJUAdditionalInputContainerActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_DATA, ArrayList(listAdditionalInput))
            if (title != null) {
                intent.putExtra(EXTRA_TITLE, title)
            } else {
                intent.putExtra(EXTRA_TITLE, context.resources.getString(com.synodex.jojoutilitieslib.R.string.app_name))
            }
            intent.putExtra(EXTRA_IS_EDITABLE, isEditable)
            return intent
        }

    }

    @BindView(com.synodex.jojoutilitieslib.R.id.llAdditionalInput)
    lateinit var additionalInputLinearLayout: JJUAdditionalInputContainerLinearLayout

    @BindView(com.synodex.jojoutilitieslib.R.id.btnSubmit)
    lateinit var submitButton                           : JJUButton

    @BindView(com.synodex.jojoutilitieslib.R.id.tvNoData)
    lateinit var noDataTextView                         : JJUTextView

    @BindView(com.synodex.jojoutilitieslib.R.id.tvToolbarTitle)
    lateinit var titleTextView                          : JJUTextView

    /**
     * Stays empty when the launching intent has no data extra.
     */
    protected var listAdditionalInput: List<com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel> = emptyList()

    /**
     * Defaults to false here and in getIntentData, while createIntent defaults to true, so an
     * intent without the flag opens the screen read-only.
     */
    protected var isEditable = false

    /**
     * Its value is read only when configureAdditionalContainer runs, so setting it later does not
     * change a container that is already configured.
     */
    private var urlListSelection: String? = null

    /**
     * Passed to the container as its listener. All three callbacks do nothing here.
     */
    private val listenerContainer = object : JJUAdditionalContainerListener {
        override fun reloadAdditionalData(
            model: com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel,
            listener: JJUAdditionalInputReloadDataListener
        ) {

        }

        override fun onUpdateAmount(amount: Double) {

        }

        override fun recalculateAdditionalData() {

        }
    }

    override fun getContentViewId(): Int {
        return com.synodex.jojoutilitieslib.R.layout.activity_additionalinput_container
    }

    /**
     * The intent must be read before setUpUI, which depends on the list and the editable flag.
     */
    override fun initiateDefaultValue() {
        getIntentData()
        setUpUI()
    }

    @OnClick(com.synodex.jojoutilitieslib.R.id.btnSubmit)
    open fun onSubmitPressed() {
        // The container does the validation. On failure the screen stays open and no result is
        // set.
        if (additionalInputLinearLayout.validateInput()) {
            returnResult()
        }
    }

    @OnClick(com.synodex.jojoutilitieslib.R.id.btnBack)
    fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Both the system back key and btnBack end here, so each path tells the container and then
     * reports RESULT_CANCELED through onBackpressed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        additionalInputLinearLayout.onBackPressed()
        onBackpressed()
    }

    protected fun setUpUI() {
        // The no-data text is only ever hidden, so it stays visible only for an empty list.
        if (listAdditionalInput.isNotEmpty()) {
            hideNoData()
        }

        // The currency on this path is always "USD".
        configureAdditionalContainer(listAdditionalInput, "USD", isEditable)
        // A read-only screen hides submit, which leaves back as its only exit.
        if (!isEditable) {
            submitButton.visibility = View.GONE
        }
    }

    protected fun setupUrlListSelection(
        url: String,
    ) {
        urlListSelection = url
    }

    /**
     * Passes listenerContainer and the current urlListSelection to the container's setUpData, so
     * it can also be called again with another list, currency or mode.
     */
    fun configureAdditionalContainer(
        listAdditionalInput: List<com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel>,
        currency: String,
        readOnly: Boolean
    ) {

        additionalInputLinearLayout.setUpData(
            listAdditionalInput,
            currency,
            readOnly,
            listenerContainer,
            urlListSelection = urlListSelection
        )

    }

    fun hideNoData() {
        noDataTextView.visibility = View.GONE
    }

    private fun getIntentData() {
        // Without this extra the list keeps its previous value, which is empty on first launch.
        if (intent.hasExtra(EXTRA_DATA)) {
            listAdditionalInput =
                intent.getParcelableArrayListExtra(EXTRA_DATA)
        }

        isEditable = intent.getBooleanExtra(EXTRA_IS_EDITABLE, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on to the container after the default handling.
        additionalInputLinearLayout.onActivityResult(requestCode, resultCode, data)
    }

    private fun returnResult() {
        val intent = Intent()
        // The list is copied into an ArrayList, since it may be another list type, for example the
        // default emptyList() when the intent had no data extra.
        intent.putParcelableArrayListExtra(RESULT_DATA_ADDITIONALINPUT_LIST, ArrayList(listAdditionalInput))
        // setResult has to come before finish so the caller receives RESULT_OK together with the
        // list.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onBackpressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

}
