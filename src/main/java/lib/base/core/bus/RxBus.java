package lib.base.core.bus;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event bus: events are keyed by type (a subscriber to a class also gets its
 * subclasses) and delivered on the posting thread. Subscriptions are grouped by owner and ended
 * together by unregister.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    /**
     * toSerialized keeps posts from several threads from calling onNext at the same time.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    /**
     * Owner is a map key matched by equals and hashCode; the same owner subscribing again adds to
     * its existing group.
     */
    public <T> void subscribe(Object owner, Class<T> type, Consumer<T> consumer) {
        CompositeDisposable group;
        // The lock covers only the map; a CompositeDisposable is thread-safe on its own.
        synchronized (subscriptions) {
            group = subscriptions.get(owner);
            if (group == null) {
                group = new CompositeDisposable();
                subscriptions.put(owner, group);
            }
        }
        // An exception in one consumer is reported and does not end its subscription.
        group.add(subject.ofType(type).subscribe(event -> {
            try {
                consumer.accept(event);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }));
    }

    public void unregister(Object owner) {
        CompositeDisposable group;
        synchronized (subscriptions) {
            // The group is removed under the lock and disposed outside it.
            group = subscriptions.remove(owner);
        }
        if (group != null) {
            group.dispose();
        }
    }

    public void post(Object event) {
        // Null events are dropped, because a subject rejects null.
        if (event != null) {
            // Only subscribers present at post time receive the event; nothing is replayed later.
            subject.onNext(event);
        }
    }
}
