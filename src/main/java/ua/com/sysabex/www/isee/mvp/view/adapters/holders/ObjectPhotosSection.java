/*
 * Shows one day's photos as a section of a sectioned RecyclerView: a header holding the first
 * photo's day, then one item per photo. Each PhotoViewHolder loads its image from the app's files
 * directory with Picasso and reports taps and long presses to the SectionListener. In selection
 * mode each holder also shows a checkbox whose state is kept in the section-wide checkedPhotos
 * set. The owner switches modes with onSelectMode and onViewingMode and reads the selection back
 * with getSelectedItemsCount and getSelectedPhotos. Holders that are already bound only pick up a
 * mode change when they are bound again, because the mode is read at bind time.
 */
package ua.com.sysabex.www.isee.mvp.view.adapters.holders;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhoto;

public class ObjectPhotosSection extends StatelessSection {

    private List<ObjectPhoto> objectPhotos;
    private String header;
    /**
     * The list size taken once in the constructor; isInLastRow counts positions back from it.
     */
    private int itemsCount;
    private Picasso picasso;
    private ObjectPhotosSection.SectionListener sectionListener;
    private boolean isLastSection;
    /**
     * Photos checked in this section, shared by all its holders so a selection survives holder
     * recycling; as a HashSet, membership follows ObjectPhoto's equals and hashCode.
     */
    private Set<ObjectPhoto> checkedPhotos;
    private boolean isSelectionMode = false;

    public ObjectPhotosSection(List<ObjectPhoto> list, SectionListener sectionListener, boolean isLastSection) {
        super(new SectionParameters.Builder(R.layout.holder_photo_item)
                .headerResourceId(R.layout.holder_photos_header)
                .build());

        this.objectPhotos = list;
        this.itemsCount = list.size();
        // The header is the day of the first photo, so an empty list makes list.get(0) throw and
        // no section can be built from it.
        this.header = extractHeaderFromList(list);
        this.sectionListener = sectionListener;
        this.checkedPhotos = new HashSet<>();
        // Picasso.get() returns the shared instance, so turning off its debug indicators here
        // affects every image it loads.
        picasso = Picasso.get();
        picasso.setIndicatorsEnabled(false);
        this.isLastSection = isLastSection;
    }

    private String extractHeaderFromList(List<ObjectPhoto> list) {
        return list.get(0).getDay();
    }

    @Override
    public int getContentItemsTotal() {
        return objectPhotos.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder iHolder = (PhotoViewHolder) holder;
        // position is used directly as an index into objectPhotos.
        iHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
        viewHolder.bind();
    }

    public void onSelectMode() {
        isSelectionMode = true;
    }

    /**
     * Leaving selection mode drops every checked photo, so getSelectedItemsCount then returns 0.
     */
    public void onViewingMode() {
        checkedPhotos.clear();
        isSelectionMode = false;
    }

    public int getSelectedItemsCount() {
        return checkedPhotos.size();
    }

    /**
     * Returns the field itself, so callers see later checks and unchecks and the clearing done by
     * onViewingMode.
     */
    public Collection<? extends ObjectPhoto> getSelectedPhotos() {
        return checkedPhotos;
    }

