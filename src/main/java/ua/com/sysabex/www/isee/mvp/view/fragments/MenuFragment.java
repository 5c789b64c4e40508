/*
 * Navigation menu screen: shows the user's login and full name, opens a separate activity for each
 * menu entry, and handles logout. New-item badges for advices and messages are driven by a news
 * observer. It is created in onCreate, registered with the news manager in onResume and removed in
 * onPause, so badge updates arrive only while the fragment is resumed. Each update is posted to
 * the UI thread before the badges are animated. Logout clears the stored service contracts, starts
 * the session logout without waiting for it, and replaces the task with the login screen.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import java.util.Observable;

import javax.inject.Inject;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.db.ServiceContractsDao;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IGetUser;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.INewsManager;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.ISessionManager;
import ua.com.sysabex.www.isee.mvp.view.activities.AdvicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ChatActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.DevicesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.FinancesActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.LoginActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.ObjectsActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.PartnersActivity;
import ua.com.sysabex.www.isee.mvp.view.activities.UserActivity;
import ua.com.sysabex.www.isee.utils.app.GenericObserver;
import ua.com.sysabex.www.isee.utils.app.MyTextUtil;

public class MenuFragment extends BaseFragment {

    @Inject
    IGetUser iGetUser;
    @Inject
    ISessionManager iSessionManager;
    @Inject
    INewsManager iNewsManager;
    @Inject
    ServiceContractsDao serviceContractsDao;

    /**
     * Kept in a field so the very same instance is passed to both addObserver and removeObserver.
     */
    private GenericObserver<String> newsObserver;

    @BindView(R.id.clHeader)
    ConstraintLayout clHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvLogin)
    TextView tvLogin;

    @BindView(R.id.llGarage)
    LinearLayout llGarage;
    @BindView(R.id.llDevices)
    LinearLayout llDevices;
    @BindView(R.id.llServices)
    LinearLayout llServices;
    @BindView(R.id.llSupport)
    LinearLayout llSupport;
    @BindView(R.id.llAdvices)
    LinearLayout llAdvices;
    @BindView(R.id.llPartners)
    LinearLayout llPartners;
    @BindView(R.id.llLogOut)
    LinearLayout llLogOut;

    @BindView(R.id.badgeAdvices)
    ImageView badgeAdvices;
    @BindView(R.id.badgeMessages)
    ImageView badgeMessages;


    public static MenuFragment newInstance() {
        // The arguments bundle is empty; the fragment takes no parameters.
        MenuFragment fragment = new MenuFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        newsObserver = new GenericObserver<String>() {
            @Override
            public void onValueChanged(Observable observable, String arg0, String news) {
                // Updates arriving while the fragment has no activity are ignored, since there is
                // nothing to post the UI work to.
                if (getLifecycleActivity() == null) return;
                // Empty news leaves the badges in their current state; only non-empty text
                // triggers a refresh.
                if (!MyTextUtil.isEmpty(news)) {
                    getLifecycleActivity().runOnUiThread(() -> refreshBadges(news));
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        unbindOnDestroy(view);
        return view;
    }

    @Override
    protected void createViewState(View view, Bundle savedInstanceState) {
        // The header tap calls startActivity directly, whereas the menu rows below go through
        // launchActivity.
        clHeader.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), UserActivity.class);
            startActivity(intent);
        });

        // The login is set once, when the view state is created, whereas the full name is
        // refreshed on every onResume.
        tvLogin.setText(iGetUser.getUser().getLogin());

        llGarage.setOnClickListener((v) -> {
            launchActivity(new Intent(getContext(), ObjectsActivity.class));
        });

        llServices.setOnClickListener((v) -> {
            launchActivity(new Intent(getContext(), FinancesActivity.class));
        });
        llDevices.setOnClickListener((v) -> {
            launchActivity(new Intent(getContext(), DevicesActivity.class));
        });
        llSupport.setOnClickListener((v) -> {
            launchActivity(new Intent(getContext(), ChatActivity.class));
        });
        llAdvices.setOnClickListener((v) -> {
            launchActivity(new Intent(getContext(), AdvicesActivity.class));
        });
        llPartners.setOnClickListener((v)-> {
            launchActivity(new Intent(getContext(), PartnersActivity.class));
        });

        llLogOut.setOnClickListener((v) -> {
            // Contracts are dropped before logout is requested. The login screen is launched
            // without waiting for the logout result, whose success value is ignored and whose
            // error is only logged.
            serviceContractsDao.dropTable();
            iSessionManager.logout()
                    .subscribe(status -> {
                    }, Timber::e);
            Intent intent = new Intent(getContext(), LoginActivity.class);
            // Together these flags start the login screen in a fresh task and clear the existing
            // back stack, so Back cannot return to the menu.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchActivity(intent);
        });
    }

    /**
     * Each badge is chosen by substring. For example, news "adv,mes" shows both, "adv" shows
     * advices and hides messages, and text with neither hides both.
     */
    private void refreshBadges(String news) {
        if (news != null && news.contains("adv")) {
            // Alpha is reset to 0 first, so every matching update replays the fade-in even when
            // the badge is already visible.
            badgeAdvices.setAlpha(0f);
            show(badgeAdvices);
        } else {
            hide(badgeAdvices);
        }
        if (news != null && news.contains("mes")) {
            badgeMessages.setAlpha(0f);
            show(badgeMessages);
        } else {
            hide(badgeMessages);
        }
    }

    private void show(View v) {
        // Fades to fully opaque while spinning one full turn over 500 ms; hide runs the opposite
        // turn down to transparent.
        v.animate()
                .alpha(1f)
                .rotation(360f)
                .setDuration(500)
                .start();
    }

    private void hide(View v) {
        v.animate()
                .alpha(0f)
                .rotation(-360f)
                .setDuration(500)
                .start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a changed name appears when the user returns to the menu.
        tvName.setText(iGetUser.getUser().getFullName());
        iNewsManager.addObserver(newsObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no badge updates reach this fragment while
        // it is paused.
        iNewsManager.removeObserver(newsObserver);
    }
}
