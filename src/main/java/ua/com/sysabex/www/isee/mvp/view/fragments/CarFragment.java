/*
 * Drives the car status screen. It shows device icons and a swipe slider whose colors and labels
 * follow the object's state, and a completed swipe asks the presenter to act. createViewState
 * wires icon taps to presenter popups, sets up the slider and asks the presenter to refresh. The
 * presenter calls back into refreshView, setIsConnected/setNotConnected, showPartnersButtons and
 * the progress methods. Touch handling on the surface writes the SeekBar progress, and the SeekBar
 * listener moves llCarStatus to match. Touch events share progress, xAtDown, sliderActionDone and
 * lastSliderActionTime, and the blink loop reads shouldAnimatePursuit.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.DevicesStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet.PartnerButton;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IObjectsStatusManager;
import ua.com.sysabex.www.isee.mvp.presenter.CarPresenter;
import ua.com.sysabex.www.isee.mvp.view.activities.DashboardActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.MainActivity;
import ua.com.sysabex.www.isee.mvp.view.adapters.QuickPartnersButtonsAdapter;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ICarView;
import ua.com.sysabex.www.isee.utils.objects.CarUtils;
import ua.com.sysabex.www.isee.utils.view.DensityHelper;

public class CarFragment extends BaseFragment implements ICarView, MainActivity.OnBackPressedListener {

	/**
	 * Receives every user action from this screen and is also handed to the partner-buttons
	 * adapter.
	 */
	@Inject CarPresenter carPresenter;

	/**
	 * Used only to decide between the connected and not-connected appearance once a slider state
	 * is chosen.
	 */
	@Inject IObjectsStatusManager iObjectsStatusManager;
	@BindView(R.id.ivCarStatus) ImageView ivCarStatus;
	@BindView(R.id.ivConnection) ImageView ivConnection;
	@BindView(R.id.ivAcc) ImageView ivAcc;
	@BindView(R.id.ivBattery) ImageView ivBattery;
	@BindView(R.id.ivCicada) ImageView ivCicada;
	@BindView(R.id.llCarStatus) LinearLayout llCarStatus;
	private boolean isSliderLocked;
	@BindView(R.id.vSliderSurface) View vSliderControllerSurface;
	@BindView(R.id.slider) View slider;

	/**Slider progress (0-100) computed from the finger position on the slider's surface*/
	private int progress = 0;
	/**X of finger down on slider's surface*/
	private float xAtDown = 0;

	@BindView(R.id.sbCarStatusSlider) SeekBar sbCarStatusSlider;
	@BindView(R.id.vSliderBackground) View vSliderBackground;
	@BindView(R.id.tvSliderAction) TextView tvSliderAction;
	@BindView(R.id.tvSliderStatus) TextView tvSliderStatus;
	@BindView(R.id.ivShield) ImageView ivShield;
	/**
	 * Set when cstatus is 2 and cleared on any other refresh; the blink loop checks it after each
	 * fade-in.
	 */
	private boolean shouldAnimatePursuit;
	@BindView(R.id.ivAlarmType) ImageView ivAlarmType;
	@BindView(R.id.drawer_layout) DrawerLayout drawer_layout;
	@BindView(R.id.flPartnersProgress) FrameLayout flPartnersProgress;
	/** Last system time when slider's action was applied*/
	private long lastSliderActionTime = 0L;
	/** Whether slider's action was already applied in the current gesture*/
	private boolean sliderActionDone = false;

	public static CarFragment newInstance() {
		CarFragment fragment = new CarFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Enables the car_menu items added in onCreateOptionsMenu.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.car_menu,menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns false in every case, even when an item was handled.
		switch (item.getItemId()){
			case R.id.dashboard :
				Intent intentDashBoard = new Intent(getContext(), DashboardActivity.class);
				// Relies on the presenter already holding an object status when the dashboard item
				// is tapped.
				intentDashBoard.putExtra("objID", carPresenter.getObjectStatus().getID());
				startActivity(intentDashBoard);
				break;
			case R.id.refresh :
				carPresenter.onRefresh();
				break;
		}
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_car, container, false);
		unbindOnDestroy(rootView);
		return rootView;
	}

	@Override
	protected void createViewState(View view, Bundle savedInstanceState) {
		// A long press on the car image opens the partner popup, and single taps on the other
		// icons open their own popups.
		ivCarStatus.setLongClickable(true);
		ivCarStatus.setOnLongClickListener(view1 -> {
			carPresenter.onPopupPartners();
			return true;
		});
		ivBattery.setOnClickListener(view1 -> carPresenter.onPopupBattery());
		ivConnection.setOnClickListener(view1 -> carPresenter.onPopupAdditionalInfo());
		ivAcc.setOnClickListener(view1 -> carPresenter.onPopupParking());
		ivCicada.setOnClickListener(view1 -> carPresenter.onPopupCicada());
		// The slider listeners are installed before the first refresh request, so presenter
		// updates already move llCarStatus.
		setUpSlider();
		carPresenter.refreshView();
	}

	@Override
	public void showPartnersProgress() {
		flPartnersProgress.setVisibility(View.VISIBLE);
	}

	@Override
	public void hidePartnersProgress() {
		flPartnersProgress.setVisibility(View.GONE);
	}

	/**
	 * Sets listeners to seekBar and onSurfaceTouch
	 */
	private void setUpSlider() {
		// While llCarStatus is attached, after every layout pass llCarStatus is put back at
		// the progress 0 position.
		final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				setCarStatusXPosition(0);
			}
		};
		// The attach callback only fires on later attachments, so a view that is already attached
		// gets the layout listener here.
		if (ViewCompat.isAttachedToWindow(llCarStatus)) llCarStatus.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		llCarStatus.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				// Removing the listener on detach and adding it again on attach keeps it on the
				// observer of the current window.
				v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
			}
		});
		sbCarStatusSlider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Also fires for ObjectAnimator changes, because they go through setProgress, so
				// snap-back animations move llCarStatus too.
				setCarStatusXPosition(progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
		sbCarStatusSlider.setProgress(0);

		vSliderControllerSurface.setOnTouchListener((v, event) -> {
			switch (event.getActionMasked()){
				case MotionEvent.ACTION_DOWN:
					xAtDown = event.getX();
					sliderActionDone = false;
					// On down, getX equals xAtDown, so progress starts at 0 wherever the finger
					// lands.
					progress = Math.round((event.getX() - xAtDown) / (DensityHelper.WIDTH - xAtDown) * 100);
					sbCarStatusSlider.setProgress(progress);
					break;
				case MotionEvent.ACTION_UP:
					break;
				case MotionEvent.ACTION_MOVE:
					// Progress is the share of the remaining width travelled. With xAtDown 100,
					// WIDTH 1080 and the finger at 800, 700 / 980 * 100 rounds to 71.
					progress = Math.round((event.getX() - xAtDown) / (DensityHelper.WIDTH - xAtDown) * 100);
					sbCarStatusSlider.setProgress(progress);
					break;
				default:
					// Other actions, such as cancel, are consumed without moving the slider.
					return true;
			}

			// Recomputed for down, move and up alike, so the threshold check below runs on release
			// as well.
			progress = Math.round((event.getX() - xAtDown) / (DensityHelper.WIDTH - xAtDown) * 100);

			// Past 70 the bar animates to full and may fire the action; otherwise it animates back
			// to 0, including on a release short of the threshold.
			if (progress > 70) {
				final ObjectAnimator animation = ObjectAnimator.ofInt(sbCarStatusSlider, "progress",
						100);
				animation.setDuration(200);
				animation.start();
				// Move events past 70 arrive many times per swipe, so the action fires at most
				// once per gesture and once per second.
				if (!sliderActionDone && System.currentTimeMillis() - lastSliderActionTime > 1000) {
					sliderActionDone = true;
					carPresenter.onSliderPositionChanged();
					lastSliderActionTime = System.currentTimeMillis();
				}
			} else {
				final ObjectAnimator animation = ObjectAnimator.ofInt(sbCarStatusSlider, "progress",
						0);
				animation.setDuration(200);
				animation.start();
			}

			return true;
		});
	}

	/**
	 * Sets X-position for {@link #llCarStatus} relative to {@link #sbCarStatusSlider} progress
	 * @param progress current progress*/
	private void setCarStatusXPosition(int progress){
		// x = W/2 + (W/2 − 32dp) * progress / 100 − measured width. With W 1080 and dpToPx(32) 96,
		// progress 0 puts the right edge at 540, 50 at 762 and 100 at 984. The null check skips
		// calls when the binding is gone.
		if (llCarStatus != null) llCarStatus.setX((DensityHelper.WIDTH / 2
				+ ((DensityHelper.WIDTH / 2 - DensityHelper.dpToPx(32)) * progress /100)
				- llCarStatus.getMeasuredWidth()));
	}

	@Override public boolean onBackPressed() {
		// Returns false when it closed a drawer (start side first) and true when neither drawer
		// was open.
		if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
			drawer_layout.closeDrawer(GravityCompat.START);
		} else if (drawer_layout.isDrawerOpen(GravityCompat.END)){
			drawer_layout.closeDrawer(GravityCompat.END);
		} else return true;
		return false;
	}

	@Override
	public void refreshView(ObjectStatus objectStatus) {
		Timber.e("refreshView = ".concat(String.valueOf(objectStatus)));
		// Hidden fragments ignore updates. Each accepted refresh first resets the slider to 0, so
		// a finished swipe never stays at the end.
		if (!isVisible()) return;
		sbCarStatusSlider.setProgress(0);
		DevicesStatus devicesStatus = CarUtils.getDeviceStatus(objectStatus);
		// Without a device status, only the slider switches to unavailable, and the icons keep
		// their previous images.
		if (devicesStatus != null){ // device status is available
			setUpCarStatus(devicesStatus);
			setUpSliderState(objectStatus);
		} else setUpUnaviableState();
	}

    /**
     * Restores full opacity and enables the icons and both slider controls; setNotConnected below
     * dims them (shield to 0.7, the rest to 0.5) and disables them.
     */
    @Override public void setIsConnected() {
        ivConnection.setImageResource(R.drawable.ic_connection_ok);
        ivAcc.setAlpha(1f);
        ivAcc.setEnabled(true);
        ivBattery.setAlpha(1f);
        ivBattery.setEnabled(true);
        ivCicada.setAlpha(1f);
        ivCicada.setEnabled(true);
        ivCarStatus.setAlpha(1f);
        ivShield.setAlpha(1f);
        ivAlarmType.setAlpha(1f);
        flPartnersProgress.setAlpha(1f);
        sbCarStatusSlider.setEnabled(true);
        vSliderControllerSurface.setEnabled(true);
        slider.setAlpha(1f);
    }

    @Override public void setNotConnected() {
        ivConnection.setImageResource(R.drawable.ic_connection_no);
        ivAcc.setAlpha(0.5f);
        ivAcc.setEnabled(false);
        ivBattery.setAlpha(0.5f);
        ivBattery.setEnabled(false);
        ivCicada.setAlpha(0.5f);
        ivCicada.setEnabled(false);
        ivCarStatus.setAlpha(0.5f);
        ivShield.setAlpha(0.7f);
        ivAlarmType.setAlpha(0.5f);
        flPartnersProgress.setAlpha(0.5f);
        sbCarStatusSlider.setEnabled(false);
        vSliderControllerSurface.setEnabled(false);
        slider.setAlpha(0.5f);
    }


	/**
	 * The checks run in priority order: no povodok, alarm, lost connection, under guard, and
	 * otherwise unlocked. An alarmed device with lost connection therefore shows the alarm state.
	 * The caller has already checked that the device status is not null.
	 */
	private void setUpSliderState(ObjectStatus objectStatus) {
		DevicesStatus devicesStatus = CarUtils.getDeviceStatus(objectStatus);
		if (!objectStatus.hasPovodok()) setUpUnaviableState();
		else if (devicesStatus.isAlarm()) {
			setUpAlarmState();
			// Connection styling runs after the state method because setNotConnected must override
			// the slider enabling that setUpAlarmState just did.
			if (iObjectsStatusManager.isConnectedToServer()) setIsConnected();
			else setNotConnected();
		}
		else if (devicesStatus.isLostConnection()) setUpUnaviableState();
		else if (devicesStatus.isUnderGuard()) {
			setUpUnderGuardState();
			if (iObjectsStatusManager.isConnectedToServer()) setIsConnected();
			else setNotConnected();
		}
		else {
			setUpUnlockedState();
			if (iObjectsStatusManager.isConnectedToServer()) setIsConnected();
			else setNotConnected();
		}
	}

	private void setUpUnlockedState() {
		sbCarStatusSlider.setProgressDrawable(getResources().getDrawable(R.drawable.car_slider));
		vSliderBackground.setBackgroundColor(getResources().getColor(R.color.colorAccent));
		tvSliderStatus.setText(R.string.car_slider_unlock);
		tvSliderAction.setText(R.string.slider_action_lock);
		sbCarStatusSlider.setEnabled(true);
		vSliderControllerSurface.setEnabled(true);
	}

	private void setUpUnderGuardState() {
		sbCarStatusSlider.setProgressDrawable(getResources().getDrawable(R.drawable.car_slider));
		vSliderBackground.setBackgroundColor(getResources().getColor(R.color.colorAccent));
		tvSliderStatus.setText(R.string.car_slider_lock);
		tvSliderAction.setText(R.string.car_slider_action_unlock);
		sbCarStatusSlider.setEnabled(true);
		vSliderControllerSurface.setEnabled(true);
	}

	/**
	 * Clears the action label and disables both the SeekBar and the touch surface, so swipes do
	 * nothing.
	 */
	private void setUpUnaviableState() {
		tvSliderAction.setText(null);
		sbCarStatusSlider.setProgressDrawable(getResources().getDrawable(R.drawable.car_slider_disabled));
		vSliderBackground.setBackgroundColor(getResources().getColor(R.color.gray));
		tvSliderStatus.setText(R.string.car_slider_object_na);
		sbCarStatusSlider.setEnabled(false);
		vSliderControllerSurface.setEnabled(false);
	}

	/**
	 * In alarm the slider action is labelled turn_off, on a red background.
	 */
	private void setUpAlarmState() {
		sbCarStatusSlider.setProgressDrawable(getResources().getDrawable(R.drawable.car_slider_alarm));
		vSliderBackground.setBackgroundColor(getResources().getColor(R.color.bloodyRed));
		tvSliderStatus.setText(R.string.car_slider_alarm);
		sbCarStatusSlider.setEnabled(true);
		tvSliderAction.setText(R.string.turn_off);
		vSliderControllerSurface.setEnabled(true);
	}

	private void setUpCarStatus(DevicesStatus devicesStatus) {
		ivAcc.setImageResource(CarUtils.getMovingImage(devicesStatus));
		ivBattery.setImageResource(CarUtils.getBatteryImage(devicesStatus));
		ivCicada.setImageResource(CarUtils.getCicadaImage(devicesStatus));
		// A cstatus of 2 starts blinking ivCicada. Any other value clears the flag, which stops
		// the blink after the current fade-in.
		if (devicesStatus.getCstatus() == 2) {
			startPursuitAnimation();
		} else shouldAnimatePursuit = false;
		ivCarStatus.setImageResource(CarUtils.getCarStatusImage(devicesStatus));

		// The alarm shield takes precedence over the guard shield, and the shield is hidden when
		// neither applies.
		if (devicesStatus.isAlarm()){
			ivShield.setVisibility(View.VISIBLE);
			ivShield.setImageResource(R.drawable.ic_shield_alarm);
		} else if (devicesStatus.isUnderGuard()){
			ivShield.setVisibility(View.VISIBLE);
			ivShield.setImageResource(R.drawable.ic_shield_normal);
		} else ivShield.setVisibility(View.GONE);

		// A positive alarm value shows its type icon; zero or negative hides it.
		if (devicesStatus.getAlarm() > 0){
			ivAlarmType.setVisibility(View.VISIBLE);
			ivAlarmType.setImageResource(CarUtils.getAlarmImage(devicesStatus));
		} else ivAlarmType.setVisibility(View.GONE);
	}

	/**
	 * Starts blinking {@link #ivCicada} until {@link #shouldAnimatePursuit} is cleared
	 */
	private void startPursuitAnimation() {
		shouldAnimatePursuit = true;
		blinkView(ivCicada, 500);
	}

	/***
	 * Blinks a view by animating alpha while {@link #shouldAnimatePursuit} is true
	 * @param viewToAnimate The view to animate
	 * @param period The duration of one fade out or fade in
	 */
	public void blinkView(View viewToAnimate, int period) {
		// Fade-out and fade-in each take period ms, so 500 gives a full blink every 1000 ms.
		AlphaAnimation fadeOut = new AlphaAnimation(1.0f  , 0.0f );
		fadeOut.setDuration(period);
		final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		fadeIn.setDuration(period);
		fadeOut.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				viewToAnimate.startAnimation(fadeIn);
			}
		});
		fadeIn.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				// The flag is checked only here, so the loop always ends with the view fully
				// visible.
				if (shouldAnimatePursuit) viewToAnimate.startAnimation(fadeOut);
			}
		});
		viewToAnimate.startAnimation( fadeOut);
	}

	@Override
	public void showPartnersButtons(List<PartnerButton> partnerButtons) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
		builder.setTitle(R.string.quick_partners_service);
		builder.setCancelable(true);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		// A null parent is passed because the dialog provides the container once setView is
		// called.
		View dialogView = inflater.inflate(R.layout.dialog_partners, null);

		RecyclerView rvButtons= (RecyclerView) dialogView.findViewById(R.id.rvButtons);
		rvButtons.setLayoutManager(new LinearLayoutManager(getContext()));
		QuickPartnersButtonsAdapter adapter = new QuickPartnersButtonsAdapter(carPresenter);
		adapter.setPartnerButtons(partnerButtons);
		rvButtons.setAdapter(adapter);
		builder.setView(dialogView);
		AlertDialog dialog = builder.create();
		// The adapter gets the dialog only after create, since it does not exist before that
		// point.
		adapter.setDialog(dialog);
		showDialog(dialog);
	}

	@Override public void onStart() {
		super.onStart();
		// Presenter start and stop follow the fragment's visible lifetime.
		carPresenter.onStart();
	}

	@Override public void onStop() {
		super.onStop();
		carPresenter.onStop();
	}
}
