/*
 * Shows a list of advice entries as rows built from one layout, each row holding an icon and a
 * text. Each entry's integer type picks the holder class, and the holder class then picks the
 * icon. setItems replaces the whole list and refreshes every row, and getItem lets callers map a
 * clicked position back to its entry.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.AdviceGet.Advice;

public class AdvicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setItems copies the incoming entries into this list rather than
     * keeping the caller's collection, so later changes to that collection only show after another
     * setItems call.
     */
    List<Advice> advices = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.advice_item, parent, false);
        // Type 0 is a video advice, anything else is a PDF
        if (viewType == 0) {
            return new YoutubeHolder(layout);
        } else {
            return new PdfHolder(layout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The advice's own type is handed to RecyclerView as the view type, so any type other than
        // 0, for example 1 or 5, becomes a PdfHolder in onCreateViewHolder.
        return advices.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holders inflate the same layout and differ only in the icon set here; the text
        // always comes from the entry at this position.
        if (holder instanceof YoutubeHolder) {
            YoutubeHolder youtubeHolder = (YoutubeHolder) holder;
            youtubeHolder.ivAdviceIcon.setImageResource(R.drawable.ic_advicev_video);
            youtubeHolder.tvAdviceText.setText(advices.get(position).getText());
        }
        if (holder instanceof PdfHolder) {
            PdfHolder pdfHolder = (PdfHolder) holder;
            pdfHolder.ivAdviceIcon.setImageResource(R.drawable.ic_advice_pdf);
            pdfHolder.tvAdviceText.setText(advices.get(position).getText());
        }
    }

    @Override
    public int getItemCount() {
        return advices.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..getItemCount()-1, as List.get
     * does.
     */
    public Advice getItem(int position) {
        return advices.get(position);
    }

    /**
     * Clearing first means no old entry remains; notifyDataSetChanged rebinds every row because no
     * finer change is tracked.
     */
    public void setItems(Collection<Advice> newAdvices) {
        advices.clear();
        advices.addAll(newAdvices);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views by id once, so each rebind reuses them.
     */
    private class YoutubeHolder extends RecyclerView.ViewHolder {
        private ImageView ivAdviceIcon;
        private TextView tvAdviceText;
        private ConstraintLayout layout;

        public YoutubeHolder(View itemView) {
            super(itemView);
            ivAdviceIcon = (ImageView) itemView.findViewById(R.id.ivAdviceIcon);
            tvAdviceText = (TextView) itemView.findViewById(R.id.tvAdviceText);
            layout = (ConstraintLayout) itemView.findViewById(R.id.layout);
        }
    }

    private class PdfHolder extends RecyclerView.ViewHolder {
        private ImageView ivAdviceIcon;
        private TextView tvAdviceText;
        private ConstraintLayout layout;

        public PdfHolder(View itemView) {
            super(itemView);
            ivAdviceIcon = (ImageView) itemView.findViewById(R.id.ivAdviceIcon);
            tvAdviceText = (TextView) itemView.findViewById(R.id.tvAdviceText);
            layout = (ConstraintLayout) itemView.findViewById(R.id.layout);
        }
    }
}
