/*
 * Moves from the splash to the main screen when run, through SplashActivity.openMainActivity.
 */
package com.velnelix.birthday.invitation.cardmaker.land;

class SplashDelayRunnable implements Runnable {
    final SplashActivity splash;

    SplashDelayRunnable(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.openMainActivity();
    }
}
