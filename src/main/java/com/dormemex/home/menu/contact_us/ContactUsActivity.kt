/*
 * Drives a contact screen: it asks MenuViewModel for contact and social data, prefills the user's
 * name and email, and sends a titled message of a chosen type. Data leaves through viewModel calls
 * and comes back as flows. handleSharedFlow routes the contacts result into two list adapters and
 * the post result into a success message and exit. Validation flows toggle one error label per
 * field. IS_NAME_SINGLE_WORD picks between a single name field and separate first and last name
 * fields, for layout, observers and the posted data alike.
 */
package com.dormemex.home.menu.contact_us

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dormemex.app.base.BaseActivity
import com.dormemex.app.data.model.contact_us_model.ContactUsModel
import com.dormemex.app.data.model.settings.SettingsModel
import com.dormemex.home.R
import com.dormemex.home.databinding.ActivityContactUsBinding
import com.dormemex.home.menu.MenuViewModel
import com.dormemex.utils.extention.getContent
import com.dormemex.utils.extention.loadImageWithCorner
import com.dormemex.utils.extention.setMyAdapter
import kotlinx.coroutines.launch

class ContactUsActivity : BaseActivity(R.layout.activity_contact_us) {

    /**
     * Bound from rootView at the start of init; every other method reads it, so none may run
     * before that.
     */
    lateinit var binding: ActivityContactUsBinding
    private var settings: SettingsModel? = null
    val viewModel by this.viewModels<MenuViewModel>()
    /**
     * Localized labels shown in the type picker; their order must match the fixed key list in
     * setupSpinner.
     */
    private var types: List<String> = listOf()
    private var selectedType = ""
    /**
     * Read in init to choose layout and observers, and read again on each send click.
     */
    var IS_NAME_SINGLE_WORD: Boolean = true
    /**
     * setListTypes runs before setupSpinner because the spinner is built from types. The
     * single-name and first-name observers both collect validNameFlow, so only one of them is
     * launched.
     */
    override fun init() {
        binding = ActivityContactUsBinding.bind(findViewById(R.id.rootView))
        handleToolbar()
        setListTypes()
        sendRequest()
        setupActions()
        setupUserData()
        setupObservables()
        if (IS_NAME_SINGLE_WORD) {
            observeNameValidation()
        } else {
            observeFNameValidation()
            observeLastNameValidation()
        }
        setupRec()
        observeTitleValidation()
        observeEmailValidation()
        observeBodyValidation()
        setupNameOrFirstNameLayout()
        setupSpinner()


    }

    private fun setListTypes() {
        types = listOf(
            getString(R.string.complain),
            getString(R.string.message)
        )


    }



    private fun setupSpinner() {
        // This is the default until the user picks an item. A pick sends the item's fixed key,
        // in the order of types, not its shown, localized text.
        selectedType = "message"
        // Maps a picked label to its key by position. For example, picking the second label gives
        // index 1 and the key "message".
        setSpinnerTypes(data = types, etLay = binding.msgTypeEditText, callSomeThing = {
            selectedType = listOf("complain", "message")[types.indexOf(it)]
        })
    }

