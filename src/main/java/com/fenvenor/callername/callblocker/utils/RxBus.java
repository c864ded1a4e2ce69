package com.fenvenor.callername.callblocker.utils;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * App-wide event bus on RxJava 1. Events go to the subscribers present when they are posted.
 */
public class RxBus {

    private static RxBus instance;

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final HashMap<Object, CompositeSubscription> subscriptionsMap = new HashMap<>();

    private RxBus() {
    }

    public static synchronized RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * The posted events of the given type.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * Keeps the subscription with the others of the same owner.
     */
    public synchronized void addSubscription(Object owner, Subscription subscription) {
        CompositeSubscription compositeSubscription = subscriptionsMap.get(owner);
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
            subscriptionsMap.put(owner, compositeSubscription);
        }
        compositeSubscription.add(subscription);
    }

    /**
     * Ends the owner's subscriptions and forgets the owner.
     */
    public synchronized void unSubscribe(Object owner) {
        CompositeSubscription compositeSubscription = subscriptionsMap.remove(owner);
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
        }
    }
}
