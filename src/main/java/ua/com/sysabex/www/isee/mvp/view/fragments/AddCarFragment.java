/*
 * Form screen that creates an object from a required name plus brand, model, year, color, VIN,
 * number and description fields. Those extra fields are sent as typed, even when empty. The name
 * field shows an error whenever its text becomes empty. The add button checks the name again
 * before passing all the texts to IObjectsManager.createObject. A response that passes
 * checkResponse sends the current activity back and shows a confirmation, and errors go to
 * handleError.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsManager;

public class AddCarFragment extends BaseFragment {

    @Inject IObjectsManager iObjectsManager;

    @BindView(R.id.tilName)TextInputLayout tilName;
    @BindView(R.id.tietName)TextInputEditText tietName;
    @BindView(R.id.tietBrand)TextInputEditText tietBrand;
    @BindView(R.id.tietModel)TextInputEditText tietModel;
    @BindView(R.id.tietYear)TextInputEditText tietYear;
    @BindView(R.id.tietColor)TextInputEditText tietColor;
    @BindView(R.id.tietVin)TextInputEditText tietVin;
    @BindView(R.id.tietNumber)TextInputEditText tietNumber;
    @BindView(R.id.tietDescription)TextInputEditText tietDescription;
    @BindView(R.id.bAdd)Button bAdd;

    public static AddCarFragment newInstance() {
        AddCarFragment fragment = new AddCarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    protected void createViewState(View container, Bundle savedInstanceState) {
        setToolbarTitle(R.string.add_car);
        tietName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so clearing the field shows the error at once and typing any
                // character removes it.
                if (s.length() == 0) {
                    tilName.setError(getString(R.string.please_enter_object_name));
                } else {
                    tilName.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bAdd.setOnClickListener((v) -> {
            // The watcher fires only on edits, so a name that was never typed would pass without
            // this second check.
            String name = tietName.getText().toString();
            if (name.length() == 0) {
                tilName.setError(getString(R.string.please_enter_object_name));
            } else {
                showProgress();
                // The request starts only after the progress indicator is shown, and its
                // subscription is handed to disposeOnDestroy.
                disposeOnDestroy(
                iObjectsManager.createObject(name,
                        tietBrand.getText().toString(),
                        tietModel.getText().toString(),
                        tietYear.getText().toString(),
                        tietColor.getText().toString(),
                        tietVin.getText().toString(),
                        tietNumber.getText().toString(),
                        tietDescription.getText().toString())
                .subscribe((response)-> {
                    if(checkResponse(response)) {
                        // The activity can be gone by the time the response arrives; back
                        // navigation is then skipped, but the confirmation is still shown.
                        if(getCurrentActivity() != null) {
                            getCurrentActivity().onBackPressed();
                        }
                        showMessage(R.string.car_created);
                    }
                }, this::handleError));
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_car, container, false);
        unbindOnDestroy(view);
        return view;
    }
}
