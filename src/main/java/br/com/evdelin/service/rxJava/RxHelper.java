/*
 * Exposes two RxJava 2 helpers: one wraps a single value, and the other holds back a source's item
 * until a timer fires.
 */
package br.com.evdelin.service.rxJava;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public class RxHelper {
	public static <T> Observable<T> just(T data) {
		return Observable.just(data);
	}
	
	public static <T> Observable<T> delayed(Long delay, TimeUnit unit, Observable<T> observable) {
		// zip pairs the source's first item with the timer's single tick, so at most one item
		// comes out, and never before the delay ends.
		return Observable.zip(observable, Observable.timer(delay, unit), new BiFunction<T, Long, T>() {
			@Override
			public T apply(T t, Long result) {
				return t;
			}
		});
	}
}
