/*
 * Shows an IseeObject's fields in editable text inputs and, on save, writes the edited text back
 * into that object and passes it to the host activity's replaceToView. The object travels in the
 * arguments bundle: newInstance stores it, and onViewCreated reads it back before filling the
 * inputs. So the fragment must be built through newInstance. The save handler casts the host to
 * ObjectDetailsActivity, so any other host throws a ClassCastException on click.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText

import ua.com.sysabex.www.isee.R
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectGet_20.IseeObject
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectDetailsActivity

class EditObjectDetailsFragment : Fragment() {

    /**
     * Bundle key shared by newInstance (write) and onViewCreated (read); both use this same
     * per-instance constant, so they always match.
     */
    private val ARG_OBJECT = "ARG_ISEE_OBJECT"

    /**
     * Set in onViewCreated and mutated in place by the save click, so it must not be touched
     * before the view exists.
     */
    private lateinit var iseeObject: IseeObject

    companion object {
        @JvmStatic
        fun newInstance(iseeObject: IseeObject) =
            EditObjectDetailsFragment().apply {
                // Parcelable arguments survive fragment recreation, which is why the object is
                // passed here rather than through a constructor.
                arguments = Bundle().apply {
                    putParcelable(ARG_OBJECT, iseeObject)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_object_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the entry are missing, the null result fails the cast and throws, so
        // a fragment created without newInstance crashes here.
        iseeObject = arguments?.getParcelable<IseeObject>(ARG_OBJECT) as IseeObject
        view.findViewById<TextInputEditText>(R.id.etName).setText(iseeObject.name)
        view.findViewById<TextInputEditText>(R.id.etBrand).setText(iseeObject.brand)
        // The colour field is filled from the etColor input, and save reads it back from the same
        // input.
        view.findViewById<TextInputEditText>(R.id.etColor).setText(iseeObject.colour)
        view.findViewById<TextInputEditText>(R.id.etDescription).setText(iseeObject.description)
        view.findViewById<TextInputEditText>(R.id.etModel).setText(iseeObject.model)
        view.findViewById<TextInputEditText>(R.id.etNumber).setText(iseeObject.number)
        view.findViewById<TextInputEditText>(R.id.etVin).setText(iseeObject.vin)
        view.findViewById<TextInputEditText>(R.id.etYear).setText(iseeObject.year)
        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener {
            val lifecycleActivity = activity as ObjectDetailsActivity
            // Text is read at click time, so the object gets whatever is currently typed; an empty
            // input becomes an empty string, never null.
            iseeObject!!.name = requireView()!!.findViewById<TextInputEditText>(R.id.etName)!!.text.toString()
            iseeObject!!.brand = requireView()!!.findViewById<TextInputEditText>(R.id.etBrand)!!.text.toString()
            iseeObject!!.colour = requireView()!!.findViewById<TextInputEditText>(R.id.etColor)!!.text.toString()
            iseeObject!!.description = requireView()!!.findViewById<TextInputEditText>(R.id.etDescription)!!.text.toString()
            iseeObject!!.model = requireView()!!.findViewById<TextInputEditText>(R.id.etModel)!!.text.toString()
            iseeObject!!.number = requireView()!!.findViewById<TextInputEditText>(R.id.etNumber)!!.text.toString()
            iseeObject!!.vin = requireView()!!.findViewById<TextInputEditText>(R.id.etVin)!!.text.toString()
            iseeObject!!.year = requireView()!!.findViewById<TextInputEditText>(R.id.etYear)!!.text.toString()
            // The same instance that was edited above is handed on, carrying all eight updated
            // fields.
            lifecycleActivity.replaceToView(iseeObject!!)
        }
    }
}
