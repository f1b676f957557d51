package utils;

import android.text.format.DateFormat;
import android.util.Log;
import android.util.Patterns;

import com.expanj.pirelli.MyApp;

public class Text_Utils {

    // To check whether a string is empty or not
    public static boolean isEmptyString(String string) {
        // Also treats the literal text "null" and whitespace-only strings as empty.
        return (string == null) || (string.length() == 0) || (string.equals("null")) || (string.matches("^$|\\s+"));
    }

    // To get string
    public static String getString(int id) {
        // Requires the application instance to exist already.
        return MyApp.get().getString(id);
    }

    // To check email validity
    public static boolean isValidEmail(String email) {
        // Throws on null input, so check with isEmptyString first.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // To change Date Format
    public static String convertDate(Long where) {
        // Throws if where is null.
        Log.d("dateInMilliseconds", where.toString());
        // For example 0 gives 01 January, 1970 in UTC, shifted by the device time zone.
        return DateFormat.format("dd MMMM, yyyy", where.longValue()).toString();
    }
}
