package io.pritatec.rx.bus;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import io.reactivex.ObservableSource;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public final class RxBus {


    /**
     * volatile makes sure a thread that sees the instance as non-null also sees it fully
     * constructed.
     */
    private static volatile RxBus instance;
    //事件的订阅者
    private final Subject<Object> subject = PublishSubject.create().toSerialized();
    //按标签保存的粘性值
    private final Map<String, Object> stickyValues =
            new ConcurrentHashMap<>();

    /**
     * Gets the shared instance of the EventBus.
     *  获取事件总线的共享实例。
     * @return The event bus instance.
     */
    public static RxBus getInstance() {
        //如果类没有被初始化，synchronized关键词内初始化类
        if (instance == null) {
            synchronized (RxBus.class) {
                // Checked again inside the lock because two threads may both pass the first check;
                // only one may construct.
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public static RxBus getDefault() {
        return getInstance();
    }

    /**
     * Associates a sticky data type with a tag.
     *    将粘性数据类型与标记关联。
     * @param value The value to be associated with the tag.
     * @param tag   A unique tag.
     */
    public void putSticky(Object value, String tag) {
        // ConcurrentHashMap rejects null keys and values, so a null tag or value throws here
        // before anything is posted.
        stickyValues.put(tag, value);
        post(value, tag);
    }

    /**
     * Posts an event to all subscribers to this bus.
     *    将一个事件发送给该总线的所有订阅者
     * @param event The event to publish.
     * @param tag   An tag that associates this event with an action.
     */
    public void post(Object event, String tag) {
        // Subscribers receive only events posted after they subscribe; toSerialized lets several
        // threads call post.
        subject.onNext(new BusEvent(tag, event));
    }

    /**
     * Observes any input of the specified type and with the
     * specified tag.
     * 观察任何指定类型的输入
     *
     * @param type The type to that the observable should emit.
     * @param tag  The tag of an event to filter for, if any.
     * @param <T>  The type the observable should emit.
     * @return An Observable.
     */
    public <T> Observable<T> toObservable(final Class<T> type,
                                     final String tag) {
        final Observable<T> events = this.subject
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object item) {

                        if (!BusEvent.class.isInstance(item)) {
                            return false;
                        }

                        BusEvent e = (BusEvent) item;

                        // Both the type and the exact tag must match; a null tag passed to toObservable
                        // throws on the first event.
                        return type.isInstance(e.second) && tag.equals
                                (e.first);

                    }
                })
                .map(new Function<Object, T>() {
                    @Override
                    public T apply(Object t) {

                        // The unchecked cast holds because the filter already tested
                        // type.isInstance.
                        return (T) ((BusEvent) t).second;

                    }
                });
        return Observable.defer(new Callable<ObservableSource<T>>() {
            @Override
            public ObservableSource<T> call() {
                Object sticky = tag == null ? null : stickyValues.get(tag);
                return type.isInstance(sticky) ? events.startWith(type.cast(sticky)) : events;
            }
        });
    }
}
