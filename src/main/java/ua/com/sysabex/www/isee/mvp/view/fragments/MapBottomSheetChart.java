/*
 * Bottom sheet chart of BLE signal strength. A broadcast receiver, registered while the sheet is
 * resumed, handles scan start, stop, found-device and error actions. Each found device's RSSI is
 * turned into a grade from 0 to 5 and appended as a bar. The chart keeps at most six bars and
 * scrolls to the newest one. A progress bar shows while waiting for data and appears again if no
 * device is reported within 5 seconds of the last one.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.Viewport;
import com.jjoe64.graphview.helper.StaticLabelsFormatter;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.DataPoint;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.BleDevice;

public class MapBottomSheetChart extends BottomSheetDialogFragment {
    @BindView(R.id.gv_radarChart)
    GraphView radarChart;
    @BindView(R.id.iv_close_map_menu)
    ImageView ivCloseMapMenu;
    @BindView(R.id.pb_chart)
    ProgressBar pbChart;
    /**
     * X position of the next bar; it only grows, so new bars keep moving right while old ones are
     * dropped.
     */
    private int lastX = 0;
    private BarGraphSeries<DataPoint> series;
    private Viewport viewPort;
    /**
     * A new handler and runnable are created for each reading, and stopTimer removes only the most
     * recent runnable.
     */
    private Handler timerHandler;
    private Runnable runnable;
    /**
     * Prevents a second registration when onResume runs again without onStop; reset in onStop.
     */
    private boolean receiverRegistered = false;


    public MapBottomSheetChart() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_bottom_sheet_chart, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createChart();
        ivCloseMapMenu.setOnClickListener(view1 -> dismiss());
    }

    private void createChart() {
        setUpCartSettings();
        setUpViewportChart();
        // Tints the indeterminate progress drawable red.
        pbChart.getIndeterminateDrawable().setColorFilter(android.graphics.Color.RED, PorterDuff.Mode.MULTIPLY);
    }

    private void setUpCartSettings() {
        radarChart.removeAllSeries();
        series = new BarGraphSeries<>();
        radarChart.addSeries(series);
        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(radarChart);
        // Six fixed labels, one per grade, matching the Y range 0 to 5 set in the viewport.
        staticLabelsFormatter.setVerticalLabels(new String[]{"0", "1", "2", "3", "4", "5"});
        radarChart.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
        radarChart.getGridLabelRenderer().setNumHorizontalLabels(6);
    }

    private void setUpViewportChart() {
        //setting Y-axis bounds
        viewPort = radarChart.getViewport();
        viewPort.setYAxisBoundsManual(true);
        viewPort.setMinY(0);
        viewPort.setMaxY(5);

        //set manual X-axis bounds
        viewPort.setScrollable(true);
        // With X fixed to 0 to 5, the window holds six positions, matching the six points addEntry
        // keeps.
        viewPort.setMinX(0);
        viewPort.setMaxX(5);
        viewPort.setXAxisBoundsManual(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!receiverRegistered) {
            requireActivity().registerReceiver(broadcastReceiver,bleIntentFilter());
            receiverRegistered = true;
        }
    }

    private IntentFilter bleIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ua.com.isee.isee_ks.START_SCAN_ACTION");
        intentFilter.addAction(("ua.com.isee.isee_ks.STOP_SCAN_ACTION"));
        intentFilter.addAction("ua.com.isee.isee_ks.FOUND_DEVICE_ACTION");
        intentFilter.addAction("ua.com.isee.isee_ks.SCAN_ERROR_ACTION");
        return intentFilter;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onResume; clearing the flag lets the next onResume
        // register again.
        getActivity().unregisterReceiver(broadcastReceiver);
        receiverRegistered = false;
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            actionsOnDifferentIntents(intent);
        }
    };

    private void actionsOnDifferentIntents(Intent intent) {
        // Each action is checked on its own, and only one of them can match a given intent.
        switch (intent.getAction()) {
            case "ua.com.isee.isee_ks.START_SCAN_ACTION":
                pbChart.setVisibility(View.VISIBLE);
        }
        if (intent.getAction().equals("ua.com.isee.isee_ks.STOP_SCAN_ACTION")){
            Log.e("BLESERVICE","STOP SCAN");
        }

        if (intent.getAction().equals("ua.com.isee.isee_ks.FOUND_DEVICE_ACTION")) {
            // A reading hides the progress bar and cancels the pending timer; the timer is
            // restarted only when the device extra is present.
            pbChart.setVisibility(View.GONE);
            stopTimer();
            BleDevice bleDevice = intent.getParcelableExtra("ua.com.isee.isee_ks.EXTRA_DEVICE");
            if (bleDevice != null) {
                addEntry(transformRssiToGrade(bleDevice.getRssi()));
                startTimer();
                Log.e("BLESERVICE", bleDevice.getBluetoothDevice().getName() + " " + bleDevice.getRssi() + " " + transformRssiToGrade(bleDevice.getRssi()));
            }
        }
        if (intent.getAction().equals("ua.com.isee.isee_ks.SCAN_ERROR_ACTION")) {
            String err_msg = intent.getStringExtra("ua.com.isee.isee_ks.EXTRA_SCAN_ERROR");
            // Shows the error text sent with the broadcast.
            Toast.makeText(requireContext(), err_msg, Toast.LENGTH_SHORT).show();
        }
    }


    private void startTimer() {
        timerHandler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                pbChart.setVisibility(View.VISIBLE);
                pbChart.bringToFront();
            }
        };
        // After 5000 ms without another reading, the progress bar is shown again on top of the
        // chart.
        timerHandler.postDelayed(runnable,5000);
    }

    private void stopTimer(){
        if (runnable != null && timerHandler != null){
            timerHandler.removeCallbacks(runnable);
        }
        pbChart.setVisibility(View.GONE);
    }

    private void addEntry(int value) {
        // appendData with scrollToEnd true and a maximum of six points drops the oldest bar; for
        // example, after seven readings the bars sit at x 1 to 6.
        DataPoint dp = new DataPoint(lastX++, value);
        series.appendData(dp, true, 6);
        viewPort.scrollToEnd();
    }

    /**
     * Turns RSSI in dBm into bar heights: -60 gives 5, -75 gives 4, -85 gives 3, and anything
     * below -99 gives 0.
     */
    public int transformRssiToGrade(int rssi) {
        if (rssi >= -70 && rssi <= 0) {
            return 5;
        } else if (rssi >= -80 && rssi <= -71) {
            return 4;
        } else if (rssi >= -90 && rssi <= -81) {
            return 3;
        } else if (rssi >= -95 && rssi <= 91) {
            return 2;
        } else if (rssi >= -99 && rssi <= 96) {
            return 1;
        } else return 0;
    }
}
