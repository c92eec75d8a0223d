/*
 * Renders image-search results on SearchActivity from an observed ApiResult, branching on the
 * ordinal of its status. Ordinal 0 is treated as success: it hides the error text and progress bar
 * and replaces the adapter's list with the response hits. Ordinal 1 shows the error text with a
 * fixed message plus a toast of the result's own message. Ordinal 2 shows the progress bar, while
 * any other ordinal or a null result changes nothing.
 */
package app.actions;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.data.ApiResult;
import com.tools.text.curvetextonphoto.activity.SearchActivity;
import com.tools.text.curvetextonphoto.pixabay.model.Hit;
import com.tools.text.curvetextonphoto.pixabay.model.PixabayResponse;

import java.util.List;

public final class SearchResultsObserver implements Observer {
    public final SearchActivity activity;

    public SearchResultsObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        SearchActivity activity = this.activity;
        if (apiResult != null) {
            // The branches rely on the declaration order of the status enum, so reordering its
            // constants changes which branch runs.
            int ordinal = apiResult.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    Log.d("getImageList", "setupObservers: LOADING ");
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                String message = apiResult.message;
                Log.d("getImageList", "setupObservers: ERROR -> " + message);
                activity.binding.errorText.setVisibility(View.VISIBLE);
                activity.binding.progressBar.setVisibility(View.GONE);
                // The on-screen label stays generic while the toast shows the detailed message
                // carried by the result.
                activity.binding.errorText.setText("Something went wrong.");
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                return;
            }
            StringBuilder sb = new StringBuilder("setupObservers: SUCCESS ->  ");
            PixabayResponse pixabayResponse = (PixabayResponse) apiResult.data;
            // Logs the hit count, or null when the response or its hits are missing; for example,
            // 20 hits logs "setupObservers: SUCCESS ->  20".
            Log.d("getImageList", sb.append(pixabayResponse != null && pixabayResponse.getHits() != null ? Integer.valueOf(pixabayResponse.getHits().size()) : null).toString());
            activity.binding.errorText.setVisibility(View.GONE);
            activity.binding.progressBar.setVisibility(View.GONE);
            // A missing response or hit list leaves the adapter's previous results in place,
            // though the progress bar and error text have already been hidden.
            if (pixabayResponse != null) {
                List<Hit> hits = pixabayResponse.getHits();
                if (hits != null) {
                    SearchActivity.SearchHolder searchHolder = activity.adapter;
                    // Clearing and then adding all hits swaps the new results into the adapter's
                    // own list, and notifyDataSetChanged redraws every row because no finer change
                    // is reported.
                    searchHolder.data.clear();
                    searchHolder.data.addAll(hits);
                    searchHolder.notifyDataSetChanged();
                }
            }
        }
    }
}
