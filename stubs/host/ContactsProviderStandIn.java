// Stand-in for the phone's contacts provider (authority com.android.contacts), a host part that
// a phone supplies and a run here must supply itself. Kept in its own in-memory SQLite database
// (android.database.sqlite, so it runs under Robolectric). One raw contact is one contact here,
// with the same id. It answers Contacts, Phone and Email queries with the ContactsContract column
// names and takes inserts, updates and deletes the way the phone's Contacts app writes them
// (RawContacts, then Data rows; applyBatch with back references is ContentProvider's default).
// Register it with Robolectric.setupContentProvider(ContactsProviderStandIn.class,
// "com.android.contacts") and fill it through addContact or the resolver.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Answers only through this in-memory table pair and never calls notifyChange, so a
 * ContentObserver on a contacts URI hears nothing of inserts, updates or deletes here, unlike the
 * phone's provider, which notifies observers of such changes.
 */
public class ContactsProviderStandIn extends ContentProvider {

    private static final int CONTACTS = 1;
    private static final int CONTACT_ID = 2;
    private static final int RAW_CONTACTS = 3;
    private static final int DATA = 4;
    private static final int PHONES = 5;
    private static final int EMAILS = 6;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Only these six paths are matched, and raw_contacts only for insert, so queries, updates
        // and deletes on raw contacts, and lookup or filter URIs, throw IllegalArgumentException
        // here, while the phone's provider answers them.
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "contacts/#", CONTACT_ID);
        MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data", DATA);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/emails", EMAILS);
    }

    private static final String TABLE_CONTACTS = "contacts";
    private static final String TABLE_DATA = "data";

    // Data rows joined with their contact's columns, under the ContactsContract names.
    private static final String DATA_VIEW = "SELECT d._id AS _id, d.raw_contact_id AS raw_contact_id,"
            + " d.contact_id AS contact_id, d.mimetype AS mimetype, d.data1 AS data1, d.data2 AS data2,"
            + " d.data3 AS data3, d.data4 AS data4, d.data5 AS data5, d.data6 AS data6,"
            + " c.display_name AS display_name, c.sort_key AS sort_key, c.lookup AS lookup,"
            + " c.photo_uri AS photo_uri, c.starred AS starred, c.has_phone_number AS has_phone_number,"
            + " c.contact_last_updated_timestamp AS contact_last_updated_timestamp"
            + " FROM data d JOIN contacts c ON c._id = d.contact_id";

    private SQLiteDatabase db;
    private long lastTimestamp;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE_CONTACTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " display_name TEXT, sort_key TEXT COLLATE NOCASE, lookup TEXT, photo_uri TEXT,"
                + " starred INTEGER NOT NULL DEFAULT 0, has_phone_number INTEGER NOT NULL DEFAULT 0,"
                + " contact_last_updated_timestamp INTEGER)");
        // The data table has only data1 to data6, so a Data value for a column the real provider
        // keeps, such as data7 to data15 or is_primary, makes insertOrThrow fail here instead of
        // being stored.
        db.execSQL("CREATE TABLE " + TABLE_DATA + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " raw_contact_id INTEGER NOT NULL, contact_id INTEGER NOT NULL, mimetype TEXT NOT NULL,"
                + " data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT)");
        db.execSQL("CREATE VIEW view_data AS " + DATA_VIEW);
        db.execSQL("CREATE VIEW view_phones AS " + DATA_VIEW + " WHERE d.mimetype = '"
                + Phone.CONTENT_ITEM_TYPE + "'");
        db.execSQL("CREATE VIEW view_emails AS " + DATA_VIEW + " WHERE d.mimetype = '"
                + Email.CONTENT_ITEM_TYPE + "'");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        switch (MATCHER.match(uri)) {
            case CONTACTS:
                return db.query(TABLE_CONTACTS, projection, selection, selectionArgs, null, null, sortOrder);
            case CONTACT_ID:
                return db.query(TABLE_CONTACTS, projection, whereWithId(selection),
                        argsWithId(uri, selectionArgs), null, null, sortOrder);
            case DATA:
                return db.query("view_data", projection, selection, selectionArgs, null, null, sortOrder);
            case PHONES:
                return db.query("view_phones", projection, selection, selectionArgs, null, null, sortOrder);
            case EMAILS:
                return db.query("view_emails", projection, selection, selectionArgs, null, null, sortOrder);
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case CONTACTS:
                return Contacts.CONTENT_TYPE;
            case CONTACT_ID:
                return Contacts.CONTENT_ITEM_TYPE;
            case RAW_CONTACTS:
                return RawContacts.CONTENT_TYPE;
            case DATA:
                return Data.CONTENT_TYPE;
            case PHONES:
                return Phone.CONTENT_TYPE;
            case EMAILS:
                return Email.CONTENT_TYPE;
            default:
                return null;
        }
    }

    /**
     * A raw contact makes a new contact with the same id (starred taken from the values); a Data
     * row needs RAW_CONTACT_ID and MIMETYPE and refreshes its contact's name, number flag and time.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS: {
                // Of a raw contact's values only starred is kept; account name, account type and
                // other RawContacts columns are dropped, where the phone's provider stores them on
                // the raw contact.
                ContentValues contact = new ContentValues();
                Integer starred = values == null ? null : values.getAsInteger(RawContacts.STARRED);
                contact.put(Contacts.STARRED, starred == null ? 0 : starred);
                contact.put(Contacts.LOOKUP_KEY, UUID.randomUUID().toString());
                contact.put(Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, nextTimestamp());
                long id = db.insertOrThrow(TABLE_CONTACTS, null, contact);
                return ContentUris.withAppendedId(RawContacts.CONTENT_URI, id);
            }
            case DATA: {
                ContentValues row = new ContentValues(values);
                long contactId = values.getAsLong(Data.RAW_CONTACT_ID);
                row.put(Data.CONTACT_ID, contactId);
                long id = db.insertOrThrow(TABLE_DATA, null, row);
                refreshContact(contactId);
                return ContentUris.withAppendedId(Data.CONTENT_URI, id);
            }
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        switch (MATCHER.match(uri)) {
            case CONTACTS: {
                ContentValues row = new ContentValues(values);
                row.put(Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, nextTimestamp());
                return db.update(TABLE_CONTACTS, row, selection, selectionArgs);
            }
            case CONTACT_ID: {
                ContentValues row = new ContentValues(values);
                row.put(Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, nextTimestamp());
                return db.update(TABLE_CONTACTS, row, whereWithId(selection), argsWithId(uri, selectionArgs));
            }
            case DATA: {
                List<Long> contactIds = contactIdsOf(selection, selectionArgs);
                int count = db.update(TABLE_DATA, values, selection, selectionArgs);
                for (long contactId : contactIds) {
                    refreshContact(contactId);
                }
                return count;
            }
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    /**
     * Deleting Data rows refreshes their contacts; deleting contacts removes their Data rows too.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        switch (MATCHER.match(uri)) {
            case CONTACTS:
            case CONTACT_ID: {
                String where = selection;
                String[] args = selectionArgs;
                if (MATCHER.match(uri) == CONTACT_ID) {
                    where = whereWithId(selection);
                    args = argsWithId(uri, selectionArgs);
                }
                Cursor c = db.query(TABLE_CONTACTS, new String[]{Contacts._ID}, where, args, null, null, null);
                while (c.moveToNext()) {
                    db.delete(TABLE_DATA, Data.CONTACT_ID + " = ?", new String[]{c.getString(0)});
                }
                c.close();
                return db.delete(TABLE_CONTACTS, where, args);
            }
            case DATA: {
                List<Long> contactIds = contactIdsOf(selection, selectionArgs);
                int count = db.delete(TABLE_DATA, selection, selectionArgs);
                for (long contactId : contactIds) {
                    refreshContact(contactId);
                }
                return count;
            }
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    /**
     * Adds a contact the way the Contacts app does: a raw contact, then its name, mobile number
     * and (when given) home e-mail rows. Returns the contact id.
     */
    public long addContact(String name, String number, String email, boolean starred) {
        ContentValues raw = new ContentValues();
        raw.put(RawContacts.STARRED, starred ? 1 : 0);
        long id = ContentUris.parseId(insert(RawContacts.CONTENT_URI, raw));

        ContentValues nameRow = new ContentValues();
        nameRow.put(Data.RAW_CONTACT_ID, id);
        nameRow.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        nameRow.put(StructuredName.DISPLAY_NAME, name);
        insert(Data.CONTENT_URI, nameRow);

        ContentValues phoneRow = new ContentValues();
        phoneRow.put(Data.RAW_CONTACT_ID, id);
        phoneRow.put(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        phoneRow.put(Phone.NUMBER, number);
        phoneRow.put(Phone.TYPE, Phone.TYPE_MOBILE);
        insert(Data.CONTENT_URI, phoneRow);

        if (email != null) {
            ContentValues emailRow = new ContentValues();
            emailRow.put(Data.RAW_CONTACT_ID, id);
            emailRow.put(Data.MIMETYPE, Email.CONTENT_ITEM_TYPE);
            emailRow.put(Email.ADDRESS, email);
            emailRow.put(Email.TYPE, Email.TYPE_HOME);
            insert(Data.CONTENT_URI, emailRow);
        }
        return id;
    }

    /**
     * Sets display_name and sort_key from the structured name (its display name, else its parts),
     * falling back to the first number, then the first e-mail; sets has_phone_number; stamps the
     * update time.
     */
    private void refreshContact(long contactId) {
        String[] idArg = {String.valueOf(contactId)};
        String displayName = null;
        Cursor name = db.query(TABLE_DATA, new String[]{StructuredName.DISPLAY_NAME, StructuredName.PREFIX,
                        StructuredName.GIVEN_NAME, StructuredName.MIDDLE_NAME, StructuredName.FAMILY_NAME,
                        StructuredName.SUFFIX},
                Data.CONTACT_ID + " = ? AND " + Data.MIMETYPE + " = ?",
                new String[]{idArg[0], StructuredName.CONTENT_ITEM_TYPE}, null, null, Data._ID);
        if (name.moveToFirst()) {
            displayName = name.getString(0);
            if (TextUtils.isEmpty(displayName)) {
                List<String> parts = new ArrayList<>();
                for (int i = 1; i < name.getColumnCount(); i++) {
                    if (!TextUtils.isEmpty(name.getString(i))) {
                        parts.add(name.getString(i));
                    }
                }
                displayName = parts.isEmpty() ? null : TextUtils.join(" ", parts);
            }
        }
        name.close();
        for (String mimetype : new String[]{Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE}) {
            if (displayName != null) {
                break;
            }
            Cursor other = db.query(TABLE_DATA, new String[]{Data.DATA1},
                    Data.CONTACT_ID + " = ? AND " + Data.MIMETYPE + " = ?",
                    new String[]{idArg[0], mimetype}, null, null, Data._ID);
            if (other.moveToFirst()) {
                displayName = other.getString(0);
            }
            other.close();
        }

        long phones = DatabaseUtils.queryNumEntries(db, TABLE_DATA,
                Data.CONTACT_ID + " = ? AND " + Data.MIMETYPE + " = ?",
                new String[]{idArg[0], Phone.CONTENT_ITEM_TYPE});

        ContentValues contact = new ContentValues();
        contact.put(Contacts.DISPLAY_NAME, displayName);
        contact.put(Contacts.SORT_KEY_PRIMARY, displayName);
        contact.put(Contacts.HAS_PHONE_NUMBER, phones > 0 ? 1 : 0);
        contact.put(Contacts.CONTACT_LAST_UPDATED_TIMESTAMP, nextTimestamp());
        db.update(TABLE_CONTACTS, contact, Contacts._ID + " = ?", idArg);
    }

    private List<Long> contactIdsOf(String selection, String[] selectionArgs) {
        List<Long> ids = new ArrayList<>();
        Cursor c = db.query(true, TABLE_DATA, new String[]{Data.CONTACT_ID}, selection, selectionArgs,
                null, null, null, null);
        while (c.moveToNext()) {
            ids.add(c.getLong(0));
        }
        c.close();
        return ids;
    }

    // Current time in ms, always above the last one handed out, so the newest change sorts last.
    private synchronized long nextTimestamp() {
        lastTimestamp = Math.max(System.currentTimeMillis(), lastTimestamp + 1);
        return lastTimestamp;
    }

    private static String whereWithId(String selection) {
        return TextUtils.isEmpty(selection) ? "_id = ?" : "_id = ? AND (" + selection + ")";
    }

    private static String[] argsWithId(Uri uri, String[] selectionArgs) {
        String id = String.valueOf(ContentUris.parseId(uri));
        if (selectionArgs == null) {
            return new String[]{id};
        }
        String[] args = new String[selectionArgs.length + 1];
        args[0] = id;
        System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return args;
    }
}
