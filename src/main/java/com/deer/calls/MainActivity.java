package com.deer.calls;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.calls.ui.MainContentLambda;

import kotlin.jvm.functions.Function2;

/** The app's activity: its content is the calls screen in the app's theme. */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the content that Start and the tests read back through activity.content.
        ComponentActivityKt.setContent(this,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1468429457, true, new MainContentLambda(this, 2)));
    }
}
