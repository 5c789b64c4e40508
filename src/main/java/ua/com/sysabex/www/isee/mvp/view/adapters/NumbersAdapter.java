/*
 * Shows a list of shared accounts, one row per account with its login and a stop button, and
 * passes stop taps on to the sharing view. The view feeds data only through setItems, which
 * replaces the whole backing list and redraws every row. Each row reads its account from that list
 * by position.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.sharingProcess.SharedAccount;
import ua.com.sysabex.www.isee.mvp.view.interfaces.ISharingView;

public class NumbersAdapter extends RecyclerView.Adapter<NumbersAdapter.NumberHolder> {

    /**
     * The adapter's own list: setItems copies the caller's accounts into it, so later changes to
     * the caller's list do not show until setItems runs again.
     */
    List<SharedAccount> sharedAccounts = new ArrayList<>();
    private final ISharingView iSharingView;

    public NumbersAdapter(ISharingView iSharingView) {
        this.iSharingView = iSharingView;
    }

    @NonNull
    @Override
    public NumberHolder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.number_item, parent, false);
        return new NumberHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NumberHolder numberHolder, int position) {
        final int finalPosition = position;
        numberHolder.tvNumber.setText(sharedAccounts.get(position).getLogin());
        // A tap sends the sharing view the account at the position this row was bound with,
        // together with that position.
        numberHolder.ivStopSharing.setOnClickListener(v -> {
                Timber.e("stopSharing: " + sharedAccounts.get(finalPosition));
                iSharingView.stopShareToUser(sharedAccounts.get(finalPosition), finalPosition);
        });
    }

    @Override
    public int getItemCount() {
        return sharedAccounts.size();
    }

    public void setItems(List<SharedAccount> sharedAccounts){
        Timber.e("set items: " + sharedAccounts);
        // Clearing before adding and then notifying for the whole data set makes an empty input
        // show an empty list rather than the old rows.
        this.sharedAccounts.clear();
        this.sharedAccounts.addAll(sharedAccounts);
        notifyDataSetChanged();
    }


    class NumberHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        ImageView ivStopSharing;
        public NumberHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            ivStopSharing = itemView.findViewById(R.id.ivStopSharing);
        }

    }


}
