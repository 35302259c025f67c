/*
 * Static string helpers for extracting text in parentheses, testing for Chinese, English, pinyin
 * and digit content, building random lowercase-alphanumeric strings, and cleaning
 * speech-recognition text and line breaks. The class keeps no state except the constant alphabet.
 * getExtractContent builds on extractContentWithinParentheses. isStrChinese passes its input
 * through removePunctuation, splits it, and counts the parts with StringIdentifyUtils.isChinese
 * and isPinyin.
 */
package com.obleto.base.utils;

import android.text.TextUtils;
import android.util.Log;

import com.obleto.sys.utils.StringIdentifyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Alphabet for generateRandomString: 26 lowercase letters followed by 10 digits, 36 characters
     * in all.
     */
    private static final String CHARACTERS = "abcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * 获取括号里面的内容
     *
     * @param input
     * @return
     */
    public static List<String> extractContentWithinParentheses(String input) {
        List<String> result = new ArrayList<>();
        // 正则表达式，匹配括号内的内容
        String regex = "\\((.*?)\\)";
        // The lazy group stops at the first closing parenthesis, so nesting is not balanced:
        // "(a(b))" yields "a(b", and "x(1)y(2)" yields "1" and "2". The list is empty, not null,
        // when nothing matches, and a null input makes matcher throw.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            result.add(matcher.group(1));
        }
        return result;
    }

    public static String getExtractContent(String content) {
        List<String> extractContentWithinParentheses = StringUtils.extractContentWithinParentheses(content);
        String text = "";
        // The helper always returns a list, so only the size test decides the result; "a(b)c(d)"
        // becomes "b\nd", and text without parentheses gives the empty string.
        if (extractContentWithinParentheses != null && extractContentWithinParentheses.size() > 0) {
            text = String.join("\n", extractContentWithinParentheses);
        } else {
            text = "";
        }
        return text;
    }


    /**
     * 检测是否有连续两个汉字
     *
     * @param str
     * @return
     */
    public static boolean isHasContinuousChinese(String str, int num) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // 定义一个正则表达式来匹配中文字符
        String regex = "[\u4E00-\u9FA5]";
        // Each pass appends one more character class, so it repeats num times. For
        // num=2 that is 2 characters, for num=3 it is 3, and num <= 1 needs just one.
        for (int i = 0; i < num - 1; i++) {
            regex += "[\u4E00-\u9FA5]";
        }
        // find searches anywhere in str, so "ab中文" matches for num=2 while "中a文" does not; the
        // class covers U+4E00 to U+9FA5 only.
        Pattern pattern = Pattern.compile(regex);

        if (pattern.matcher(str).find()) {
            return true;
        }
        return false;
    }

    /**
     * 生成randomLength个随机字符串
     *
     * @param randomLength
     * @return
     */
    public static String generateRandomString(int randomLength) {
        //获取26个字母和10个数字的所有可能情况的长度随机组合串
        if (randomLength > 36) {
            // Lengths above 36 are cut to 36. Zero gives an empty string, and a negative length
            // makes the StringBuilder constructor throw NegativeArraySizeException.
            randomLength = 36;
        }
        StringBuilder sb = new StringBuilder(randomLength);
        Random random = new Random();
        // Each character is drawn independently from the 36, so repeats are possible; for
        // randomLength=4 a result such as "a0a9" can occur.
        for (int i = 0; i < randomLength; i++) {
            // 随机从 CHARACTERS 中选择一个字符
            sb.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        return sb.toString();
    }

//————————处理听力返回中输入的字符串-----------------------------------
//Noise.
//[kuo]
//————————————————

    /**
     * 处理听力返回中输入的字符串-
     *
     * @param ttsString
     * @return
     */
    public static String replaceNumberString(String ttsString) {
        // Null or empty input is returned exactly as given.
        if (TextUtils.isEmpty(ttsString)) {
            return ttsString;
        }
        String tempString = ttsString;
        if (tempString.contains("Noise.")) {
            // replace treats the text literally, so only "Noise." is removed.
            tempString = tempString.replace("Noise.", "");
        }
        if (tempString.contains("[")) {
            // The lazy match removes each bracketed tag and its contents separately, so "Noise. hi
            // [kuo] there" becomes " hi  there"; the surrounding spaces are kept and nothing is
            // trimmed.
            tempString = tempString.replaceAll("\\[.*?\\]", "");
        }
        return tempString;
    }

    public static String removePunctuation(String input) {
        // Runs of spaces are collapsed before punctuation and digits are removed, so a removal can
        // leave double spaces again: "a , b" becomes "a  b". \p{P} covers Unicode punctuation such
        // as Chinese commas, and \p{Punct} adds ASCII symbols. The input must not be null.
        input = input.replaceAll(" +", " ");
        return input.replaceAll("[\\p{P}\\p{Punct}]", "")
                .replaceAll("\\d+", "");
    }

    /**
     * 检查字符串是否全部是英文字母、空格和标点符号（包括'.!?'）
     *
     * @param input 输入的字符串
     * @return 如果输入字符串只包含英文字母、空格和标点符号（包括'.!?'），返回true；否则返回false。
     */
    public static boolean isEnglish(String input) {
        // Words must be letters only, separated by one whitespace character each, with .!? allowed
        // only at the very end: "Hi there!" passes, while "Hi, there" and "Hi  there" fail.
        try {
            if (input == null || input.isEmpty()) {
                return false;
            } else {
                // 正则表达式说明：
                // ^ 匹配字符串开头
                // [a-zA-Z]+(\s[a-zA-Z]+)* 匹配以单个空格分隔的英文单词
                // [.!?]* 匹配任意数量的句号、感叹号和问号
                // $ 匹配字符串结尾
                return input.matches("^[a-zA-Z]+(\\s[a-zA-Z]+)*[.!?]*$");

            }
        } catch (Exception e) {

            return false;
        }
    }

    /**
     * 检查字符串是否以指定`连字符`开头
     *
     * @param str    要检查的字符串
     * @param hyphen `要检查的连字符`
     * @return 如果字符串以指定连字符开始则返回true，否则返回false
     */
    public static boolean startsWithLetter(String str, char hyphen) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        // 获取字符串的第一个字符，并转换为小写进行比较
        char firstChar = Character.toLowerCase(str.charAt(0));
        // 将传入的连字符也转换为小写进行比较
        char lowercaseHyphen = Character.toLowerCase(hyphen);

        // Both characters are lowercased, so 'A' and 'a' match in either direction; the second
        // argument may be any character.
        return firstChar == lowercaseHyphen;
    }

    /**
     * 判断字符串中中文是否占多数
     *
     * @param sentence
     * @return
     */
    public static boolean isStrChinese(String sentence) {
        try {
            if (TextUtils.isEmpty(sentence)) {
                return false;
            }
            // ℃ is not in the classes removePunctuation strips, so it is turned into a space here.
            // Because digits are removed as well, text made only of symbols and numbers returns
            // false at the next check.
            sentence = sentence.replaceAll("℃", " ");
            sentence = removePunctuation(sentence);
            if (TextUtils.isEmpty(sentence)) {
                return false;
            }
            // The lookbehind puts a space after every CJK ideograph and consumes one following
            // whitespace if present, so each ideograph becomes its own part: "你好 abc" turns into
            // "你 好 abc" and splits into "你", "好" and "abc".
            Log.e("isChineseMany", "str=" + sentence);
            // 定义正则表达式，用于在每个中文字符后断开
            String chineseCharPattern = "(?<=\\p{InCJKUnifiedIdeographs})\\s?";
            // 将句子中的中文字符和其他字符分开
            String[] parts = sentence.replaceAll(chineseCharPattern, " ").split(" ");

            // 初始化中文字符和其他字符的计数
            int chineseCount = 0;
            int otherCount = 0;

            // 遍历分割后的部分
            for (String part : parts) {
                Log.e("isChineseMany", "s>>" + part);
                // 判断每个部分是否为中文字符
                if (StringIdentifyUtils.isChinese(part) || isPinyin(part)) {
                    chineseCount++;
                } else {
                    otherCount++;
                }
            }
            // Each part counts once whatever its length, so one English word weighs the same as
            // one ideograph. The result is true when at least one part counts as Chinese or pinyin
            // and those parts are no fewer than the rest, so a tie goes to Chinese. Any exception
            // yields false.
            if (otherCount == 0 && chineseCount == 0) return false;
            // 判断中文字符和其他字符的数量
            return chineseCount >= 1 && chineseCount >= otherCount;
        } catch (Exception e) {

            return false;
        }
    }

    /**
     * True when the string holds any of the 24 tone-marked vowels, the four tones each of a, o, e,
     * i, u and ü. Unmarked vowels and a plain ü don't count, so "ni hao" is false and "nǐ hǎo" is
     * true.
     */
    static boolean isPinyin(String str) {
        if (str.contains("ā") ||
                str.contains("á") ||
                str.contains("ǎ") ||
                str.contains("à") ||

                str.contains("ō") ||
                str.contains("ó") ||
                str.contains("ǒ") ||
                str.contains("ò") ||

                str.contains("ē") ||
                str.contains("é") ||
                str.contains("ě") ||
                str.contains("è") ||

                str.contains("ī") ||
                str.contains("í") ||
                str.contains("ǐ") ||
                str.contains("ì") ||

                str.contains("ū") ||
                str.contains("ú") ||
                str.contains("ǔ") ||
                str.contains("ù") ||

                str.contains("ǖ") ||
                str.contains("ǘ") ||
                str.contains("ǚ") ||
                str.contains("ǜ")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取()里的内容
     *
     * @param str
     * @return
     */
    public static String getBrackets(String str) {
        // 定义正则表达式模式来匹配()内的内容
        String regex = "\\((.*?)\\)";
        // Only the first parenthesized group is returned, so "x(1)(2)" gives "1". With no match
        // the whole input comes back unchanged, and "()" gives the empty string.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);

        // 查找并返回()内的内容，找不到时返回原字符串
        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return str;
        }
    }

    /**
     * 判断字符串中截取的尾号是否为单数
     *
     * @param str
     * @return
     */
    public static boolean isLastDigitOdd(String str) {
        // 检查字符串是否为空或长度为0
        if (str == null || str.isEmpty()) {
            return false;
        }

        // 获取字符串的最后一个字符
        char lastChar = str.charAt(str.length() - 1);

        // 检查最后一个字符是否为数字
        if (!Character.isDigit(lastChar)) {
            return false;
        }

        // 获取数字值并判断是否为奇数
        int lastDigit = Character.getNumericValue(lastChar);
        // Character.isDigit and getNumericValue also accept non-ASCII decimal digits. "a7" gives
        // true, "12" gives false, and a trailing letter gives false.
        return lastDigit % 2 != 0;
    }

    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        // Only unbroken runs of digits pass: "007" is true, while "-1", "1.5" and " 1" are false.
        // No range check is made, so digit strings too large for any numeric type still pass.
        return str.matches("\\d+");
    }

    /**
     * 截取String中1首个"_"字符串的底线后面字符串
     *
     * @param input
     * @return
     */


    public static String getSubstringAfterUnderscore(String input) {
        // 检查输入是否为空
        if (input == null) {
            return "";
        }

        // 找到字符串中第一次出现下划线的位置
        int firstUnderscoreIndex = input.indexOf("_");

        // 检查是否找到下划线
        if (firstUnderscoreIndex == -1 || firstUnderscoreIndex >= input.length() - 1) {
            // A missing underscore and an underscore as the last character both give "". Only the
            // first underscore splits, so "a_b_c" gives "b_c".
            return "";
        }

        // 截取下划线后面的所有内容
        return input.substring(firstUnderscoreIndex + 1);
    }

    /**
     * 将\r\n 和 \r“,统一转成web识别的\n换行(统一先替换成\n再截取否则webvome展示时候不识别\r\n \r 现在换行符)
     *
     * @param text
     * @return
     */
    public static String normalizeNewlines(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // \r\n is replaced before lone \r, and then any run of two or more \n shrinks to one,
        // which also drops blank lines: "a\r\n\r\nb" becomes "a\nb". Null or empty input returns
        // null, not the empty string.
        return text.replace("\r\n", "\n")
                .replace("\r", "\n")
                .replaceAll("\\n{2,}", "\n");
    }

}
