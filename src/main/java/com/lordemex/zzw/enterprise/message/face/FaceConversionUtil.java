/*
 * Replaces bracketed emoticon text such as "[ok]" in a message with inline images. getFileText()
 * reads the "emoji" asset, where each line maps a drawable name to its bracket text, and stores
 * the result in the singleton's emojiMap. getExpressionString() then scans a message and puts an
 * ImageSpan over every bracket run whose text has a drawable. getFileText() must run first: until
 * it does, the map is empty and messages come back as plain text.
 */
package com.lordemex.zzw.enterprise.message.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情：assets/emoji 每行“图片名,[文字]”，把消息中的 [文字] 换成表情图片
 */
public class FaceConversionUtil {

    /**
     * The side length in raw pixels of every emoticon bitmap, with no density scaling.
     */
    private static final int FACE_SIZE = 48;
    private static FaceConversionUtil mFaceConversionUtil;
    /** 表情文字 -> drawable 名 */
    private final Map<String, String> emojiMap = new LinkedHashMap<>();

    public static synchronized FaceConversionUtil getInstace() {
        if (mFaceConversionUtil == null) {
            mFaceConversionUtil = new FaceConversionUtil();
        }
        return mFaceConversionUtil;
    }

    /** 读取表情数据 */
    public void getFileText(Context context) {
        Map<String, String> map = new LinkedHashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("emoji"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int comma = line.indexOf(',');
                // Only the first comma splits a line, and a line with no comma or a leading comma
                // is skipped. For "f001,[ok]", the key is "[ok]" and the value is "f001". For a
                // repeated key, the later line wins.
                if (comma > 0) {
                    map.put(line.substring(comma + 1).trim(), line.substring(0, comma).trim());
                }
            }
        } catch (IOException e) {
            // If the asset can't be read, the previously loaded map is kept untouched.
            return;
        }
        // The map is built off to the side and swapped in under the lock, so a concurrent reader
        // never sees it half filled.
        synchronized (emojiMap) {
            emojiMap.clear();
            emojiMap.putAll(map);
        }
    }

    /** 文字中的表情替换为图片 */
    public SpannableString getExpressionString(Context context, String str) {
        SpannableString spannableString = new SpannableString(str == null ? "" : str);
        // Matches a bracket run with no brackets inside it. In "[[ok]" only "[ok]" matches.
        Matcher matcher = Pattern.compile("\\[[^\\[\\]]+\\]").matcher(spannableString);
        while (matcher.find()) {
            String name;
            synchronized (emojiMap) {
                name = emojiMap.get(matcher.group());
            }
            // getIdentifier returns 0 for a name with no drawable, so unknown or missing names
            // leave the bracket text as plain text.
            int resId = name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (resId != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                if (bitmap != null) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, FACE_SIZE, FACE_SIZE, true);
                    // The span covers the whole bracketed text from '[' to ']'.
                    // Exclusive-exclusive bounds keep text typed at either edge from joining the
                    // image.
                    spannableString.setSpan(new ImageSpan(context, bitmap), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }
}
