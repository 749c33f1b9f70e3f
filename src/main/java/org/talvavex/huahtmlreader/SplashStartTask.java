/*
 * Runnable that moves SplashActivity on to the main screen by calling goToMain when it runs.
 */
package org.talvavex.huahtmlreader;

class SplashStartTask implements Runnable {
    
    final SplashActivity activity;
    
    SplashStartTask(SplashActivity outer) {
        activity = outer;
    }

    public void run() {
        
        activity.goToMain();

    }

}
