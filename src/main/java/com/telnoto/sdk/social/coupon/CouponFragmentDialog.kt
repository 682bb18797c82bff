/*
 * Shows a dialog where the user types a redeem code, checks it locally, and for codes whose first
 * two digits are 99 asks FireCouponHelper to apply it. On success it writes a PREMIUM flag and a
 * start date through the Koin-injected SharedPreferences editor, shows a snackbar and dismisses.
 * The loading LiveData is the state the handlers share: setting it true shows the progress bar and
 * disables the OK button, and the failure path or the Firebase completion listener sets it back to
 * false. A Google sign-in result is turned into a Firebase credential through the launcher
 * registered at construction.
 */
package com.telnoto.sdk.social.coupon

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.telnoto.sdk.social.R
import com.telnoto.sdk.social.firebase.FireCouponHelper
import com.telnoto.sdk.social.utils.SdkAppExecutors
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.regex.Pattern
import org.koin.java.KoinJavaComponent

class CouponFragmentDialog(private val googleSignUp: Boolean = false, private val googleTokenId: String = "") : DialogFragment() {


    private lateinit var content: View

    private val firebaseCoupon: FireCouponHelper by KoinJavaComponent.inject(FireCouponHelper::class.java)

    private val edit: SharedPreferences.Editor by KoinJavaComponent.inject(SharedPreferences.Editor::class.java)

    var listener: OnCouponDialogCloseListener? = null

    private var mGoogleSignInClient: GoogleSignInClient? = null

    private val pattern: Pattern = Pattern.compile("[^a-z0-9-_\\s]", Pattern.CASE_INSENSITIVE)

    private val loading = MutableLiveData(false)


    override fun onStart() {
        super.onStart()
        // The width wraps the layout and the height fills the screen; a ColorDrawable with color 0
        // is fully transparent, so only the inflated layout's own background shows.
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {


            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it)
            // Get the layout inflater
            content = requireActivity().layoutInflater.inflate(R.layout.dialog_fragment_coupon, null, false)
            val editText = content.findViewById<TextInputEditText>(R.id.inputEditText)
            val okButton = content.findViewById<Button>(R.id.confirmButton)
            val cancelButton = content.findViewById<Button>(R.id.cancelButton)
            val progressBar = content.findViewById<ProgressBar>(R.id.coupon_progress)
            // LiveData hands an observer its current value straight away, so the initial false
            // hides the progress bar and enables OK before any click.
            loading.observeForever() {
                Log.i("OBSERVER", "loading.observeForever $it")
                progressBar.visibility = if (it) View.VISIBLE else View.INVISIBLE
                okButton.isEnabled = !it
            }
            googleAuthSetup();
            okButton.setOnClickListener() {
                // The code is uppercased and then trimmed, so leading or trailing spaces are
                // dropped and only inner spaces reach the whitespace check.
                val redeemCode = editText.text.toString().uppercase()


                val trimStr = redeemCode.trim();
                val error = validateCoupon(trimStr)
                if (error.isNotEmpty()) {
                    editText.error = error;
                    return@setOnClickListener
                }
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(okButton.windowToken, 0)
                // Validation has already passed here, so the first two characters are digits. For
                // example, "99ABCDEFGH" gives 99 and takes the product path.
                val periodPlusone = extractPeriodFomCode(trimStr)
                if (periodPlusone == 99L) {
                    loading.value = true
                    // On failure the error shows on the field and loading is reset so the user can
                    // retry. On success the dialog is dismissed without resetting loading.
                    firebaseCoupon.applyProductCouponTask(trimStr, onSuccess =
                    {
                        successProductRedeemAction(it)
                        val rootView = requireActivity().window.decorView.rootView
                        Snackbar.make(rootView, R.string.redeem_success_endless, Snackbar.LENGTH_LONG).show();
                        dismiss();
                    }, onFailure = {
                        Log.i("COUPON", "Redeem onFailure: $it")
                        editText.error = it
                        loading.value = false

                    })
                } else if (periodPlusone > 0) {
                    loading.value = true
                }

            }

            cancelButton.setOnClickListener()
            {
                dismiss()
            }
            builder.setView(content)

            val dialog = builder.create();

            dialog
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Registered as a property initializer, so it runs while the fragment is constructed, before
     * it is created, as registerForActivityResult requires.
     */
    private val activityReceiverResult: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            val account = task.getResult(ApiException::class.java)
            firebaseAuthWithGoogle(account!!.idToken!!)
        } catch (e: ApiException) {
            Log.w("COUPON", "Google sign in failed", e)
        }
    }

    private fun successProductRedeemAction(startDate: Long) {
        edit.putString("redeem_subscription_code", "PREMIUM")
        edit.putLong("redeem_subscription_start_date", startDate)
        // commit writes synchronously and returns whether the write succeeded, unlike apply.
        edit.commit()
    }

    /**
     * Same keys as the product path, plus an end date for codes that carry a period.
     */
    private fun successRedeemAction(startDate: Long, endDate: Long) {
        edit.putString("redeem_subscription_code", "PREMIUM")
        edit.putLong("redeem_subscription_start_date", startDate)
        edit.putLong("redeem_subscription_end_date", endDate)
        edit.commit()
    }

    /**
     * Checks run in order and the first match wins. An empty string gives the empty-code message;
     * "AB 1" gives the spaces message; "AB123" is too short. "AB12345678" passes the length check
     * but fails the format check because "AB" is not digits. An empty result means the code is
     * valid.
     */
    private fun validateCoupon(input: String): String {
        return when {
            input.isEmpty() -> getString(R.string.empty_coupon_error_message)
            containsWhitespace(input) -> getString(R.string.coupon_spaces_error_message)
            isTooShort(input) -> getString(R.string.coupon_length_error_message)
            isInvalidFormat(input) -> getString(R.string.bad_format_coupon_error_message)
            else -> ""
        }
    }


    private fun googleAuthSetup() {
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        val auth = FirebaseAuth.getInstance()
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
                .addOnCompleteListener(SdkAppExecutors.networkIO()) { task ->
                    if (!task.isSuccessful) {
                        task.exception
                    }
                    // The listener runs on the networkIO executor, not the main thread, so
                    // postValue is needed; setting value directly off the main thread throws.
                    loading.postValue(false)
                }
    }

    private fun containsWhitespace(input: String): Boolean {
        val whitespaceRegex = "\\s".toRegex()
        return whitespaceRegex.containsMatchIn(input)
    }

    private fun isTooShort(input: String): Boolean {
        return input.length < 10
    }

    private fun isInvalidFormat(input: String): Boolean {
        // The pattern matches any character other than letters, digits, hyphen, underscore or
        // whitespace. substring(0, 2) is safe here because isTooShort has already rejected
        // anything under 10 characters.
        if (pattern.matcher(input).find() || !TextUtils.isDigitsOnly(input.substring(0, 2))) {
            return true
        }
        return false
    }

    // The first two characters of a code encode the period; 99 marks a product coupon
    private fun extractPeriodFomCode(input: String): Long {
        // Returns -1 when the first two characters are not digits. Otherwise it parses them, so
        // "07..." gives 7.
        return if (!TextUtils.isDigitsOnly(input.substring(0, 2))) {
            -1
        } else input.substring(0, 2).toLong()
    }

    /**
     * Single-method callback type held by the listener field.
     */
    interface OnCouponDialogCloseListener {
        fun onDialogClose()
    }
}
