// Stand-in for AndroidEventBus (org.simple:androideventbus): the thread a subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** on the main looper */
    MAIN,
    /** in the posting thread */
    POST,
    /** on a background thread */
    ASYNC
}
