package br.com.evdelin.service.rxJava;

import java.util.concurrent.TimeUnit;

import p3.o_2;

import v3.b_2;

public class RxHelper {
	public static <T> o_2<T> just(T data) {
		return o_2.w(data);
	}
	
	public static <T> o_2<T> delayed(Long delay, TimeUnit unit, o_2<T> observable) {
		// The combiner returns the first argument unchanged, so the Long it receives is ignored.
		return o_2.L(observable, o_2.I(delay, unit), new b_2<T, Long, T>() {
			@Override
			public T apply(T t, Long result) {
				return t;
			}
		});
	}
}
