// Stand-in for Firebase components/concurrency internals (com.google.firebase:firebase-common, not served): only the members the app's folded code calls (it has no caller in the app).
package installations;

public class InstallationToken {
    private final String token;

    public InstallationToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
