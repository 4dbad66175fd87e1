/*
 * Receives server replies through the data, error and change receiver interfaces and writes their
 * results into its own DataStore. A login reply with status 201 stores the credentials along with
 * the token, user id and account returned. A change reply with status 201 is turned into a
 * ChangeEvent and applied to the store. Every change reply, including a null one, sets the until
 * flag back to true.
 */
package com.example.handler;

import android.util.Log;

import com.example.model.ChangeEvent;
import com.example.model.DataStore;
import com.example.model.EventLog;
import com.example.model.MediaIndex;
import com.example.model.PlaylistModel;
import com.example.model.SongRecord;
import com.example.model.TrackItem;
import com.example.message.ColokanChangeResponse;
import com.example.message.ErrorMessage;
import com.example.message.ResponseMessage;
import com.example.registry.ChangeReceiver;
import com.example.registry.DataReceiver;
import com.example.registry.ErrorReceiver;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class ResponseHandler implements DataReceiver, ErrorReceiver, ChangeReceiver {

    private final Executor executor = Executors.newFixedThreadPool(10);

    private EventLog eventLog;

    /**
     * handleChange sets this to true on every path, whether or not the reply carried a change.
     */
    private AtomicBoolean until;

    private PlaybackState playbackState;

    private boolean paused;

    private boolean backgroundPause;

    private boolean isLooping ;

    private boolean connected ;

    private boolean networkAvailable ;

    private boolean battery;

    private DataStore dataStore;

    private LocaleConfig config;

    private MediaIndex mediaIndex;

    private PlaylistModel playlistModel;

    private TrackItem[] items;

    private SongRecord songRecord;

    private Tracker dataChangeTracker;

    /**
     * Each instance builds its own DataStore, config and models, so state written by one handler
     * is not seen by another.
     */
    public ResponseHandler() {
        //Initial playback state
        this.playbackState = PlaybackState.BUKA_1;

        //Initial paused state
        this.paused = false;
        this.backgroundPause = false;

        this.isLooping = false;

        this.connected = true;
        this.networkAvailable = true;
        this.battery = true;

        this.until = new AtomicBoolean(true);

        this.eventLog = new EventLog();

        this.dataStore = new DataStore();

        this.config = new LocaleConfig();

        this.mediaIndex = new MediaIndex();

        this.playlistModel = new PlaylistModel();

        // Seven slots, each null until filled.
        this.items = new TrackItem[7];

        this.songRecord = new SongRecord();

        this.dataChangeTracker = new Tracker();

    }

    @Override
    public void handleError(ErrorMessage message, String loginName, String loginKey) {

        // Status 201 counts as success and is not handled as an error; a null message is ignored.
        if (message == null || message.getStatusCode() == 201) {
            return;
        }
        String errorText = message.getErrorText();
        if (errorText == null) {
            return;
        }
        errorText.length();

    }

    @Override
    public void handleResponse(ResponseMessage responseMessage, String loginName, String loginKey) {

        // Unlike handleChange, this does not check for null, so callers must pass a non-null
        // message.
        if (responseMessage.getStatusCode() == 201) {
            // Credentials are stored only on status 201; any other status leaves the DataStore
            // untouched and is only logged.
            this.dataStore.setLoginName(loginName);
            this.dataStore.setLoginKey(loginKey);
            this.dataStore.setToken(responseMessage.getToken());
            this.dataStore.setUserId(responseMessage.getUserId());
            this.dataStore.setAccount(responseMessage.getAccount());
            return;
        }
        responseMessage.getMessage();
        Log.d("ResponseMessage", String.valueOf(responseMessage));
    }

    @Override
    public void handleChange(ColokanChangeResponse response) {
        if (response == null) {
            this.until.set(true);
            return;
        }
        if (response.getStatusCode() == 201) {
            // fromPayload may yield null, in which case the store is left as it was.
            ChangeEvent event = ChangeEvent.fromPayload(response.getPayload());
            Log.d("HandleChangeColokanResponse", String.valueOf(event));
            if (event != null) {
                this.dataStore.applyChange(event);
            }
        }
        this.until.set(true);
    }
}
