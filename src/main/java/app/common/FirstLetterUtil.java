/*
 * Turns Chinese text, such as a city name, into a lowercase abbreviation made of the first pinyin
 * letter of each character, using pinyin4j without tones. Three city names get fixed abbreviations
 * before the general lookup runs.
 */
package app.common;

import com.huawei.core.base.utils.Logger;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public abstract class FirstLetterUtil {

    // city abbr table
    public static String getCityAbbreviation(String city) {
        // Matching uses contains, so "重庆市" also yields "cqs". The city argument must be non-null.
        if (city.contains("重庆")) {
            return "cqs";
        } else if (city.contains("长沙")) {
            return "css";
        } else if (city.contains("长春")) {
            return "ccs";
        } else {
            return getFirstLetters(city);
        }
    }

    // get first letter
    public static String getFirstLetters(String chinese) {
        StringBuilder pinyinBuilder = new StringBuilder();
        char [] charArray = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < chinese.length(); i++) {
            // Characters above 128 go to pinyin4j and add the first letter of their first reading,
            // so "北京" becomes "bj". Characters with no reading are dropped, and characters up to
            // 128 are copied unchanged, case included.
            if (charArray[i] > 128) {
                try {
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(charArray[i], defaultFormat);
                    if (pinyinArray != null) {
                        pinyinBuilder.append(pinyinArray[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e ) {
                    // A format error is logged and only that character is skipped; the rest of the
                    // string is still processed.
                    Logger.e("PinYinUtil", "getFirstSpell failed");
                }
            } else {
                pinyinBuilder.append(charArray[i]);
            }
        }
        return pinyinBuilder.toString();
    }
}
