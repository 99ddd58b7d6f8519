/*
 * Wraps an Engine that is built in the constructor and routes the BaseDelegate operations, plus
 * the timing, readiness and size getters, through it. Every method first calls guard.acquire(),
 * and the constructor calls guard.release() once, so calls go through the Gate before reaching the
 * engine.
 */
package unnamed;

/**
 * Forwards each call to the engine, first waiting until the engine has been constructed.
 */
public final class ThreadSafeDelegate extends BaseDelegate {
    public final Gate guard = new Gate();
    public final Engine engine;

    /**
     * The Engine receives this delegate before the engine field is assigned. release sits in
     * finally, so it runs even when the Engine constructor throws.
     */
    public ThreadSafeDelegate( EngineConfig config) {
        super((byte)10);
        try {
            this.engine = new Engine(config, this);
        } finally {
            this.guard.release();
        }

    }

    @Override
    public int count() {
        this.guard.acquire();
        return this.engine.count();
    }


    @Override
    public void put( int index,  long value) {
        this.guard.acquire();
        this.engine.put(index, value);
    }

    @Override
    public int capacity() {
        this.guard.acquire();
        return this.engine.capacity();
    }

    @Override
    public int limit() {
        this.guard.acquire();
        return this.engine.limit();
    }

    @Override
    public boolean isEmpty() {
        this.guard.acquire();
        return this.engine.isEmpty();
    }

    @Override
    public void clear() {
        this.guard.acquire();
        this.engine.verifyThread();
    }

    @Override
    public StateSnapshot snapshot() {
        this.guard.acquire();
        return this.engine.snapshot();
    }

    @Override
    public int hashValue() {
        this.guard.acquire();
        return this.engine.hashValue();
    }

    @Override
    public void reset() {
        this.guard.acquire();
        this.engine.verifyThread();
    }

    public DelegateStore getDelegateStore() {
        this.guard.acquire();
        this.engine.verifyThread();
        // Reaches through engine.state.selection to the store and casts it, so a store of any
        // other type throws ClassCastException.
        return (DelegateStore) this.engine.state.selection.store;
    }

    public long getStartTime() {
        this.guard.acquire();
        return this.engine.getStartTime();
    }

    public long getEndTime() {
        this.guard.acquire();
        return this.engine.getEndTime();
    }

    public long getElapsedTime() {
        this.guard.acquire();
        return this.engine.getElapsedTime();
    }

    public boolean isReady() {
        this.guard.acquire();
        return this.engine.isReady();
    }

    public int getSize() {
        this.guard.acquire();
        return this.engine.getSize();
    }
}
