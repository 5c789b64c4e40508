/*
 * Shows a partner's contracts and service buttons in one sectioned list, and asks the user to
 * confirm adding or removing a service on the main screen. onCreate takes the partner and its
 * service info list from the fragment arguments. The presenter drives the rest. It starts in
 * createViewState, reads the data back through getPartner and getPartnerServiceInfos, and calls
 * showInfo, showAddDialog and showRemoveDialog. onViewCreated sets the list's layout manager and
 * its single adapter once. showInfo rebuilds the adapter's sections.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet.PartnerButton;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.PartnerServiceInfo;
import ua.com.sysabex.www.isee.mvp.presenter.MainPartnerPresenter;
import ua.com.sysabex.www.isee.mvp.view.adapters.PartnerButtonsSection;
import ua.com.sysabex.www.isee.mvp.view.adapters.PartnerContractsSection;
import ua.com.sysabex.www.isee.mvp.view.interfaces.IMainPartnerView;

public class MainPartnerFragment extends BaseFragment implements IMainPartnerView {
	private static final String TAG = "MainPartnerFragment";
	@BindView(R.id.rvPartnerService) RecyclerView rvPartnerService;

	private Partner partner;
	private ArrayList<PartnerServiceInfo> partnerServiceInfos;

	@Inject MainPartnerPresenter partnerPresenter;
	private ProgressDialog progressDialog;
	/**
	 * One adapter serves the list for the fragment's whole life. showInfo replaces its sections
	 * instead of creating a new adapter.
	 */
	SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must hold the partner under PARTNER and the list under PartnerServiceInfo.
		// getPartnerServiceInfos returns this list until showInfo replaces it.
		Bundle args = this.getArguments();
		partner = args.getParcelable("PARTNER");
		partnerServiceInfos = args.getParcelableArrayList("PartnerServiceInfo");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main_partner, container, false);
		unbindOnDestroy(view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		rvPartnerService.setLayoutManager(new LinearLayoutManager(getContext()));
		rvPartnerService.setAdapter(adapter);
	}

	@Override
	protected void createViewState(@NonNull View view, @Nullable Bundle savedInstanceState) {
		partnerPresenter.onCreateViewState();
	}

	@Override
	public Partner getPartner() {
		return partner;
	}

	@Override
	public void showInfo(List<PartnerButton> partnerButtons, ArrayList<PartnerServiceInfo> partnerServiceInfos) {
		// Clearing all sections first stops repeated calls from stacking duplicate sections. The
		// contracts section is then added first and the buttons section second.
		adapter.removeAllSections();

		PartnerContractsSection partnerContractsSection = new PartnerContractsSection(this.getContext(), this.partner.getName());
		// The list passed in replaces the stored one, so later getPartnerServiceInfos calls return
		// it. It needs at least one entry, because the buttons section takes its main button from
		// entry 0.
		this.partnerServiceInfos = partnerServiceInfos;
		partnerContractsSection.addItems(this.partnerServiceInfos);
		adapter.addSection(partnerContractsSection);

		PartnerButtonsSection partnerButtonsSection = new PartnerButtonsSection(this.getContext(), this.partner.getName(), partnerPresenter, this.partnerServiceInfos.get(0).getMainButton());
		partnerButtonsSection.setButtons(partnerButtons);
		adapter.addSection(partnerButtonsSection);


		// A full refresh is needed because the sections are swapped without any per-item
		// notifications.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showAddDialog(PartnerButton partnerButton) {
		AlertDialog alertDialog = new AlertDialog.Builder(this.getContext())
				.setTitle(R.string.adding_service_to_main_screen)
				.setMessage(R.string.adding_service_message)
				.setPositiveButton(R.string.dialog_adding_service_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// The dialog is dismissed before the presenter is told. Only the positive
						// button reaches the presenter, since no other button is set.
						partnerPresenter.onAddServiceToMainScreen(partnerButton);
					}
				}).create();
		showDialog(alertDialog);
	}

	@Override
	public void showRemoveDialog(PartnerButton partnerButton) {
		AlertDialog alertDialog = new AlertDialog.Builder(this.getContext())
				.setTitle(R.string.remove_service_from_main_screen)
				.setPositiveButton(R.string.dialog_removing_service_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// As with adding, the presenter receives the same PartnerButton the dialog
						// was opened for.
						partnerPresenter.onRemoveServiceToMainScreen(partnerButton);
					}
				}).create();
		showDialog(alertDialog);
	}

	@Override
	public ArrayList<PartnerServiceInfo> getPartnerServiceInfos() {
		return this.partnerServiceInfos;
	}

}
