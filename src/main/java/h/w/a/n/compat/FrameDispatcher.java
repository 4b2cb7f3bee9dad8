/*
 * Abstract contract for an object that is started, stopped and handed Runnables to post;
 * implementations decide when those run.
 */
package h.w.a.n.compat;

public abstract class FrameDispatcher {

    public abstract void start();

    public abstract void stop();

    public abstract void post(Runnable runnable);

}
