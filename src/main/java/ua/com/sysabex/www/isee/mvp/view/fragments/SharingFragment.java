/*
 * Lets the user share one object with other accounts by number, and revoke that sharing. The
 * object is identified by the int id from the arguments. The adapter is built in onCreate with
 * this fragment as its ISharingView, so stopShareToUser is reachable from it. onViewCreated
 * prefills the number field and wires the save button to shareCarToUser. setItems reloads the
 * shared-accounts list from getSharings; it runs from createViewState, from onResume, and after
 * share or revoke results.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharedAccount;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISharingsManager;
import ua.com.sysabex.www.isee.mvp.view.adapters.NumbersAdapter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISharingView;

public class SharingFragment extends BaseFragment implements ISharingView {
    private static final String ARG_CAR_INFO = "param2";

    @Inject
    ISharingsManager iSharingsManager;
    /**
     * Created in onCreate, not with the view, so it survives view recreation.
     */
    NumbersAdapter numbersAdapter;
    @BindView(R.id.etNewNumber)
    EditText etNewNumber;
    @BindView(R.id.bSave)
    Button bSave;
    @BindView(R.id.rvNumbers)
    RecyclerView rvNumbers;
    /**
     * Stays 0 when there is no arguments bundle. Bundle.getInt also returns 0 for an absent key,
     * and that 0 is then sent with every request.
     */
    private int objId;


    public SharingFragment() {

    }

    public static SharingFragment newInstance(int objId) {
        SharingFragment fragment = new SharingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CAR_INFO, objId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            objId = getArguments().getInt(ARG_CAR_INFO);
        }
        numbersAdapter = new NumbersAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sharing, container, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with the ua_code string and is reset to it after a status 24 share.
        etNewNumber.setText(getString(R.string.ua_code));
        setToolbarTitle(R.string.share);
        rvNumbers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNumbers.setAdapter(numbersAdapter);

        bSave.setOnClickListener(v -> {
            showProgress();
            // The whole field text, including the prefilled ua_code string, is sent as the number.
            disposeOnDestroy(iSharingsManager.shareCarToUser(objId, etNewNumber.getText().toString())
                    .subscribe(sharingResponse -> {
                        hideProgress();
                        Timber.e("shareCarToUser: " + sharingResponse);
                        // Statuses 24 through 27 each map to their own message. Only 24 also
                        // reloads the list and resets the field. Any other value, for example 30,
                        // shows the generic error.
                        if (sharingResponse.getRequestStatus() == 24) {
                            showMessage(R.string.sharing_completed_successfully);
                            setItems();
                            etNewNumber.setText(getString(R.string.ua_code));
                        } else if (sharingResponse.getRequestStatus() == 25) {
                            showMessage(R.string.you_cannot_share_object_for_this_account);
                        } else if (sharingResponse.getRequestStatus() == 26) {
                            showMessage(R.string.you_cannot_share_object_for_your_account);
                        } else if (sharingResponse.getRequestStatus() == 27) {
                            showMessage(R.string.the_maximum_number_of_objects_is_exceeded);
                        } else {
                            showMessage(R.string.error_occured);
                        }

                    }, this::handleError));
        });
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
        // onResume calls setItems too, so returning to this fragment also refreshes the list.
        setItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        setItems();

    }

    /**
     * Replaces the adapter items with getRes() from getSharings(objId). Exceptions thrown while
     * subscribing or while applying the result are caught and printed. Stream errors only go to
     * Timber. Either way, a failed load leaves the previous list showing and no message.
     */
    void setItems() {
        Timber.e("setItems");
        try {
            disposeOnDestroy(iSharingsManager.getSharings(objId).subscribe(sharingResponse -> {
                try {
                    numbersAdapter.setItems(sharingResponse.getRes());
                    numbersAdapter.notifyDataSetChanged();
                    Timber.e("setItems: " + sharingResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, Timber::e));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void stopShareToUser(SharedAccount sharedAccount, int adapterPosition) {
        // ISharingView callback. adapterPosition is not used here. Nothing is sent until the user
        // taps yes; no only dismisses the dialog.
        AlertDialog.Builder builder =new AlertDialog.Builder(getContext());
        builder = builder.setTitle(R.string.r_u_sure)
                .setMessage(getString(R.string.deny_access_for_user) + " " + sharedAccount.getLogin() + "?")
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.yes, ((dialog, which) -> {
                    showProgress();
                    // This request is moved onto the main thread here before its callbacks touch
                    // views. Its Disposable is added straight to compositeDisposable instead of
                    // going through disposeOnDestroy.
                    Disposable dispose = (iSharingsManager.fromUser(objId, sharedAccount)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(statusCallback -> {
                                hideProgress();
                                Timber.e("stopShareToUser: " + statusCallback);
                                // On status 24 the list is refreshed and reloaded. Any
                                // other status shows an error, but the list is reloaded in both
                                // cases.
                                if (statusCallback.getRequestStatus() == 24) {
                                    setItems();
                                    numbersAdapter.notifyDataSetChanged();
                                } else {
                                    showMessage(R.string.error_occured);
                                }
                                setItems();
                            }, this::handleError));
                    compositeDisposable.add(dispose);
                }));
        AlertDialog confirmDialog = builder.create();
        showDialog(confirmDialog);

    }
}
