package ua.com.sysabex.www.isee.utils.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on the item views of a RecyclerView with their adapter position. A view whose
 * holder is no longer bound reports RecyclerView.NO_POSITION (-1).
 */
public class ItemClickSupport implements RecyclerView.OnChildAttachStateChangeListener {

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                onItemClickListener.onItemClicked(recyclerView, holder.getAdapterPosition(), v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Item views already on screen get the listener now, later ones as they are attached.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            onChildViewAttachedToWindow(recyclerView.getChildAt(i));
        }
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        return new ItemClickSupport(view);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        view.setOnClickListener(onClickListener);
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
