/*
 * Shows an object's photos in a grid, grouped into one section per day stamp with the largest
 * stamp first, and lets the user select photos to share or save. onCreate asks PhotosManager for
 * the object's photos. A successful, non-empty response is grouped by day on an io thread, and the
 * sections are then built on the main thread. Sections report taps, mode switches and check
 * changes back through SectionListener. The activity keeps the list of sections so it can total
 * the selection counts and gather the selected photos. Sharing builds content URIs through
 * MyFileProvider, and saving first checks write permission and may resume from
 * onRequestPermissionsResult.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.MyFileProvider;
import ua.com.sysabex.www.isee.mvp.model.entity.ObjectStatusGet_20.ObjectStatus;
import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhoto;
import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhotosResponse;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.PhotosManager;
import ua.com.sysabex.www.isee.mvp.view.adapters.holders.ObjectPhotosSection;

public class ObjectPhotoGalleryActivity extends BaseSyncActivity implements ObjectPhotosSection.SectionListener {

    /**
     * These two constants are the span sizes returned by the span lookup; the grid itself is
     * created with three columns.
     */
    private static final int PHOTOS_SPAN_COUNT = 3;
    private static final int HEADER_SPAN_COUNT = 1;
    private static final String TYPE_IMAGE_JPG = "image/jpg";
    /**
     * Request code checked in onRequestPermissionsResult so the save can resume once permission is
     * granted.
     */
    private static final int REQ_WRITE = 3274;

    @BindView(com.i_see.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvNoPhotos)
    TextView tvNoPhotos;
    @BindView(R.id.rvPhotos)
    RecyclerView rvPhotos;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.clControlPanel)
    ConstraintLayout clControlPanel;

    @Inject
    PhotosManager photosManager;

    private ObjectStatus objectStatus;
    private SectionedRecyclerViewAdapter adapter;
    /**
     * Stays null until the photos have been grouped; the tap, selection and send handlers all
     * iterate it.
     */
    private List<ObjectPhotosSection> sections;
    private boolean isInSelectingMode;
    /**
     * Photos to share are looked up by file name inside this app files directory.
     */
    private File filesDir;

    private static final String ARG_OBJECT = "objid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_object_photo_gallery);
        objectStatus = getIntent().getParcelableExtra(ARG_OBJECT);
        setUpDefaultToolbar();
        // With no object in the intent nothing is loaded, and the toolbar shows an empty title.
        if (objectStatus != null)
            disposeOnDestroy(photosManager.getObjectPhotos(objectStatus.getID())
                    .subscribe(photos -> {
                        processResopnse(photos);
                    }, this::handleError));
        filesDir = getFilesDir();
    }

    void setUpDefaultToolbar() {
        // Called both at startup and when leaving select mode, so the object name comes back as
        // the title.
        super.setUpToolbar(toolbar, objectStatus != null ? objectStatus.getName() : "");
    }

    public static Intent getIntent(Context context, ObjectStatus objectStatus) {
        Intent intent = new Intent(context, ObjectPhotoGalleryActivity.class);
        intent.putExtra(ARG_OBJECT, (Parcelable) objectStatus);
        return intent;
    }

    @Override
    void handleError(Throwable t) {
        super.handleError(t);
        // Any load error also switches to the empty state, hiding the list and the progress bar.
        showNoPhotos();
    }

    private void processResopnse(ObjectPhotosResponse photos) {
        // The grid is built only when the response reports success and holds at least one photo;
        // otherwise the empty text is shown.
        if (photos.isSuccessfull() && photos.hasPhotos())
            divideInSectionsAndShow(photos);
        else
            showNoPhotos();
    }

    private void showNoPhotos() {
        rvPhotos.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        tvNoPhotos.setVisibility(View.VISIBLE);
    }

    private void prepareRecyclerView() {
        GridLayoutManager glm = new GridLayoutManager(this, 3);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers span all three columns and every other item spans one, so each day's
                // photos fill rows of three under a full-width header.
                return adapter.getSectionItemViewType(position) != SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER
                        ? HEADER_SPAN_COUNT : PHOTOS_SPAN_COUNT;
            }
        });
        rvPhotos.setLayoutManager(glm);
        adapter = new SectionedRecyclerViewAdapter();
        rvPhotos.setAdapter(adapter);
    }

    private void divideInSectionsAndShow(ObjectPhotosResponse photos) {
        // The reversed comparator makes the TreeMap iterate keys in descending order. For example,
        // stamps 10, 30 and 20 come out as 30, 20, 10, which sets the section order.
        Comparator<Long> inverseOrder = (o1, o2) -> o2.compareTo(o1);
        Map<Long, List<ObjectPhoto>> photosPerDay = new TreeMap<>(inverseOrder);
        disposeOnDestroy(Observable.fromIterable(photos.getObjectPhotos())
                .subscribeOn(Schedulers.io())
                .doOnNext(photo -> {
                    Long dayStamp = photo.getDayStamp();
                    List<ObjectPhoto> photosSuppl = photosPerDay.get(dayStamp);
                    if (photosSuppl == null) {
                        photosSuppl = new ArrayList<>();
                        photosPerDay.put(dayStamp, photosSuppl);
                    }
                    photosSuppl.add(photo);
                })
                .doOnError(t -> handleError(t))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Runs on the main thread after every photo has been grouped, because
                    // observeOn comes before doOnComplete.
                    sections = new ArrayList<>();
                    Collection<List<ObjectPhoto>> photosInDays = photosPerDay.values();
                    List<List<ObjectPhoto>> photosInDaysAsList = new ArrayList<>(photosInDays);
                    // The layout manager and adapter are created only here, so adapter exists only
                    // after a successful grouping.
                    prepareRecyclerView();
                    rvPhotos.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    tvNoPhotos.setVisibility(View.GONE);
                    int totalDays = photosInDaysAsList.size();
                    for (int i = 0; i < totalDays; i++) {
                        List<ObjectPhoto> suppl = photosInDaysAsList.get(i);
                        // Each day's photos are sorted by ObjectPhoto's natural order before its
                        // section is made.
                        Collections.sort(suppl);
                        // The last flag is true only for the final section. With three days, only
                        // the section at i = 2 gets true.
                        ObjectPhotosSection objectPhotosSection = new ObjectPhotosSection(suppl, this, i == totalDays - 1);
                        sections.add(objectPhotosSection);
                        adapter.addSection(objectPhotosSection);
                    }
                })
                .subscribe());
    }

    @Override
    public void onItemClick(ObjectPhotosSection current, int itemClicked) {
        // The gallery holds every photo from all sections in display order. totalPhotosBefore adds
        // up the sections that come before the tapped one. For example, with sections of 4 and 5
        // photos, tapping item 2 in the second section opens position 4 + 2 = 6.
        ArrayList<ObjectPhoto> gallery = new ArrayList<>();
        int totalPhotosBefore = 0;
        boolean foundCurrent = false;
        for (ObjectPhotosSection section : sections) {
            if (section == current)
                foundCurrent = true;
            if (!foundCurrent) {
                totalPhotosBefore = totalPhotosBefore + section.getContentItemsTotal();
            }
            gallery.addAll(section.getObjectPhotos());
        }
        int positionInGallery = totalPhotosBefore + itemClicked;
        startActivity(FullscreenPhotoActivity.getIntent(this, gallery, positionInGallery));
    }

    @Override
    public void onSelectMode() {
        isInSelectingMode = true;
        // Every section switches mode before one adapter refresh redraws the whole list.
        for (ObjectPhotosSection s : sections) {
            s.onSelectMode();
        }
        adapter.notifyDataSetChanged();
        setUpSelectingToolbar();
        clControlPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewingMode() {
        isInSelectingMode = false;
        for (ObjectPhotosSection s : sections) {
            s.onViewingMode();
        }
        adapter.notifyDataSetChanged();
        setUpDefaultToolbar();
        clControlPanel.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChange() {
        // The title is the selected label followed by the total selected across all sections, for
        // example three ticked photos in two days gives a count of 3.
        setTitle(getString(R.string.selected) + " " + getSelectedItemsCount());
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is set on the toolbar directly as well as through the activity, so it shows
        // even while the toolbar is the support action bar.
        toolbar.setTitle(title);
        super.setTitle(title);
    }

    private int getSelectedItemsCount() {
        int allSelected = 0;
        for (ObjectPhotosSection s : sections) {
            allSelected = allSelected + s.getSelectedItemsCount();
        }
        return allSelected;
    }

    void setUpSelectingToolbar() {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            // In select mode the close icon ends selection and does not leave the activity.
            toolbar.setNavigationOnClickListener(v -> onViewingMode());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves select mode; only a second press closes the screen.
        if (isInSelectingMode)
            onViewingMode();
        else
            super.onBackPressed();
    }


    @OnClick({R.id.ivSend, R.id.tvSend})
    void onSend() {
        // All selected photos go out in one ACTION_SEND_MULTIPLE intent of type image/jpg. The
        // read-URI flag lets the receiving app open the provider URIs.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sharingIntent.setType(TYPE_IMAGE_JPG);
        sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, getSelectedPhotosUris());
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.send_photos_via)));
    }

    @OnClick({R.id.ivSave, R.id.tvSave})
    void onSave() {
        // Without permission a request is made and nothing is saved now; saving resumes in
        // onRequestPermissionsResult if the user grants it.
        if (checkWritePermission())
            saveToGallery();
    }

    //region SAVE TO GALLERY

    private boolean checkWritePermission() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean granted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            ActivityCompat.requestPermissions(this, permissions, REQ_WRITE);
            return false;
        } else
            return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because the request asks for just one permission.
        if (requestCode == REQ_WRITE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveToGallery();
        }
    }

    private void saveToGallery() {
        List<ObjectPhoto> photos = getSelectedPhotos();
        // With nothing selected, the manager is not called and no toast appears.
        if (photos.size() == 0) return;
        Completable toGallery = photosManager.savePhotoToGallery(photos);
        disposeOnDestroy(toGallery
                .subscribe(() -> {
                    Toast.makeText(this, R.string.photos_saved_into_gallery, Toast.LENGTH_SHORT).show();
                }, this::handleError));
    }

    //endregion

    //region SEND TO OTHERS

    private String getAuthority() {
        // The authority is the package name plus a fixed suffix, and it is passed with each file
        // to getUriForFile.
        return getApplicationContext().getPackageName() + ".ua.com.sysabex.www.isee.mvp.model.MyFileProvider";
    }

    private ArrayList<Uri> getSelectedPhotosUris() {
        String authorities = getAuthority();
        ArrayList<Uri> uris = new ArrayList<>();
        List<ObjectPhoto> selectedPhotos = getSelectedPhotos();
        for (ObjectPhoto photo : selectedPhotos) {
            // Each photo is expected as a file named by getFileName directly inside filesDir.
            File photoFile = new File(filesDir, photo.getFileName());
            Uri uriForFile = MyFileProvider.getUriForFile(this, authorities, photoFile);
            uris.add(uriForFile);
        }
        return uris;
    }

    private List<ObjectPhoto> getSelectedPhotos() {
        List<ObjectPhoto> selected = new ArrayList<>();
        // Selected photos are gathered section by section, so the result keeps display order.
        for (ObjectPhotosSection s : sections) {
            Collection<? extends ObjectPhoto> selectedPhotos = s.getSelectedPhotos();
            selected.addAll(selectedPhotos);
        }
        return selected;
    }

    //endregion
}
