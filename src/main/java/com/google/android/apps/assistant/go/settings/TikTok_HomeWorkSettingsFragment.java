package com.google.android.apps.assistant.go.settings;

import unnamed.TikTokFragment;

/** The generated base of HomeWorkSettingsFragment. */
abstract class TikTok_HomeWorkSettingsFragment extends TikTokFragment {}
