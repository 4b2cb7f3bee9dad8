/*
 * Abstract holder of one mutable Payload value, which can be set directly or through setValue.
 */
package app.holder;

public abstract class ValueHolder<T extends Payload> {
    public T value;

    public void setValue(T value) {
        this.value = value;
    }
}
