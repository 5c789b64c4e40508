/*
 * Builds a section listing a customer's contracts with one partner category, each row showing an
 * agreement, an end date and a description. Contracts arrive through addItems, which appends to a
 * list that starts empty, so the section can be counted before any data comes. Binding hides each
 * optional line that has no value, and hides the whole row when all three values are missing. The
 * header joins a localized customer phrase with the category.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.PartnerServiceInfo;

public class PartnerContractsSection extends StatelessSection {

    private String title;
    private static final String TAG = "PartnersSection";
    private final Context context;
    /**
     * Starts empty and only grows: addItems appends, and nothing in this section removes
     * contracts.
     */
    private List<PartnerServiceInfo> list;


    public PartnerContractsSection(Context context, String category) {
        super(new SectionParameters.Builder(R.layout.partner_contracts_section_item)
                .headerResourceId(R.layout.partners_section_header)
                .build());
        this.context = context;
        title  = context.getString(R.string.you_are_customer) + " " +category;
        list = new ArrayList<>();
    }



    @Override
    public int getContentItemsTotal() {
        return list.size();

    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        //получаем контракт
        final PartnerServiceInfo contract = list.get(position);

        //получаем данные контракта
        final String agreement = contract.getAgreement();
        final String dateOff = contract.getDateOff();
        final String additional = contract.getAdditional();


        // добавляем данные контракта
        if(agreement == null || agreement.equals("") || agreement.isEmpty() || agreement.equals(" ")){
            // An agreement that is null, empty or a single space hides its line; any other value
            // is shown after the localized contract label.
            itemViewHolder.tvAgreement.setVisibility(View.GONE);
        }
        else{
            itemViewHolder.tvAgreement.setVisibility(View.VISIBLE);
            itemViewHolder.tvAgreement.setText(context.getString(R.string.contract) + ": " + agreement);

        }
        if(dateOff == null || dateOff.equals("") || dateOff.isEmpty() || dateOff.equals(" ")){
            // The end date follows the same rule as the agreement: null, empty or a single space
            // hides its line.
            itemViewHolder.tvDateOff.setVisibility(View.GONE);
        }
        else {
            itemViewHolder.tvDateOff.setVisibility(View.VISIBLE);
            // The date is shown as given, after the valid-until label, with no parsing or
            // formatting.
            itemViewHolder.tvDateOff.setText(context.getString(R.string.valid_untill) + ": " + dateOff);

        }
        // The description line is never hidden on its own; only the row check below can hide it.
        itemViewHolder.tvAdditional.setText(context.getString(R.string.description) + ": " + additional);

        if((agreement == null || agreement.isEmpty())
                && (dateOff == null || dateOff.isEmpty())
                && (additional == null || additional.isEmpty())){
            // The row is hidden only when all three values are null or empty, and this check does
            // not treat a single space as empty. So an agreement of " " with no date and no
            // description hides both optional lines but keeps the row, showing only its
            // description label.
            itemViewHolder.rootLayout.setVisibility(View.GONE);
        }
        else {
            itemViewHolder.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.tvCategoryHeader.setText(title);
    }

    public void addItems(ArrayList<PartnerServiceInfo> partnerServiceInfoList){
        // Appends without clearing or notifying the adapter: adding the same contracts twice shows
        // them twice, and the caller must refresh the view afterwards.
        list.addAll(partnerServiceInfoList);
    }


    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCategoryHeader;

        HeaderViewHolder(View view) {
            super(view);
            tvCategoryHeader = view.findViewById(R.id.tvCategoryHeader);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAgreement;
        private TextView tvDateOff;
        private TextView tvAdditional;
        private LinearLayout rootLayout;


        ItemViewHolder(View itemView) {
            super(itemView);
            tvAgreement= itemView.findViewById(R.id.tvAgreement);
            tvDateOff = itemView.findViewById(R.id.tvDateOff);
            tvAdditional = itemView.findViewById(R.id.tvAdditional);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }

}
