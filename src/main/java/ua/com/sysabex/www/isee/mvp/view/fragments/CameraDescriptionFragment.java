/*
 * Shows when a device was last positioned, using a Device passed in through the fragment
 * arguments. newInstance stores the device in the arguments bundle, and onCreate reads it back
 * into deviceInfo. onCreateView inflates the layout, and createViewState fills tvLastInfo from
 * deviceInfo. createViewState therefore relies on onCreate having already restored the device.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DeviceGet_20.Device;
import ua.com.sysabex.www.isee.utils.timestamp.TimeStampConverter;

public class CameraDescriptionFragment extends BaseFragment {

	private static final String ARG_DEVICE = "DEVICE";
	@BindView(R.id.tvLastInfo) TextView tvLastInfo;

	private Device deviceInfo;


	/**
	 * The device goes into the arguments bundle as a Parcelable, so the platform can restore it
	 * when it recreates the fragment.
	 */
	public static CameraDescriptionFragment newInstance(Device deviceInfo) {
		CameraDescriptionFragment fragment = new CameraDescriptionFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_DEVICE, deviceInfo);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(false);
		// With no arguments, deviceInfo stays null, and createViewState has no device to read.
		if (getArguments() != null) deviceInfo = getArguments().getParcelable(ARG_DEVICE);
	}

	@Override
	protected void createViewState(View view, Bundle savedInstanceState) {
		// A last-position string of five characters or fewer counts as unknown. For example,
		// "12345" shows the unknown text, while a six-character value goes to the local-time
		// converter.
		if (deviceInfo.getLastPosition() != null && deviceInfo.getLastPosition().length() > 5){
			tvLastInfo.setText(TimeStampConverter.convertTimeStampToLocal(deviceInfo.getLastPosition()));
		} else {
			tvLastInfo.setText(R.string.unknown);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_camera_description, container, false);
		unbindOnDestroy(rootView);
		return rootView;
	}
}
