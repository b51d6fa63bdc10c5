package io.pritatec.rx;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.Maybe;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>
 * A Property is an observable value that can be observed through Data
 * binding as well as RxJava and shared across your application.
 * 属性是一个可观察的值，可以通过Data
 *绑定以及RxJava和跨应用程序共享。
 *
 *
 * <p>
 * Using properties, a ViewModel can expose an {@link io.reactivex.Observable <T>} property
 * without having to expose both internal and external APIs. You can use
 * different options to control whether Properties cache the latest value and
 * whether changes to Properties are distinct until changed.
 * 使用属性，ViewModel可以暴露一个{@link io.reactivex.Observable <T>} property
不必同时暴露内部和外部api。您可以使用
不同的选项来控制属性是否缓存最新的值，以及
直到变化为止，属性的变化是不同的。
 *
 * <p>
 * Note that a Property's value can be read and set directly via the
 * {@linkplain #getValue() getValue} and {@linkplain #setValue(Object) setValue}
 * methods. This is helpful when you're in another class and directly observing
 * an {@link io.reactivex.Observable} held in a Property.
 * 注意，属性的值可以直接读取和设置
 * getValue和setValue
方法。当您在另一个类中直接观察时，这是很有用的
 * 属性中保存的可观察的。
 *
 * @param <T> the type of value held in the Property.
 */
public class RxProperty<T> extends io.reactivex.Observable<T>
        implements Observable, Disposable {

    //是否已释放,这是一个原子可变的布尔值
    private final AtomicBoolean disposed = new AtomicBoolean(false);
    //值相同时是否不再发送
    private final boolean distinctUntilChanged;
    //事件发布的观察者
    private final Subject<T> subject;
    //对源Observable的订阅
    private final Disposable sourceSubscription;

    private Cancellable cancellable = null;
    // backing field for Observable support
    private final RxPropertyField<T> valueField;

    /**
     * Creates an empty property.
     */
    public RxProperty() {
        //去重并缓存最后的值
        this(io.reactivex.Observable.never(), Maybe.empty(),
                6);
    }

    @Override
    public void addOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback listener) {
        // Binding callbacks are held by the field, so the field's notifyChange is what reaches
        // them.
        valueField.addOnPropertyChangedCallback(listener);
    }

    /**
     * The body runs once: compareAndSet lets only the first caller through, even across threads.
     */
    @Override
    public void dispose() {
        // It is safe to dispose a Property multiple times.
        //多次处理一个属性是安全的。
        if (disposed.compareAndSet(false, true)) {
            //如果没有完成就完成它
            RxUtils.completeIfOpen(subject);
            // Stops source values reaching setValue; any value set later is dropped because
            // disposed is already true.
            RxUtils.disposeQuietly(sourceSubscription);
            RxUtils.cancelQuietly(cancellable);
            cancellable = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback listener) {
        valueField.removeOnPropertyChangedCallback(listener);
    }

    //订阅一个事件
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Every Rx subscriber goes to the subject; with caching on it gets the current value at
        // once, otherwise only later values.
        subject.subscribe(observer);
    }

    /**
     * Create a new property with an initial value, and no backing observable
     * 创建一个新的属性，它有一个初始值，并且没有可观察到的支持
     */
    public RxProperty(T initialValue) {
        // A null initial value is refused, so this constructor always starts with a non-null
        // value.
        this(io.reactivex.Observable.never(),
                //在Rx中返回一个不包含项的可观察对象
                RxUtils.createBehavior(initialValue),
                //缓存最后的值,and 事件发现变化()
                6);
    }

    /**
     * Gets the most recent value of the Property.
     * 获取RxProperty中最新的值。
     */
    public T getValue() {
        return valueField.get();
    }

    public T get() {
        return getValue();
    }

    /**
     * options is a bit set: 1 turns every option off, 2 enables distinct-until-changed, 4 caches
     * the latest value.
     */
    protected RxProperty(io.reactivex.Observable<T> source, Maybe<T> initialValue, int options) {
        RxUtils.checkNotNull(source, "source");
        final T firstInitial = initialValue.blockingGet();//同步的获取初始的数据
        valueField = new RxPropertyField<>(this, firstInitial);
        //第1位关闭所有选项,第2位为去重,第3位为缓存最后的值
        final boolean optionsEnabled = (options & 1) != 1;
        // Example: 6 (binary 110) leaves bit 1 clear, so distinct and caching are both on; 7 sets
        // bit 1 and turns both off.
        this.distinctUntilChanged = optionsEnabled && ((options & 2) == 2);

        final boolean shouldCacheLatest = optionsEnabled && ((options & 4)
                == 4);
        if (shouldCacheLatest) {//如果最后一次请求的数据被缓存
            // With a null initial value the subject starts empty, so new subscribers get nothing
            // until a value is set.
            this.subject = firstInitial != null
                    //创建一个BehaviorSubject并且设置首个默认值。
                    ? BehaviorSubject.createDefault(firstInitial).toSerialized()
                    //创建一个没有初始值的BehaviorSubject。
                    : BehaviorSubject.<T>create().toSerialized();
        } else {
            // Without caching, subscribers see only values set after they subscribe.
            this.subject = PublishSubject.<T>create().toSerialized();
        }

        //订阅源,把它发送的值写入属性
        sourceSubscription = source.subscribeWith(
                new io.reactivex.observers.DisposableObserver<T>() {
                    // The source is subscribed last because a source that emits during subscribe
                    // calls setValue, which needs subject assigned. On completion, subscribers are
                    // completed before dispose.
                    @Override
                    public void onComplete() {
                        subject.onComplete();
                        RxProperty.this.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Subscribers receive the source's error, and the property then stops
                        // accepting values.
                        subject.onError(e);
                        RxProperty.this.dispose();
                    }

                    @Override
                    public void onNext(T t) {
                        // Source values pass the same disposed and distinct checks as direct
                        // calls.
                        setValue(t);
                    }
                });
        io.reactivex.plugins.RxJavaPlugins.onAssembly(this);
    }

    /**
     * Attempts to synchronously set the property's value if it's not
     * disposed. Notifies any listeners and subscribers when the value changes.
     * 如果属性未被释放,同步地设置属性的值。在值更改时通知所有侦听器和订阅者。
     */
    public void setValue(T value) {
        setValueAndNotify(value, true);
    }

    public void set(T value) {
        setValue(value);
    }

    /**
     * 更新field的值并发送给订阅者
     * 1.已释放则不处理。
     * 2.开启去重且值未改变则不处理。
     * 3.否则更新值并通知。
     */
    private void setValueAndNotify(T value, boolean shouldNotify) {
        // Values set after dispose are dropped with no callback and no emission.
        if (isDisposed()) {
            // Don't need to do anything if it's disposed.
            //已释放则不需要做任何事情。
            return;
        }

        // Check for distinct values
        //判断数值是否与之前的最后一个被缓存的值相等,如果相等不改变该值
        if (this.distinctUntilChanged && valuesEqual(value, this
                .getValue())) {
            // Equal values are dropped only in distinct mode; two nulls count as equal.
            return;
        }

        valueField.setValueAndNotify(value, shouldNotify);
    }

    //判断值是否相等
    private static <T> boolean valuesEqual(T oldValue, T newValue) {
        if (oldValue == null && newValue == null) {
            return true;
        }
        // Otherwise equal only when the first argument is non-null and its equals agrees, so null
        // against a value is a change.
        return (oldValue != null && oldValue.equals(newValue));
    }

    /**
     * Internal field for RxProperty
     */
    //字段类型,支持被观察,事件发送
    private static class RxPropertyField<T> extends ObservableField<T> {

        private final RxProperty<T> parent;
        private T value;

        RxPropertyField(RxProperty<T> parent, T initialValue) {
            this.parent = parent;
            //字段
            this.value = initialValue;
        }

        //改变字段的值,通知被观察者
        void setValueAndNotify(T newValue, boolean shouldNotify) {
            // The value is stored before notifying, so callbacks and subscribers that call
            // getValue see the new value.
            value = newValue;
            if (shouldNotify) {
                notifyChange();
            }
            // Subscribers get every stored value, whether or not binding callbacks were notified.
            parent.subject.onNext(newValue);
        }

        @Override
        public T get() {
            return value;
        }

        @Override
        public void set(T newValue) {
            // A write from data binding updates the value and Rx subscribers without re-notifying
            // binding callbacks. It skips the disposed and distinct checks.
            setValueAndNotify(newValue, false);
        }
    }
}
