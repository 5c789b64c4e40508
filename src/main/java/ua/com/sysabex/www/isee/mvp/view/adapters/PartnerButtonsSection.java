/*
 * Builds the section of the partner screen that lists a partner's buttons under an
 * available-services header, marks the user's main button and wires each row to the main partner
 * presenter. The caller hands the buttons in with setButtons, then the sectioned adapter asks
 * getContentItemsTotal for the row count and binds each row by position. Tapping a row reports the
 * button id to the presenter. The row's menu opens a popup whose choice asks the presenter for an
 * add dialog on other buttons, or a remove dialog on the main one.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.PartnerButtonsGet.PartnerButton;
import ua.com.sysabex.www.isee.mvp.presenter.MainPartnerPresenter;

public class PartnerButtonsSection extends StatelessSection {

    private String title;
    private static final String TAG = "PartnersSection";
    private final Context context;
    /**
     * Stays null until setButtons runs, so setButtons must come before the adapter counts or binds
     * this section, or getContentItemsTotal throws.
     */
    private List<PartnerButton> list;
    MainPartnerPresenter mainPartnerPresenter;
    /**
     * Id of the user's main button, compared as text with each button's string id: a main button
     * of 7 matches only a button whose id is exactly "7".
     */
    private final long mainButton;

    public PartnerButtonsSection(Context context, String category, MainPartnerPresenter mainPartnerPresenter, long mainButton) {
        super(new SectionParameters.Builder(R.layout.partner_buttons_section_item)
                .headerResourceId(R.layout.partners_section_header)
                .build());
        this.context = context;
        title  = context.getString(R.string.avialable_services);
        this.mainPartnerPresenter = mainPartnerPresenter;
        this.mainButton = mainButton;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and does not notify the adapter, so the
     * caller must refresh the view after calling it.
     */
    public void setButtons(List list){
        this.list = list;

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
        //получаем кнопку
        final PartnerButton button = list.get(position);

        //получаем данные кнопки
        final String description = button.getDescription();
        final int logoRes = button.getLogoRes();

        //если наша главная кнопка to enable tvMainButton

        if(button.getId().equals(String.valueOf(mainButton))){
            // The main-button label is shown on the matching row and hidden on every other one, so
            // a recycled row never keeps the label from an earlier bind.
            itemViewHolder.tvMainButton.setVisibility(View.VISIBLE);
        }else{
            itemViewHolder.tvMainButton.setVisibility(View.GONE);
        }

        //добавляем данные кнопки
        itemViewHolder.tvButtonDescription.setText(description);
        itemViewHolder.ivButtonLogo.setImageResource(logoRes);


        // setting a listeners to propper views
        itemViewHolder.tvMenu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(context, v);
            MenuInflater inflater = popup.getMenuInflater();
            // Each tap builds a fresh popup, and the menu depends on whether this row is the main
            // button: other buttons get the menu leading to the add dialog, and the main one gets
            // the menu leading to the remove dialog.
            if(!button.getId().equals(String.valueOf(mainButton))){
                inflater.inflate(R.menu.menu_partner, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Any item in this menu opens the add dialog for this button, because the
                        // chosen item is not checked.
                        mainPartnerPresenter.showAddDialog(button);
                        // Returning false tells the popup the click was not consumed here.
                        return false;
                    }
                });
            }
            else
            {

                inflater.inflate(R.menu.menu_partner_unset_button, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        mainPartnerPresenter.showRemoveDialog(button);
                        return false;
                    }
                });
            }

            popup.show();
        });

        itemViewHolder.rootLayot.setOnClickListener(v -> {
            // Reads the button again from the current list at tap time, using the position bound
            // here, and sends only its id.
            mainPartnerPresenter.onButtonPressed(list.get(position).getId());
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


    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCategoryHeader;

        HeaderViewHolder(View view) {
            super(view);
            tvCategoryHeader = view.findViewById(R.id.tvCategoryHeader);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvButtonDescription;
        private TextView tvMainButton;
        private TextView tvMenu;
        private LinearLayout rootLayot;
        private ImageView ivButtonLogo;


        ItemViewHolder(View itemView) {
            super(itemView);
            tvButtonDescription= itemView.findViewById(R.id.tvButtonDescription);
            tvMainButton = itemView.findViewById(R.id.tvMainButton);
            tvMenu = itemView.findViewById(R.id.tvMenu);
            rootLayot = itemView.findViewById(R.id.layout);
            ivButtonLogo = itemView.findViewById(R.id.ivButtonLogo);
        }
    }

}
