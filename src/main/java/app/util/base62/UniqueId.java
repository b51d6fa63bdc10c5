/*
 * Makes string IDs from the current millisecond time in a 64-symbol alphabet; repeat calls within
 * one millisecond append a dot and an encoded counter, kept with lastTimestamp in static state.
 */
package app.util.base62;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class UniqueId {
    // 要使用的字符串
    private static char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();

    private static int base = alphabet.length;
    private static int counter = 0;
    private static String lastTimestamp;
    // 构造快速查询字典
    private static Map<Character, Integer> charIndex = new HashMap<>(base);

    static {
        for (int i = 0; i < base; i++) {
            charIndex.put(alphabet[i], i);
        }
    }

    /**
     * 将十进制数转换成64进制字符串
     *
     * @param value 十进制数
     * @return 64进制字符串
     */
    public static String encode(long value) {
        StringBuilder sb = new StringBuilder();
        do {
            // Digits come out least significant first and are prepended; e.g. 100 gives 36 then 1,
            // written "1a".
            long i = value % base;
            sb.insert(0, alphabet[(int) i]);
            value = value / base;
        } while (value > 0);

        return sb.toString();
    }

    /**
     * 产生唯一的ID
     *
     * @return ID
     */
    public static String nextId() {
        String timestamp = encode(new Date().getTime());

        if (!timestamp.equals(lastTimestamp)) {
            // 新的一毫秒，重置计数
            counter = 0;
            lastTimestamp = timestamp;

            return timestamp;
        }

        // 同一毫秒内有多个ID产生
        return timestamp + "." + encode(counter++);
    }
}
