/*
 * Two-argument function object that builds a PermitSegment from an index and a predecessor
 * segment, registered with NamedFunctionRef under the owner, name and JVM signature passed to its
 * constructor.
 */
package unnamed;

public final class SemaphoreSegmentCreator extends NamedFunctionRef implements BinaryFunction {
	public static final SemaphoreSegmentCreator INSTANCE = new SemaphoreSegmentCreator(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

	public SemaphoreSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// p1 may be any Number; it is converted to a long index.
		long index = ((Number)p1).longValue();
		PermitSegment previous = (PermitSegment)p2;
		int segmentSize = SemaphoreSupport.segmentSize;
		return new PermitSegment(index, previous, 0);
	}
}
