/*
 * Gives a single nine-slot holder two uses. bind() fills it with views from a screen layout that
 * has a toolbar, a zoom layer, a save icon and a shadow. The second constructor fills it with the
 * pieces of the realtime config client. In that use, container holds the listener set and
 * backButton holds the client, and the other slots just keep the constructor arguments under
 * view-based names. resetFetchState() relies on that second shape.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.tools.text.curvetextonphoto.R;

import installations.InstallationsProvider;

import androidx.viewbinding.ViewBindings;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ViewBindingHolder {
    public final Object container;
    public final Object backButton;
    public final Object zoomLayer;
    public final Object zoomSwitchHost;
    public final Object saveIcon;
    public final Object titleView;
    public final Object toolbar;
    public final Object shadowView;
    public final Object textView;

    public ViewBindingHolder(ConstraintLayout constraintLayout, View backButton, ViewGroup zoomLayer, View zoomSwitchHost, View saveIcon, View titleView, Object toolbar, View shadowView, View textView) {
        this.container = constraintLayout;
        this.backButton = backButton;
        this.zoomLayer = zoomLayer;
        this.zoomSwitchHost = zoomSwitchHost;
        this.saveIcon = saveIcon;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.shadowView = shadowView;
        this.textView = textView;
    }

    /**
     * Looks up each required child in a fixed order. The first missing one ends the chain, and the
     * throw below reports it by name.
     */
    public static ViewBindingHolder bind(View view) {
        // Tracks the view being looked up so a missing one can be reported by name.
        int id = R.id.mBackBtn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.mBackBtn);
        if (backBtn != null) {
            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // once the back button has been found.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.mCLZoomLayer;
            ConstraintLayout zoomLayerView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mCLZoomLayer);
            if (zoomLayerView != null) {
                id = R.id.mIVSave;
                ImageView saveView = (ImageView) ViewBindings.findChildViewById(view, R.id.mIVSave);
                if (saveView != null) {
                    id = R.id.mSMZoom;
                    // The zoom switch is only checked for presence and is never stored.
                    if ((SwitchMaterial) ViewBindings.findChildViewById(view, R.id.mSMZoom) != null) {
                        id = R.id.mTVToolbarTitle;
                        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, R.id.mTVToolbarTitle);
                        if (toolbarTitle != null) {
                            id = R.id.mToolBar;
                            ConstraintLayout toolbarView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.mToolBar);
                            if (toolbarView != null) {
                                id = R.id.shadowView;
                                View shadow = ViewBindings.findChildViewById(view, R.id.shadowView);
                                if (shadow != null) {
                                    id = R.id.textView6;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView6);
                                    if (textView6 != null) {
                                        // Arguments fill fields by position. zoomLayer receives
                                        // the root layout a second time, and zoomSwitchHost
                                        // receives the mCLZoomLayer view.
                                        return new ViewBindingHolder((ConstraintLayout) view, backBtn, constraintLayout, zoomLayerView, saveView, toolbarTitle, toolbarView, shadow, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still names the lookup that failed. For example, if mIVSave is missing, the message
        // carries the mIVSave resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * container is the LinkedHashSet handed to the realtime client, so what it adds shows up here,
     * in insertion order.
     */
    public ViewBindingHolder(FirebaseApp firebaseApp, InstallationsProvider firebaseInstallations, ConfigFetchHandler fetchHandler, ConfigCache activatedCache, Context context, ConfigMetadataClient metadataClient, ScheduledExecutorService executor) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.container = linkedHashSet;
        // The same set instance goes to the client and into container, so no copy stands between
        // them.
        this.backButton = new ConfigRealtimeHttpClient(firebaseApp, firebaseInstallations, fetchHandler, activatedCache, context, linkedHashSet, metadataClient, executor);
        this.zoomSwitchHost = firebaseApp;
        this.zoomLayer = fetchHandler;
        this.saveIcon = firebaseInstallations;
        this.titleView = context;
        // toolbar holds the constant text "firebase" rather than a view.
        this.toolbar = "firebase";
        this.shadowView = metadataClient;
        this.textView = executor;
    }

    /**
     * Calls startRealtimeConnection(0L) only when the shared set is non-empty. Being synchronized,
     * the check and the call run under this holder's lock.
     */
    public final synchronized void resetFetchState() {
        // Works only on an instance from the config constructor. On a holder from bind(),
        // container is a ConstraintLayout and this cast throws ClassCastException.
        if (!((Set) this.container).isEmpty()) {
            ((ConfigRealtimeHttpClient) this.backButton).startRealtimeConnection(0L);
        }
    }

}
