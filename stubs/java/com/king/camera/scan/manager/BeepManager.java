// Stand-in for camera-scan (com.github.jenly1314:camera-scan, com.king.camera.scan, not served here), written from the app's calls.
package com.king.camera.scan.manager;

import android.media.AudioManager;
import android.media.ToneGenerator;

/** Beeps when a code is found. */
public class BeepManager {
    /** Play a beep (playBeep); off by default. */
    public boolean g;

    /** Beeps if {@link #g} is set. */
    public void playBeep() {
        if (!g) {
            return;
        }
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        } catch (RuntimeException ignored) {
            // no audio device
        }
    }
}
