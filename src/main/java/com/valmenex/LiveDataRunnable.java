package com.valmenex;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataRunnable implements Runnable {
    public final int mode;
    public final RoomTrackingLiveData liveData;

    public LiveDataRunnable(RoomTrackingLiveData liveData, int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public void run() {
        // Mode 0 runs the first routine on the stored live data; every other mode runs the second.
        switch (mode) {
            case 0x0: RoomTrackingLiveData.a(liveData);
                break;
            default: RoomTrackingLiveData.b(liveData);
                break;
        }
    }
}
