/*
 * Lets request subscribers show and hide a progress indicator.
 */
package com.quadetro.tlpts.net;

public interface ProgressControlInterface {

    void showProgress();

    void hideProgress();
}
