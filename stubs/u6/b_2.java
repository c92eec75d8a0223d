// Stand-in for Firebase Remote Config internals (com.google.firebase:firebase-config, not served): only the members folded first-commit code calls (it has no caller in the app).
package u6;

/** The config-update listener callback (BiConsumer of key and container). */
public interface b_2 {
    void a(String key, com.google.firebase.remoteconfig.internal.b_2 container);
}
