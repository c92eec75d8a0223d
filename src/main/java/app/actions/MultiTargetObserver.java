/*
 * Delivers observed values to one of three editor screens, picked by an integer kind set at
 * construction. Kind 0 and the default kind pass the emitted pattern list into that screen's
 * PatternListAdapter. Kind 1 takes a list, turns off the loading flag on the screen's
 * LogoViewModel and asks its repository to fetch data for that list, with a StoreLogosCallback
 * bound to the same view model. The target is stored as AdsActivity and cast to the concrete
 * screen in each branch.
 */
package app.actions;

import android.util.Log;

import app.adapters.PatternListAdapter;
import viewmodel.LogoViewModel;
import viewmodel.StoreLogosCallback;
import com.tools.text.curvetextonphoto.activity.AdsActivity;
import com.tools.text.curvetextonphoto.activity.BlenderActivity;
import com.tools.text.curvetextonphoto.activity.CurveSActivity;
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiTargetObserver implements Observer {
    /**
     * 0 feeds the blender screen, 1 the curve screen, and any other value the drip editor.
     */
    public final int kind;
    public final AdsActivity target;

    public MultiTargetObserver(AdsActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                BlenderActivity activity = (BlenderActivity) target;
                ArrayList arrayList = (ArrayList) obj;
                Log.d("mEditorViewModel", "loadPatterns: " + arrayList.size());
                ((PatternListAdapter) activity.patternAdapter.getValue()).setItems(arrayList);
                return;
            case 1:
                CurveSActivity activity2 = (CurveSActivity) target;
                List list = (List) obj;
                LogoViewModel viewModel = (LogoViewModel) activity2.getViewModel();
                // A null emission throws NullPointerException here, before the loading flag or
                // repository is touched.
                Objects.requireNonNull(list);
                // Loading is set false before the fetch starts, so the flag clears as soon as the
                // list arrives rather than when the fetch finishes.
                viewModel.loading.setValue(Boolean.FALSE);
                viewModel.repository.fetchDataFromFirestore(list, new StoreLogosCallback(viewModel));
                return;
            default:
                DripEditorActivity activity3 = (DripEditorActivity) target;
                ArrayList arrayList2 = (ArrayList) obj;
                ((PatternListAdapter) activity3.patternAdapter.getValue()).setItems(arrayList2);
                return;
        }
    }
}
