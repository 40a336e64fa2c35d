package com.google.android.apps.assistant.go.onboarding;

import unnamed.TikTokFragment;

/** The generated base of UnicornFragment. */
abstract class TikTok_UnicornFragment extends TikTokFragment {}
