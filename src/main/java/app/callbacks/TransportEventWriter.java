/*
 * Writes one transport event into the SQLite event store, or shows a loaded native ad, depending
 * on which interface method is called. apply checks the database size, finds or creates the
 * event's context row, inserts the event row, splits an oversized payload into event_payloads rows
 * and stores each metadata pair. It returns the new event id, or -1 when storage is full. Both
 * methods read the same three untyped fields as different types.
 */
package app.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.lz;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import adutil.NativeAdLoader;
import metrics.DroppedLogEvent;
import nativeads.NativeAdHost;
import priority.PriorityMapper;
import kotlin.jvm.internal.Ref;
import transport.EventContext;
import transport.TransportEvent;

public final class TransportEventWriter implements EventStore.Function, NativeAdHost.LoadListener {
    /**
     * The fields are cast per method: EventStore, TransportEvent and EventContext in apply;
     * Ref.ObjectRef, FrameLayout and NativeAdView in onNativeAdLoaded.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TransportEventWriter(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        TransportEvent transportEvent = (TransportEvent) this.second;
        EventContext transportContext = (EventContext) this.third;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        long simpleQueryForLong = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long simpleQueryForLong2 = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
        long totalSize = simpleQueryForLong2 * simpleQueryForLong;
        StoreConfig config = eventStore.config;
        // At or above the limit nothing is written: one dropped event with reason CACHE_FULL is
        // recorded under the event's transport name, and -1 is returned instead of a row id.
        if (totalSize >= config.getMaxStorageSize()) {
            eventStore.recordDroppedEvent(1L, DroppedLogEvent.DropReason.CACHE_FULL, transportEvent.getTransportName());
            return -1L;
        }
        Long contextId = EventStore.getContextId(database, transportContext);
        long longValue;
        // An existing context row is reused. Otherwise a new row is inserted with next_request_ms
        // 0 and with extras only when present, and its row id is used.
        if (contextId != null) {
            longValue = contextId;
        } else {
            ContentValues contextValues = new ContentValues();
            contextValues.put("backend_name", transportContext.getBackendName());
            contextValues.put("priority", Integer.valueOf(PriorityMapper.toValue(transportContext.getPriority())));
            contextValues.put("next_request_ms", Integer.valueOf(0));
            if (transportContext.getExtras() != null) {
                contextValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
            }
            longValue = database.insert("transport_contexts", null, contextValues);
        }
        int maxBlobSize = config.getMaxBlobSizePerRow();
        byte[] payload = transportEvent.getEncodedPayload().bytes;
        // Payloads larger than one row are stored in chunks in event_payloads.
        boolean inline = payload.length <= maxBlobSize;
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(longValue));
        eventValues.put("transport_name", transportEvent.getTransportName());
        eventValues.put("timestamp_ms", Long.valueOf(transportEvent.getEventMillis()));
        eventValues.put("uptime_ms", Long.valueOf(transportEvent.getUptimeMillis()));
        eventValues.put("payload_encoding", transportEvent.getEncodedPayload().encoding.name);
        eventValues.put("code", transportEvent.getCode());
        eventValues.put("num_attempts", Integer.valueOf(0));
        eventValues.put("inline", Boolean.valueOf(inline));
        // A chunked event keeps an empty payload here because its bytes live only in
        // event_payloads; inline records which of the two places holds them.
        eventValues.put("payload", inline ? payload : new byte[0]);
        long eventId = database.insert("events", null, eventValues);
        if (!inline) {
            // Chunks are numbered from 1. With 2,500 bytes and a 1,000-byte limit, chunkCount is
            // ceil(2.5) = 3 and the chunks cover bytes 0-999, 1000-1999 and 2000-2499; Math.min
            // cuts the last one short.
            int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
            for (int i = 1; i <= chunkCount; i++) {
                byte[] copyOfRange = Arrays.copyOfRange(payload, (i - 1) * maxBlobSize, Math.min(i * maxBlobSize, payload.length));
                ContentValues chunkValues = new ContentValues();
                chunkValues.put("event_id", Long.valueOf(eventId));
                chunkValues.put("sequence_num", Integer.valueOf(i));
                chunkValues.put("bytes", copyOfRange);
                database.insert("event_payloads", null, chunkValues);
            }
        }
        // Each metadata entry becomes its own event_metadata row keyed by the new event id; keys
        // and values are cast to String.
        for (Map.Entry entry : Collections.unmodifiableMap(transportEvent.getMetadata()).entrySet()) {
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(eventId));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            database.insert("event_metadata", null, metadataValues);
        }
        return eventId;
    }

    /**
     * Keeps the ad in the ref and makes the frame visible. The ad is bound to its view before
     * that view replaces the frame's children.
     */
    @Override
    public final void onNativeAdLoaded(lz nativeAd) {
        Ref.ObjectRef adRef = (Ref.ObjectRef) this.first;
        FrameLayout frameLayout = (FrameLayout) this.second;
        NativeAdView nativeAdView = (NativeAdView) this.third;
        // Each loaded ad replaces adRef.element, so the ref holds only the most recent ad.
        adRef.element = nativeAd;
        frameLayout.setVisibility(View.VISIBLE);
        NativeAdLoader.bindAd(nativeAd, nativeAdView);
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
}
