package com.google.android.libraries.assistant.symbiote.contents;

import unnamed.TikTokFragment;

/** The generated base of AssistantContentFragment. */
abstract class TikTok_AssistantContentFragment extends TikTokFragment {}
