package com.google.android.apps.assistant.go.settings;

import unnamed.TikTokFragment;

/** The generated base of LanguageSettingsFragment. */
abstract class TikTok_LanguageSettingsFragment extends TikTokFragment {}
