package uk.co.garnolia.garnolia.interactors.common;

import retrofit.Callback;

/**
 * A callback that is also the task starting its own request: a subclass's run() makes the call,
 * passing itself as the callback. Retrofit takes the response type from T.
 */
public abstract class CallbackRunnable<T> implements Callback<T>, Runnable {
}
