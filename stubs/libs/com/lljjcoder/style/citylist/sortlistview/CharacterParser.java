// Stand-in for CityPicker (not served): spells Chinese text in pinyin.
package com.lljjcoder.style.citylist.sortlistview;

import com.lljjcoder.utils.PinYinUtils;

public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private final PinYinUtils pinYin = new PinYinUtils();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String getSelling(String chs) {
        return pinYin.getStringPinYin(chs);
    }
}
