/*
 * Shows a dialog listing premium features, with a subscribe button whose label carries the price
 * of a one-time product. onCreateView builds the list, binds the view model and wires every
 * observer. Once the billing connection reports connected, product emissions are stored in
 * productsForSale and used to relabel the button. The subscribe click later reads productsForSale
 * to start a purchase, so nothing is bought until a product emission has arrived. An acknowledged
 * new purchase stores a premium marker in shared preferences and closes the dialog, and any
 * purchase-flow exit code also closes it.
 */
package com.gardevel.telnoto.scales.billing

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.ProductDetails
import com.telnoto.sdk.social.SocialSdkApi
import com.telnoto.sdk.social.analytics.AnalyticsHelper
import com.telnoto.sdk.social.analytics.model.InterestEvent
import com.telnoto.sdk.social.analytics.model.ScreenEvent
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.billing.adapter.Feature
import com.gardevel.telnoto.scales.billing.adapter.FeatureAdapter
import com.gardevel.telnoto.scales.billing.data.PurchaseState
import com.gardevel.telnoto.scales.billing.viewmodel.SubscriptionViewModel
import com.gardevel.telnoto.scales.databinding.DialogSubscriptionFragmentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class ShoppingFragmentDialog : DialogFragment() {
    lateinit var binding: DialogSubscriptionFragmentBinding
    lateinit var viewModel: SubscriptionViewModel
    /**
     * Stays null until the first product emission after billing connects, and
     * onSubscribeButtonClickAction does nothing while it is null.
     */
    var productsForSale: PurchaseState? = null

    /**
     * The editor is injected lazily through Koin, so it is first resolved when an acknowledged
     * purchase is written.
     */
    private val edit by KoinJavaComponent.inject<SharedPreferences.Editor>(SharedPreferences.Editor::class.java)

    private lateinit var myContext: Context

    private lateinit var adapter: FeatureAdapter

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so the layout is set here: width
        // wraps the content and height fills the screen.
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        myContext = requireContext()
        binding = DialogSubscriptionFragmentBinding.inflate(layoutInflater)
        // Scoping to this fragment gives the dialog its own view model instance, which outlives
        // configuration changes but not the fragment.
        viewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        binding.viewModel = viewModel

        // Data-binding expressions follow the host activity's lifecycle rather than this
        // fragment's view.
        binding.lifecycleOwner = activity
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        manager.isSmoothScrollbarEnabled = true
        manager.isItemPrefetchEnabled = true
        val recyclerView = binding.subscriptionDetailRecycleView
        recyclerView.layoutManager = manager
        // Each string in the premium_features array becomes one row marked as premium-only.
        val features = resources.getStringArray(R.array.premium_features)
            .map { Feature(it, premium = true, free = false) }
        adapter = FeatureAdapter(requireContext(), features)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()

        // Observe one-time acknowledgment event
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below. collectLatest abandons handling of an older value once a newer one
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isNewPurchaseAcknowledged.collectLatest { acknowledged ->
                    if (acknowledged) {
                        Log.i("BillingClientWrapper", "isNewPurchaseAcknowledged")
                        // apply writes in the background, and the value stored is the literal
                        // string "PREMIUM".
                        edit.putString("subscription_type", "PREMIUM").apply()
                        dismiss()
                    }
                }
            }
        }

        // Observe billing connection state
        val billingConnectionStateLiveData: LiveData<Boolean> =
            viewModel.billingConnectionState
        // Runs for every connection value, and each true value launches a further product
        // collector.
        billingConnectionStateLiveData.observeForever { isConnected ->
            if (isConnected) {
                lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.productsForSaleFlows.collectLatest { productsForSale ->
                            productsForSale.purchases?.forEach {
                                Log.i("BillingClientWrapper", "purchases: ${it.products}")
                            }
                            // Update UI with product details
                            this@ShoppingFragmentDialog.productsForSale = productsForSale
                            // The price fills the piano_premium_button format string, so a
                            // formatted price of "12,00 €" is shortened to "12 €" before it is
                            // inserted.
                            val subscribeButtonText = String.format(
                                resources.getString(R.string.piano_premium_button),
                                getFormattedOffer(productsForSale)
                            )
                            binding.subscribeButton.text = subscribeButtonText
                        }
                    }
                }
            }
        }

        // Observe purchase flow lifecycle
        val purchaseFlowExitCodeLiveData: LiveData<Int> = viewModel.purchaseFlowExitCode
        // Uses the fragment as lifecycle owner, and every code, including null, ends with the
        // dialog dismissed.
        purchaseFlowExitCodeLiveData.observe(
            this
        ) { code: Int? ->
            if (code != null && code == 1) {
                dismiss()
            } else if (code == null || code != 0) {
                dismiss()
            } else {
                dismiss()
            }
        }

        // Set click listeners for subscribe and coupon buttons
        AnalyticsHelper.logScreenEvent(ScreenEvent.SUBSCRIPTION_DIALOG_SCREEN)
        // The dialog is dismissed first, then the purchase is started with the current
        // productsForSale.
        binding.subscribeButton.setOnClickListener {
            dismiss()
            onSubscribeButtonClickAction()
        }
        binding.couponButton.setOnClickListener {
            dismiss()
            // The coupon dialog is shown on the parent fragment manager, and its callback runs
            // checkPromoCodeSubscription.
            SocialSdkApi.displayCouponDialog(
                fragmentManager = parentFragmentManager,
                googleSignUp = true,
                googleTokenId = getString(R.string.google_app_id)
            ) {
                checkPromoCodeSubscription()
            }
        }

        return binding.root
    }

    /**
     * Returns an empty string when the product details or their one-time offer are missing, so the
     * label then shows no price.
     */
    internal fun getFormattedOffer(productsForSale: PurchaseState): String {
        return productsForSale.pianoItemDetails?.oneTimePurchaseOfferDetails?.formattedPrice
            ?.removeDecimalsIfZero() ?: ""
    }

    private fun String.removeDecimalsIfZero(): String {
        // Only ",00" followed by a word boundary is removed, so "12,001" and "12.00" stay
        // unchanged.
        return this.replace(Regex(",00\\b"), "")
    }

    private fun checkPromoCodeSubscription() {
    }

    private fun onSubscribeButtonClickAction() {
        // The attempt is logged even when no product details have loaded yet, in which case no
        // purchase is started.
        AnalyticsHelper.logPremiumEvent(InterestEvent.PREMIUM_PURCHASE_ATTEMPT)
        val oneTimeProductDetails: ProductDetails? =
            productsForSale?.pianoItemDetails

        if (oneTimeProductDetails != null) {
            viewModel.buyOneTimeProduct(
                requireActivity(),
                oneTimeProductDetails,
            )
        }
    }

    companion object {
        /**
         * The text is stored under the "message" key of the fragment arguments, so it is restored
         * along with the fragment.
         */
        fun newInstance(message: String): ShoppingFragmentDialog {
            val fragment = ShoppingFragmentDialog()
            val args = Bundle()
            args.putString("message", message)
            fragment.arguments = args
            return fragment
        }
    }
}
