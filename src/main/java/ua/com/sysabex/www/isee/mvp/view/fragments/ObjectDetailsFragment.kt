/*
 * Shows one object's details and its attached devices, lets the user delete, edit or share it from
 * the menu, and adds devices by typed or scanned number. newInstance packs an id, an owner flag
 * and an optional object into the arguments. createViewState unpacks them and, when an object was
 * passed, forwards its fields to the presenter. onResume and refreshView ask the presenter to load
 * by id, and the presenter answers through fillInfo and showDevices. The iseeObject property is
 * filled by either path, and menu actions that read it wait until it is set. The scan path runs
 * from a camera-permission check, to the scanner, to this fragment's activity result, and back
 * into a prefilled add dialog.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.integration.android.IntentIntegrator

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import ua.com.sysabex.www.isee.R
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject
import ua.com.sysabex.www.isee.mvp.presenter.ObjectDetailsPresenter
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectDetailsActivity
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectSharingActivity
import ua.com.sysabex.www.isee.mvp.view.adapters.holders.DevicesSection
import ua.com.sysabex.www.isee.mvp.view.interfaces.IObjectDetailsView
import ua.com.sysabex.www.isee.utils.view.FixedTextInputEditText

class ObjectDetailsFragment : BaseFragment(), IObjectDetailsView, DevicesSection.OnDeviceClickListener {


    /**
     * Read only from the arguments and used only to choose the menu; fillInfo uses the object's
     * own isOwner flag for the devices list.
     */
    private var isOwner: Boolean = false
    /**
     * Set in createViewState when an object was passed, and by fillInfo when the presenter
     * delivers one; onOptionsItemSelected checks isInitialized before reading it.
     */
    lateinit var iseeObject: IseeObject

    /**
     * These keys are instance properties, so newInstance reads them through the fresh instance f.
     */
    private val ARG_OBJECT = "ARG_OBJECT"
    private val ARG_ISEE_OBJECT = "ARG_ISEE_OBJECT"
    private val ARG_OWNER = "ARG_OWNER"
    /**
     * Request code that onRequestPermissionsResult matches to resume scanning.
     */
    private val PERMISSION_REQUEST_CAMERA = 748

    /**
     * Created once per fragment and reused; showDevices swaps its sections rather than replacing
     * the adapter.
     */
    private val adapter = SectionedRecyclerViewAdapter()
    /**
     * Stays 0 when there are no arguments; passed as Int to the presenter load and to sharing, and
     * as Long to onAddDevice.
     */
    var objId: Long = 0

    @Inject
    lateinit var presenter: ObjectDetailsPresenter

    companion object {

        /**
         * iseeObject may be null, in which case the screen is filled only by the presenter load in
         * onResume.
         */
        @JvmStatic
        fun newInstance(objId: Long, isOwner: Boolean, iseeObject: IseeObject?): ObjectDetailsFragment {

            val f = ObjectDetailsFragment()
            val b = Bundle()
            b.putLong(f.ARG_OBJECT, objId)
            b.putBoolean(f.ARG_OWNER, isOwner)
            b.putParcelable(f.ARG_ISEE_OBJECT, iseeObject)
            f.arguments = b
            return f
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Cleared first so only this fragment's menu resource ends up in the menu.
        menu.clear()
        // Because isOwner comes from the arguments, the invalidateOptionsMenu call in fillInfo
        // rebuilds the same menu choice.
        if (isOwner)
            inflater.inflate(R.menu.menu_object_owner, menu)
        else
            inflater.inflate(R.menu.menu_object_shared, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Until an object has been set, every action but share is swallowed as handled, since the
        // other branches read iseeObject while share needs only objId.
        if (!::iseeObject.isInitialized && item.itemId != R.id.action_share) return true

        when (item.itemId) {

            R.id.action_delete -> {
                // Deletion runs only from the positive button; the presenter then calls
                // onObjectDeleted, which leaves the screen.
                val builder = AlertDialog.Builder(requireContext())
                        .setTitle(R.string.r_u_sure)
                        .setMessage(getString(R.string.car_det_del_dial_body, iseeObject.name))
                        .setNegativeButton(R.string.no, null)
                        .setPositiveButton(R.string.yes) { _, _ -> presenter.onDeleteObject(iseeObject) }

                        .create()

                showDialog(builder)
            }
            R.id.action_edit -> {
                // Assumes the host is ObjectDetailsActivity; any other host throws a
                // ClassCastException here.
                val activity = lifecycleActivity
                (activity as ObjectDetailsActivity).replaceToEdit(iseeObject)
            }
            R.id.action_share -> {
                startActivity(ObjectSharingActivity.getIntent(context, objId.toInt()))
            }
            R.id.stop_share_me -> {
                presenter.onStopShareMe(iseeObject)
            }

            else -> {
            }
        }
        // True is returned for every item, unknown ones included, so selection never falls through
        // to other handlers.
        return true
    }

    override fun createViewState(view: View, savedInstanceState: Bundle?) {

        // This local shadows the iseeObject property. A passed object is stored in the property
        // here, and fillInfo replaces it once the presenter delivers the object.
        var iseeObject: IseeObject? = null
        val arguments = arguments

        if (arguments != null) {
            objId = arguments.getLong(ARG_OBJECT)
            isOwner = arguments.getBoolean(ARG_OWNER)
            iseeObject = arguments.getParcelable(ARG_ISEE_OBJECT)
            if (iseeObject != null) this.iseeObject = iseeObject
        }


        // A passed object shows progress and has its fields sent to presenter.onEditObject;
        // without one, nothing is requested here and onResume does the load.
        if (iseeObject != null) {
            showProgress()
            presenter.onEditObject(iseeObject.id,
                    iseeObject.name,
                    iseeObject.brand,
                    iseeObject.model,
                    iseeObject.year,
                    iseeObject.colour,
                    iseeObject.vin,
                    iseeObject.number,
                    iseeObject.description)
        }

        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)

        requireView().findViewById<RecyclerView>( R.id.rvDevices).let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }

        // The floating button opens the add dialog with an empty number field.
        requireView().findViewById<FloatingActionButton>( R.id.fab).setOnClickListener { showDeviceAddDialog(null) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_object_details, container, false)
    }


    /**
     * Each field's wrapper is hidden when its value is null or blank. For example, a brand of "  "
     * hides brandHint, but setText below still writes "  " into the hidden field.
     */
    override fun fillInfo(iseeObject: IseeObject) {

        this.iseeObject = iseeObject

        requireView().findViewById<TextInputLayout>( R.id.nameHint).visibility = if (iseeObject.name == null ||
                (iseeObject.name?.isBlank() == true)) View.GONE else View.VISIBLE

        requireView().findViewById<TextInputLayout>( R.id.brandHint).visibility = if (iseeObject.brand == null ||
                (iseeObject.brand?.isBlank() == true)) View.GONE else View.VISIBLE

        requireView().findViewById<TextInputLayout>( R.id.modelHint).visibility = if (iseeObject.model == null ||
                (iseeObject.model?.isBlank() == true)) View.GONE else View.VISIBLE

        requireView().findViewById<TextInputLayout>( R.id.colorHint).visibility = if (iseeObject.colour == null ||
                (iseeObject.colour?.isBlank() == true)) View.GONE else View.VISIBLE

        requireView().findViewById<TextInputLayout>( R.id.numberHint).visibility = if (iseeObject.number == null ||
                (iseeObject.number?.isBlank() == true)) View.GONE else View.VISIBLE

        requireView().findViewById<TextInputLayout>( R.id.yearHint).visibility = if (iseeObject.year == null ||
                (iseeObject.year?.isBlank() == true)) View.GONE else View.VISIBLE

        requireView().findViewById<TextInputLayout>( R.id.vinHint).visibility = if (iseeObject.vin == null ||
                (iseeObject.vin?.isBlank() == true)) View.GONE else View.VISIBLE

        requireView().findViewById<TextInputLayout>( R.id.descriptionHint).visibility = if (iseeObject.description == null ||
                (iseeObject.description?.isBlank() == true)) View.GONE else View.VISIBLE

        // The devices heading and list follow the loaded object's ownership flag, not the argument
        // flag.
        requireView().findViewById<TextView>( R.id.tvDevices).visibility =
                if (iseeObject.isOwner) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>( R.id.rvDevices).visibility =
                if (iseeObject.isOwner) View.VISIBLE else View.GONE


        requireView().findViewById<TextInputEditText>( R.id.etName).setText(iseeObject.name)
        requireView().findViewById<TextInputEditText>( R.id.etBrand).setText(iseeObject.brand)
        requireView().findViewById<TextInputEditText>( R.id.etModel).setText(iseeObject.model)
        // Only year gets an explicit empty-string fallback; the other setText calls pass the value
        // as is.
        requireView().findViewById<TextInputEditText>( R.id.etYear).setText(iseeObject.year ?: "")
        requireView().findViewById<TextInputEditText>( R.id.etColor).setText(iseeObject.colour)
        requireView().findViewById<TextInputEditText>( R.id.etVin).setText(iseeObject.vin)
        requireView().findViewById<TextInputEditText>( R.id.etNumber).setText(iseeObject.number)
        requireView().findViewById<TextInputEditText>( R.id.etDescription).setText(iseeObject.description)


        val activity = lifecycleActivity
        // Rebuilds the menu now that iseeObject is set, re-running onCreateOptionsMenu.
        activity?.invalidateOptionsMenu()

        setToolbarTitle(iseeObject.name)

        hideKeyboard()
    }

    override fun refreshView() {
        // Same load as onResume, for callers that want a refresh without a lifecycle change.
        presenter.onCreateView(objId.toInt())
    }

    override fun showDevices(trackers: List<Device>, beacons: List<Device>) {
        // All sections are dropped and two are added back in a fixed order, trackers then beacons,
        // even when a list is empty.
        adapter.removeAllSections()
        adapter.notifyDataSetChanged()
        adapter.addSection(DevicesSection(trackers, R.string.trackers, this, false))
        adapter.addSection(DevicesSection(beacons, R.string.beacons, this, false))
        adapter.notifyDataSetChanged()
    }

    override fun onObjectDeleted() {
        // Back press closes this screen after the presenter reports the deletion.
        lifecycleActivity?.onBackPressed()
    }

    override fun onDeviceClick(deviceInfo: Device) {
        presenter.onDeviceClick(deviceInfo)
    }

    /**
     * devNumber is null for a manual add and holds the scanned contents when reopened after a
     * scan.
     */
    private fun showDeviceAddDialog(devNumber: String?) {
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_add_device, FrameLayout(requireContext()), false)

        // Live validation: emptying the field shows the error, and any text clears it.
        dialogView.findViewById<FixedTextInputEditText>( R.id.tietDevNumber).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (TextUtils.isEmpty(s)) {
                    dialogView.findViewById<TextInputLayout>( R.id.tilDevNumber).error = getString(R.string.please_type_dev_number)
                } else {
                    dialogView.findViewById<TextInputLayout>( R.id.tilDevNumber).error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        builder.setPositiveButton(R.string.add, null)
        builder.setNeutralButton(R.string.cancel, null)
        val dialog = builder.create()

        // The positive button is rebound after showing so that an empty number keeps the dialog open
        dialog.setOnShowListener {
            val positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

            positive.setOnClickListener {
                // TextUtils.isEmpty checks only length, so a whitespace-only number like " "
                // passes and is sent to the presenter.
                val devNumber = dialogView.findViewById<FixedTextInputEditText>( R.id.tietDevNumber).text.toString()

                if (TextUtils.isEmpty(devNumber)) {
                    dialogView.findViewById<TextInputLayout>( R.id.tilDevNumber).error = getString(R.string.please_type_dev_number)
                } else {
                    dialog.dismiss()
                    presenter.onAddDevice(objId, devNumber)
                }
            }
        }

        // Both the scan label and the scan icon dismiss the dialog before scanning, so any typed
        // text is discarded.
        dialogView.findViewById<TextView>(R.id.tvScan).setOnClickListener {
            dialog.dismiss()
            processScanning()
        }

        dialogView.findViewById<ImageView>(R.id.ivScan).setOnClickListener {
            dialog.dismiss()
            processScanning()
        }

        dialog.setCancelable(true)
        dialog.show()

        // Filled after show, which fires the watcher and leaves the error cleared.
        if (!devNumber.isNullOrEmpty())
            dialogView.findViewById<FixedTextInputEditText>( R.id.tietDevNumber).setText(devNumber)
    }

    private fun processScanning() {
        // Runtime camera permission exists only from API 23; below that, scanning starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkPermissions())
                scanning()
        } else {
            scanning()
        }
    }

    /**
     * Collects each listed permission not yet granted (only CAMERA here) and requests them. It
     * returns false in that case, so scanning resumes from onRequestPermissionsResult instead.
     */
    private fun checkPermissions(): Boolean {
        val PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        val permissions = mutableListOf<String>()
        for (p in PERMISSIONS) {
            val result = ContextCompat.checkSelfPermission(requireContext(), p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissions.add(p)
            }
        }
        if (permissions.isNotEmpty()) {
            requestPermissions(permissions.toTypedArray(), PERMISSION_REQUEST_CAMERA)

            return false
        }
        return true
    }

    private fun scanning() {
        // forSupportFragment routes the scan result back to this fragment's onActivityResult.
        val integrator = IntentIntegrator.forSupportFragment(this)

        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        integrator.setPrompt(getString(R.string.scan_dev_number))
        integrator.setCameraId(0)
        integrator.setBeepEnabled(true)
        integrator.initiateScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // parseActivityResult gives null for request codes that are not the scanner's, so other
        // results are ignored here.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)

        if (result != null) {
            // Null contents mean the scanner closed without a code; any code reopens the add
            // dialog prefilled with it.
            if (result.contents == null) showMessage(R.string.operation_cancelled) else showDeviceAddDialog(result.contents)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CAMERA -> {

                // An empty grant array, as from an interrupted request, counts as denial, and
                // denial falls back to the empty manual-entry dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    scanning()
                else
                    showDeviceAddDialog(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume re-reads the object after returning from the edit or sharing
        // screens.
        presenter.onCreateView(objId.toInt())
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the navigation reference on detach so it is not used while the fragment has no
        // activity.
        mFragmentNavigation = null
    }
}
