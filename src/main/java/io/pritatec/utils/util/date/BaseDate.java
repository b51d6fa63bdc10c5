package io.pritatec.utils.util.date;

/**
 * 代表一个时间点
 * 以格林威治 00:00:00 1970年1月1日 为原点，偏移 ms 数
 *
 */
public class BaseDate extends java.util.Date {
    /**
     * The no-argument form is the current moment; the long form takes milliseconds since the
     * epoch.
     */
    public BaseDate() {
        super();
    }

    public BaseDate(long ms) {
        super(ms);
    }
}
