/*
 * Builds one category section of the partners list: a header with the given title and one row per
 * partner showing name, description, extra text and logo. The caller adds partners one at a time
 * with addItem and can read back the category to find this section. The sectioned adapter counts
 * and binds the rows by position. Tapping a row hands the partner at that position to the partners
 * presenter, which arrives through the constructor and can also be set by member injection.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerGet.Partner;
import ua.com.sysabex.www.isee.mvp.presenter.PartnersPresenter;

public class PartnersSection extends StatelessSection {

    private String title;
    /**
     * Read back only through getCategory; the header shows the title, not the category.
     */
    private String category;
    private static final String TAG = "PartnersSection";
    private List<Partner> list;

    /**
     * The same field the constructor sets; the members injector writes it directly, which replaces
     * the constructor's value if injection runs.
     */
    @Inject
    PartnersPresenter partnersPresenter;


    public PartnersSection(String title, String category, PartnersPresenter partnersPresenter) {
        super(new SectionParameters.Builder(R.layout.partners_section_item)
                .headerResourceId(R.layout.partners_section_header)
                .build());
        this.title = title;
        list = new ArrayList<>();
        this.category = category;
        this.partnersPresenter = partnersPresenter;
    }

    public String getCategory() {
        return category;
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
        //получаем партнера
        final Partner partner = list.get(position);

        //получаем данные партнера
        final String partnerName = partner.getName();

        final String partnerDescription = partner.getDescription();
        final String partnerAdditional = partner.getAdditional();

        //добавляем данные партнера в item
        itemViewHolder.tvPartnerName.setText(partnerName);
        itemViewHolder.tvPartnerDescription.setText(partnerDescription);
        itemViewHolder.tvPartnerAdditional.setText(partnerAdditional);
        // The partner id is a string parsed to int, so an id that is not a whole number throws
        // NumberFormatException during binding. An id of "2" gives the second logo, and any id
        // other than 1 or 2 gives 0.
        itemViewHolder.ivPartnerLogo.setImageResource(getPartnerLogoById(Integer.parseInt(partner.getPartnerId())));

        itemViewHolder.rootLayot.setOnClickListener(v -> {
            // The partner is read from the list at tap time, using the position bound here.
            partnersPresenter.onItemClicked(list.get(position));
        });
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

    public void addItem(Partner partner){
        // Appends without notifying the adapter, so the caller must refresh the view after adding.
        list.add(partner);
    }


    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCategoryHeader;

        HeaderViewHolder(View view) {
            super(view);
            tvCategoryHeader = view.findViewById(R.id.tvCategoryHeader);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPartnerName;
        private TextView tvPartnerDescription;
        private TextView tvPartnerAdditional;
        private ConstraintLayout rootLayot;
        private ImageView ivPartnerLogo;


        ItemViewHolder(View itemView) {
            super(itemView);
            tvPartnerName = itemView.findViewById(R.id.tvPartnerName);
            tvPartnerDescription = itemView.findViewById(R.id.tvPartnerDescription);
            tvPartnerAdditional = itemView.findViewById(R.id.tvPartnerAdditional);
            rootLayot = itemView.findViewById(R.id.layout);
            ivPartnerLogo = itemView.findViewById(R.id.ivPartnerLogo);
        }
    }

    /**
     * Maps the two known partner ids to their logo drawables. Any other id returns 0, which names
     * no drawable, so setImageResource leaves the logo empty.
     */
    public int getPartnerLogoById(int id){
        if (id == 1){
            return R.drawable.venbest;
        }else if(id == 2) {
            return R.drawable.jservice;
        }
        else{
            return 0;
        }
    }

}
