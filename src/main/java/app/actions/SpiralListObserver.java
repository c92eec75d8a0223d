/*
 * Forwards each list this lifecycle observer receives into the SpiralActivity's list adapter,
 * replacing the items it shows.
 */
package app.actions;

import androidx.lifecycle.Observer;

import com.tools.text.curvetextonphoto.activity.SpiralActivity;

import app.adapters.ListAdapter;
import app.runtime.NullChecks;

import java.util.ArrayList;

public final class SpiralListObserver implements Observer {
    public final SpiralActivity activity;

    public SpiralListObserver(SpiralActivity spiralActivity) {
        this.activity = spiralActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The raw Observer delivers the value as Object, so anything other than an ArrayList fails
        // here with ClassCastException.
        ArrayList arrayList = (ArrayList) obj;
        SpiralActivity spiralActivity = this.activity;
        NullChecks.checkParameter(spiralActivity, "this$0");
        ((ListAdapter) spiralActivity.adapter.getValue()).setItems(arrayList);
    }
}
