/*
 * Tells the user they are not yet a customer of a given partner and lets them subscribe. onCreate
 * reads the partner from the fragment arguments. createViewState then uses it for the message text
 * and wires the button. A button press sends the subscribe request. The result goes to
 * onPartnerSubscribe on success, or to handleError on failure.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe.Message;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerSubscribe.PartnerSubscribeResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IPartnersManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;

public class MainPartnerEmptyFragment extends BaseFragment {
	private static final String TAG = "PartnerEmptyFr";

	@BindView(R.id.tvMessage) TextView tvMessage;
	@BindView(R.id.bSubscribe) AppCompatButton bSubscribe;

	private Partner partner;

	@Inject ISessionManager sessionManager;
	@Inject IPartnersManager iPartnersManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must hold a Parcelable under the key PARTNER, because createViewState and
		// the subscribe call use partner without a null check.
		partner = getArguments().getParcelable("PARTNER");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main_partner_empty, container, false);
		unbindOnDestroy(view);
		return view;
	}

	@Override
	protected void createViewState(@NonNull View view, @Nullable Bundle savedInstanceState) {
		tvMessage.setText(getString(R.string.you_are_not_customer)+"\n" + partner.getName());
		// The message is the localized "not a customer" text, a line break, then the partner name.
		bSubscribe.setOnClickListener(v -> onBSubscribeClicked());
	}

	private void onBSubscribeClicked() {
		showProgress();
		// The subscription is handed to disposeOnDestroy, so the pending request is tied to the
		// fragment's lifetime.
		disposeOnDestroy(
				iPartnersManager.partnerSubscribe(partner.getPartnerId())
						.subscribe(this::onPartnerSubscribe, this::handleError)
		);
	}

	private void onPartnerSubscribe(PartnerSubscribeResponse response) {
		// The progress is always hidden; the result is dropped when the fragment is not visible,
		// and then no message is shown.
		hideProgress();
		if (!isVisible()) return;
		// A status of 1 counts as success. For example, status 1 with two messages shows only the
		// first. Status 1 with an empty or null list shows nothing. Any other status shows
		// error_occured.
		if (response.getRequestStatus() == 1){
			ArrayList<Message> res = (ArrayList)response.getRes();
			if (res == null || res.size()<=0) return;
			showMessage(res.get(0).getMessage());
		}else {
			showMessage(R.string.error_occured);
		}
	}
}
