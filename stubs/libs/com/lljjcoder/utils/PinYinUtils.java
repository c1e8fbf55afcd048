// Stand-in for CityPicker (not served): Chinese to toneless pinyin over the table in pinyin.txt.
package com.lljjcoder.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PinYinUtils {
    private static Map<Character, String> table;

    private static synchronized Map<Character, String> table() {
        if (table == null) {
            Map<Character, String> map = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    PinYinUtils.class.getResourceAsStream("pinyin.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int space = line.indexOf(' ');
                    for (int i = space + 1; i < line.length(); i++) {
                        map.put(line.charAt(i), line.substring(0, space));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("pinyin table unreadable", e);
            }
            table = map;
        }
        return table;
    }

    public String getStringPinYin(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            String pinyin = table().get(c);
            sb.append(pinyin != null ? pinyin : String.valueOf(c));
        }
        return sb.toString();
    }
}
