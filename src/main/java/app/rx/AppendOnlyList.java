/*
 * Stores items in a chain of arrays and replays them to a Reactive Streams Subscriber. Each chunk
 * holds capacity items plus a last slot that links to the next chunk. setFirst1 appends at tail,
 * and replayTo walks from head.
 */
package app.rx;

import org.reactivestreams.Subscriber;

public final class AppendOnlyList {
	public Object head;
	public Object tail;
	public int index;
	public final int capacity;
	
	public AppendOnlyList(final int capacity, final int mode) {
		if(mode != 1) {
			this.capacity = capacity;
			tail = (head = new Object[capacity + 1]);
			return;
		}
		index = -1;
		this.capacity = capacity;
	}
	
	public final String b() {
		return (String)head;
	}
	
	// the last slot of each chunk links to the next chunk
	public final void setFirst1(final Object value) {
		final int idx = index;
		final int cap = capacity;
		if(idx == cap) {
			final Object[] next = new Object[cap + 1];
			index = 0;
			((Object[])tail)[cap] = next;
			tail = next;
		}
		((Object[])tail)[index] = value;
		index++;
	}
	
	public AppendOnlyList(final int capacity, int idx, final String value, final org.bouncycastle.crypto.CipherParameters obj) {
		this.capacity = capacity;
		index = idx;
		head = value;
		tail = obj;
	}
	
	/**
	 * Returns true when a complete or error marker ends the replay; a null slot marks the unfilled
	 * end of the last chunk.
	 */
	public final boolean replayTo(final Subscriber observer) {
		Object[] array = (Object[])head;
		while(array != null) {
			for(int i = 0; i < capacity; i++) {
				Object o = array[i];
				if(o == null) {
					break;
				}
				if(o == CompleteNotification.COMPLETE) {
					observer.onComplete();
					return true;
				}
				else if(o instanceof ErrorNotification) {
					observer.onError(((ErrorNotification) o).throwable);
					return true;
				}
				else if(o instanceof SubscriptionNotification) {
					observer.onSubscribe(((SubscriptionNotification) o).subscription);
				}
				else {
					observer.onNext(o);
				}
			}
			array = (Object[])array[capacity];
		}
		return false;
	}

}
