/*
 * Shows partner quick-action buttons and forwards a tap to the CarPresenter. setPartnerButtons
 * supplies the list and refreshes the view, and onBindViewHolder picks a partner logo and a button
 * icon from the string ids. Each tap dismisses the AlertDialog given through setDialog and then
 * calls onPartnerButtonClicked with that row's button. setPartnerButtons has to be called before
 * the list is laid out, since getItemCount reads the list's size.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet.PartnerButton;
import ua.com.sysabex.www.isee.mvp.presenter.CarPresenter;

public class QuickPartnersButtonsAdapter extends RecyclerView.Adapter<QuickPartnersButtonsAdapter.HolderQuickButton> {

    /**
     * Held by reference from setPartnerButtons, so the adapter reads the caller's list directly.
     */
    List<PartnerButton> partnerButtons;
    private final CarPresenter carPresenter;
    private AlertDialog dialog;

    public QuickPartnersButtonsAdapter(CarPresenter carPresenter) {
        this.carPresenter = carPresenter;
    }

    public void setPartnerButtons(List<PartnerButton> partnerButtons) {
        this.partnerButtons = partnerButtons;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HolderQuickButton onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_quick_button, viewGroup, false);
        return new HolderQuickButton(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderQuickButton holderQuickButton, int i) {
        // Icons are chosen by partner id, then by button id. Any other combination shows no
        // image for that slot.
        PartnerButton partnerButton = partnerButtons.get(i);
        // Both images are cleared first because holders are recycled; without this, a row whose
        // ids match no case would keep the previous row's icons.
        holderQuickButton.ivPartnerLogo.setImageDrawable(null);
        holderQuickButton.ivButtonLogo.setImageDrawable(null);

        // Partner "1" knows one button id and partner "2" knows ids "1" to "6"; for example,
        // partner "2" with button "4" shows partner 2's logo and the charge-battery icon.
        if (partnerButton.getPartnerId().equals("1")) {
            holderQuickButton.ivPartnerLogo.setImageResource(R.drawable.venbest);
            if (partnerButton.getId().equals("1")) {
                holderQuickButton.ivButtonLogo.setImageResource(R.drawable.venbest_sos);
            }
        }

        if (partnerButton.getPartnerId().equals("2")) {
            holderQuickButton.ivPartnerLogo.setImageResource(R.drawable.jservice);

            if (partnerButton.getId().equals("1")) {
                holderQuickButton.ivButtonLogo.setImageResource(R.drawable.js_call_operator);
            }
            if (partnerButton.getId().equals("2")) {
                holderQuickButton.ivButtonLogo.setImageResource(R.drawable.js_evacuator);
            }
            if (partnerButton.getId().equals("3")) {
                holderQuickButton.ivButtonLogo.setImageResource(R.drawable.js_change_wheel);
            }
            if (partnerButton.getId().equals("4")) {
                holderQuickButton.ivButtonLogo.setImageResource(R.drawable.js_charge_battery);
            }
            if (partnerButton.getId().equals("5")) {
                holderQuickButton.ivButtonLogo.setImageResource(R.drawable.js_get_fuel);
            }
            if (partnerButton.getId().equals("6")) {
                holderQuickButton.ivButtonLogo.setImageResource(R.drawable.js_better_call_saul);
            }
        }
        

        // A new listener is set on every bind so that it captures this row's button; the dialog is
        // dismissed before the presenter handles the tap.
        holderQuickButton.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                carPresenter.onPartnerButtonClicked(partnerButton);
            }
        });
    }

    @Override
    public int getItemCount() {
        return partnerButtons.size();
    }

    /**
     * Finds its three views once, when the holder is created.
     */
    public class HolderQuickButton extends RecyclerView.ViewHolder {
        public ImageView ivPartnerLogo, ivButtonLogo;
        public LinearLayout rootLayout;

        public HolderQuickButton(View view) {
            super(view);
            ivPartnerLogo = view.findViewById(R.id.ivPartnerLogo);
            ivButtonLogo = view.findViewById(R.id.ivButtonLogo);
            rootLayout = view.findViewById(R.id.rootLayout);
        }
    }

    /**
     * The dialog closed by every button tap; it is read at click time, so it can be replaced at
     * any point.
     */
    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
