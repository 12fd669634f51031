package com.quadetro.tlpts.activitys;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Root of every screen built on BaseActivity: an AppCompat activity with RxLifecycle support.
 */
public abstract class BaseAPPActivity extends RxAppCompatActivity {
}
