/*
 * Shows documents as rows with a fixed PDF icon and the document's text. There is a single view
 * type, so every row gets a PdfHolder. setItems replaces the list and refreshes all rows, and
 * getItem maps a position back to its document.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.DocumentGet.Document;

public class DocumentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Document> documents = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_item, parent, false);
        return new PdfHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns PdfHolder, so this check always holds and guards
        // the cast.
        if (holder instanceof PdfHolder) {
            PdfHolder pdfHolder = (PdfHolder) holder;
            pdfHolder.ivDocumentIcon.setImageResource(R.drawable.ic_advice_pdf);
            pdfHolder.tvDocumentText.setText(documents.get(position).getText());
        }
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public Document getItem(int position) {
        return documents.get(position);
    }

    /**
     * Copies the given entries after clearing, so the adapter's list is separate from the caller's
     * collection; an empty collection leaves zero rows.
     */
    public void setItems(Collection<Document> newDocuments) {
        documents.clear();
        documents.addAll(newDocuments);
        notifyDataSetChanged();
    }

    class PdfHolder extends RecyclerView.ViewHolder {
        private ImageView ivDocumentIcon;
        private TextView tvDocumentText;

        public PdfHolder(View itemView) {
            super(itemView);
            ivDocumentIcon = (ImageView) itemView.findViewById(R.id.ivDocumentIcon);
            tvDocumentText = (TextView) itemView.findViewById(R.id.tvDocumentText);
        }
    }
}
