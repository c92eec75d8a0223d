// Stand-in for Firebase Remote Config internals (com.google.firebase:firebase-config, not served): only the members the app's folded code calls (it has no caller in the app).
package remoteconfig;

public class ConfigException extends Exception {
    public ConfigException(Throwable cause, String message) {
        super(message, cause);
    }
}
