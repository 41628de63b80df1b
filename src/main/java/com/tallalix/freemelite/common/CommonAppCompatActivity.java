package com.tallalix.freemelite.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the common module's screens (SettingBaseActivity builds on it).
 */
public class CommonAppCompatActivity extends AppCompatActivity {
}
