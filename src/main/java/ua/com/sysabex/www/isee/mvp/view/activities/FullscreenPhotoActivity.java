/*
 * Shows a swipeable full-screen gallery of the photos passed in through the launching Intent,
 * decoding each page's bitmap from the app's files directory by the photo's file name. The
 * ViewPager's current index decides which photo is current: the page-change listener keeps the
 * date label in step with it, and both the share and save actions read the photo at that index.
 * Tapping an image swaps the date label for the save/send controls and back. Saving first checks
 * the storage-write permission. If the permission was missing, saving resumes from the permission
 * callback, and the save runs through the injected photos manager with its subscription disposed
 * along with the activity.
 */
package ua.com.sysabex.www.isee.mvp.view.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ua.com.sysabex.www.isee.R;
import ua.com.sysabex.www.isee.mvp.model.MyFileProvider;
import ua.com.sysabex.www.isee.mvp.model.entity.Photos.ObjectPhoto;
import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.PhotosManager;
import ua.com.sysabex.www.isee.utils.view.TouchImageView;

public class FullscreenPhotoActivity extends BaseSyncActivity {
	
    /**
     * Extra keys written by getIntent and read back in onCreate; both sides must use the same
     * strings.
     */
    private static final String ARG_PHOTOS = "photos";
    private static final String ARG_START_PAGE = "start_page";
	private static final String TYPE_IMAGE_JPG = "image/jpg";
	/**
	 * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
	 * recognise this storage request.
	 */
	private static final int REQ_WRITE = 324;
    private TouchImageAdapter pagerAdapter;

	/**
	 * Photo list taken from the Intent extras; the adapter holds the same list reference, so page
	 * indexes here and in the adapter line up.
	 */
	List<ObjectPhoto> objectPhotos;
    /**
     * Captured in onCreate and used both to decode page bitmaps and to locate the file that is
     * shared.
     */
    private File filesDir;

	@Inject PhotosManager photosManager;

	@BindView(R.id.viewPager) ViewPager viewPager;
	@BindView(R.id.ivSave) ImageView ivSave;
	@BindView(R.id.tvSave) TextView tvSave;
	@BindView(R.id.ivSend) ImageView ivSend;
	@BindView(R.id.tvSend) TextView tvSend;
	@BindView(R.id.tvDate) TextView tvDate;

	/**
	 * Packs the photo list and the initially selected index under ARG_PHOTOS and ARG_START_PAGE;
	 * onCreate passes position straight to get(), so it needs to be a valid index into the list.
	 */
	public static Intent getIntent(Context context, ArrayList<ObjectPhoto> objectPhotos, int position){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ARG_PHOTOS, objectPhotos);
        bundle.putInt(ARG_START_PAGE, position);
        Intent intent = new Intent(context, FullscreenPhotoActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_photo);

