package com.google.android.apps.assistant.go.explore;

import androidx.appcompat.app.AppCompatActivity;

/** The explore screen that the main screen is handed; nothing in this tree opens it. */
public final class ExploreActivity extends AppCompatActivity {}
