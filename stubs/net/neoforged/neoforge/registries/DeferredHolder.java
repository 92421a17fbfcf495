// Stand-in: its value exists once its DeferredRegister is registered.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> {
	private final Supplier<? extends T> factory;
	private T value;

	DeferredHolder(Supplier<? extends T> factory) {
		this.factory = factory;
	}

	void create() {
		value = factory.get();
	}

	public T get() {
		return value;
	}
}
