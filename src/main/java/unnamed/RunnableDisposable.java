/*
 * Disposable built on an AtomicReference that works two ways by mode. Mode 0, from the value
 * constructor, stores a Runnable and counts as disposed once the reference is null. Mode 1, from
 * the no-argument constructor, stores a nested disposable, counts as disposed when it holds the
 * DisposableState.DISPOSED marker, and leaves disposal to DisposableState.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference implements DisposableResource {

   public final byte mode;

   public RunnableDisposable(Object value) {
      super(value);
      this.mode = 0;
   }

   public RunnableDisposable() {
      super();
      this.mode = 1;
   }

   public final boolean isDisposed() {
      switch(this.mode) {
      case 0:
         boolean disposed;
         // A null value given to the value constructor makes the object disposed from the start.
         if(this.get() == null) {
            disposed = true;
         } else {
            disposed = false;
         }

         return disposed;
      default:
         boolean disposedState;
         // Identity comparison with the shared DISPOSED marker; an empty reference does not count
         // as disposed.
         if((DisposableResource)this.get() == DisposableState.DISPOSED) {
            disposedState = true;
         } else {
            disposedState = false;
         }

         return disposedState;
      }
   }

   @Override
   public final void dispose() {
      switch(this.mode) {
      case 0:
         // The plain get is a quick check; getAndSet then lets only one of several racing callers
         // receive the Runnable, so it runs at most once.
         if(this.get() != null) {
            Object runnable = this.getAndSet(null);
            if(runnable != null) {
               ((Runnable)runnable).run();
            }
         }

         return;
      default:
         // Mode 1 passes this reference to DisposableState as the slot to dispose.
         DisposableState.dispose(this);
      }
   }

   @Override
   public String toString() {
      switch(this.mode) {
      case 0:
         // A live instance holding r prints as "RunnableDisposable(disposed=false, " followed by
         // r's string and ")".
         Boolean disposed = Boolean.valueOf(this.isDisposed());
         Object value = this.get();
         StringBuilder builder = new StringBuilder("RunnableDisposable(disposed=");
         StringBuilder withDisposed = builder.append(disposed);
         String separator = ", ";
         StringBuilder withSeparator = withDisposed.append(separator);
         StringBuilder withValue = withSeparator.append(value);
         char closing = ')';
         StringBuilder result = withValue.append(closing);
         return result.toString();
      default:
         // Mode 1 falls back to AtomicReference's form, the string of the held value.
         return super.toString();
      }
   }
}
