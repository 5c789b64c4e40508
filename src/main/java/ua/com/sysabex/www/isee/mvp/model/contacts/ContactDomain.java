package ua.com.sysabex.www.isee.mvp.model.contacts;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

import ua.com.sysabex.www.isee.R;

/**
 * Keeps the app's own contact in the phone book: the app name with the support line and the app
 * logo, so calls from that number show who is calling. The contact is written once, and only with
 * both contacts permissions; without them addAppContact returns the request for the missing ones.
 */
public final class ContactDomain {

    /**
     * MainActivity hands results with this code back to onPermissionResult.
     */
    private static final int REQ_CODE = 583;
    private static final String SUPPORT_PHONE = "0800000000";
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    private final Context context;

    public ContactDomain(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * With both permissions held, writes the contact unless a contact with its number exists, and
     * returns null. Otherwise returns the request for the missing permissions.
     */
    public PermissionReq addAppContact() {
        PermissionReq req = new PermissionReq(REQ_CODE);
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                req.addPermission(permission);
            }
        }
        if (!req.getPermissions().isEmpty()) return req;
        if (!isSaved()) save();
        return null;
    }

    /**
     * After the user answers the request, the contact is written if both permissions are now held.
     */
    public void onPermissionResult(PermissionResult result) {
        if (result.getRequestCode() == REQ_CODE) addAppContact();
    }

    private boolean isSaved() {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(SUPPORT_PHONE));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }

    private void save() {
        Contact contact = new Contact(context.getString(R.string.app_name), null,
                Collections.singletonList(SUPPORT_PHONE), logo());
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        // Every data row refers back to the raw contact inserted first.
        ops.add(data(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.getDisplayName())
                .build());
        for (String number : contact.getMobileNumbers()) {
            ops.add(data(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
        }
        if (contact.getImage() != null) {
            ops.add(data(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, contact.getImage())
                    .build());
        }
        ContentResolver resolver = context.getContentResolver();
        try {
            resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private static ContentProviderOperation.Builder data(String mimeType) {
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType);
    }

    /**
     * The app logo as PNG bytes, or null if it cannot be decoded.
     */
    private byte[] logo() {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
