package result;

/**
 * Receives the outcome of a launched activity. Registrants pass a {@link LaunchResult}
 * (resultCode and data of the androidx ActivityResult).
 */
public interface ActivityResultListener {
    void onActivityResult(Object result);
}
