package com.fenvenor.callername.callblocker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.fenvenor.callername.callblocker.R;
import com.fenvenor.callername.callblocker.model.Contacts;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;
import java.util.Locale;

public class Utils {

    /**
     * Contacts already loaded, shared between screens.
     */
    public static List<Contacts> contactsList;

    private static final int ICON_SIZE = 100;

    // Circle colours; the first letter picks one, so a letter always gets the same colour.
    private static final int[] ICON_COLORS = {
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6,
            0xFF4FC3F7, 0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFF8A65,
            0xFFA1887F, 0xFF90A4AE, 0xFFFFB74D, 0xFFDCE775
    };

    /**
     * A round icon in a colour chosen by the first character, with that character upper-cased in
     * white at its centre. A null or empty text draws "#".
     */
    public static Bitmap getContactLetterIcon(Context context, String text) {
        String letter = (text == null || text.trim().isEmpty())
                ? "#" : text.trim().substring(0, 1).toUpperCase(Locale.getDefault());

        Bitmap bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(ICON_COLORS[letter.charAt(0) % ICON_COLORS.length]);
        canvas.drawCircle(ICON_SIZE / 2f, ICON_SIZE / 2f, ICON_SIZE / 2f, circlePaint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ICON_SIZE / 2f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Baseline chosen so the glyph's box is centred vertically.
        float y = ICON_SIZE / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(letter, ICON_SIZE / 2f, y, textPaint);
        return bitmap;
    }

    /**
     * The national number of a number written with its code ("+44 20..." or "0044 20..."). A
     * number without a code, or one libphonenumber cannot read, is returned as given.
     */
    public static String PhoneNumberWithoutCountryCode(String number) {
        Phonenumber.PhoneNumber phoneNumber = parseInternational(number);
        if (phoneNumber == null) {
            return number;
        }
        return PhoneNumberUtil.getInstance().getNationalSignificantNumber(phoneNumber);
    }

    /**
     * The country calling code of a number written with its code, e.g. 91 for "+919876543210";
     * 0 when the number carries none.
     */
    public static int getCountryCode(String number) {
        Phonenumber.PhoneNumber phoneNumber = parseInternational(number);
        return phoneNumber == null ? 0 : phoneNumber.getCountryCode();
    }

    // Parses a number starting with "+" or "00" ("00" read as "+"); null for any other number.
    private static Phonenumber.PhoneNumber parseInternational(String number) {
        if (number == null) {
            return null;
        }
        String trimmed = number.trim();
        if (trimmed.startsWith("00")) {
            trimmed = "+" + trimmed.substring(2);
        }
        if (!trimmed.startsWith("+")) {
            return null;
        }
        try {
            return PhoneNumberUtil.getInstance().parse(trimmed, "ZZ");
        } catch (NumberParseException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showNoInternetDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_internet_title)
                .setMessage(R.string.no_internet_message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