    private fun setSpinnerTypes(
        data: List<String>,
        etLay: AppCompatAutoCompleteTextView,
        indexPos: Int? = 0,
        callSomeThing: (String) -> Unit
    ) {
        // The adapter and setMyAdapter receive the same list, so the positions passed to the
        // callback match types.
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, data
        )
        // Each picked item is turned into a String before it reaches callSomeThing, which compares
        // it with types by text.
        etLay.setMyAdapter(
            data,
            adapter,
            false,
            indexPos
        ) { _, item -> callSomeThing(item.toString()) }
    }

    private fun setupUserData() {
        // When getUser returns null, each field receives null rather than a user value.
        binding.etName.setText(viewModel.getUser()?.name)
        binding.etFName.setText(viewModel.getUser()?.firstName)
        binding.etLName.setText(viewModel.getUser()?.lastName)
        binding.etEmail.setText(viewModel.getUser()?.email)
        binding.mapImageView.loadImageWithCorner(R.drawable.map, 17, this)
    }

    private fun setupActions() {
        // The post is sent first. Then each validator runs on the current text, so error labels
        // appear at once, and text watchers are attached so the labels follow later edits.
        binding.sendBtn.setOnClickListener {
            viewModel.contactUsPost(
                binding.etName.getContent(),
                binding.etEmail.getContent(),
                binding.etTitle.getContent(),
                binding.etBody.getContent(),
                selectedType,
                binding.etFName.getContent(),
                binding.etLName.getContent(),
                IS_NAME_SINGLE_WORD

            )
            if (IS_NAME_SINGLE_WORD) {
                viewModel.isValidNameFlow(binding.etName.getContent())
                binding.etName.doOnTextChanged { text, _, _, _ ->
                    viewModel.isValidNameFlow(text.toString())
                }
            } else {
                // The first name uses the same validator as the single name field;
                // observeFNameValidation shows its result on tvErrorFName.
                viewModel.isValidNameFlow(binding.etFName.getContent())
                binding.etFName.doOnTextChanged { text, _, _, _ ->
                    viewModel.isValidNameFlow(text.toString())
                }
                viewModel.isValidLastNameFlow(binding.etLName.getContent())
                binding.etLName.doOnTextChanged { text, _, _, _ ->
                    viewModel.isValidLastNameFlow(text.toString())
                }
            }
            viewModel.isValidMailFlow(binding.etEmail.getContent())
            binding.etEmail.doOnTextChanged { text, _, _, _ ->
                viewModel.isValidMailFlow(text.toString())
            }
            viewModel.isValidTitleFlow(binding.etTitle.getContent())
            binding.etTitle.doOnTextChanged { text, _, _, _ ->
                viewModel.isValidTitleFlow(text.toString())
            }
            viewModel.isValidBodyFlow(binding.etBody.getContent())
            binding.etBody.doOnTextChanged { text, _, _, _ ->
                viewModel.isValidBodyFlow(text.toString())
            }
        }
    }

    /**
     * Collection runs while the activity is at least CREATED and is cancelled when it is
     * destroyed. INVISIBLE keeps the error label's space, so the form does not shift when an error
     * appears.
     */
    private fun observeNameValidation() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.validNameFlow.collect { isValid ->
                    binding.tvErrorName.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }
    /**
     * Shares validNameFlow with observeNameValidation but drives the first-name error label
     * instead.
     */
    private fun observeFNameValidation() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.validNameFlow.collect { isValid ->
                    binding.tvErrorFName.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }
    private fun observeLastNameValidation() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.validLastNameFlow.collect { isValid ->
                    binding.tvErrorLastName.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    private fun observeTitleValidation() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.validTitleFlow.collect { isValid ->
                    binding.tvErrorTitle.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    private fun observeEmailValidation() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.validMailFlow.collect { isValid ->
                    binding.tvErrorMail.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    private fun observeBodyValidation() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.validBodyFlow.collect { isValid ->
                    binding.tvErrorBody.visibility = if (isValid) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }


    private fun setupObservables() {
        // The contacts result is cast to ContactUsModel, and its record is handed to handleSocial.
        handleSharedFlow(viewModel.contactsFlow, success = { model -> handleSocial((model as ContactUsModel).record!!) })
        // After a successful post, the success message is shown and onBackPressed leaves the
        // screen.
        handleSharedFlow(viewModel.contactsPostFlow, success = {
            showSuccessMsg(getString(R.string.msg_sent_success))
            onBackPressed()
        })

    }

    /**
     * A null contact or social list leaves that adapter's current data unchanged.
     */
    private fun handleSocial(model: SettingsModel) {
        this.settings = model
        model.contact?.let { contactAdapter.setData(it) }
        model.social?.let { socialAdapter.setData(it) }

    }

    /**
     * The response comes back through contactsFlow, which setupObservables subscribes to.
     */
    private fun sendRequest() {
        viewModel.contactUsContacts()
    }

    private fun handleToolbar() {
        binding.toolbar.tvTitle.text = getString(R.string.contact_us)
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Only one name layout is visible. For example, with true, nameLay shows and fNameLay and
     * lNameLay are GONE. The shown fields' error labels start INVISIBLE to hold space, and the
     * hidden fields' labels are GONE.
     */
    private fun setupNameOrFirstNameLayout() {
        binding.nameLay.visibility = if (IS_NAME_SINGLE_WORD) View.VISIBLE else View.GONE
        binding.fNameLay.visibility = if (!IS_NAME_SINGLE_WORD) View.VISIBLE else View.GONE
        binding.lNameLay.visibility = if (!IS_NAME_SINGLE_WORD) View.VISIBLE else View.GONE
        Log.e("IS_NAME_SINGLE_WORD", IS_NAME_SINGLE_WORD.toString())
        //handle errors
        if (IS_NAME_SINGLE_WORD) {
            binding.tvErrorName.visibility = View.INVISIBLE
            binding.tvErrorFName.visibility = if (!IS_NAME_SINGLE_WORD) View.VISIBLE else View.GONE
            binding.tvErrorLastName.visibility =
                if (IS_NAME_SINGLE_WORD) View.GONE else View.VISIBLE
        } else {
            binding.tvErrorName.visibility = View.GONE
            binding.tvErrorFName.visibility = View.INVISIBLE
            binding.tvErrorLastName.visibility = View.INVISIBLE
        }
    }
    /**
     * Lazy, so handleSocial and setupRec reach the same instance whichever touches it first.
     */
    private val socialAdapter by lazy {
        SocialAdapter()
    }

    /**
     * Runs after setupObservables, so contact data may already be in the adapters when they are
     * attached.
     */
    private fun setupRec() {
        binding.rvSocial.adapter = socialAdapter
        binding.rvContacts.adapter = contactAdapter
    }

    /**
     * Created on first use, like socialAdapter, so setData before setupRec still fills the list
     * that is later shown.
     */
    private val contactAdapter by lazy {
        ContactAdapter()
    }

}
