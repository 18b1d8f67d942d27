/*
 * Static helpers that build strings with StringBuilder or concatenation, write log messages, and
 * run null checks on Android views, resources and adapters. The class keeps no state. Several
 * helpers append to a builder owned by the caller, so they change its contents. The ones that
 * return a String take a snapshot of the builder after their own appends.
 */
package app.text.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.basic.log.TXCLog;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

import kotlin.jvm.internal.Intrinsics;

// Shared helpers for building strings and small checked lookups.
public class StringHelper {

    /**
     * Returns the builder unfinished so the caller can keep appending; a null argument is appended
     * as the text null.
     */
    public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void setTextFromResource(AppCompatTextView view, String viewName, Fragment fragment, int res) {
        // The check runs before setText, so a missing view fails with a null-pointer exception
        // whose message carries viewName.
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        view.setText(fragment.getString(res));
    }

    public static void logError(String message, Throwable error, String tag) {
        // Only the throwable's toString is joined to the message, so no stack trace reaches the
        // log; a null error adds the text null.
        Log.e(tag, message + error);
    }

    public static void logInfoWithNumber(StringBuilder builder, int value, String tag) {
        // The number stays in the caller's builder after logging, so a reused builder keeps
        // growing.
        builder.append(value);
        TXCLog.i(tag, builder.toString());
    }

    public static void appendThree(StringBuilder builder, String s1, String s2, String s3) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
    }

    public static void appendFour(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
    }

    public static void appendMapValue(HashMap map, String key, StringBuilder builder, String delimiter, String name) {
        // A key that is absent from the map, or mapped to null, appends the text null.
        builder.append(map.get(key));
        builder.append(delimiter);
        builder.append(name);
    }

    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality, ByteArrayOutputStream outputStream, String name) {
        bitmap.compress(format, quality, outputStream);
        // The bitmap is recycled right after compression, so callers must not draw or reuse it
        // once this returns.
        bitmap.recycle();
        // The bytes are read only after compress has written to the stream; anything already in
        // the stream comes before them.
        byte[] data = outputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(data, name);
        return data;
    }

    public static String appendClassNames(Class clazz, StringBuilder builder, String middle, String suffix) {
        // The simple name is written twice: for a class Foo with middle "=" and suffix ";", an
        // empty builder becomes Foo=Foo;.
        builder.append(clazz.getSimpleName());
        builder.append(middle);
        builder.append(clazz.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatChar(String numb, char col) {
        return numb + col;
    }

    public static String concatInt(String key, int value) {
        return key + value;
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatTwoInts(String prefix, int value1, String sep, int value2) {
        return prefix + value1 + sep + value2;
    }

    public static float scaleOffset(float x, float width, float factor, float offset) {
        // Subtracts width from x, scales the result, then adds offset: x 30, width 10, factor 2
        // and offset 5 give (30 - 10) * 2 + 5 = 45.
        return (x - width) * factor + offset;
    }

    public static DisplayMetrics getDisplayMetrics(Fragment fragment, String name) {
        Resources resources = fragment.getResources();
        // Fails with a null-pointer exception naming the given name if the fragment reports no
        // resources.
        Intrinsics.checkNotNullExpressionValue(resources, name);
        return resources.getDisplayMetrics();
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatObject(String prefix, Object obj) {
        return prefix + obj;
    }

    public static String concatStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendUrl(String url, StringBuilder builder) {
        // The url first passes through UMLogUtils.makeUrl, so the builder receives that result
        // rather than the raw url.
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static RecyclerView.Adapter requireAdapter(RecyclerView view, String viewName, String name) {
        // The view is checked against viewName first, then its adapter against name, so the
        // message of each failure shows which of the two was null.
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        RecyclerView.Adapter adapter = view.getAdapter();
        Objects.requireNonNull(adapter, name);
        return adapter;
    }

    public static String appendTwo(StringBuilder builder, String s1, String s2) {
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }

    public static String appendList(StringBuilder builder, List value, String str) {
        // The list is written using its own toString.
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String str) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String str) {
        // The parser's own description of its current position goes in before str.
        builder.append(parser.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }

    public static StringBuilder newBuilderChar(char character) {
        StringBuilder builder = new StringBuilder();
        // append(char) adds the character itself, not its numeric code.
        builder.append(character);
        return builder;
    }

    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder newBuilderWithInt(String text1, int value, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1);
        builder.append(value);
        builder.append(text2);
        return builder;
    }

    /**
     * The values go in strict alternating order, so "(", 3, ",", 4, ")" gives (3,4).
     */
    public static StringBuilder builderTwoInts(String text1, int value1, String text2, int value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1);
        builder.append(value1);
        builder.append(text2);
        builder.append(value2);
        builder.append(text3);
        return builder;
    }

    public static String concat(char character, int value) {
        // The leading empty string forces string concatenation: 'A' and 1 give "A1", whereas 'A' +
        // 1 alone would be the int 66.
        return "" + character + value;
    }

    public static StringBuilder newBuilderPair(String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1);
        builder.append(text2);
        return builder;
    }

    public static StringBuilder newBuilderTriple(String text1, String text2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1);
        builder.append(text2);
        builder.append(text3);
        return builder;
    }

}
