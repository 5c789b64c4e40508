/*
 * Lists service contracts as rows, or shows a single placeholder row with a configurable message
 * when there are none. getItemCount and getItemViewType both depend on whether the list is empty,
 * so an empty adapter reports one EMPTY_HOLDER row, which onBindViewHolder leaves untouched.
 * Otherwise every row is a ServiceHolder filled from the contract at that position. setItems
 * replaces the contents of the adapter's own list and refreshes the view.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.ServicesGet_20.ServiceContract;
import ua.com.sysabex.www.isee.utils.objects.FinanceUtils;
import ua.com.sysabex.www.isee.utils.view.ImageUtils;

public class ServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ServiceContract> serviceContracts;
    /**
     * String resource id shown by the placeholder row, fixed at construction.
     */
    private final int noDataStringId;

    public ServicesAdapter(int noDataStringId) {
        this.serviceContracts = new ArrayList<>();
        this.noDataStringId = noDataStringId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        switch (i) {
            case ViewType.EMPTY_HOLDER:
                return new EmptyHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.no_data_item, viewGroup, false));
            default:
                return new ServiceHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.service_item, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The type check protects the placeholder: with an empty list, position 0 is EMPTY_HOLDER,
        // so get(0) is never reached.
        if (getItemViewType(i) == ViewType.SERVICE_HOLDER && viewHolder instanceof ServiceHolder) {
            ((ServiceHolder) viewHolder).setUp(serviceContracts.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // Zero contracts give 1 row, the placeholder; three contracts give 3 rows.
        if (serviceContracts == null || serviceContracts.size() == 0) {
            return 1;
        } else {
            return serviceContracts.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (serviceContracts == null || serviceContracts.size() == 0) {
            return ViewType.EMPTY_HOLDER;
        }
        return ViewType.SERVICE_HOLDER;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen; a null argument only empties the list, which brings back the placeholder.
     */
    public void setItems(List<ServiceContract> serviceContracts) {
Timber.e("setItems ");
        if (this.serviceContracts.size() != 0) {
            this.serviceContracts.clear();
        }

        if (serviceContracts == null) {
            notifyDataSetChanged();
            return;
        }
        this.serviceContracts.addAll(serviceContracts);
        notifyDataSetChanged();
    }

    public List<ServiceContract> getItems() {
        return serviceContracts;
    }

    /**
     * Returns null for an empty list instead of indexing it, so the placeholder's position maps to
     * no contract.
     */
    public ServiceContract getItem(int position) {
        if (serviceContracts == null || serviceContracts.size() == 0) {
            return null;
        }
        return serviceContracts.get(position);
    }

    class ServiceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivContractState) ImageView ivContractState;
        @BindView(R.id.tvContract) TextView tvContract;
        @BindView(R.id.tvDeviceNumber) TextView tvDeviceNumber;
        @BindView(R.id.tvExpiration) TextView tvExpiration;

        ServiceHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setUp(ServiceContract serviceContract) {

            tvContract.setText(serviceContract.getServiceName());

            tvDeviceNumber.setText(tvDeviceNumber.getContext().getString(R.string.device)
                    + " " + serviceContract.getDeviceNum());

            // Type 0 shows either an end date or, for status 3, the blocked text; type 1 shows the
            // paid-up days label with getBalance; any other type leaves tvExpiration unchanged.
            if (serviceContract.getType() == 0) {
                //3 - сервис заблокирован
                if (serviceContract.getServiceStatus() == 3) {
                    tvExpiration.setText(tvExpiration.getContext().getString(R.string.service_blocked));
                } else {
                    tvExpiration.setText(tvExpiration.getContext().getString(R.string.end_date_inclive)
                            + " " + serviceContract.getFinishDate());
                }
            } else if (serviceContract.getType() == 1) {
                tvExpiration.setText(tvExpiration.getContext().getString(R.string.paid_up_days)
                        + " " + serviceContract.getBalance());
            }
            // From Lollipop on, the drawable is loaded directly; older versions get a 50 by 50
            // bitmap that ImageUtils draws from the vector resource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ivContractState.setImageDrawable(ivContractState.getContext()
                        .getDrawable(FinanceUtils.getImageByStatusService(serviceContract.getServiceStatus())));
            } else {
                ivContractState.setImageBitmap(ImageUtils.bitmapFromVector(ivContractState.getContext(),
                        FinanceUtils.getImageByStatusService(serviceContract.getServiceStatus()),
                        50, 50));
            }
        }
    }

    private class EmptyHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        EmptyHolder(@NonNull View itemView) {
            super(itemView);
            // The root view of no_data_item must be a TextView for this cast to succeed.
            textView = (TextView) itemView;
            textView.setText(noDataStringId);
        }
    }

    /**
     * Codes shared by getItemViewType and onCreateViewHolder; any value other than EMPTY_HOLDER
     * builds a ServiceHolder.
     */
    private interface ViewType {
        byte EMPTY_HOLDER = 0;
        byte SERVICE_HOLDER = 1;
    }
}
