/*
 * Holds a locale together with default playback settings and jingle asset paths; the constructor
 * calls applyLocale, so the locale is set as soon as an instance exists.
 */
package com.example.handler;

import java.util.Locale;

public class LocaleConfig {
    private Locale locale;

    private boolean mAutoPlay = true;

    private int mVolume = 21;

    private boolean mRepeat;

    private long mChangeDuration = 200L;

    private boolean mShuffle;

    private boolean mMute;

    private boolean mLoop;

    private boolean mDebug;

    private String mDefaultJingle = "midi/mu.mid";

    private String mFallbackJingle = "midi/flintstone.mid";

    private String mThirdJingle = "midi/indianajones.mid";

    private String mFourthJingle = "midi/marlboro.mid";

    public LocaleConfig() {
        applyLocale();
    }

    public void applyLocale() {
        // Always assigns the same fixed language and country, so repeated calls change nothing.
        this.locale = new Locale("in", "ID");
    }

}
