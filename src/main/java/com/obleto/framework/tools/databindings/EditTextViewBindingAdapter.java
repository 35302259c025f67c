/*
 * Converts between text fields and typed values: the get methods read a field's text into Float,
 * Double, Integer, Long or Date, and the set methods write such a value back as text. Empty, null
 * or unparseable input gives 0 for numbers and null for dates, except getDoubleTextString, which
 * lets a parse error escape. Each getter logs the raw text through YLog.d first.
 */
package com.obleto.framework.tools.databindings;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.obleto.framework.tools.log.YLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @类名描述：TextView，EditText,公用的TextView
 */
public class EditTextViewBindingAdapter {
    /**
     * Shared by getDateTextString and setDateText, so a date written by one reads back with the
     * other, as year-month-day with no time part.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static Float getTextString(EditText editText) {
        // Stays 0 when the field or its text is null, the text is empty, or Float.valueOf fails
        // below.
        Float result = 0f;
        if (editText != null && editText.getText() != null) {
            if (!editText.getText().toString().equals("")) {
                String temp = editText.getText().toString();
                YLog.d("temp = " + temp);
                int indexOf = temp.lastIndexOf(".");
                // A trailing dot gains a digit, so "12." parses as 12.0. Other text stays whole, so
                // "1.0E7", as setText writes 10000000, does not become "1.0E70".
                if (indexOf == temp.length() - 1) {
                    temp += "0";
                }
                // Catches whitespace-only text: "  " becomes "0" and yields 0.0; the equals("")
                // part never holds here, because temp was already non-empty.
                temp = temp.equals("") || temp.trim().equals("") ? "0" : temp;
                try {
                    result = Float.valueOf(temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static Date getDateTextString(TextView v) {
        Date date = null;
        if (v != null && v.getText() != null) {
            if (!v.getText().toString().equals("")) {
                String temp = v.getText().toString();
                YLog.d("temp = " + temp);
                if (!TextUtils.isEmpty(temp)) {
                    try {
                        // Text not matching the pattern throws ParseException, caught below, so
                        // date stays null.
                        date = dateFormat.parse(temp);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return date;
    }

    public static Double getDoubleTextString(EditText editText) {
        Double result = 0D;
        if (editText != null && editText.getText() != null) {
            if (!editText.getText().toString().equals("")) {
                String temp = editText.getText().toString();
                YLog.d("temp = " + temp);
                int indexOf = temp.lastIndexOf(".");
                if (indexOf == temp.length() - 1) {
                    temp += "0";
                }
                // No try here, so text such as "abc" throws NumberFormatException out of this
                // method instead of returning 0.
                result = Double.valueOf(temp.equals("") || temp.trim().equals("") ? "0" : temp);
            }
        }
        return result;
    }

    public static Integer getIntegerTextString(EditText editText) {
        Integer result = 0;
        if (editText != null && editText.getText() != null) {
            if (!editText.getText().toString().equals("")) {
                String temp = editText.getText().toString();
                YLog.d("temp = " + temp);
                int indexOf = temp.lastIndexOf(".");
                if (indexOf > -1) {
                    temp += "0";
                }
                temp = temp.equals("") || temp.trim().equals("") ? "0" : temp;

                try {
                    // Text that is not a whole number in int range, such as "9999999999", fails
                    // here and the catch leaves 0.
                    result = Integer.valueOf(temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static Long getLongTextString(EditText editText) {
        Long result = 0L;
        if (editText != null && editText.getText() != null) {
            if (!editText.getText().toString().equals("")) {
                String temp = editText.getText().toString();
                YLog.d("temp = " + temp);
                int indexOf = temp.lastIndexOf(".");
                if (indexOf > -1) {
                    temp += "0";
                }
                temp = temp.equals("") || temp.trim().equals("") ? "0" : temp;
                try {
                    // Same as the Integer case but with long range, so "9999999999" parses to
                    // 9999999999.
                    result = Long.valueOf(temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * A null date leaves the field's current text unchanged; t itself must not be null, since only
     * the date is checked.
     */
    public static void setDateText(TextView t, Date date) {
        if (date == null) {
            return;
        }
        t.setText(dateFormat.format(date));
    }

    public static void setDoubleText(EditText t, Double number) {
        if (t == null) {
            return;
        }
        if (number == null) {
            return;
        }
        // String.valueOf always keeps a decimal point, so 5.0 shows as "5.0", which
        // getDoubleTextString reads back as 5.0.
        t.setText(String.valueOf(number));
    }

    public static void setIntegerText(EditText t, Integer number) {
        if (number == null) {
            return;
        }
        t.setText(String.valueOf(number));
    }

    public static void setLongText(EditText t, Long number) {
        if (number == null) {
            return;
        }
        t.setText(String.valueOf(number));
    }

    public static void setText(EditText t, Float number) {
        if (number == null) {
            return;
        }
        // Writes the text that getTextString reads back; a null number leaves the field as it was.
        t.setText(String.valueOf(number));
    }
}
