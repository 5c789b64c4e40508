/*
 * Lets the user pay for a list of service contracts for a chosen number of months, either through
 * LiqPay or by pushing FondyPaymentFragment. onCreate loads the contracts from the arguments.
 * createViewState sums their prices into rate, and the plus and minus buttons change countTime,
 * with setAmount recomputing amount = rate × months. The LiqPay path checks READ_PHONE_STATE on
 * API 23+, fetches an encrypted key pack, decrypts it with the session token and passes the first
 * key pair to LiqPay.checkout. Results come back through the LiqPayCallBack methods as messages.
 * The host context must implement FragmentNavigation, which onAttach enforces.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

import ua.com.sysabex.www.isee.R
import ua.com.sysabex.www.isee.mvp.model.entity.KeysData
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager
import ua.com.sysabex.www.isee.mvp.model.remote.api.APIFinances
import ua.com.sysabex.www.isee.mvp.view.adapters.ServicesAdapter
import ua.com.sysabex.www.isee.utils.networking.parsers.JSONUtilParsel
import ua.com.sysabex.www.isee.utils.security.Cryptography
import ua.privatbank.paylibliqpay.ErrorCode
import ua.privatbank.paylibliqpay.LiqPay
import ua.privatbank.paylibliqpay.LiqPayCallBack

class PayAllServicesFragment : BaseFragment(), LiqPayCallBack {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private val ARG_SERVICE_CONTRACT_LIST = "arg_service_contract_list"

    /**
     * Filled once in onCreate; it feeds the adapter, the rate sum, the title count and the payment
     * description.
     */
    private val list = ArrayList<ServiceContract>()
    private val adapter = ServicesAdapter(R.string.no_services)
    private var fragmentNavigation: FragmentNavigation? = null
    /**
     * Selected number of months. It starts at 0 and the first createViewState raises it to 1; as a
     * field it keeps the chosen count if the view is rebuilt while this instance lives.
     */
    var countTime : Int = 0
    /**
     * Total to pay, recomputed only by setAmount; both payment paths read it at tap time.
     */
    var amount: Double = 0.toDouble()
    /**
     * Monthly total of all contract prices, rebuilt from zero on each createViewState so a
     * recreated view does not double it.
     */
    var rate: Int = 0

    @Inject
    lateinit var iSessionManager : ISessionManager
    /**
     * Request code matched in onRequestPermissionsResult to resume payment.
     */
    private val PERMISSION_REQUEST_READ_PHONE_STATE = 236
    private var keys: List<KeysData> = ArrayList()

    companion object {
        @JvmStatic fun newInstance(list : ArrayList<ServiceContract>) = PayAllServicesFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(ARG_SERVICE_CONTRACT_LIST, list) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast throws if the arguments lack the list, so the fragment must come from
            // newInstance.
            list.addAll(it.getParcelableArrayList<ServiceContract>(ARG_SERVICE_CONTRACT_LIST) as ArrayList<ServiceContract>)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_pay_all_services, container, false)

    override fun createViewState(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(R.string.services_pay_title)
        requireView().findViewById<TextView>(R.id.tvMainTitle).text =
            getString(R.string.pay_services_period, list.size)
        // For example, prices 100 and 50 give rate 150.
        rate = 0
        for (it in list) {
            rate += it.price
        }
        requireView().findViewById<TextView>(R.id.tvTitleAmount)!!.text =
            getString(R.string.service_pay_total,  list[0].currency)
        // On first display countTime is 0, so the pre-increment makes it 1; with rate 150 that
        // shows amount 150.0.
        setAmount(if (countTime > 0) countTime else ++countTime)
        adapter.setItems(list)
        requireView().findViewById<TextView>(R.id.btnPlus).setOnClickListener {
            setAmount(++countTime)
        }
        requireView().findViewById<TextView>(R.id.btnMinus).setOnClickListener {
            // Keeps at least one month; the plus button has no upper limit.
            if (countTime > 1) {
                setAmount(--countTime)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@PayAllServicesFragment.adapter
        }
        //For LiqPay payment
        requireView().findViewById<Button>(R.id.btnLiquidPay).setOnClickListener {
            // Runtime permission checks exist only from API 23; older devices grant at install, so
            // payment starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When this returns false a permission request is shown, and payment resumes from
                // onRequestPermissionsResult if the user grants it.
                if (checkPermissions()!!)
                    getPayData()
            } else {
                getPayData()
            }
        }
        //For Fondy payment
        requireView().findViewById<Button>(R.id.btnFondyPay).setOnClickListener {
            // Passes the description and the amount as they are at tap time, so the current month
            // count applies.
            fragmentNavigation?.pushFragment(FondyPaymentFragment.newInstance(description, amount))
        }
    }

    private fun setAmount(countMonths: Int) {
        // For example, rate 150 × 3 months gives 450.0, which is shown as "450.0".
        amount = rate * countMonths.toDouble()
        requireView().findViewById<TextView>(R.id.tvCountMounth).text = countMonths.toString()
        requireView().findViewById<TextView>(R.id.tvAmount).text = amount.toString()
    }

    //Requests READ_PHONE_STATE if not yet granted; returns true when it is
    private fun checkPermissions(): Boolean {
        val result: Int
        val permissions = ArrayList<String>()
        val p = Manifest.permission.READ_PHONE_STATE

        result = ContextCompat.checkSelfPermission(requireContext(), p)

        if (result != PackageManager.PERMISSION_GRANTED) {
            permissions.add(p)
        }

        // The list holds at most this one permission, so non-empty means it is not yet granted.
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(
                requireActivity(), permissions.toTypedArray(),
                PERMISSION_REQUEST_READ_PHONE_STATE)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_READ_PHONE_STATE -> {
                // Only the first result is checked because only one permission is requested; a
                // denial or an empty (cancelled) result shows impossible_to_pay.
                if (grantResults != null && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPayData()
                } else {
                    showMessage(R.string.impossible_to_pay)
                }
            }
        }
    }

    private fun getPayData() {
        showProgress()
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // progress and messages touch views; the subscription goes to disposeOnDestroy.
        disposeOnDestroy(APIFinances.instance().keysgetcrypt2(
            iSessionManager.login, iSessionManager.token, "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                hideProgress()
                // TextUtils.isEmpty is also true for null, so a missing body counts as failure.
                if (!TextUtils.isEmpty(result)) {
                    parsePack(iSessionManager.token, result)
                } else {
                    showMessage(R.string.failed_try_again)
                }
            }, {error ->
                hideProgress()
                Timber.e(error)
                showMessage(R.string.error_occured)
            }))
    }

    //Decrypts the key pack with the session token and starts LiqPay with the first key pair
    private fun parsePack(pass: String, pack: String) {
        // Assumes the parser returns at least one key entry; only the first is used.
        keys = JSONUtilParsel.getKey(Cryptography.decodeSecurity(pass, pack))
        // Checkout starts only when both halves of the first key pair are present.
        if (keys[0].privateKey != null && keys[0].publicKey != null) {
            val pubkey = keys[0].publicKey
            val signatureKey = keys[0].privateKey
            startLiqPay(pubkey, signatureKey)
        } else {
            showMessage(R.string.failed_try_again)
        }
    }

    private fun startLiqPay(pubkey: String, signatureKey: String) {
        val params = HashMap<String, String>()
        params["version"] = "3"
        params["public_key"] = pubkey
        params["action"] = "pay"
        // Uses the amount from the latest setAmount, which reflects the selected months.
        params["amount"] = amount.toString()
        params["currency"] = "UAH"
        params["description"] = description
        params["language"] = "ru"
        // The application context is passed to checkout, and this fragment receives the outcome
        // through its LiqPayCallBack methods.
        LiqPay.checkout(requireActivity().applicationContext, params, signatureKey, this)
    }

    private val description: String
        get() {
            // For contracts 12 and 15 this builds "CONTRACTID 12; CONTRACTID 15"; no separator
            // follows the last entry.
            val sb = StringBuffer()
            list.forEachIndexed { i, v ->
                sb.append("CONTRACTID ").append(v.contractID).append(if (i != list.size - 1) "; " else "")
            }
            return sb.toString()
        }

    override fun onResponseSuccess(params: String) {
        try {
            val liqPayObject = JSONObject(params)
            // Both success and wait_accept count as success. A status other than the five checked
            // here shows nothing, and malformed JSON is only logged.
            if ("success" == liqPayObject.optString("status") || "wait_accept" == liqPayObject.optString("status")) {
                showMessage(R.string.payment_sucessfull)
            }
            if ("failure" == liqPayObject.optString("status"))
                showMessage(R.string.payment_failed)
            if ("error" == liqPayObject.optString("status"))
                showMessage(R.string.payment_error)
            if ("processing" == liqPayObject.optString("status"))
                showMessage(R.string.payment_processing)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onResponceError(errorCode: ErrorCode) {
        try {
            // Every error code is reported to the user as a cancellation.
            showMessage(R.string.payment_cancelled)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing at attach keeps fragmentNavigation non-null while the fragment is attached.
        if (context is FragmentNavigation) {
            fragmentNavigation = context
        } else {
            throw RuntimeException("$context Must implement FragmentNavigation")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mFragmentNavigation = null
    }
}
