package com.google.android.apps.assistant.go.venom;

import unnamed.TikTokFragment;

/** The generated base of VenomFragment. */
abstract class TikTok_VenomFragment extends TikTokFragment {}
