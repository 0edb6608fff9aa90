/*
 * Shows and edits the user's profile. On view creation the fields are filled from
 * viewModel.getUser(), a fresh profile is requested, and the fields are refilled when
 * myProfileFlow succeeds. A picked photo is shown at once and uploaded as a multipart part; the
 * returned hash is kept in imageHash so the next save sends it with editProfile. Saving also feeds
 * the visible fields to RegisterViewModel for validation, and the results are observed inside
 * repeatOnLifecycle(STARTED). A successful edit navigates back, and a successful account deletion
 * navigates to the splash deep link.
 */
package com.dormemex.home.menu.profile

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.github.drjacky.imagepicker.util.FileUriUtils
import com.dormemex.app.base.BaseFragment
import com.dormemex.app.base.FragmentViewBindingDelegate
import com.dormemex.app.data.model.UserModel
import com.dormemex.app.data.model.home.Image
import com.dormemex.app.data.utils.Constants_Api
import com.dormemex.authfeature.register.RegisterViewModel
import com.dormemex.dialogs_utils.DeleteAccountDialog
import com.dormemex.home.R
import com.dormemex.home.databinding.FragmentProfileBinding
import com.dormemex.home.menu.MenuViewModel
import com.dormemex.utils.extention.getContent
import com.dormemex.utils.extention.loadFileFromPath
import com.dormemex.utils.extention.loadImage
import com.dormemex.utils.extention.uploadImageAPI30
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    private val viewModel: MenuViewModel by viewModels()
     /**
      * Fragment-scoped view model that receives the validation calls made in sendRequestEdit.
      */
     val validationViewModel: RegisterViewModel by viewModels()
    val binding by FragmentViewBindingDelegate(FragmentProfileBinding::class.java, this)
    /**
     * Stays null until an upload succeeds. It is passed as the last argument of editProfile, so a
     * save without a new photo sends null.
     */
    private var imageHash: String? = null
    /**
     * Uri of the most recently picked photo, which getProfilePhotoPart reads.
     */
    private var mSelectedProfilePhotoUri: Uri? = null
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                //Image Uri will not be null for RESULT_OK
                val fileUri = it.data?.data!!
                // Stored before the upload call below, because getProfilePhotoPart reads this
                // field rather than taking a parameter.
                mSelectedProfilePhotoUri = fileUri
                Glide.with(this).load(mSelectedProfilePhotoUri.toString()).into(binding.ivProfile)
                viewModel.uploadImg(getProfilePhotoPart())
            }
        }

    /**
     * handleData fills the fields straight away from the user given by getUser(). The profile
     * fetched by sendRequestProfile then overwrites them when handleProfileObservable sees a
     * success.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader()
        sendRequestProfile()
        handleData(viewModel.getUser())
        setupActions()
        handleProfileObservable()
        handleValidations()
        handleEditObservable()
        handleDeleteAccountObserver()
        setupNameOrFirstNameLayout()
        handleUploadObservable()



    }

    private fun handleUploadObservable() {
        // The success payload is cast to Image. Each upload replaces the previous hash, so only
        // the latest photo is sent on save.
        handleSharedFlow(viewModel.uploadFlow, onSuccess = {
            imageHash = (it as Image).hash
        })
    }

    private fun handleDeleteAccountObserver() {
        // Any success on userFlow ends the session by navigating to the splash screen.
        handleSharedFlow(viewModel.userFlow, onSuccess = {
            handleLogout()
        })
    }

    private fun handleLogout() {
        // Navigation goes by the deep-link Uri, not by an action id, so the navigation graph must
        // declare this exact Uri.
        val req = NavDeepLinkRequest.Builder.fromUri("android-app://example.google.app/splash_fragment".toUri()).build()
        findNavController()
            .navigate(req.uri!!)
    }

    private fun handleEditObservable() {
        // On success a message is shown and the screen is popped.
        handleSharedFlow(viewModel.editProfileFlow, onSuccess = {
            showSuccessMsg(getString(R.string.update_profile))
            findNavController().navigateUp()

        })
    }

    private fun setHeader() {
        binding.toolbar.tvTitle.text = getString(R.string.personal_data)
    }

    /**
     * IS_NAME_SINGLE_WORD chooses between a single name field and the first-name field; etLName is
     * not toggled here.
     */
    private fun setupNameOrFirstNameLayout() {
        with(binding) {
            nameLay.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.VISIBLE else View.GONE
            etName.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD) View.VISIBLE else View.GONE
            etFName.visibility = if (Constants_Api.IS_NAME_SINGLE_WORD.not()) View.VISIBLE else View.GONE
        }
        // Example: when the flag is true, tvErrorName is INVISIBLE, which keeps its space, and the
        // inner conditions both resolve to GONE for the first- and last-name errors. When the flag
        // is false, the name error is GONE and the other two are INVISIBLE.
        if (Constants_Api.IS_NAME_SINGLE_WORD) {
            binding.tvErrorName.visibility = View.INVISIBLE
            binding.tvErrorFName.visibility =
                if (Constants_Api.IS_NAME_SINGLE_WORD.not()) View.VISIBLE else View.GONE
            binding.tvErrorLastName.visibility =
                if (Constants_Api.IS_NAME_SINGLE_WORD) View.GONE else View.VISIBLE
        } else {
            binding.tvErrorName.visibility = View.GONE
            binding.tvErrorFName.visibility = View.INVISIBLE
            binding.tvErrorLastName.visibility = View.INVISIBLE
        }
    }

    private fun setupActions() {
        binding.saveBtn.setOnClickListener {
            sendRequestEdit()
        }
        binding.changePassBtn.setOnClickListener {
            findNavController().navigate(R.id.action_global_changePassFragment)
        }
        binding.deleteAccountBtn.setOnClickListener {
            sendRequestDelete()
        }
        binding.toolbar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.ivProfile.setOnClickListener {
            // Opens the picker through resultLauncher; its result arrives in the callback above.
            uploadImageAPI30(resultLauncher)
        }
    }


    private fun sendRequestDelete() {
        // deleteProfile runs only from the dialog's confirm callback.
        DeleteAccountDialog.show(requireActivity()) {
            viewModel.deleteProfile()
        }

    }

    private fun handleValidations() {
        observeFNameValidation()
        observeLNameValidation()
        observeNameValidation()
        observePhoneValidation()
        observeEmailValidation()
    }

    /**
     * The request is sent first with all five field values whatever the name mode, null in the
     * sixth position and the current imageHash. The validation calls below run after it.
     */
    private fun sendRequestEdit() {
        viewModel.editProfile(
            binding.etName.getContent(),
            binding.etPhone.getContent(),
            binding.etFName.getContent(),
            binding.etLName.getContent(),
            binding.etEmail.getContent(),
             null,
            imageHash
            )
        // Only the name fields visible in the current mode are validated.
        if (Constants_Api.IS_NAME_SINGLE_WORD) {
            validationViewModel.isValidNameFlow(binding.etName.getContent())
            // Validates the current value once, then on every later change through this watcher.
            binding.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    validationViewModel.isValidNameFlow(p0.toString())
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })
        } else {
            validationViewModel.isValidFNameFlow(binding.etFName.getContent())
            binding.etFName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    validationViewModel.isValidFNameFlow(p0.toString())
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })
            validationViewModel.isValidLNameFlow(binding.etLName.getContent())
            binding.etLName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    validationViewModel.isValidLNameFlow(p0.toString())
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })
        }
        // Phone and email are validated in both name modes.
        validationViewModel.isValidPhoneFlow(binding.etPhone.getContent())
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                validationViewModel.isValidPhoneFlow(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        validationViewModel.isValidMailFlow(binding.etEmail.getContent())
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                validationViewModel.isValidMailFlow(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    private fun sendRequestProfile() {
        viewModel.myProfile()
    }

    private fun handleProfileObservable() {
        handleStateFlow(viewModel.myProfileFlow, onSuccess = {
            handleData(it as UserModel)

        })
    }

    /**
     * The image is loaded only when present. All five fields are set in either mode, so hidden
     * fields still hold values that sendRequestEdit sends.
     */
    private fun handleData(user: UserModel) {
        if (user.image != null)
            binding.ivProfile.loadImage(user.image?.url)
        binding.etName.setText(user.name)
        binding.etFName.setText(user.firstName)
        binding.etLName.setText(user.lastName)
        binding.etEmail.setText(user.email)
        binding.etPhone.setText(user.phoneNumber)


    }

    private fun observeFNameValidation() {
        // repeatOnLifecycle restarts the block each time the fragment reaches STARTED and cancels
        // it when the fragment stops. The other observe methods below use the same pattern.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeFNameValidationFlow()
            }
        }
    }

    private fun observeNameValidation() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                NameValidationObserver(this@ProfileFragment).observe()
            }
        }
    }


    private fun observeLNameValidation() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeLNameValidationFlow()
            }
        }
    }

    private fun observePhoneValidation() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                PhoneValidationObserver(this@ProfileFragment).observe()
            }
        }
    }

    private fun observeEmailValidation() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeEmailValidationFlow()
            }
        }
    }

    /**
     * With a picked Uri, the file found at its resolved path is sent as multipart/form-data under
     * the field "uploads[0]" with the file's name. Without one, an empty part with no headers is
     * returned.
     */
    private fun getProfilePhotoPart(): MultipartBody.Part {
        var file: MultipartBody.Part
        if (mSelectedProfilePhotoUri != null) {
            val realPath: String? = FileUriUtils.getRealPath(
                requireContext(), mSelectedProfilePhotoUri!!
            )
            val attachmentFile = requireContext().loadFileFromPath(realPath!!)
            val fileReqBody: RequestBody?  = attachmentFile?.let {
                it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            file = MultipartBody.Part.createFormData(
                "uploads[0]",
                attachmentFile?.name, fileReqBody!!
            )

        } else {
            // Empty body used when no photo has been picked.
            val fileReqBody = "".toRequestBody()

            file = MultipartBody.Part.create(fileReqBody)

        }
        return file

    }
}
