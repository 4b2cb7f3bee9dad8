package app.network;

/**
 * The API host every client builds on. The system property xsbrowser.api.base overrides it
 * (runs and tests point it at a local server, e.g. http://127.0.0.1:8080/).
 */
public class ApiHost {

    public static final String PROPERTY = "xsbrowser.api.base";

    public static final String DEFAULT_BASE_URL = "https://api.browser.example/";

    /**
     * Read when a client builds its service; always ends with "/", as Retrofit requires.
     */
    public static String getBaseUrl() {
        String baseUrl = System.getProperty(PROPERTY);
        if (baseUrl == null || baseUrl.trim().isEmpty()) {
            baseUrl = DEFAULT_BASE_URL;
        }
        baseUrl = baseUrl.trim();
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }
}
