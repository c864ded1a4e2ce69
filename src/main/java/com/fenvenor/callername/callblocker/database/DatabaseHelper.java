/*
 * Manages one SQLite file that serves three roles: numbering-plan lookups by country code and
 * number prefix, a stored contact table, and a search-history table. A database bundled in the
 * app's assets can be copied into the app's databases directory by the two-argument constructor,
 * but only when no file exists there yet. Both constructors set the static DB_PATH and then open
 * the database, so onCreate or onUpgrade runs before any query. Contacts keep their phone and
 * email lists as JSON text, which Gson decodes into Contacts objects on every read. Each query
 * method gets its own database handle from the helper, so constructing the helper is the only
 * setup callers need.
 */
package com.fenvenor.callername.callblocker.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvenor.callername.callblocker.model.ContactEmail;
import com.fenvenor.callername.callblocker.model.ContactPhone;
import com.fenvenor.callername.callblocker.model.Contacts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Static and overwritten by every constructor. checkDataBase, copyDBFile and deleteDatabase
     * build the file path from it, so they depend on a constructor having run first.
     */
    private static String DB_PATH = "";
    private static String DB_NAME = "MobileNumberLocator";
    private final Context mContext;
    private SQLiteDatabase mDataBase;
    private static final int DB_VERSION = 1;
    private boolean mNeedUpdate = false;
    String filePath;
    /**
     * Country codes that have their own table named tbl_numbering_plan_<code>. All other codes are
     * looked up in tbl_numbering_plan_Other.
     */
    String countryCodeList[] = {"1", "62", "880", "91", "92", "966"};
    public static final String FIELD_TABLE_NAME = "favourite";
    public static final String FIELD_CONTACT_TABLE = "contact";
    /**
     * Run by both onCreate and onUpgrade. Because of IF NOT EXISTS, running it again leaves an
     * existing table and its rows unchanged. The contactNumber and contactEmailId columns hold
     * JSON arrays that the read methods decode with Gson.
     */
    private String CREATE_CONTACT_TABLE = "CREATE TABLE IF NOT EXISTS " + FIELD_CONTACT_TABLE + " ( " + "contactId"
            + " TEXT PRIMARY KEY, " + "contactDisplayName"
            + " TEXT, " + "contactNumber"
            + " TEXT, " + "contactProfile"
            + " TEXT, " + "contactEmailId"
            + " TEXT, " + "lableName"
            + " TEXT, " + "conutryName"
            + " TEXT, " + "stateName"
            + " TEXT, " + "isFavourite"
            + " INTEGER, " + "simName"
            + " TEXT  )";

    public static final String TABLE_NAME_SEARCH = "search";
    public static final String ID = "ID";
    public static final String SEARCH_STRING = "SEARCH_STRING";

    /**
     * Opens the database without copying the bundled asset. If no file exists, onCreate makes only
     * the contact and search tables; it never makes the numbering-plan tables that
     * retriveCountryCodeData reads.
     */
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        this.mContext = context;
        // Opening the database here forces SQLiteOpenHelper to create the file and call onCreate,
        // or to call onUpgrade when DB_VERSION is above the stored version.
        getReadableDatabase();
    }

    /**
     * The copy flag's value is never read; choosing this constructor is what requests the asset
     * copy.
     */
    public DatabaseHelper(Context context, boolean copy) {
        super(context, DB_NAME, null, DB_VERSION);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        this.mContext = context;
        // The copy must happen before the open below. The helper then opens the copied file
        // instead of making an empty one.
        copyDataBase();
        getReadableDatabase();
    }

    /**
     * Checks only that the file exists, not that its contents are valid. A file left empty by a
     * failed copy therefore also blocks later copies.
     */
    private boolean checkDataBase() {
        File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    /**
     * Streams the asset named DB_NAME over whatever file is at the target path, 2024 bytes per
     * read, until read reports no more data. The asset name must match DB_NAME exactly.
     */
    private void copyDBFile() throws IOException {
        InputStream mInput = mContext.getAssets().open(DB_NAME);
        OutputStream mOutput = new FileOutputStream(DB_PATH + DB_NAME);
        byte[] mBuffer = new byte[2024];
        int mLength;
        while ((mLength = mInput.read(mBuffer)) > 0)
            mOutput.write(mBuffer, 0, mLength);
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Removes the database file directly if it is present. Whether the delete succeeded is not
     * reported to the caller.
     */
    public void deleteDatabase(Context context) {
        File db = new File(DB_PATH + DB_NAME);
        if (db.exists())
            db.delete();
    }

    public void copyDataBase() {
        if (!checkDataBase()) {
            // Opening and then closing the helper creates the databases directory and a
            // placeholder file. FileOutputStream in copyDBFile needs that directory to exist, and
            // the copy then overwrites the placeholder.
            this.getReadableDatabase();
            this.close();
            try {
                copyDBFile();
            } catch (IOException mIOException) {
                mIOException.printStackTrace();
                // Throws an Error rather than an Exception, so callers that catch only Exception
                // will not stop it.
                throw new Error("ErrorCopyingDataBase");
            }
        } else {
            // An existing file is never replaced, so a newer asset reaches the device only after
            // deleteDatabase.
            Log.e("dataBaseHelper", "data base no copy");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(CREATE_CONTACT_TABLE);
        // Uses a plain CREATE TABLE, so running this on a database that already has the search
        // table fails. onUpgrade drops that table first for this reason.
        db.execSQL("CREATE TABLE " + TABLE_NAME_SEARCH + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                SEARCH_STRING + " TEXT" + ")");
    }

    @Override
    public synchronized void close() {

        if (mDataBase != null)
            mDataBase.close();

        // Asks SQLite to free memory it can spare before the helper closes its cached database.
        SQLiteDatabase.releaseMemory();
        super.close();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when DB_VERSION is raised above the version stored on the device. The contact
        // table is made only where it is missing, so stored contacts stay; search history is
        // dropped and rebuilt empty.
        if (newVersion > oldVersion)
            mNeedUpdate = true;

        db.execSQL(CREATE_CONTACT_TABLE);

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_SEARCH);
        // Runs the contact statement again, which has no effect here, and recreates the search
        // table that the drop above removed.
        onCreate(db);
    }

    /**
     * Strips dashes, asterisks, hashes, plus signs, parentheses and spaces before the lookup. For
     * example, "+91 (98) 765-43210" becomes "919876543210". Letters and other characters are kept.
     */
    public Cursor retriveCountryCodeData(int countrycode, String mobileNum) {

        mobileNum = mobileNum.replaceAll("-", "");
        mobileNum = mobileNum.replaceAll("\\*", "");
        mobileNum = mobileNum.replaceAll("#", "");
        mobileNum = mobileNum.replaceAll("\\+", "");
        mobileNum = mobileNum.replace("(", "");
        mobileNum = mobileNum.replace(")", "");
        mobileNum = mobileNum.replaceAll(" ", "");

        List<String> set = Arrays.asList(countryCodeList);
        // The int code is compared as a string, so 91 matches the list entry "91".
        boolean value = set.contains(String.valueOf(countrycode));
        if (value) {
            // SQLite's SUBSTR starting at 0 returns one character fewer than the length asked for.
            // SUBSTR(number,0,Length(np_prefix)+1) is therefore the number's first
            // Length(np_prefix) characters. For example, a prefix "987" is compared with the first
            // 3 digits of the cleaned number. The caller must close the returned cursor.
            return this.getReadableDatabase().rawQuery("select *from tbl_numbering_plan_" + countrycode + " where np_country_code=" + countrycode + " and np_prefix =" + "SUBSTR(?,0,Length(np_prefix) + 1)", new String[]{mobileNum});
        } else {
            // For codes not in the list, returns every row for that country code and ignores the
            // number.
            return this.getReadableDatabase().rawQuery("select * from tbl_numbering_plan_Other where np_country_code=" + countrycode, null);
        }
    }

    /**
     * Returns only rows whose isFavourite is exactly 1, decoded like getContactList. The result is
     * an empty list when there are none.
     */
    public List<Contacts> getFavouriteContactList() {
        List<Contacts> dataContactList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();


        Cursor cursor = db.rawQuery("select * from " + FIELD_CONTACT_TABLE + " WHERE "
                + "isFavourite" + " =" + 1, null);
        if (cursor.moveToFirst()) {
            do {
                Contacts data = new Contacts();
                data.setContactId(cursor.getString(cursor.getColumnIndex("contactId")));
                data.setContactDisplayName(cursor.getString(cursor.getColumnIndex("contactDisplayName")));
                String phone = cursor.getString(cursor.getColumnIndex("contactNumber"));
                data.setContactNumber(phone);
                data.setContactProfile(cursor.getString(cursor.getColumnIndex("contactProfile")));
                String email = cursor.getString(cursor.getColumnIndex("contactEmailId"));
                data.setContactEmailId(email);
                data.setLableName(cursor.getString(cursor.getColumnIndex("lableName")));
                data.setConutryName(cursor.getString(cursor.getColumnIndex("conutryName")));
                data.setStateName(cursor.getString(cursor.getColumnIndex("stateName")));
                data.setSimName(cursor.getString(cursor.getColumnIndex("simName")));
                data.setFavourite(cursor.getInt(cursor.getColumnIndex("isFavourite")));

                // Gson returns null for a null column value, so setNumbers and setEmails may
                // receive null. Text that is not a JSON array makes Gson throw, and this method
                // does not catch it.
                ArrayList<ContactPhone> lstPhone = new Gson().fromJson(phone, new TypeToken<ArrayList<ContactPhone>>() {
                }.getType());
                data.setNumbers(lstPhone);

                ArrayList<ContactEmail> lstEmail = new Gson().fromJson(email, new TypeToken<ArrayList<ContactEmail>>() {
                }.getType());
                data.setEmails(lstEmail);
                dataContactList.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataContactList;
    }

    /**
     * Stores the phone and email JSON strings as given. The Gson-parsed lists on the object are
     * not written.
     */
    public void addContact(Contacts data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("contactId", data.getContactId());
        contentValues.put("contactDisplayName", data.getContactDisplayName());
        contentValues.put("contactNumber", data.getContactNumber());
        contentValues.put("contactProfile", data.getContactProfile());
        contentValues.put("contactEmailId", data.getContactEmailId());
        contentValues.put("lableName", data.getLableName());
        contentValues.put("conutryName", data.getConutryName());
        contentValues.put("stateName", data.getStateName());
        contentValues.put("simName", data.getSimName());
        contentValues.put("isFavourite", data.isFavourite());
        // insert returns -1 instead of throwing when the contactId is already present. The result
        // is ignored here, so a duplicate insert leaves the stored row unchanged.
        db.insert(FIELD_CONTACT_TABLE, null, contentValues);
    }

    /**
     * Reads every contact row in the same way as getFavouriteContactList.
     */
    public List<Contacts> getContactList() {
        List<Contacts> dataContactList = new ArrayList<>();
        // Any failure, such as bad JSON in a row, is printed and stops the read. The rows decoded
        // before it are still returned.
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from " + FIELD_CONTACT_TABLE, null);
            if (cursor.moveToFirst()) {
                do {
                    Contacts data = new Contacts();
                    data.setContactId(cursor.getString(cursor.getColumnIndex("contactId")));
                    data.setContactDisplayName(cursor.getString(cursor.getColumnIndex("contactDisplayName")));
                    String phone = cursor.getString(cursor.getColumnIndex("contactNumber"));
                    data.setContactNumber(phone);
                    data.setContactProfile(cursor.getString(cursor.getColumnIndex("contactProfile")));
                    String email = cursor.getString(cursor.getColumnIndex("contactEmailId"));
                    data.setContactEmailId(email);
                    data.setLableName(cursor.getString(cursor.getColumnIndex("lableName")));
                    data.setConutryName(cursor.getString(cursor.getColumnIndex("conutryName")));
                    data.setStateName(cursor.getString(cursor.getColumnIndex("stateName")));
                    data.setSimName(cursor.getString(cursor.getColumnIndex("simName")));

                    data.setFavourite(cursor.getInt(cursor.getColumnIndex("isFavourite")));

                    ArrayList<ContactPhone> lstPhone = new Gson().fromJson(phone, new TypeToken<ArrayList<ContactPhone>>() {
                    }.getType());
                    data.setNumbers(lstPhone);

                    ArrayList<ContactEmail> lstEmail = new Gson().fromJson(email, new TypeToken<ArrayList<ContactEmail>>() {
                    }.getType());
                    data.setEmails(lstEmail);

                    dataContactList.add(data);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataContactList;
    }

    /**
     * Reports whether a row with this contactId exists. Each matching row is fully decoded even
     * though only its presence is used.
     */
    public boolean getContacts(String contact_id) {

        SQLiteDatabase db = getReadableDatabase();
        Contacts contacts = null;
        // a missing id matches no row
        if (contact_id == null) {
            return false;
        }

        Cursor cursor = db.rawQuery("select * from " + FIELD_CONTACT_TABLE + " WHERE "
                + "contactId" + " = ?", new String[]{contact_id});

        if (cursor.moveToFirst()) {
            do {
                Contacts data = new Contacts();
                data.setContactId(cursor.getString(cursor.getColumnIndex("contactId")));
                data.setContactDisplayName(cursor.getString(cursor.getColumnIndex("contactDisplayName")));
                String phone = cursor.getString(cursor.getColumnIndex("contactNumber"));
                data.setContactNumber(phone);
                data.setContactProfile(cursor.getString(cursor.getColumnIndex("contactProfile")));
                String email = cursor.getString(cursor.getColumnIndex("contactEmailId"));
                data.setContactEmailId(email);
                data.setLableName(cursor.getString(cursor.getColumnIndex("lableName")));
                data.setConutryName(cursor.getString(cursor.getColumnIndex("conutryName")));
                data.setStateName(cursor.getString(cursor.getColumnIndex("stateName")));
                data.setSimName(cursor.getString(cursor.getColumnIndex("simName")));

                data.setFavourite(cursor.getInt(cursor.getColumnIndex("isFavourite")));

                ArrayList<ContactPhone> lstPhone = new Gson().fromJson(phone, new TypeToken<ArrayList<ContactPhone>>() {
                }.getType());
                data.setNumbers(lstPhone);

                ArrayList<ContactEmail> lstEmail = new Gson().fromJson(email, new TypeToken<ArrayList<ContactEmail>>() {
                }.getType());
                data.setEmails(lstEmail);

                // contactId is the primary key, so at most one row matches and the loop runs at
                // most once.
                contacts = data;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return contacts != null;
    }

    /**
     * Returns the decoded contact for this id, or null when no row matches or the id is null.
     */
    public Contacts getContact(String contact_id) {

        SQLiteDatabase db = getReadableDatabase();
        Contacts contacts = null;
        // a missing id matches no row
        if (contact_id == null) {
            return null;
        }

        Cursor cursor = db.rawQuery("select * from " + FIELD_CONTACT_TABLE + " WHERE "
                + "contactId" + " = ?", new String[]{contact_id});

        if (cursor.moveToFirst()) {
            do {
                Contacts data = new Contacts();
                data.setContactId(cursor.getString(cursor.getColumnIndex("contactId")));
                data.setContactDisplayName(cursor.getString(cursor.getColumnIndex("contactDisplayName")));
                String phone = cursor.getString(cursor.getColumnIndex("contactNumber"));
                data.setContactNumber(phone);
                data.setContactProfile(cursor.getString(cursor.getColumnIndex("contactProfile")));
                String email = cursor.getString(cursor.getColumnIndex("contactEmailId"));
                data.setContactEmailId(email);
                data.setLableName(cursor.getString(cursor.getColumnIndex("lableName")));
                data.setConutryName(cursor.getString(cursor.getColumnIndex("conutryName")));
                data.setStateName(cursor.getString(cursor.getColumnIndex("stateName")));
                data.setSimName(cursor.getString(cursor.getColumnIndex("simName")));

                data.setFavourite(cursor.getInt(cursor.getColumnIndex("isFavourite")));

                ArrayList<ContactPhone> lstPhone = new Gson().fromJson(phone, new TypeToken<ArrayList<ContactPhone>>() {
                }.getType());
                data.setNumbers(lstPhone);

                ArrayList<ContactEmail> lstEmail = new Gson().fromJson(email, new TypeToken<ArrayList<ContactEmail>>() {
                }.getType());
                data.setEmails(lstEmail);

                contacts = data;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return contacts;
    }

    /**
     * True only when the row exists and its isFavourite value is exactly 1.
     */
    public boolean getFavouriteContacts(String contact_id) {

        SQLiteDatabase db = getReadableDatabase();
        Contacts contacts = null;
        // a missing id matches no row
        if (contact_id == null) {
            return false;
        }

        Cursor cursor = db.rawQuery("select * from " + FIELD_CONTACT_TABLE + " WHERE "
                + "contactId" + " = ?", new String[]{contact_id});

        if (cursor.moveToFirst()) {
            do {
                Contacts data = new Contacts();
                data.setContactId(cursor.getString(cursor.getColumnIndex("contactId")));
                data.setContactDisplayName(cursor.getString(cursor.getColumnIndex("contactDisplayName")));
                String phone = cursor.getString(cursor.getColumnIndex("contactNumber"));
                data.setContactNumber(phone);
                data.setContactProfile(cursor.getString(cursor.getColumnIndex("contactProfile")));
                String email = cursor.getString(cursor.getColumnIndex("contactEmailId"));
                data.setContactEmailId(email);
                data.setLableName(cursor.getString(cursor.getColumnIndex("lableName")));
                data.setConutryName(cursor.getString(cursor.getColumnIndex("conutryName")));
                data.setStateName(cursor.getString(cursor.getColumnIndex("stateName")));
                data.setSimName(cursor.getString(cursor.getColumnIndex("simName")));

                data.setFavourite(cursor.getInt(cursor.getColumnIndex("isFavourite")));

                ArrayList<ContactPhone> lstPhone = new Gson().fromJson(phone, new TypeToken<ArrayList<ContactPhone>>() {
                }.getType());
                data.setNumbers(lstPhone);

                ArrayList<ContactEmail> lstEmail = new Gson().fromJson(email, new TypeToken<ArrayList<ContactEmail>>() {
                }.getType());
                data.setEmails(lstEmail);

                contacts = data;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return contacts != null && contacts.isFavourite() == 1;
    }

    /**
     * Sets isFavourite for the row with this id. Writing 1 makes it appear in
     * getFavouriteContactList. An id with no row changes nothing.
     */
    public void updateContact(String numberId, int iStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("isFavourite", iStatus);
        db.update(FIELD_CONTACT_TABLE, cv, "contactId" + " = ?", new String[]{numberId});
    }

    /**
     * Overwrites every column except contactId on the row found by numberId. Fields that are null
     * on the object are stored as NULL.
     */
    public void updateContactafterEdit(String numberId, Contacts contacts) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("contactDisplayName", contacts.getContactDisplayName());
        contentValues.put("contactNumber", contacts.getContactNumber());
        contentValues.put("contactProfile", contacts.getContactProfile());
        contentValues.put("contactEmailId", contacts.getContactEmailId());
        contentValues.put("lableName", contacts.getLableName());
        contentValues.put("conutryName", contacts.getConutryName());
        contentValues.put("stateName", contacts.getStateName());
        contentValues.put("simName", contacts.getSimName());
        contentValues.put("isFavourite", contacts.isFavourite());
        db.update(FIELD_CONTACT_TABLE, contentValues, "contactId" + " = ?",
                new String[]{numberId});
    }

    /**
     * Returns the number of rows removed: 1 when the id exists, otherwise 0.
     */
    public Integer deleteContact(String id) {
        SQLiteDatabase db = getWritableDatabase();
        return db.delete(FIELD_CONTACT_TABLE,
                "contactId" + " = ?",
                new String[]{id});
    }

    /**
     * Removes all contact rows but keeps the table itself.
     */
    public void clearTableContacts(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from "+ FIELD_CONTACT_TABLE);
    }

    public boolean addSearchData(String searchString) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(SEARCH_STRING, searchString);
        // insert returns the new row id on success or -1 on failure, which this method turns into
        // a boolean.
        long result = db.insert(TABLE_NAME_SEARCH, null, contentValues);
        return result != -1;
    }

    /**
     * Returns every search row with no ORDER BY, so SQLite does not guarantee the row order. The
     * caller must close the cursor.
     */
    public Cursor getSearchData() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + TABLE_NAME_SEARCH, null);
        return res;
    }

    public boolean deleteSearchData(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The int id is placed directly into the WHERE text. Returns true only when a row was
        // removed.
        return db.delete(TABLE_NAME_SEARCH, ID + "=" + id, null) > 0;
    }

    /**
     * Removes all rows. Because of AUTOINCREMENT, SQLite keeps counting from the highest id ever
     * used, so new rows never reuse old ids.
     */
    public void clearTableSearchData(){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME_SEARCH, null, null);
    }
}
