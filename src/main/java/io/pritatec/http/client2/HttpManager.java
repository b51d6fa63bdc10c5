package io.pritatec.http.client2;

/**
 * Holds the HttpProvider registered at start-up; ModuleFactory and ErrorHandler read it.
 */
public class HttpManager {

    /**
     * Null until register is called; register must run before any module is created.
     */
    private static HttpProvider provider;

    public static void register(HttpProvider provider) {
        HttpManager.provider = provider;
    }

    public static HttpProvider getProvider() {
        return provider;
    }
}