        // Stays 0 when the Intent carries no extras.
        int startPage = 0;
        Intent intent = getIntent();
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null){
            objectPhotos = bundle.getParcelableArrayList(ARG_PHOTOS);
            startPage = bundle.getInt(ARG_START_PAGE);
        }
        // Assigned before the adapter is attached because instantiateItem builds each page's path
        // from filesDir.
        filesDir = getFilesDir();
        pagerAdapter = new TouchImageAdapter(objectPhotos);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the date label matched to whichever page the user lands on.
                tvDate.setText(objectPhotos.get(position).getLocalDate());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The date for the starting page is filled in here directly instead of waiting for a
        // page-change event. The size check skips this for an empty list, where get(startPage)
        // would throw.
        if (objectPhotos.size() > 0) {
            viewPager.setCurrentItem(startPage);
            // Init date text view
            ObjectPhoto o = objectPhotos.get(startPage);
            tvDate.setText(o.getLocalDate());
        }
    }

	/**
	 * The date label's visibility is the only toggle state: when the date is visible it is hidden
	 * and the four save/send controls appear, otherwise the reverse.
	 */
	private void toggleOptionalPanel() {
		if (isTvDateVisible()) {
            hideTvDate();
            showOptionalButtons();
        } else {
            showtTvDate();
            hideOptionalButtons();
        }
	}

    private void hideOptionalButtons() {
        ivSave.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);
        ivSend.setVisibility(View.GONE);
        tvSend.setVisibility(View.GONE);
    }

    private void showtTvDate() {
        tvDate.setVisibility(View.VISIBLE);
    }

    private void showOptionalButtons() {
        ivSave.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        ivSend.setVisibility(View.VISIBLE);
        tvSend.setVisibility(View.VISIBLE);
    }

    private void hideTvDate() {
        tvDate.setVisibility(View.GONE);
    }

    private boolean isTvDateVisible() {
        return tvDate.getVisibility() == View.VISIBLE;
    }

    /**
     * Shares the current page's photo. It builds a content URI for the file of that name in
     * filesDir and grants the receiving app read access with FLAG_GRANT_READ_URI_PERMISSION. A
     * chooser then lets the user pick the target app.
     */
    @OnClick({R.id.ivSend, R.id.tvSend})
	void sendCurrentPhoto() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(TYPE_IMAGE_JPG);
        ObjectPhoto photo = getCurrentObjectPhoto();
        String fileName = photo.getFileName();
        File photoFile = new File(filesDir, fileName);
        // The authority string has to match the one the file provider is registered under, or no
        // URI can be built for the file.
        Uri photoURI = MyFileProvider.getUriForFile(FullscreenPhotoActivity.this, getAuthority(), photoFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.send_photo_via)));
    }

	@OnClick({R.id.ivSave, R.id.tvSave})
	void onSaveToGallery() {
		// Saves right away only when the permission is already held; otherwise the save is
		// deferred to the permission callback.
		if (checkWritePermission()) {
            saveToGallery();
        }
	}

	/**
	 * Returns the current grant status. When not granted it starts the asynchronous permission
	 * request and returns false, so the caller does nothing now and onRequestPermissionsResult
	 * performs the save if the user allows it.
	 */
	private boolean checkWritePermission() {
		String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean permissionGranted = ContextCompat.checkSelfPermission(this,
                permissions[0]) == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            ActivityCompat.requestPermissions(this,
                    permissions,
                    REQ_WRITE);
        }
        return permissionGranted;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked because exactly one permission is requested; a denial
		// or empty result leaves the photo unsaved with no message.
		if (requestCode == REQ_WRITE && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED)
            saveToGallery();
	}

    /**
     * Wraps the current photo in a one-item list for the manager's list-based save. On completion
     * a toast is shown, and failures go to handleError; the subscription is registered with
     * disposeOnDestroy.
     */
    private void saveToGallery() {
        List<ObjectPhoto> items = new ArrayList<>();
        items.add(getCurrentObjectPhoto());
        disposeOnDestroy(photosManager.savePhotoToGallery(items).subscribe(
                () -> Toast.makeText(this, R.string.photo_saved_into_gallery
                        , Toast.LENGTH_SHORT).show(),
                this::handleError));
    }

    private String getAuthority() {
        // Package name followed by a fixed suffix, so the authority differs per application id.
        return getApplicationContext().getPackageName() + ".ua.com.sysabex.www.isee.mvp.model.MyFileProvider";
    }

    private ObjectPhoto getCurrentObjectPhoto() {
        // Uses the pager's current index into the shared list, so share and save always act on the
        // visible page.
        return objectPhotos.get(viewPager.getCurrentItem());
    }

    /**
     * Builds one zoomable image view per photo and uses that view itself as the page key.
     */
    class TouchImageAdapter extends PagerAdapter{

        List<ObjectPhoto> objectPhotos;

        TouchImageAdapter(List<ObjectPhoto> objectPhotos) {
            this.objectPhotos = objectPhotos;
        }

        @Override
        public int getCount() {
            return objectPhotos.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            TouchImageView img = new TouchImageView(container.getContext());
            // Every page forwards taps to toggleOptionalPanel, so the panel toggles from any page.
            img.setOnClickListener(view -> toggleOptionalPanel());
            // Decodes the file at full size; BitmapFactory returns null when the file is missing
            // or undecodable, which leaves the page empty.
            Bitmap bitmap = BitmapFactory.decodeFile(filesDir.getPath() + "/" + objectPhotos.get(position).getFileName());
	        img.setImageBitmap(bitmap);
            // The page fills the pager in both directions.
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object returned by instantiateItem is the view, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view as its key.
            return view == object;
        }
    }
}
