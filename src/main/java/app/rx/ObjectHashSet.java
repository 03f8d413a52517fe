/*
 * Keeps objects that are distinct by equals in an open-addressed table whose length is always a
 * power of two, so masking wraps the probe positions. add inserts with linear probing and doubles
 * the table at 75% load. removeAt deletes by shifting later entries back, so lookups never meet a
 * gap inside a probe run.
 */
package app.rx;

public final class ObjectHashSet {
	
	public int size;
	
	public Object[] table;
	public int mask;
	public int threshold;
	
	public ObjectHashSet() {
		// numberOfLeadingZeros(15) is 28, so the table starts with 16 slots, mask 15 and threshold
		// 12.
		final int fib32Shift = 32 - Integer.numberOfLeadingZeros(15);
		final int initialCapacity = 1 << fib32Shift;
		mask = initialCapacity - 1;
		threshold = (int)(0.75f * initialCapacity);
		table = new Object[initialCapacity];
	}
	
	public final void add(final Object obj) {
		final Object[] tab = table;
		final int m = mask;
		
		// Fibonacci hashing, then linear probing
		final int hash = obj.hashCode() * -1640531527;
		int pos = (hash ^ hash >>> 16) & m;
		Object curr = tab[pos];
		if(curr != null) {
			if(curr.equals(obj)) {
				return;
			}
			do {
				pos = (pos + 1) & m;
				curr = tab[pos];
				if(curr == null) {
					break;
				}
				if(curr.equals(obj)) {
					return;
				}
			}
			while(true);
		}
		
		tab[pos] = obj;
		
		final int s = size + 1;
		size = s;
		
		// Example: the twelfth add reaches threshold 12 and grows the table from 16 slots to 32,
		// with threshold 24.
		if(s < threshold) {
			return;
		}
		
		final int newMask;
		{
			final Object[] oldTable = table;
			final int n = oldTable.length;
			final int newCapacity = n << 1;
			newMask = newCapacity - 1;
			final Object[] newTable = new Object[newCapacity];
			
			// Walks the old table downward, skipping empty slots, until all size entries are
			// moved.
			for(int i = n, j = size; j-- != 0;) {
				while((curr = oldTable[--i]) == null) {
				}
				final int currHash = curr.hashCode() * -1640531527;
				int newPos = (currHash ^ currHash >>> 16) & newMask;
				if(newTable[newPos] != null) {
					do {
						newPos = (newPos + 1) & newMask;
					}
					while(newTable[newPos] != null);
				}
				newTable[newPos] = oldTable[i];
			}
			
			mask = newMask;
			threshold = (int)(newCapacity * 0.75f);
			table = newTable;
		}
	}
	
	/**
	 * i must hold an entry, and m and tab must be the current mask and table.
	 */
	public final void removeAt(int i, final int m, final Object[] tab) {
		
		size--;
		Object o;
		int slot, last;
		
		for(;;) {
			last = i + 1;
			for(;;) {
				last &= m;
				if((o = tab[last]) == null) {
					tab[i] = null;
					return;
				}
				final int hash = o.hashCode() * -1640531527;
				slot = (hash ^ hash >>> 16) & m;
				// shift the entry back unless its home slot lies cyclically in (i, last]
				if(i <= last ? (i >= slot || slot > last) : (i >= slot && slot > last)) {
					break;
				}
				last++;
			}
			tab[i] = o;
			i = last;
		}
	}

}