    public List<ObjectPhoto> getObjectPhotos() {
        return objectPhotos;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The header layout's root view is cast to TextView, so it must be one.
         */
        void bind() {
            ((TextView)itemView).setText(header);
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        @BindView(R.id.ivPhoto)ImageView ivPhoto;
        @BindView(R.id.cbChecked)CheckBox cbChecked;
        @BindView(R.id.bottom)View bottom;

        /**
         * Photo last bound to this holder; set by bindImageView and read by the checkbox listener
         * and onLongClick.
         */
        private ObjectPhoto objectPhoto;

        PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        /**
         * Long press is timed by hand. The first ACTION_MOVE more than 500 ms after ACTION_DOWN calls
         * onLongClick and consumes the event. Returning false on ACTION_DOWN lets the click
         * listener still fire.
         */
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            long timeAtDown;
            long timeAtUp;
            long longClickDuration = 500;
            boolean longClickHandled;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        timeAtDown = event.getEventTime();
                        longClickHandled = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        timeAtUp = event.getEventTime();
                        if (longClickHandled) {
                            return true;
                        }
                        if (timeAtUp - timeAtDown > longClickDuration) {
                            longClickHandled = true;
                            onLongClick(v);
                            return true;
                        }
                    // An ACTION_MOVE still under the threshold falls through to here and returns
                    // false, the same as ACTION_UP and other actions.
                    default:
                        return false;
                }
            }
        };

        /**
         * Order matters: bindImageView sets objectPhoto, which bindCheckBox then reads.
         */
        public void bind(int position) {
            bindImageView(position);
            bindCheckBox();
            fixBottomMargin(position);
        }

        private void bindImageView(int position) {
            objectPhoto = objectPhotos.get(position);

            File fileDir = ivPhoto.getContext().getApplicationContext().getFilesDir();
            String imageName = objectPhoto.getFileName();
            File file = new File(fileDir, imageName);
            picasso.load(file).into(ivPhoto);
            // The lambda captures the position given at bind time and reports it together with
            // this section.
            ivPhoto.setOnClickListener((v)-> {
                sectionListener.onItemClick(ObjectPhotosSection.this, position);
            });
            ivPhoto.setOnTouchListener(onTouchListener);
        }

        private void bindCheckBox() {
            // The listener is attached before the state is set, so when bindChecked or
            // bindUnchecked changes the box's state the listener also runs and
            // sectionListener.onCheckedChange is called during binding.
            cbChecked.setOnCheckedChangeListener(onCheckedChangeListener);
            if(isSelectionMode) {
                cbChecked.setVisibility(View.VISIBLE);
                if (checkedPhotos.contains(objectPhoto)) {
                    bindChecked(objectPhoto);
                } else {
                    bindUnchecked(objectPhoto);
                }
            } else {
                // Resets opacity because a recycled holder may still show the 0.5 alpha of a
                // checked photo.
                ivPhoto.setAlpha(1.0f);
                cbChecked.setVisibility(View.GONE);
            }
        }

        private CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
                (buttonView, isChecked) -> {
                    if (isChecked) {
                        bindChecked(objectPhoto);
                    } else {
                        bindUnchecked(objectPhoto);
                    }
                    sectionListener.onCheckedChange();
        };

        private void bindChecked(ObjectPhoto photo) {
            checkedPhotos.add(photo);
            cbChecked.setChecked(true);
            ivPhoto.setAlpha(0.5f);
        }

        private void bindUnchecked(ObjectPhoto photo) {
            checkedPhotos.remove(photo);
            cbChecked.setChecked(false);
            ivPhoto.setAlpha(1.0f);
        }

        void fixBottomMargin(int position) {
            // The bottom view is visible only in the final row of the last section.
            if (isLastSection && isInLastRow(position)) {
                bottom.setVisibility(View.VISIBLE);
            } else {
                bottom.setVisibility(View.GONE);
            }
        }

        private boolean isInLastRow(int position) {
            // Counts from the end in groups of three. With 7 photos the remainder is 1, so only
            // position 6 qualifies (7 - 6 = 1). With 6 photos the remainder is 0, so positions 3
            // to 5 qualify (remaining 3, 2, 1) and position 2 does not (remaining 4).
            int remainder = objectPhotos.size() % 3;
            boolean isAbsolutelyLastRow = remainder == 0;

            int remainingElementsCount = itemsCount - position;

            return remainingElementsCount <= remainder || (isAbsolutelyLastRow && remainingElementsCount <= 3);
        }

        @Override
        public boolean onLongClick(View v) {
            // A long press always adds the bound photo to checkedPhotos and reports the change. It
            // then asks the listener for viewing mode if selection mode is already on, and for
            // selection mode otherwise.
            bindChecked(objectPhoto);
            sectionListener.onCheckedChange();
            if(isSelectionMode) {
                sectionListener.onViewingMode();
            }
            else {
                sectionListener.onSelectMode();
            }
            return true;
        }
    }

    public interface SectionListener {
        void onItemClick(ObjectPhotosSection section, int position);

        void onCheckedChange();

        void onSelectMode();

        void onViewingMode();
    }
}
